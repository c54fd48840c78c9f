/*
 * Carries the result of a grab request as a list of shipment ids and three boolean flags, with
 * plain getters and setters.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 抢单 answer
 */
public class GrabShipmentOrderBean {

    /**
     * Null until set; the boxed Long elements may themselves be null, and unboxing one to long
     * throws NullPointerException.
     */
    private List<Long> shipmentIds;
    private boolean auth;
    private boolean deposit;
    private boolean timeConflict;

    public List<Long> getShipmentIds() {
        return shipmentIds;
    }

    public void setShipmentIds(List<Long> shipmentIds) {
        this.shipmentIds = shipmentIds;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public boolean isTimeConflict() {
        return timeConflict;
    }

    public void setTimeConflict(boolean timeConflict) {
        this.timeConflict = timeConflict;
    }
}
