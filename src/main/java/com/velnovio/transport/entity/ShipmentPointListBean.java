/*
 * Holds one stop of a shipment: an arrival time as text, an int operation type and an address,
 * with no parsing or checks.
 */
package com.velnovio.transport.entity;

/**
 * 运单站点
 */
public class ShipmentPointListBean {

    private String arriveTime;
    /**
     * Defaults to 0 when unset; the same field name in OperationChildsBean and
     * TransitPointsBean.OperationsBean is also an int.
     */
    private int operationType;
    private String pointAddress;

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }
}
