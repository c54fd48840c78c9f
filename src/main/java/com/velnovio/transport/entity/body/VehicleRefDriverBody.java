/*
 * Names one vehicle by a string id; the only constructor takes it, so every instance gets a value,
 * though that value may be null.
 */
package com.velnovio.transport.entity.body;

/**
 * 车辆关联司机 request
 */
public class VehicleRefDriverBody {

    private String vehicleId;

    public VehicleRefDriverBody(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
