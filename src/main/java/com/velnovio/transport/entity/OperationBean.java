/*
 * Holds three long values, an operation time, a plan value and a pxxTrackId. Each is read and
 * written directly and reads 0 until set.
 */
package com.velnovio.transport.entity;

public class OperationBean {
    private long operateTime;
    private long plan;
    private long pxxTrackId;

    public long getOperateTime() {
        return operateTime;
    }

    public long getPlan() {
        return plan;
    }

    public long getPxxTrackId() {
        return pxxTrackId;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public void setPlan(long plan) {
        this.plan = plan;
    }

    public void setPxxTrackId(long pxxTrackId) {
        this.pxxTrackId = pxxTrackId;
    }
}
