/*
 * Holds one goods line of a request: a classification code and a description as Strings, cube and
 * gross weight as doubles, and the request id and package total as longs. The class is
 * Serializable and has no logic. Its primitive fields read 0 until set, so an unset weight cannot
 * be told apart from a real 0.0, while the two Strings stay null.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;

public class RequestGoodsListBean implements Serializable {

    private String cargoTypeClassificationCode;
    private String descriptionOfGoods;
    private double goodsItemCube;
    private double goodsItemGrossWeight;
    /**
     * requestId is a primitive long, so a line not yet tied to a request reads 0 rather than null.
     */
    private long requestId;
    private long totalNumberOfPackages;

    public String getCargoTypeClassificationCode() {
        return cargoTypeClassificationCode;
    }

    public String getDescriptionOfGoods() {
        return descriptionOfGoods;
    }

    public double getGoodsItemCube() {
        return goodsItemCube;
    }

    public double getGoodsItemGrossWeight() {
        return goodsItemGrossWeight;
    }

    public long getRequestId() {
        return requestId;
    }

    public long getTotalNumberOfPackages() {
        return totalNumberOfPackages;
    }

    public void setCargoTypeClassificationCode(String cargoTypeClassificationCode) {
        this.cargoTypeClassificationCode = cargoTypeClassificationCode;
    }

    public void setDescriptionOfGoods(String descriptionOfGoods) {
        this.descriptionOfGoods = descriptionOfGoods;
    }

    public void setGoodsItemCube(double goodsItemCube) {
        this.goodsItemCube = goodsItemCube;
    }

    public void setGoodsItemGrossWeight(double goodsItemGrossWeight) {
        this.goodsItemGrossWeight = goodsItemGrossWeight;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setTotalNumberOfPackages(long totalNumberOfPackages) {
        this.totalNumberOfPackages = totalNumberOfPackages;
    }
}
