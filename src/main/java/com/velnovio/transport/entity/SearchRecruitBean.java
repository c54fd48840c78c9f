/*
 * Holds a list of recruit venue rows, each with a numeric id, a venue shipment type, venue names,
 * start and end times kept as Strings, and two file URL Strings. It has no page counters, unlike
 * the bidding result holder, and neither class implements Serializable or checks its values.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class SearchRecruitBean {

    /**
     * Null until set and returned as the same list object, so changes made through the getter
     * affect this holder.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * The field is named Id with a capital letter while its accessors are getId and setId, so
         * JavaBeans naming gives a property called id; code that reads fields directly sees Id
         * instead, and an unset id reads 0.
         */
        private long Id;
        private String recruitVenue;
        private long venueShipmentType;
        /**
         * Start and end times are raw Strings, so nothing here parses them or checks that the
         * start comes before the end.
         */
        private String recruitVenueStartTime;
        private String recruitVenueEndTime;
        private String recruitVenueFileUrl;
        private String recruitVenueDetailFileUrl;
        private String venueName;

        public long getId() {
            return Id;
        }

        public String getRecruitVenue() {
            return recruitVenue;
        }

        public long getVenueShipmentType() {
            return venueShipmentType;
        }

        public String getRecruitVenueStartTime() {
            return recruitVenueStartTime;
        }

        public String getRecruitVenueEndTime() {
            return recruitVenueEndTime;
        }

        public String getRecruitVenueFileUrl() {
            return recruitVenueFileUrl;
        }

        public String getRecruitVenueDetailFileUrl() {
            return recruitVenueDetailFileUrl;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setRecruitVenue(String recruitVenue) {
            this.recruitVenue = recruitVenue;
        }

        public void setVenueShipmentType(long venueShipmentType) {
            this.venueShipmentType = venueShipmentType;
        }

        public void setRecruitVenueStartTime(String recruitVenueStartTime) {
            this.recruitVenueStartTime = recruitVenueStartTime;
        }

        public void setRecruitVenueEndTime(String recruitVenueEndTime) {
            this.recruitVenueEndTime = recruitVenueEndTime;
        }

        public void setRecruitVenueFileUrl(String recruitVenueFileUrl) {
            this.recruitVenueFileUrl = recruitVenueFileUrl;
        }

        public void setRecruitVenueDetailFileUrl(String recruitVenueDetailFileUrl) {
            this.recruitVenueDetailFileUrl = recruitVenueDetailFileUrl;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }
    }
}
