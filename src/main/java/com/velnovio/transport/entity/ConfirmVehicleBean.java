/*
 * Holds one vehicle offered for selection: an id, an effective flag, length, number, plate colour
 * code and type. vehicleLength is a long here, so a length with a fractional part cannot be held,
 * and it differs from the String field of the same name in CarDetailBean.
 */
package com.velnovio.transport.entity;

/**
 * 可选车辆
 */
public class ConfirmVehicleBean {

    private long id;
    /**
     * An int with no constants here; 0 is both a possible value and the default when unset.
     */
    private int effective;
    private long vehicleLength;
    private String vehicleNumber;
    private String vehiclePlateColorCode;
    private String vehicleType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public long getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(long vehicleLength) {
        this.vehicleLength = vehicleLength;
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

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
