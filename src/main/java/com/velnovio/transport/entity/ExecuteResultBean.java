/*
 * Carries an integer action status and a list of ShipmentPointListBean entries through plain
 * accessors. It implements Serializable, so under default serialization a non-null list and each
 * of its elements must also be serializable for the object to serialize.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

public class ExecuteResultBean implements Serializable {

    private int shipmentActionStatus;
    private List<ShipmentPointListBean> shipmentPointList;



    public int getShipmentActionStatus() {
        return shipmentActionStatus;
    }

    public void setShipmentActionStatus(int shipmentActionStatus) {
        this.shipmentActionStatus = shipmentActionStatus;

    }

    public List<ShipmentPointListBean> getShipmentPointList() {
        return shipmentPointList;
    }

    public void setShipmentPointList(List<ShipmentPointListBean> shipmentPointList) {
        this.shipmentPointList = shipmentPointList;
    }

}
