/*
 * Models one bidding detail as a tree of mutable, Serializable beans. The outer bean holds
 * deposit, timing, totals and vehicle fields, plus one quote summary and two lists. The quote
 * summary nests its own quote history list, and each shipment view nests attach, goods and point
 * lists; the attach bean is declared in this file for that use. Every getter returns the stored
 * field and every setter replaces it, with no validation, copying or derived values, so lists
 * passed in or read out are shared by reference. No field is computed from another here, so totals
 * and counts hold only what was set.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field it can reach from this bean. Each list
 * implementation, its elements and each nested bean must therefore be serializable at runtime, or
 * writeObject throws NotSerializableException.
 */
public class BiddingDetailBean implements Serializable {

    /**
     * The single quote summary is null until set, so callers must check it before reading its
     * fields.
     */
    private BiddingQuoteEsBoBean biddingQuoteEsBo;
    /**
     * deposit, depositCode and needDeposit are primitive longs, so an absent value reads as 0. The
     * depositStatus boolean beside them defaults to false.
     */
    private long deposit;
    private long depositCode;
    private boolean depositStatus;
    /**
     * grabRemainingTime and picketageLastTime are longs, while picketageTime is a String. These
     * time-like values therefore arrive in different forms and need different handling before they
     * can be compared.
     */
    private long grabRemainingTime;
    private long needDeposit;
    private long picketageLastTime;
    private String picketageTime;
    /**
     * quoteCount is stored on its own and is not derived here from biddingQuoteEsBo or its history
     * list.
     */
    private long quoteCount;
    private String settleType;
    /**
     * The list is kept by reference, so a caller that later adds to or clears the list it passed
     * in also changes this bean. A null list stays null and duplicate ids are kept.
     */
    private List<Long> shipmentIds;
    /**
     * The price is a whole-number long with no fraction. totalGoodsCube and totalGoodsWeight below
     * are doubles with the usual binary rounding, so for example 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private long shipmentPriceCent;
    private double totalGoodsCube;
    private double totalGoodsWeight;
    /**
     * The package count is a long that defaults to 0 when it was never set.
     */
    private long totalNumberPackages;
    /**
     * vehicleLength and vehicleType are free Strings, and nothing here restricts them to a fixed
     * set of values.
     */
    private String vehicleLength;
    private String vehicleType;
    private String remark;
    /**
     * receiptAuditStatus, mailBack and uploadPhoto are plain ints with no named constants here, so
     * a bean that was never filled reports 0 for each.
     */
    private int receiptAuditStatus;
    private int mailBack;
    private int uploadPhoto;
    /**
     * This list reuses the top-level BiddingPointGoodsViewsBean type, so its entries have the same
     * load and unload goods lists as those held by BiddingPointGoodsViewsListBean.
     */
    private List<BiddingPointGoodsViewsBean> biddingPointGoodsViews;
    /**
     * There is one entry per shipment view, and each entry carries its own price, stop count and
     * attach, goods and point lists.
     */
    private List<BiddingShipmentViewListBean> biddingShipmentViewList;

    /**
     * Returns the live list rather than a copy, so any change made through it is visible to every
     * holder of this bean.
     */
    public List<BiddingPointGoodsViewsBean> getBiddingPointGoodsViews() {
        return biddingPointGoodsViews;
    }

    public BiddingQuoteEsBoBean getBiddingQuoteEsBo() {
        return biddingQuoteEsBo;
    }

    public List<BiddingShipmentViewListBean> getBiddingShipmentViewList() {
        return biddingShipmentViewList;
    }

    public long getDeposit() {
        return deposit;
    }

    public long getDepositCode() {
        return depositCode;
    }

    public long getGrabRemainingTime() {
        return grabRemainingTime;
    }

    public int getMailBack() {
        return mailBack;
    }

    public long getNeedDeposit() {
        return needDeposit;
    }

    public long getPicketageLastTime() {
        return picketageLastTime;
    }

    public String getPicketageTime() {
        return picketageTime;
    }

    public long getQuoteCount() {
        return quoteCount;
    }

    public int getReceiptAuditStatus() {
        return receiptAuditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettleType() {
        return settleType;
    }

    public List<Long> getShipmentIds() {
        return shipmentIds;
    }

    public long getShipmentPriceCent() {
        return shipmentPriceCent;
    }

    public double getTotalGoodsCube() {
        return totalGoodsCube;
    }

    public double getTotalGoodsWeight() {
        return totalGoodsWeight;
    }

    public long getTotalNumberPackages() {
        return totalNumberPackages;
    }

    public int getUploadPhoto() {
        return uploadPhoto;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * The getter uses the is prefix because the field is a primitive boolean, and JavaBeans
     * introspection reads this pair as the property depositStatus.
     */
    public boolean isDepositStatus() {
        return depositStatus;
    }

    public void setBiddingPointGoodsViews(List<BiddingPointGoodsViewsBean> biddingPointGoodsViews) {
        this.biddingPointGoodsViews = biddingPointGoodsViews;
    }

    public void setBiddingQuoteEsBo(BiddingQuoteEsBoBean biddingQuoteEsBo) {
        this.biddingQuoteEsBo = biddingQuoteEsBo;
    }

    public void setBiddingShipmentViewList(List<BiddingShipmentViewListBean> biddingShipmentViewList) {
        this.biddingShipmentViewList = biddingShipmentViewList;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public void setDepositCode(long depositCode) {
        this.depositCode = depositCode;
    }

    public void setDepositStatus(boolean depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setGrabRemainingTime(long grabRemainingTime) {
        this.grabRemainingTime = grabRemainingTime;
    }

    public void setMailBack(int mailBack) {
        this.mailBack = mailBack;
    }

    public void setNeedDeposit(long needDeposit) {
        this.needDeposit = needDeposit;
    }

    public void setPicketageLastTime(long picketageLastTime) {
        this.picketageLastTime = picketageLastTime;
    }

    public void setPicketageTime(String picketageTime) {
        this.picketageTime = picketageTime;
    }

    public void setQuoteCount(long quoteCount) {
        this.quoteCount = quoteCount;
    }

    public void setReceiptAuditStatus(int receiptAuditStatus) {
        this.receiptAuditStatus = receiptAuditStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    /**
     * The given reference is stored as is, so pass a fresh list if the caller will keep modifying
     * its own.
     */
    public void setShipmentIds(List<Long> shipmentIds) {
        this.shipmentIds = shipmentIds;
    }

    public void setShipmentPriceCent(long shipmentPriceCent) {
        this.shipmentPriceCent = shipmentPriceCent;
    }

    public void setTotalGoodsCube(double totalGoodsCube) {
        this.totalGoodsCube = totalGoodsCube;
    }

    public void setTotalGoodsWeight(double totalGoodsWeight) {
        this.totalGoodsWeight = totalGoodsWeight;
    }

    public void setTotalNumberPackages(long totalNumberPackages) {
        this.totalNumberPackages = totalNumberPackages;
    }

    public void setUploadPhoto(int uploadPhoto) {
        this.uploadPhoto = uploadPhoto;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Quote summary that carries its own history list. It is static, so it can be built without an
     * outer BiddingDetailBean.
     */
    public static class BiddingQuoteEsBoBean implements Serializable{

        /**
         * Each history entry is a BiddingQuoteHistoryListBean, and the list keeps whatever order
         * it was filled in because nothing here sorts it.
         */
        private List<BiddingQuoteHistoryListBean> biddingQuoteHistoryList;
        /**
         * quoteAmount and quoteNum are longs here, but the history entries hold quoteNum as an
         * int. Copying quoteNum from this summary into an entry needs a narrowing cast, which for
         * example turns 3000000000L into -1294967296.
         */
        private long quoteAmount;
        private long quoteNum;
        /**
         * quoteStatus is an int here but a long in the history entries. Values copy from here to
         * there by widening without loss, but going back needs a narrowing cast.
         */
        private int quoteStatus;
        /**
         * quoteTime, tradeStartTime and tradeEndTime are Strings, so any ordering or range check
         * needs parsing first, and nothing here parses them.
         */
        private String quoteTime;
        private String quoteVehicleLength;
        private String quoteVehicleNumber;
        /**
         * The plate color is kept as a String code, and this bean does no lookup of what it means.
         */
        private String quoteVehiclePlateColorCode;
        private String quoteVehicleType;
        private String tradeEndTime;
        private String tradeStartTime;

        public List<BiddingQuoteHistoryListBean> getBiddingQuoteHistoryList() {
            return biddingQuoteHistoryList;
        }

        public long getQuoteAmount() {
            return quoteAmount;
        }

        public long getQuoteNum() {
            return quoteNum;
        }

        public int getQuoteStatus() {
            return quoteStatus;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public String getQuoteVehicleLength() {
            return quoteVehicleLength;
        }

        public String getQuoteVehicleNumber() {
            return quoteVehicleNumber;
        }

        public String getQuoteVehiclePlateColorCode() {
            return quoteVehiclePlateColorCode;
        }

        public String getQuoteVehicleType() {
            return quoteVehicleType;
        }

        public String getTradeEndTime() {
            return tradeEndTime;
        }

        public String getTradeStartTime() {
            return tradeStartTime;
        }

        public void setBiddingQuoteHistoryList(List<BiddingQuoteHistoryListBean> biddingQuoteHistoryList) {
            this.biddingQuoteHistoryList = biddingQuoteHistoryList;
        }

        public void setQuoteAmount(long quoteAmount) {
            this.quoteAmount = quoteAmount;
        }

        public void setQuoteNum(long quoteNum) {
            this.quoteNum = quoteNum;
        }

        public void setQuoteStatus(int quoteStatus) {
            this.quoteStatus = quoteStatus;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public void setQuoteVehicleLength(String quoteVehicleLength) {
            this.quoteVehicleLength = quoteVehicleLength;
        }

        public void setQuoteVehicleNumber(String quoteVehicleNumber) {
            this.quoteVehicleNumber = quoteVehicleNumber;
        }

        public void setQuoteVehiclePlateColorCode(String quoteVehiclePlateColorCode) {
            this.quoteVehiclePlateColorCode = quoteVehiclePlateColorCode;
        }

        public void setQuoteVehicleType(String quoteVehicleType) {
            this.quoteVehicleType = quoteVehicleType;
        }

        public void setTradeEndTime(String tradeEndTime) {
            this.tradeEndTime = tradeEndTime;
        }

        public void setTradeStartTime(String tradeStartTime) {
            this.tradeStartTime = tradeStartTime;
        }

        /**
         * One past quote entry. It is static and nested two levels deep, so outside code refers to
         * it as BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean.
         */
        public static class BiddingQuoteHistoryListBean implements Serializable{

            private long quoteAmount;
            /**
             * As an int, quoteNum holds at most 2147483647, and a larger long wraps when narrowed
             * into it.
             */
            private int quoteNum;
            private long quoteStatus;
            private String quoteTime;
            private String quoteVehicleNumber;
            /**
             * The accessors carry the same name as this field, so any name-based mapping must use
             * quoteVehicleNuquoteVehicleLengthmber exactly.
             */
            private String quoteVehicleNuquoteVehicleLengthmber;
            private String quoteVehiclePlateColorCode;
            private String quoteVehicleType;

            public long getQuoteAmount() {
                return quoteAmount;
            }

            public int getQuoteNum() {
                return quoteNum;
            }

            public long getQuoteStatus() {
                return quoteStatus;
            }

            public String getQuoteTime() {
                return quoteTime;
            }

            public String getQuoteVehicleNumber() {
                return quoteVehicleNumber;
            }

            public String getQuoteVehicleNuquoteVehicleLengthmber() {
                return quoteVehicleNuquoteVehicleLengthmber;
            }

            public String getQuoteVehiclePlateColorCode() {
                return quoteVehiclePlateColorCode;
            }

            public String getQuoteVehicleType() {
                return quoteVehicleType;
            }

            public void setQuoteAmount(long quoteAmount) {
                this.quoteAmount = quoteAmount;
            }

            public void setQuoteNum(int quoteNum) {
                this.quoteNum = quoteNum;
            }

            public void setQuoteStatus(long quoteStatus) {
                this.quoteStatus = quoteStatus;
            }

            public void setQuoteTime(String quoteTime) {
                this.quoteTime = quoteTime;
            }

            public void setQuoteVehicleNumber(String quoteVehicleNumber) {
                this.quoteVehicleNumber = quoteVehicleNumber;
            }

            public void setQuoteVehicleNuquoteVehicleLengthmber(String quoteVehicleNuquoteVehicleLengthmber) {
                this.quoteVehicleNuquoteVehicleLengthmber = quoteVehicleNuquoteVehicleLengthmber;
            }

            public void setQuoteVehiclePlateColorCode(String quoteVehiclePlateColorCode) {
                this.quoteVehiclePlateColorCode = quoteVehiclePlateColorCode;
            }

            public void setQuoteVehicleType(String quoteVehicleType) {
                this.quoteVehicleType = quoteVehicleType;
            }
        }
    }

    /**
     * Route and price summary for one shipment. The first and last point fields are stored beside
     * requestPointList rather than read from it.
     */
    public static class BiddingShipmentViewListBean implements Serializable{

        private double distance;
        private String firstPointAddress;
        /**
         * This is a boxed Long, unlike the other long fields, so an unknown arrive time stays
         * null. Unboxing it into a long while it is null throws NullPointerException.
         */
        private Long firstPointArriveTime;
        /**
         * firstPointCode is a String while lastPointCode is an int, so code that compares the two
         * ends must convert one of them.
         */
        private String firstPointCode;
        private String lastPointAddress;
        private Long lastPointArriveTime;
        private int lastPointCode;
        /**
         * payment and shipmentPriceCent are whole longs, and neither is computed here from the
         * other or from the detail list.
         */
        private long payment;
        private long shipmentPriceCent;
        /**
         * stopCount is stored as given and is not derived from the size of requestPointList.
         */
        private long stopCount;
        /**
         * Attach entries use ShipmentAttachListBean, which is declared later in this file.
         */
        private List<ShipmentAttachListBean> requestAttachList;
        private List<RequestGoodsListBean> requestGoodsList;
        private List<ShipmentPointListBean> requestPointList;
        /**
         * Declared as Object, so this field takes any value. Readers must check its runtime type
         * before casting, and for serialization it must be Serializable or null.
         */
        private Object shipmentPriceCentDetailList;

        public double getDistance() {
            return distance;
        }

        public String getFirstPointAddress() {
            return firstPointAddress;
        }

        public Long getFirstPointArriveTime() {
            return firstPointArriveTime;
        }

        public String getFirstPointCode() {
            return firstPointCode;
        }

        public String getLastPointAddress() {
            return lastPointAddress;
        }

        public Long getLastPointArriveTime() {
            return lastPointArriveTime;
        }

        public int getLastPointCode() {
            return lastPointCode;
        }

        public long getPayment() {
            return payment;
        }

        public List<ShipmentAttachListBean> getRequestAttachList() {
            return requestAttachList;
        }

        public List<RequestGoodsListBean> getRequestGoodsList() {
            return requestGoodsList;
        }

        public List<ShipmentPointListBean> getRequestPointList() {
            return requestPointList;
        }

        public long getShipmentPriceCent() {
            return shipmentPriceCent;
        }

        /**
         * Returns the value untyped, so a caller that casts it to the wrong type gets a
         * ClassCastException.
         */
        public Object getShipmentPriceCentDetailList() {
            return shipmentPriceCentDetailList;
        }

        public long getStopCount() {
            return stopCount;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setFirstPointAddress(String firstPointAddress) {
            this.firstPointAddress = firstPointAddress;
        }

        /**
         * Accepts null, which marks the arrive time as unknown.
         */
        public void setFirstPointArriveTime(Long firstPointArriveTime) {
            this.firstPointArriveTime = firstPointArriveTime;
        }

        public void setFirstPointCode(String firstPointCode) {
            this.firstPointCode = firstPointCode;
        }

        public void setLastPointAddress(String lastPointAddress) {
            this.lastPointAddress = lastPointAddress;
        }

        public void setLastPointArriveTime(Long lastPointArriveTime) {
            this.lastPointArriveTime = lastPointArriveTime;
        }

        public void setLastPointCode(int lastPointCode) {
            this.lastPointCode = lastPointCode;
        }

        public void setPayment(long payment) {
            this.payment = payment;
        }

        public void setRequestAttachList(List<ShipmentAttachListBean> requestAttachList) {
            this.requestAttachList = requestAttachList;
        }

        public void setRequestGoodsList(List<RequestGoodsListBean> requestGoodsList) {
            this.requestGoodsList = requestGoodsList;
        }

        public void setRequestPointList(List<ShipmentPointListBean> requestPointList) {
            this.requestPointList = requestPointList;
        }

        public void setShipmentPriceCent(long shipmentPriceCent) {
            this.shipmentPriceCent = shipmentPriceCent;
        }

        public void setShipmentPriceCentDetailList(Object shipmentPriceCentDetailList) {
            this.shipmentPriceCentDetailList = shipmentPriceCentDetailList;
        }

        public void setStopCount(long stopCount) {
            this.stopCount = stopCount;
        }
    }

    /**
     * One attachment entry for a shipment, with a catalog, group, item, key and value plus creator
     * and updater fields. Every id and time in this class is a String.
     */
    public static class ShipmentAttachListBean implements Serializable {

        private String attachCatalog;
        /**
         * attachGroup and enabledFlag are ints with no constants defined here, so they read 0 when
         * unset.
         */
        private int attachGroup;
        private String attachItem;
        private String attachKey;
        private String attachValue;
        /**
         * createTime and updateTime are Strings, so this bean does no date parsing or ordering.
         */
        private String createTime;
        private String creator;
        private String creatorId;
        private int enabledFlag;
        /**
         * id and shipmentId are Strings here, while BiddingDetailBean keeps shipmentIds as Long
         * values. Matching an attach entry to an id in that list therefore needs a conversion.
         */
        private String id;
        private String shipmentId;
        private String traceId;
        private String updateTime;
        private String updater;
        private String updaterId;

        public String getAttachCatalog() {
            return attachCatalog;
        }

        public int getAttachGroup() {
            return attachGroup;
        }

        public String getAttachItem() {
            return attachItem;
        }

        public String getAttachKey() {
            return attachKey;
        }

        public String getAttachValue() {
            return attachValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public String getId() {
            return id;
        }

        public String getShipmentId() {
            return shipmentId;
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

        public String getUpdaterId() {
            return updaterId;
        }

        public void setAttachCatalog(String attachCatalog) {
            this.attachCatalog = attachCatalog;
        }

        public void setAttachGroup(int attachGroup) {
            this.attachGroup = attachGroup;
        }

        public void setAttachItem(String attachItem) {
            this.attachItem = attachItem;
        }

        public void setAttachKey(String attachKey) {
            this.attachKey = attachKey;
        }

        public void setAttachValue(String attachValue) {
            this.attachValue = attachValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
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

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

}
