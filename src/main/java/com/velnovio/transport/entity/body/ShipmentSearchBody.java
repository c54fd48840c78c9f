/*
 * Holds point data (a pointCode, latitude and longitude, and the pointPoi and pointPoiName
 * strings) together with an id and service, terminal and track identifiers, each behind a plain
 * getter and setter. It implements Serializable, and every field type (Long, Integer, BigDecimal,
 * String) is itself serializable.
 */
package com.velnovio.transport.entity.body;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShipmentSearchBody implements Serializable {


    /**
     * All numeric fields are wrapper types, so each stays null until set rather than defaulting to
     * 0.
     */
    private Long id;
    private Integer pointCode;
    /**
     * BigDecimal keeps the coordinate digits exactly as given, with no binary floating-point
     * rounding; its equals also compares scale, so 1.5 and 1.50 are not equal.
     */
    private BigDecimal pointLatitude;
    private BigDecimal pointLongitude;
    private String pointPoi;
    private String pointPoiName;
    private String serviceId;
    private String terminalId;
    private Long trackId;


    public Long getId() {
        return id;
    }

    public Integer getPointCode() {
        return pointCode;
    }

    public BigDecimal getPointLatitude() {
        return pointLatitude;
    }

    public BigDecimal getPointLongitude() {
        return pointLongitude;
    }

    public String getPointPoi() {
        return pointPoi;
    }

    public String getPointPoiName() {
        return pointPoiName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public Long getTrackId() {
        return trackId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPointCode(Integer pointCode) {
        this.pointCode = pointCode;
    }

    public void setPointLatitude(BigDecimal pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public void setPointLongitude(BigDecimal pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public void setPointPoi(String pointPoi) {
        this.pointPoi = pointPoi;
    }

    public void setPointPoiName(String pointPoiName) {
        this.pointPoiName = pointPoiName;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTrackId(Long trackId) {
        this.trackId = trackId;
    }
}
