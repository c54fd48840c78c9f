/*
 * Builds a paged search: page and pageSize choose the slice, and the nested QueryBean holds the
 * filters. The query starts as an empty QueryBean, so callers can set filters through getQuery
 * without creating one; every filter inside it is null until set.
 */
package com.velnovio.transport.entity.body;

import java.util.List;

/**
 * 找货大厅 request: page and the filters of the goods hall
 */
public class SearchBiddingBody {

    /**
     * Primitive ints read 0 until set; nothing here checks that page or pageSize is positive.
     */
    private int page;
    private int pageSize;
    private QueryBean query = new QueryBean();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    /**
     * Filter set: string code lists for source and destination areas, vehicle lengths and vehicle
     * types, plus three boxed Long fields that, unlike the ints above, hold null when not set.
     */
    public static class QueryBean {
        private List<String> destCodeList;
        private List<String> srcCodeList;
        private List<String> vehicleLengthList;
        private List<String> vehicleTypeList;
        /**
         * startTime, sortOption and tradeType carry numbers whose meaning is not defined here; the
         * body only passes them on.
         */
        private Long startTime;
        private Long sortOption;
        private Long tradeType;

        public List<String> getDestCodeList() {
            return destCodeList;
        }

        public void setDestCodeList(List<String> destCodeList) {
            this.destCodeList = destCodeList;
        }

        public List<String> getSrcCodeList() {
            return srcCodeList;
        }

        public void setSrcCodeList(List<String> srcCodeList) {
            this.srcCodeList = srcCodeList;
        }

        public List<String> getVehicleLengthList() {
            return vehicleLengthList;
        }

        public void setVehicleLengthList(List<String> vehicleLengthList) {
            this.vehicleLengthList = vehicleLengthList;
        }

        public List<String> getVehicleTypeList() {
            return vehicleTypeList;
        }

        public void setVehicleTypeList(List<String> vehicleTypeList) {
            this.vehicleTypeList = vehicleTypeList;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getSortOption() {
            return sortOption;
        }

        public void setSortOption(Long sortOption) {
            this.sortOption = sortOption;
        }

        public Long getTradeType() {
            return tradeType;
        }

        public void setTradeType(Long tradeType) {
            this.tradeType = tradeType;
        }
    }
}
