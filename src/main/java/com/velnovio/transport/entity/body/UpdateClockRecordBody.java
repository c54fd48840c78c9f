/*
 * Holds an id, a transitSort and a point's latitude and longitude, with a plain getter and setter
 * for each.
 */
package com.velnovio.transport.entity.body;

public class UpdateClockRecordBody {
    private long id;
    /**
     * Coordinates are primitive doubles, so an unset point reads as 0.0, 0.0 and cannot be told
     * apart from a real zero.
     */
    private double pointLat;
    private double pointLon;
    private long transitSort;

    public long getId() {
        return id;
    }

    public double getPointLat() {
        return pointLat;
    }

    public double getPointLon() {
        return pointLon;
    }

    public long getTransitSort() {
        return transitSort;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public void setPointLon(double pointLon) {
        this.pointLon = pointLon;
    }

    public void setTransitSort(long transitSort) {
        this.transitSort = transitSort;
    }
}
