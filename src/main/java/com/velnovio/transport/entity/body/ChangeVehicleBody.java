/*
 * Names the shipment and the vehicle, by number and plate colour code, for a vehicle change. Its
 * only constructor takes all three values, so the body is built in one call.
 */
package com.velnovio.transport.entity.body;

/**
 * 更换车辆 request
 */
public class ChangeVehicleBody {

    private String shipmentId;
    private String vehicleNumber;
    private String vehiclePlateColorCode;

    /**
     * Stores all three values as given; none is checked, so nulls pass through.
     */
    public ChangeVehicleBody(String shipmentId, String vehicleNumber, String vehiclePlateColorCode) {
        this.shipmentId = shipmentId;
        this.vehicleNumber = vehicleNumber;
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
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
