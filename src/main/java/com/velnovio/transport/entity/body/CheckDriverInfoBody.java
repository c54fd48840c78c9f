/*
 * Pairs a driver's ID card number with the driver's name for a driver info check; both are
 * unchecked strings that stay null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 司机信息校验 request
 */
public class CheckDriverInfoBody {

    private String driverIdCard;
    private String driverName;

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
