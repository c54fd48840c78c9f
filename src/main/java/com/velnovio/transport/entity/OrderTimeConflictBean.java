/*
 * Carries two flags, timeConflict and compel, each false until set; the bean only stores them and
 * draws no decision from them.
 */
package com.velnovio.transport.entity;

public class OrderTimeConflictBean {
    private boolean compel;
    private boolean timeConflict;

    public boolean isCompel() {
        return compel;
    }

    public boolean isTimeConflict() {
        return timeConflict;
    }

    public void setCompel(boolean compel) {
        this.compel = compel;
    }

    public void setTimeConflict(boolean timeConflict) {
        this.timeConflict = timeConflict;
    }
}
