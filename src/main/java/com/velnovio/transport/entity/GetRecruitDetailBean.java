package com.velnovio.transport.entity;

import java.util.List;

/**
 * Recruit detail view with fewer fields than GetRecruitContractDetailBean. Some fields with the
 * same name have a different type there, namely publisher and endTime.
 */
public class GetRecruitDetailBean {

    private String biddingEndTime;
    private long biddingStatus;
    private String companyName;
    /**
     * endTime is a boxed Long, so it is null when never set. Assigning getEndTime() to a long, or
     * using it in arithmetic, throws NullPointerException in that case.
     */
    private Long endTime;
    private String fileName;
    private String fileUrl;
    /**
     * Stays null until set. The list is stored and returned by reference.
     */
    private List<FlowListBean> flowList;
    /**
     * publisher is a String here but a long in GetRecruitContractDetailBean.
     */
    private String publisher;
    private long recruitVenueId;
    private String remark;
    private long resultStatus;
    private long resultVehicleLength;
    private String resultVehicleNumber;
    private String resultVehicleType;
    private String serviceDesc;
    private String serviceEndTime;
    private String serviceStartTime;
    private long serviceType;
    private String valuationDesc;
    private long valuationUnit;
    private long vehicleLength;
    private String vehicleType;

    public String getBiddingEndTime() {
        return biddingEndTime;
    }

    public long getBiddingStatus() {
        return biddingStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<FlowListBean> getFlowList() {
        return flowList;
    }

    public String getPublisher() {
        return publisher;
    }

    public long getRecruitVenueId() {
        return recruitVenueId;
    }

    public String getRemark() {
        return remark;
    }

    public long getResultStatus() {
        return resultStatus;
    }

    public long getResultVehicleLength() {
        return resultVehicleLength;
    }

    public String getResultVehicleNumber() {
        return resultVehicleNumber;
    }

    public String getResultVehicleType() {
        return resultVehicleType;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public long getServiceType() {
        return serviceType;
    }

    public String getValuationDesc() {
        return valuationDesc;
    }

    public long getValuationUnit() {
        return valuationUnit;
    }

    public long getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setBiddingEndTime(String biddingEndTime) {
        this.biddingEndTime = biddingEndTime;
    }

    public void setBiddingStatus(long biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFlowList(List<FlowListBean> flowList) {
        this.flowList = flowList;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRecruitVenueId(long recruitVenueId) {
        this.recruitVenueId = recruitVenueId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultStatus(long resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setResultVehicleLength(long resultVehicleLength) {
        this.resultVehicleLength = resultVehicleLength;
    }

    public void setResultVehicleNumber(String resultVehicleNumber) {
        this.resultVehicleNumber = resultVehicleNumber;
    }

    public void setResultVehicleType(String resultVehicleType) {
        this.resultVehicleType = resultVehicleType;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceType(long serviceType) {
        this.serviceType = serviceType;
    }

    public void setValuationDesc(String valuationDesc) {
        this.valuationDesc = valuationDesc;
    }

    public void setValuationUnit(long valuationUnit) {
        this.valuationUnit = valuationUnit;
    }

    public void setVehicleLength(long vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Route leg with only the points and the fee. It is not the same type as
     * GetRecruitContractDetailBean.FlowListBean despite the shared name.
     */
    public static class FlowListBean {

        private String endPoint;
        private String endPointCode;
        /**
         * A double, so the same binary rounding applies when fees are summed or compared for
         * equality.
         */
        private double fee;
        private String startPoint;
        private String startPointCode;

        public String getEndPoint() {
            return endPoint;
        }

        public String getEndPointCode() {
            return endPointCode;
        }

        public double getFee() {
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

        public void setFee(double fee) {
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
