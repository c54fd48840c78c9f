/*
 * Pairs a business id with an int operation type; TransitPointsBean holds a list of these for each
 * point.
 */
package com.velnovio.transport.entity;

/**
 * 站点作业子项
 */
public class OperationChildsBean {

    /**
     * String id, so it may be null or non-numeric.
     */
    private String businessId;
    private int operationType;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
