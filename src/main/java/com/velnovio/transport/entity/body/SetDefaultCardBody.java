/*
 * Carries a bindId and an isDefault value, both primitive longs with plain accessors; unset values
 * read as 0, not null.
 */
package com.velnovio.transport.entity.body;

public class SetDefaultCardBody {
    private long bindId;
    private long isDefault;
    public long getBindId() {
        return bindId;
    }

    public long getIsDefault() {
        return isDefault;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    public void setIsDefault(long isDefault) {
        this.isDefault = isDefault;
    }
}
