/*
 * Holds the details of one deposit payment as flat fields with direct accessors: a double amount,
 * several descriptive strings, a long shipment id and a double category. Because the amount is a
 * double, fractional values are kept, but sums of many amounts can pick up binary rounding error.
 * The strings are stored as given with no format check.
 */
package com.velnovio.transport.entity;

public class GetDepositDetailBean {
    private double depositAmount;		//	保证金金额
    private String depositDescription;	//	保证金信息
    private String operateTime;			//	缴纳时间
    private String paymentType;			//	支付类型
    private String paymentTypeDesc;		//	支付方式描述
    private String seqNo;				//	支付流水号
    /**
     * A primitive long, so a detail built without a shipment reads 0.
     */
    private long shipmentId;            //	运输单Id
    /**
     * The category is a double, so a value set as 2 reads back as 2.0.
     */
    private double tranCategory;      //	保证金类别

    public double getDepositAmount() {
        return depositAmount;
    }

    public String getDepositDescription() {
        return depositDescription;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeDesc() {
        return paymentTypeDesc;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public double getTransCategory() {
        return tranCategory;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositDescription(String depositDescription) {
        this.depositDescription = depositDescription;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeDesc(String paymentTypeDesc) {
        this.paymentTypeDesc = paymentTypeDesc;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setTransCategory(double tranCategory) {
        this.tranCategory = tranCategory;
    }
}
