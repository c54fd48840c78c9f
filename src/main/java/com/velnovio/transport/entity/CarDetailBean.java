/*
 * Describes one vehicle with its audit state and a list of its license images, each with its own
 * audit and auth state and an image id. Numeric codes are raw ints with no constants or checks
 * here.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 我的车辆
 */
public class CarDetailBean {

    private long id;
    private int auditStatus;
    private int vehicleBodyType;
    /**
     * Text here, while ConfirmVehicleBean holds vehicleLength as a long. Moving a value between
     * the two needs a parse that fails on non-numeric text.
     */
    private String vehicleLength;
    private String vehicleNumber;
    private String vehiclePlateColorCode;
    private String vehicleType;
    /**
     * Null when never set, so callers check it before iterating.
     */
    private List<LicenseListBean> licenseList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getVehicleBodyType() {
        return vehicleBodyType;
    }

    public void setVehicleBodyType(int vehicleBodyType) {
        this.vehicleBodyType = vehicleBodyType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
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

    public List<LicenseListBean> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<LicenseListBean> licenseList) {
        this.licenseList = licenseList;
    }

    public static class LicenseListBean {
        /**
         * A boxed Long that can be null, unlike the int authStatus beside it, which falls back to
         * 0. Unboxing a null into a long throws NullPointerException.
         */
        private Long auditStatus;
        private int authStatus;
        private long imageId;
        private int licenseType;

        /**
         * Returns the boxed value. Compare it with equals or after a null check, not with ==
         * against another Long.
         */
        public Long getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Long auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public long getImageId() {
            return imageId;
        }

        public void setImageId(long imageId) {
            this.imageId = imageId;
        }

        public int getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(int licenseType) {
            this.licenseType = licenseType;
        }
    }
}
