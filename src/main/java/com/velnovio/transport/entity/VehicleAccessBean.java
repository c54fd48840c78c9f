/*
 * Holds two strings that are passed together into its only constructor.
 */
package com.velnovio.transport.entity;

/**
 * 车辆查询 request: plate number and plate colour
 */
public class VehicleAccessBean {

    private String vehicleNumber;
    private String vehiclePlateColorCode;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance must be
     * built with both values. Null arguments are accepted and stored unchecked.
     */
    public VehicleAccessBean(String vehicleNumber, String vehiclePlateColorCode) {
        this.vehicleNumber = vehicleNumber;
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }
}
