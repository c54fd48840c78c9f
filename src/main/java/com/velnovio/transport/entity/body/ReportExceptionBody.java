/*
 * Reports an exception during a task: a description, the address and weather as text, lat and lon
 * as doubles, a type code, the task id and the ids of attached images.
 */
package com.velnovio.transport.entity.body;

import java.util.List;

/**
 * 异常上报 request
 */
public class ReportExceptionBody {

    private String description;
    private String address;
    /**
     * Ids of images uploaded beforehand; only ids travel in this body. The list is null until set.
     */
    private List<Long> imgIdList;
    /**
     * Primitive doubles read 0.0 until set, so an unset position cannot be told apart from the
     * point at 0,0.
     */
    private double lat;
    private double lon;
    private long taskId;
    private int typeCode;
    private String weather;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Long> getImgIdList() {
        return imgIdList;
    }

    public void setImgIdList(List<Long> imgIdList) {
        this.imgIdList = imgIdList;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
