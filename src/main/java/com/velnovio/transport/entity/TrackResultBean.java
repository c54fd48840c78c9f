/*
 * Holds a track as a list of points, each carrying one location string.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 轨迹
 */
public class TrackResultBean {

    private List<PointsBean> points;

    public List<PointsBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }

    public static class PointsBean {
        /**
         * A single string; nothing here splits it into coordinates or checks its format.
         */
        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
