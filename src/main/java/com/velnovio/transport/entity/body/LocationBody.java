/*
 * Batches position fixes for one shipment and track into a single report. The outer object names
 * the device model, the shipment and the track; each LocationDataBean in locationData is one fix
 * with its coordinates, motion, accuracy, source and the vehicle it came from. Callers add fixes
 * to the list returned by getLocationData, which starts empty rather than null.
 */
package com.velnovio.transport.entity.body;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置上报 request
 */
public class LocationBody {

    private String deviceModel;
    private long shipmentId;
    private long trackId;
    /**
     * Starts as an empty ArrayList, so a new body can be filled through getLocationData().add
     * without a null check; setLocationData replaces the list, and passing null brings the null
     * case back.
     */
    private List<LocationDataBean> locationData = new ArrayList<>();

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public List<LocationDataBean> getLocationData() {
        return locationData;
    }

    public void setLocationData(List<LocationDataBean> locationData) {
        this.locationData = locationData;
    }

    /**
     * One fix. Numeric fields are primitives and read 0 until set, so a missing value cannot be
     * told apart from a real zero; the three strings stay null.
     */
    public static class LocationDataBean {
        private double altitude;
        private String areaCode;
        private float bearing;
        private double lat;
        /**
         * Time of the fix kept as a string; its format is whatever the caller writes, since
         * nothing here parses it.
         */
        private String locationTime;
        private double lon;
        /**
         * Source of the fix as an int code; no meaning is given to its values here.
         */
        private int provider;
        private float radius;
        private float speed;
        /**
         * The vehicle id and the two strings below are repeated per fix, so fixes in one batch can
         * name different vehicles.
         */
        private long vehicleId;
        private String vehicleNumber;
        private String vehiclePlateColorCode;

        public double getAltitude() {
            return altitude;
        }

        public void setAltitude(double altitude) {
            this.altitude = altitude;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public float getBearing() {
            return bearing;
        }

        public void setBearing(float bearing) {
            this.bearing = bearing;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public void setLocationTime(String locationTime) {
            this.locationTime = locationTime;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public int getProvider() {
            return provider;
        }

        public void setProvider(int provider) {
            this.provider = provider;
        }

        public float getRadius() {
            return radius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public long getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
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
}
