/*
 * Describes one site operation: its type, the task and child it belongs to, the shipment, an id,
 * the position as BigDecimal lat and lon, and three amap ids for the service, terminal and track.
 * The mix of primitive and boxed longs decides whether an unset field reads 0 or null.
 */
package com.velnovio.transport.entity.body;

import java.math.BigDecimal;

/**
 * 站点作业 request
 */
public class OperationBody {

    /**
     * Primitive long, so an unset service id reads 0, while the terminal and track ids below are
     * boxed and read null until set.
     */
    private long amapServiceId;
    private Long amapTerminalId;
    private Long amapTrackId;
    private long childId;
    /**
     * This id is a String although the other ids are numbers; it is stored and returned unchanged.
     */
    private String id;
    /**
     * Coordinates are BigDecimal rather than double, so the exact decimal digits given are kept.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    private long operationType;
    private Long shipmentId;
    private long taskId;

    public long getAmapServiceId() {
        return amapServiceId;
    }

    public void setAmapServiceId(long amapServiceId) {
        this.amapServiceId = amapServiceId;
    }

    public Long getAmapTerminalId() {
        return amapTerminalId;
    }

    public void setAmapTerminalId(Long amapTerminalId) {
        this.amapTerminalId = amapTerminalId;
    }

    public Long getAmapTrackId() {
        return amapTrackId;
    }

    public void setAmapTrackId(Long amapTrackId) {
        this.amapTrackId = amapTrackId;
    }

    public long getChildId() {
        return childId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public long getOperationType() {
        return operationType;
    }

    public void setOperationType(long operationType) {
        this.operationType = operationType;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
