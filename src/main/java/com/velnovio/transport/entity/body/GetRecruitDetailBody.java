/*
 * Holder for a long id and a boolean record flag, which read 0 and false until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 获取招聘详情
 */

public class GetRecruitDetailBody {

    /**
     * id : 0
     * record : true
     */

    private long id;
    private boolean record;

    public long getId() {
        return id;
    }

    public boolean isRecord() {
        return record;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
