/*
 * Holds a result set as a list of rows, where each row describes one recruit listing with company,
 * publisher, timing, status and vehicle fields plus its own list of flow legs. Each leg gives
 * start and end points with their codes and a fee. All classes are plain holders with no logic:
 * values go in through setters or field defaults and come back out unchanged through getters.
 * Lists are kept by reference rather than copied, and nothing is validated, so callers must handle
 * nulls and zero defaults themselves.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class SearchRecruitBiddingBean {

    /**
     * Null until setRows is called, because the implicit constructor leaves it unset, so callers
     * must check for null before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the caller's list itself, so later changes to that list show through getRows, and
        // changes made through getRows show in the caller's list.
        this.rows = rows;
    }

    /**
     * Static nested, so a row can be created with new SearchRecruitBiddingBean.RowsBean() without
     * an outer instance; its implicit no-argument constructor leaves every field at its default.
     */
    public static class RowsBean {

        /**
         * Primitive fields here read as false or 0 when never set, so an unset value cannot be
         * told apart from a real false or zero; only the String fields and flowList can be null.
         */
        private boolean applyResultStatus;
        private String companyName;
        /**
         * The three time fields are raw long values with no unit or conversion applied here;
         * whatever the setter receives is returned as is.
         */
        private long endTime;
        private long id;
        private String publisher;
        private long recruitVenueId;
        /**
         * Kept separate from the boolean applyResultStatus and from the long status; the three are
         * not linked, so setting one never changes another.
         */
        private int resultStatus;
        private long serviceEndTime;
        private long serviceStartTime;
        private String serviceType;
        private long status;
        private String valuationUnit;
        /**
         * Held as text, unlike the numeric fields, so any numeric comparison needs parsing by the
         * caller.
         */
        private String vehicleLength;
        private String vehicleType;
        /**
         * Null until setFlowList; like rows, the list is stored and returned by reference.
         */
        private List<FlowListBean> flowList;

        /**
         * The boolean getter uses the is prefix, so under JavaBean naming the property is
         * applyResultStatus.
         */
        public boolean isApplyResultStatus() {
            return applyResultStatus;
        }

        public void setApplyResultStatus(boolean applyResultStatus) {
            this.applyResultStatus = applyResultStatus;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public long getRecruitVenueId() {
            return recruitVenueId;
        }

        public void setRecruitVenueId(long recruitVenueId) {
            this.recruitVenueId = recruitVenueId;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public long getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(long serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public long getServiceStartTime() {
            return serviceStartTime;
        }

        public void setServiceStartTime(long serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public String getValuationUnit() {
            return valuationUnit;
        }

        public void setValuationUnit(String valuationUnit) {
            this.valuationUnit = valuationUnit;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public List<FlowListBean> getFlowList() {
            return flowList;
        }

        public void setFlowList(List<FlowListBean> flowList) {
            this.flowList = flowList;
        }

        public static class FlowListBean {

            private String endPoint;
            private String endPointCode;
            /**
             * Fee is a whole number in a long, so no fractional part is kept; this class sets no
             * unit for it.
             */
            private long fee;
            private String startPoint;
            private String startPointCode;

            public String getEndPoint() {
                return endPoint;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public String getEndPointCode() {
                return endPointCode;
            }

            public void setEndPointCode(String endPointCode) {
                this.endPointCode = endPointCode;
            }

            public long getFee() {
                return fee;
            }

            public void setFee(long fee) {
                this.fee = fee;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public String getStartPointCode() {
                return startPointCode;
            }

            public void setStartPointCode(String startPointCode) {
                this.startPointCode = startPointCode;
            }
        }
    }
}
