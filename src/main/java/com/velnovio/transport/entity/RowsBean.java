/*
 * Holds one shipment row with vehicle, driver, route-end, timing and price fields. It mixes
 * primitive fields, which read 0 or 0.0 until set, with boxed Long fields, which stay null until
 * set, so only the boxed ones can tell a missing value from zero. Reading a null boxed field into
 * a long variable or into arithmetic auto-unboxes it and throws NullPointerException, so callers
 * must check those getters first. The nested classes named RowsBean in SearchBiddingBean and
 * SearchRecruitBean are different types with different fields, so the imports decide which one
 * code gets.
 */
package com.velnovio.transport.entity;

public class RowsBean {

    private int tradeType;
    /**
     * pxxTrackId is a primitive long while trackId below is a nullable Long; the two are stored
     * independently, and neither setter touches the other.
     */
    private long pxxTrackId;
    private int shipmentStatus;
    private int orderBusinessType;
    private String vehiclePlateColorCode;
    private String vehicleNumber;
    /**
     * Point codes are nullable Long values here, whereas the bidding shipment view keeps them as
     * Strings, so moving a code between the two needs a conversion, e.g. Long.valueOf("42") one
     * way and String.valueOf(42L) the other.
     */
    private Long firstPointCode;
    private Long lastPointCode;
    /**
     * Coordinates are primitive doubles, so an unset point reads 0.0, 0.0; that pair is also a
     * valid coordinate, so 0.0 alone does not show that the field was never set.
     */
    private double firstPointLongitude;
    private double lastPointLongitude;
    private double firstPointLatitude;
    private double lastPointLatitude;
    private Long stopPointCount;
    private Long shipmentId;
    private int shipmentType;
    /**
     * plan, createTime, terminalId and receiptStatus are primitive longs that default to 0, unlike
     * the boxed Long fields around them.
     */
    private long plan;
    private String reportDailyNo;
    private long createTime;
    private long terminalId;
    /**
     * upload is a nullable Long here while the bidding row keeps upload as a primitive long, so
     * copying from this field into that one needs a null check.
     */
    private Long upload;
    private Long trackId;
    private Long serviceId;
    private String mainDriverName;
    private String firstPointAddressName;
    private String lastPointAddressName;
    private Long vehicleId;
    private long receiptStatus;
    private Long promiseTransportDurationMinute;
    private Long firstPointArriveTime;
    private Long lastPointArriveTime;
    /**
     * If the value is in cents, as the name gives, 12345 is 123.45 in whole units; dividing by 100
     * in long arithmetic drops the remainder, so 12345 / 100 gives 123.
     */
    private Long shipmentPriceCent;

    public int getTradeType() {
        return tradeType;
    }

    public long getPxxTrackId() {
        return pxxTrackId;
    }

    public int getShipmentStatus() {
        return shipmentStatus;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public Long getFirstPointCode() {
        return firstPointCode;
    }

    public Long getLastPointCode() {
        return lastPointCode;
    }

    public double getFirstPointLongitude() {
        return firstPointLongitude;
    }

    public double getLastPointLongitude() {
        return lastPointLongitude;
    }

    public double getFirstPointLatitude() {
        return firstPointLatitude;
    }

    public double getLastPointLatitude() {
        return lastPointLatitude;
    }

    public Long getStopPointCount() {
        return stopPointCount;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public int getShipmentType() {
        return shipmentType;
    }

    public long getPlan() {
        return plan;
    }

    public String getReportDailyNo() {
        return reportDailyNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public Long getUpload() {
        return upload;
    }

    public Long getTrackId() {
        return trackId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getMainDriverName() {
        return mainDriverName;
    }

    public String getFirstPointAddressName() {
        return firstPointAddressName;
    }

    public String getLastPointAddressName() {
        return lastPointAddressName;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public long getReceiptStatus() {
        return receiptStatus;
    }

    public Long getPromiseTransportDurationMinute() {
        return promiseTransportDurationMinute;
    }

    public Long getFirstPointArriveTime() {
        return firstPointArriveTime;
    }

    public Long getLastPointArriveTime() {
        return lastPointArriveTime;
    }

    public Long getShipmentPriceCent() {
        return shipmentPriceCent;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setPxxTrackId(long pxxTrackId) {
        this.pxxTrackId = pxxTrackId;
    }

    public void setShipmentStatus(int shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setFirstPointCode(Long firstPointCode) {
        this.firstPointCode = firstPointCode;
    }

    public void setLastPointCode(Long lastPointCode) {
        this.lastPointCode = lastPointCode;
    }

    public void setFirstPointLongitude(double firstPointLongitude) {
        this.firstPointLongitude = firstPointLongitude;
    }

    public void setLastPointLongitude(double lastPointLongitude) {
        this.lastPointLongitude = lastPointLongitude;
    }

    public void setFirstPointLatitude(double firstPointLatitude) {
        this.firstPointLatitude = firstPointLatitude;
    }

    public void setLastPointLatitude(double lastPointLatitude) {
        this.lastPointLatitude = lastPointLatitude;
    }

    public void setStopPointCount(Long stopPointCount) {
        this.stopPointCount = stopPointCount;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentType(int shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setPlan(long plan) {
        this.plan = plan;
    }

    public void setReportDailyNo(String reportDailyNo) {
        this.reportDailyNo = reportDailyNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public void setUpload(Long upload) {
        this.upload = upload;
    }

    public void setTrackId(Long trackId) {
        this.trackId = trackId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setMainDriverName(String mainDriverName) {
        this.mainDriverName = mainDriverName;
    }

    public void setFirstPointAddressName(String firstPointAddressName) {
        this.firstPointAddressName = firstPointAddressName;
    }

    public void setLastPointAddressName(String lastPointAddressName) {
        this.lastPointAddressName = lastPointAddressName;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setReceiptStatus(long receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setPromiseTransportDurationMinute(Long promiseTransportDurationMinute) {
        this.promiseTransportDurationMinute = promiseTransportDurationMinute;
    }

    public void setFirstPointArriveTime(Long firstPointArriveTime) {
        this.firstPointArriveTime = firstPointArriveTime;
    }

    public void setLastPointArriveTime(Long lastPointArriveTime) {
        this.lastPointArriveTime = lastPointArriveTime;
    }

    public void setShipmentPriceCent(Long shipmentPriceCent) {
        this.shipmentPriceCent = shipmentPriceCent;
    }
}
