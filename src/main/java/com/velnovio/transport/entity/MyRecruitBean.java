/*
 * Wraps a list of rows, each describing one service record for a company. A row carries a bidding
 * id, a result status, a service start and end, vehicle length and type, and a list of route legs
 * that each hold a fee. The structure is three levels deep: MyRecruitBean holds rows, each
 * RowsBean holds a flowList, and each FlowListBean is one start-to-end leg. Neither list has an
 * initializer, so both are null until their setters run, and getters return the stored lists
 * themselves rather than copies.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class MyRecruitBean {

    /**
     * No initializer, so getRows returns null on a fresh bean; callers should check before
     * iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every numeric field here is primitive, so a missing value reads 0 rather than null. Ids,
     * status and times are long; serviceType and valuationUnit are int codes whose meanings are
     * not defined in this class. Vehicle length and type are strings, with no parsing done here.
     */
    public static class RowsBean {

        private long biddingId;
        private String companyName;
        private long id;
        private long resultStatus;
        /**
         * Start and end are stored as separate longs, and nothing checks that the end is not
         * before the start.
         */
        private long serviceEndTime;
        private long serviceStartTime;
        private int serviceType;
        private int valuationUnit;
        private String vehicleLength;
        private String vehicleType;
        /**
         * Null until setFlowList is called; the getter hands back this same list, not a copy.
         */
        private List<FlowListBean> flowList;

        public long getBiddingId() {
            return biddingId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<FlowListBean> getFlowList() {
            return flowList;
        }

        public long getId() {
            return id;
        }

        public long getResultStatus() {
            return resultStatus;
        }

        public long getServiceEndTime() {
            return serviceEndTime;
        }

        public long getServiceStartTime() {
            return serviceStartTime;
        }

        public int getServiceType() {
            return serviceType;
        }

        public int getValuationUnit() {
            return valuationUnit;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setBiddingId(long biddingId) {
            this.biddingId = biddingId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setFlowList(List<FlowListBean> flowList) {
            this.flowList = flowList;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setResultStatus(long resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setServiceEndTime(long serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setServiceStartTime(long serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setValuationUnit(int valuationUnit) {
            this.valuationUnit = valuationUnit;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * One leg of a route, from a start point to an end point, each held as both a display
         * string and a code string.
         */
        public static class FlowListBean {
            private String endPoint;
            private String endPointCode;
            /**
             * An int, so it can only hold whole values; a fractional fee cannot be represented in
             * this field.
             */
            private int fee;
            private String startPoint;
            private String startPointCode;

            public String getEndPoint() {
                return endPoint;
            }

            public String getEndPointCode() {
                return endPointCode;
            }

            public int getFee() {
                return fee;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public String getStartPointCode() {
                return startPointCode;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public void setEndPointCode(String endPointCode) {
                this.endPointCode = endPointCode;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public void setStartPointCode(String startPointCode) {
                this.startPointCode = startPointCode;
            }
        }
    }
}
