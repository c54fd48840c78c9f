/*
 * Holds one estimated route for a vehicle: distance in meters and duration in seconds as longs,
 * the route as nested lists of Double, and the vehicle number and plate colour code as Strings. It
 * is not Serializable, unlike the goods and summary holders.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class RoutePlanBean {

    private long estimateDistanceMeter;
    private long estimateDurationSecond;
    /**
     * The nested lists are kept as set, and nothing here checks the length of an inner list; a
     * null Double element throws NullPointerException if it is auto-unboxed to double.
     */
    private List<List<Double>> planRoutes;
    private String vehicleNumber;
    private String vehiclePlateColorCode;

    public long getEstimateDistanceMeter() {
        return estimateDistanceMeter;
    }

    public long getEstimateDurationSecond() {
        return estimateDurationSecond;
    }

    public List<List<Double>> getPlanRoutes() {
        return planRoutes;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setEstimateDistanceMeter(long estimateDistanceMeter) {
        this.estimateDistanceMeter = estimateDistanceMeter;
    }

    public void setEstimateDurationSecond(long estimateDurationSecond) {
        this.estimateDurationSecond = estimateDurationSecond;
    }

    public void setPlanRoutes(List<List<Double>> planRoutes) {
        this.planRoutes = planRoutes;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }
}
