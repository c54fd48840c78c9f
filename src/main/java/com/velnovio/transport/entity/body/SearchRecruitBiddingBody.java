/*
 * Combines paging values, an optional sort map and a nested QueryBean of filters: applyStatus,
 * record, recruitVenueId, and lists of vehicle lengths and types. Getters return the stored
 * objects themselves and setters keep the references they receive, so changes a caller makes to a
 * map or list after handing it over show up in the body.
 */
package com.velnovio.transport.entity.body;

import java.util.List;
import java.util.Map;

public class SearchRecruitBiddingBody {
    private int page;
    private QueryBean query = new QueryBean();
    /**
     * Defaults to 10 rows per page, while page starts at 0.
     */
    private int pageSize = 10;

    /**
     * Null until setSort is called, unlike query, which is created with the object.
     */
    private Map<String,String> sort;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public Map<String, String> getSort() {
        return sort;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public void setSort(Map<String, String> sort) {
        this.sort = sort;
    }

    public static class QueryBean {
        private Long applyStatus;
        /**
         * A primitive that defaults to false, while the other filters are wrappers or lists that
         * start null.
         */
        private boolean record = false;
        private Long recruitVenueId;
        private List<String> vehicleLengthList;
        private List<String> vehicleTypeList;

        public Long getApplyStatus() {
            return applyStatus;
        }

        public Long getRecruitVenueId() {
            return recruitVenueId;
        }

        public List<String> getVehicleLengthList() {
            return vehicleLengthList;
        }

        public List<String> getVehicleTypeList() {
            return vehicleTypeList;
        }

        public boolean isRecord() {
            return record;
        }

        public void setApplyStatus(Long applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setRecord(boolean record) {
            this.record = record;
        }

        public void setRecruitVenueId(Long recruitVenueId) {
            this.recruitVenueId = recruitVenueId;
        }

        public void setVehicleLengthList(List<String> vehicleLengthList) {
            this.vehicleLengthList = vehicleLengthList;
        }

        public void setVehicleTypeList(List<String> vehicleTypeList) {
            this.vehicleTypeList = vehicleTypeList;
        }
    }
}
