/*
 * Holds a summary for one driver: identity and contact strings, vehicle counters, days since
 * registration, per-check status values, supplement markers, a maximum vehicle length and a flag
 * for showing tips. Every field is stored as given, with no derived values. The counts
 * vehicleCount, auditVehicleCount and failVehicleCount are independent, so nothing keeps them
 * consistent with one another. Status values come in two kinds: the primitive int AuthStatus
 * fields read 0 when unset, while the boxed Integer Status fields and the Long driverAuditStatus
 * read null, which lets a caller tell a value that was never supplied from a real 0.
 */
package com.velnovio.transport.entity;

public class MyResourceInfoBean {
    /**
     * Counter fields are primitive long and default to 0. A bean may, for example, report
     * vehicleCount 2 with failVehicleCount 3, since nothing here reconciles them.
     */
    private long auditVehicleCount;
    /**
     * Boxed, so null means no value was supplied, as distinct from any numeric status.
     */
    private Long driverAuditStatus;
    /**
     * Kept as a long rather than a boolean, so callers compare it against numeric values; the same
     * holds for vehicleIsSupplementInfo.
     */
    private long driverIsSupplementInfo;
    private String driverName;
    private String driverPhone;
    /**
     * Each check has a primitive int auth status paired with a boxed Integer status, for example
     * drivingAuthStatus with drivingStatus. Only the boxed member of each pair can be null.
     */
    private int drivingAuthStatus;
    private Integer drivingStatus;
    private Integer faceImageStatus;
    private long failVehicleCount;
    private String idCard;
    private int idCardAuthStatus;
    private Integer idCardStatus;
    private int qcAuthStatus;
    private Integer qcStatus;
    private long registerDays;
    private long vehicleCount;
    private long vehicleIsSupplementInfo;
    /**
     * A float, unlike the string vehicle lengths in the other beans here, so it holds a number
     * directly but with float precision.
     */
    private float vehicleMaxLen;
    /**
     * Defaults to false. Its getter follows the boolean bean naming, isShowTips, rather than a get
     * prefix.
     */
    private boolean showTips;

    public long getAuditVehicleCount() {
        return auditVehicleCount;
    }

    public Long getDriverAuditStatus() {
        return driverAuditStatus;
    }

    public long getDriverIsSupplementInfo() {
        return driverIsSupplementInfo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getDrivingAuthStatus() {
        return drivingAuthStatus;
    }

    public Integer getDrivingStatus() {
        return drivingStatus;
    }

    public Integer getFaceImageStatus() {
        return faceImageStatus;
    }

    public long getFailVehicleCount() {
        return failVehicleCount;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdCardAuthStatus() {
        return idCardAuthStatus;
    }

    public Integer getIdCardStatus() {
        return idCardStatus;
    }

    public int getQcAuthStatus() {
        return qcAuthStatus;
    }

    public Integer getQcStatus() {
        return qcStatus;
    }

    public long getRegisterDays() {
        return registerDays;
    }

    public long getVehicleCount() {
        return vehicleCount;
    }

    public long getVehicleIsSupplementInfo() {
        return vehicleIsSupplementInfo;
    }

    public float getVehicleMaxLen() {
        return vehicleMaxLen;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setAuditVehicleCount(long auditVehicleCount) {
        this.auditVehicleCount = auditVehicleCount;
    }

    public void setDriverAuditStatus(Long driverAuditStatus) {
        this.driverAuditStatus = driverAuditStatus;
    }

    public void setDriverIsSupplementInfo(long driverIsSupplementInfo) {
        this.driverIsSupplementInfo = driverIsSupplementInfo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDrivingAuthStatus(int drivingAuthStatus) {
        this.drivingAuthStatus = drivingAuthStatus;
    }

    public void setDrivingStatus(Integer drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public void setFaceImageStatus(Integer faceImageStatus) {
        this.faceImageStatus = faceImageStatus;
    }

    public void setFailVehicleCount(long failVehicleCount) {
        this.failVehicleCount = failVehicleCount;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardAuthStatus(int idCardAuthStatus) {
        this.idCardAuthStatus = idCardAuthStatus;
    }

    public void setIdCardStatus(Integer idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public void setQcAuthStatus(int qcAuthStatus) {
        this.qcAuthStatus = qcAuthStatus;
    }

    public void setQcStatus(Integer qcStatus) {
        this.qcStatus = qcStatus;
    }

    public void setRegisterDays(long registerDays) {
        this.registerDays = registerDays;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setVehicleCount(long vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public void setVehicleIsSupplementInfo(long vehicleIsSupplementInfo) {
        this.vehicleIsSupplementInfo = vehicleIsSupplementInfo;
    }

    public void setVehicleMaxLen(float vehicleMaxLen) {
        this.vehicleMaxLen = vehicleMaxLen;
    }
}
