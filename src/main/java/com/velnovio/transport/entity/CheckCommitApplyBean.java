/*
 * Holds the result of a check as pass and strongCheck flags plus a driverOrVehicle String. The
 * flags default to false and the String defaults to null.
 */
package com.velnovio.transport.entity;

public class CheckCommitApplyBean {
    /**
     * A free String, with no fixed set of values enforced here.
     */
    private String driverOrVehicle;
    private boolean pass;
    private boolean strongCheck;

    public String getDriverOrVehicle() {
        return driverOrVehicle;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isStrongCheck() {
        return strongCheck;
    }

    public void setDriverOrVehicle(String driverOrVehicle) {
        this.driverOrVehicle = driverOrVehicle;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setStrongCheck(boolean strongCheck) {
        this.strongCheck = strongCheck;
    }
}
