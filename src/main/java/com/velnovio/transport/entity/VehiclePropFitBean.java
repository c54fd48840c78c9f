/*
 * Holds one vehicle fit record in six String fields whose snake_case names carry into the getters
 * and setters, as in getProp_fit. Every value, including id and vehicle_length, stays text, so
 * callers comparing or sorting must parse numbers and compare with equals rather than ==.
 */
package com.velnovio.transport.entity;

public class VehiclePropFitBean {

    /**
     * All fields start null under the implicit constructor, so each getter can return null until
     * its setter runs.
     */
    private String id;
    private String prop_fit;
    private String vehicle_axis_number;
    private String vehicle_length;
    private String vehicle_plate_color_code;
    private String vehicle_type_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProp_fit() {
        return prop_fit;
    }

    public void setProp_fit(String prop_fit) {
        this.prop_fit = prop_fit;
    }

    public String getVehicle_axis_number() {
        return vehicle_axis_number;
    }

    public void setVehicle_axis_number(String vehicle_axis_number) {
        this.vehicle_axis_number = vehicle_axis_number;
    }

    public String getVehicle_length() {
        return vehicle_length;
    }

    public void setVehicle_length(String vehicle_length) {
        this.vehicle_length = vehicle_length;
    }

    public String getVehicle_plate_color_code() {
        return vehicle_plate_color_code;
    }

    public void setVehicle_plate_color_code(String vehicle_plate_color_code) {
        this.vehicle_plate_color_code = vehicle_plate_color_code;
    }

    public String getVehicle_type_code() {
        return vehicle_type_code;
    }

    public void setVehicle_type_code(String vehicle_type_code) {
        this.vehicle_type_code = vehicle_type_code;
    }
}
