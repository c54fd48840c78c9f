/*
 * Pairs two long identifiers, an id and an orgFileId, with plain accessors; both read as 0 until
 * they are set.
 */
package com.velnovio.transport.entity;

public class FaceImageBean {

    private long id;
    private long orgFileId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrgFileId() {
        return orgFileId;
    }

    public void setOrgFileId(long orgFileId) {
        this.orgFileId = orgFileId;
    }
}
