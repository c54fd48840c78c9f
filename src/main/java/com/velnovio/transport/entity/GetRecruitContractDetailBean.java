package com.velnovio.transport.entity;

import java.util.List;

/**
 * Contract-level recruit detail. Every numeric field is a primitive long, so an unset value reads
 * as 0 rather than null, and callers cannot tell an absent value from a zero.
 */
public class GetRecruitContractDetailBean {

    /**
     * Most time fields are held as String and are never parsed here. Their format is whatever the
     * setter was given.
     */
    private String applyEndTime;
    private String applyStartTime;
    private String biddingEndTime;
    private String biddingName;
    private String biddingNo;
    private long companyId;
    private String companyName;
    private long cooperateCapacity;
    private String createTime;
    private String creator;
    private long creatorId;
    /**
     * A whole-number long. FlowListBean.fee is a double, so arithmetic that mixes the two yields a
     * double.
     */
    private long depositAmount;
    private long depositCode;
    private long enabledFlag;
    /**
     * Unlike the other time fields, endTime is a long. It is also primitive, unlike the Long in
     * GetRecruitDetailBean, so it defaults to 0 instead of null.
     */
    private long endTime;
    private String fileName;
    private String fileUrl;
    /**
     * Stays null until set. The list is stored and returned by reference, not copied.
     */
    private List<FlowListBean> flowList;
    private long orgId;
    /**
     * publisher is a long here but a String in GetRecruitDetailBean, so copying it between the two
     * beans needs an explicit conversion.
     */
    private long publisher;
    private long recruitVenueId;
    private long registeredCapacity;
    private String remark;
    private long resultStatus;
    /**
     * resultVehicleLength is a long, while resultVehicleNumber and resultVehicleType are Strings.
     */
    private long resultVehicleLength;
    private String resultVehicleNumber;
    private String resultVehicleType;
    private String serviceDesc;
    private String serviceEndTime;
    private String serviceStartTime;
    private long serviceType;
    private long status;
    private long targetCapacity;
    private long terminateReason;
    private String terminateTime;
    private long terminateType;
    private String traceId;
    private String updateTime;
    private String updater;
    private long updaterId;
    private String valuationDesc;
    private long valuationUnit;
    /**
     * A single long length. GetDepositRuleBean.DetailsBean keeps its lengths as Double, so a
     * fractional length from there loses its fraction when narrowed to fit here.
     */
    private long vehicleLength;
    private String vehicleType;
    private long visibleType;

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public String getBiddingEndTime() {
        return biddingEndTime;
    }

    public String getBiddingName() {
        return biddingName;
    }

    public String getBiddingNo() {
        return biddingNo;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getCooperateCapacity() {
        return cooperateCapacity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public long getDepositAmount() {
        return depositAmount;
    }

    public long getDepositCode() {
        return depositCode;
    }

    public long getEnabledFlag() {
        return enabledFlag;
    }

    public long getEndTime() {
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

    public long getOrgId() {
        return orgId;
    }

    public long getPublisher() {
        return publisher;
    }

    public long getRecruitVenueId() {
        return recruitVenueId;
    }

    public long getRegisteredCapacity() {
        return registeredCapacity;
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

    public long getStatus() {
        return status;
    }

    public long getTargetCapacity() {
        return targetCapacity;
    }

    public long getTerminateReason() {
        return terminateReason;
    }

    public String getTerminateTime() {
        return terminateTime;
    }

    public long getTerminateType() {
        return terminateType;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public long getUpdaterId() {
        return updaterId;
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

    public long getVisibleType() {
        return visibleType;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyStartTime(String applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public void setBiddingEndTime(String biddingEndTime) {
        this.biddingEndTime = biddingEndTime;
    }

    public void setBiddingName(String biddingName) {
        this.biddingName = biddingName;
    }

    public void setBiddingNo(String biddingNo) {
        this.biddingNo = biddingNo;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCooperateCapacity(long cooperateCapacity) {
        this.cooperateCapacity = cooperateCapacity;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setDepositAmount(long depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositCode(long depositCode) {
        this.depositCode = depositCode;
    }

    public void setEnabledFlag(long enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    /**
     * This setter takes a primitive. Passing GetRecruitDetailBean.getEndTime() straight in unboxes
     * that value and throws NullPointerException when it is null.
     */
    public void setEndTime(long endTime) {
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

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setPublisher(long publisher) {
        this.publisher = publisher;
    }

    public void setRecruitVenueId(long recruitVenueId) {
        this.recruitVenueId = recruitVenueId;
    }

    public void setRegisteredCapacity(long registeredCapacity) {
        this.registeredCapacity = registeredCapacity;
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

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTargetCapacity(long targetCapacity) {
        this.targetCapacity = targetCapacity;
    }

    public void setTerminateReason(long terminateReason) {
        this.terminateReason = terminateReason;
    }

    public void setTerminateTime(String terminateTime) {
        this.terminateTime = terminateTime;
    }

    public void setTerminateType(long terminateType) {
        this.terminateType = terminateType;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUpdaterId(long updaterId) {
        this.updaterId = updaterId;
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

    public void setVisibleType(long visibleType) {
        this.visibleType = visibleType;
    }

    /**
     * Route leg of the contract. It shares its simple name with GetRecruitDetailBean.FlowListBean
     * but has more fields, and the two types are not assignable to each other. Qualify it with its
     * outer class wherever both are in scope.
     */
    public static class FlowListBean {

        private long biddingId;
        private String biddingNo;
        private String createTime;
        private String creator;
        private long creatorId;
        private long enabledFlag;
        private String endPoint;
        private String endPointCode;
        /**
         * fee is a double, so sums of fees can pick up binary rounding error. For example, 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double fee;
        private String startPoint;
        private String startPointCode;
        private String traceId;
        private String updateTime;
        private String updater;
        private long updaterId;

        public long getBiddingId() {
            return biddingId;
        }

        public String getBiddingNo() {
            return biddingNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public long getEnabledFlag() {
            return enabledFlag;
        }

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

        public String getTraceId() {
            return traceId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public long getUpdaterId() {
            return updaterId;
        }

        public void setBiddingId(long biddingId) {
            this.biddingId = biddingId;
        }

        public void setBiddingNo(String biddingNo) {
            this.biddingNo = biddingNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public void setEnabledFlag(long enabledFlag) {
            this.enabledFlag = enabledFlag;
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

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }
    }
}
