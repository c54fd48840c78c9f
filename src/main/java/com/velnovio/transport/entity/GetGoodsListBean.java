/*
 * Holds one shipment's data in plain mutable objects: a single receipt record, a list of goods
 * lines, a list of route points, and an integer status. The outer class links the nested static
 * classes only through its fields. The goods, point and receipt classes hold no references to each
 * other, apart from each point holding an optional OperationTaskBo. Every field has a getter and a
 * setter that store or return the reference exactly as given, with no checks, no copying and no
 * required call order. Fields that are never set keep Java defaults: null for references and 0 for
 * numbers.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class GetGoodsListBean {

    /**
     * A single receipt object, not a list. It stays null until setReceipt runs, so a chained call
     * such as getReceipt().getReceiptAddress() on a fresh bean throws NullPointerException.
     */
    private ReceiptBean receipt;
    /**
     * The list is kept in whatever order the caller supplied, with no sorting or duplicate
     * removal. The bean keeps the caller's own list object, so later adds or removes on that list
     * show up here.
     */
    private List<ShipmentRequestGoodsListBean> shipmentRequestGoodsList;
    /**
     * Each point carries its own pointSort value, but nothing in this class orders the list by it.
     * A consumer that needs the route in sequence must sort by getPointSort itself.
     */
    private List<ShipmentRequestPointsBean> shipmentRequestPoints;
    /**
     * A primitive int, so it defaults to 0 when never set. An unset status therefore reads the
     * same as an explicit status of 0. No range check is applied, and the values carry no meaning
     * inside this class.
     */
    private int shipmentStatus;

    public ReceiptBean getReceipt() {
        return receipt;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the returned list changes
     * this bean's state, and the result is null if the setter was never called.
     */
    public List<ShipmentRequestGoodsListBean> getShipmentRequestGoodsList() {
        return shipmentRequestGoodsList;
    }

    public List<ShipmentRequestPointsBean> getShipmentRequestPoints() {
        return shipmentRequestPoints;
    }

    public int getShipmentStatus() {
        return shipmentStatus;
    }

    /**
     * Accepts null, which replaces any receipt already stored; later calls to getReceipt then
     * return null.
     */
    public void setReceipt(ReceiptBean receipt) {
        this.receipt = receipt;
    }

    /**
     * Stores the reference as given, so the caller and this bean then share one list instance.
     */
    public void setShipmentRequestGoodsList(List<ShipmentRequestGoodsListBean> shipmentRequestGoodsList) {
        this.shipmentRequestGoodsList = shipmentRequestGoodsList;
    }

    public void setShipmentRequestPoints(List<ShipmentRequestPointsBean> shipmentRequestPoints) {
        this.shipmentRequestPoints = shipmentRequestPoints;
    }

    /**
     * Overwrites the previous status unconditionally; negative and out-of-range ints are kept as
     * is.
     */
    public void setShipmentStatus(int shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    /**
     * Static nested class, so it can be created with new GetGoodsListBean.ReceiptBean() without
     * any outer instance. It stands alone until passed to setReceipt.
     */
    public static class ReceiptBean {

        /**
         * Fields typed Object accept any value, including a String, a Number or a Map. Code
         * reading them must check with instanceof before casting, or a mismatched cast throws
         * ClassCastException.
         */
        private Object auditTime;
        private Object auditor;
        private Object auditorId;
        private Object createTime;
        private Object creator;
        private Object creatorId;
        private int enabledFlag;
        private Object id;
        /**
         * A long that defaults to 0; this class does not interpret its value.
         */
        private long mailBack;
        private String receiptAddress;
        /**
         * Stored as a long with no validation; any meaning of particular values lives outside this
         * class.
         */
        private long receiptAuditStatus;
        private Object receiptCode;
        /**
         * The list reference is kept directly, so edits through getReceiptUrlList or through the
         * caller's original list both affect this receipt.
         */
        private List<String> receiptUrlList;
        private String receipter;
        private String receipterPhone;
        private String rejectReason;
        private long rejectType;
        /**
         * requestId and shipmentId are long here, while the goods and point classes hold
         * shipmentId as a String. Matching them needs a conversion, for example
         * String.valueOf(42L).equals("42") is true, whereas comparing the long and the String as
         * objects never matches.
         */
        private long requestId;
        private long shipmentId;
        private Object traceId;
        private Object updateTime;
        private Object updater;
        private Object updaterId;
        /**
         * Five separate numbered slots rather than a list. Each getter and setter touches only its
         * own slot, so filling slot 3 leaves slots 1, 2, 4 and 5 unchanged, and a caller iterating
         * over them must call all five getters.
         */
        private Object uploadFileId;
        private Object uploadFileId2;
        private Object uploadFileId3;
        private Object uploadFileId4;
        private Object uploadFileId5;
        /**
         * A long with default 0, so an unset value and an explicit 0 cannot be told apart.
         */
        private long uploadPhoto;
        private Object uploadTime;

        public Object getAuditTime() {
            return auditTime;
        }

        public Object getAuditor() {
            return auditor;
        }

        public Object getAuditorId() {
            return auditorId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public Object getId() {
            return id;
        }

        public long getMailBack() {
            return mailBack;
        }

        public String getReceiptAddress() {
            return receiptAddress;
        }

        public long getReceiptAuditStatus() {
            return receiptAuditStatus;
        }

        public Object getReceiptCode() {
            return receiptCode;
        }

        /**
         * May return null when the list was never set, and an empty list otherwise only if one was
         * supplied; check both cases before iterating.
         */
        public List<String> getReceiptUrlList() {
            return receiptUrlList;
        }

        public String getReceipter() {
            return receipter;
        }

        public String getReceipterPhone() {
            return receipterPhone;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public long getRejectType() {
            return rejectType;
        }

        public long getRequestId() {
            return requestId;
        }

        public long getShipmentId() {
            return shipmentId;
        }

        public Object getTraceId() {
            return traceId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdater() {
            return updater;
        }

        public Object getUpdaterId() {
            return updaterId;
        }

        public Object getUploadFileId() {
            return uploadFileId;
        }

        public Object getUploadFileId2() {
            return uploadFileId2;
        }

        public Object getUploadFileId3() {
            return uploadFileId3;
        }

        public Object getUploadFileId4() {
            return uploadFileId4;
        }

        public Object getUploadFileId5() {
            return uploadFileId5;
        }

        public long getUploadPhoto() {
            return uploadPhoto;
        }

        public Object getUploadTime() {
            return uploadTime;
        }

        public void setAuditTime(Object auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * Takes any Object, so a later reader must not assume a particular runtime type for the
         * auditor value.
         */
        public void setAuditor(Object auditor) {
            this.auditor = auditor;
        }

        public void setAuditorId(Object auditorId) {
            this.auditorId = auditorId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * No bounds check; any long, including negative values, is stored.
         */
        public void setMailBack(long mailBack) {
            this.mailBack = mailBack;
        }

        public void setReceiptAddress(String receiptAddress) {
            this.receiptAddress = receiptAddress;
        }

        public void setReceiptAuditStatus(long receiptAuditStatus) {
            this.receiptAuditStatus = receiptAuditStatus;
        }

        public void setReceiptCode(Object receiptCode) {
            this.receiptCode = receiptCode;
        }

        public void setReceiptUrlList(List<String> receiptUrlList) {
            this.receiptUrlList = receiptUrlList;
        }

        public void setReceipter(String receipter) {
            this.receipter = receipter;
        }

        public void setReceipterPhone(String receipterPhone) {
            this.receipterPhone = receipterPhone;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRejectType(long rejectType) {
            this.rejectType = rejectType;
        }

        public void setRequestId(long requestId) {
            this.requestId = requestId;
        }

        /**
         * Takes a long, unlike setShipmentId in the point and goods classes, which take a String.
         */
        public void setShipmentId(long shipmentId) {
            this.shipmentId = shipmentId;
        }

        public void setTraceId(Object traceId) {
            this.traceId = traceId;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public void setUpdaterId(Object updaterId) {
            this.updaterId = updaterId;
        }

        public void setUploadFileId(Object uploadFileId) {
            this.uploadFileId = uploadFileId;
        }

        public void setUploadFileId2(Object uploadFileId2) {
            this.uploadFileId2 = uploadFileId2;
        }

        public void setUploadFileId3(Object uploadFileId3) {
            this.uploadFileId3 = uploadFileId3;
        }

        public void setUploadFileId4(Object uploadFileId4) {
            this.uploadFileId4 = uploadFileId4;
        }

        public void setUploadFileId5(Object uploadFileId5) {
            this.uploadFileId5 = uploadFileId5;
        }

        public void setUploadPhoto(long uploadPhoto) {
            this.uploadPhoto = uploadPhoto;
        }

        public void setUploadTime(Object uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * One stop along a shipment's route. Static nested, so it can be built independently and then
     * placed in the list passed to setShipmentRequestPoints.
     */
    public static class ShipmentRequestPointsBean {

        /**
         * Every time-like value in this class is plain text. No parsing, time zone handling or
         * format check happens here, so the string keeps whatever form the setter received.
         */
        private String actualArriveTime;
        private String actualSendTime;
        private String arriveTime;
        private String cargoRequestId;
        private String contacts;
        private String contactsPhone;
        private String createTime;
        private String creator;
        private String creatorId;
        private int enabledFlag;
        private String id;
        /**
         * Declared public, so direct assignment and setOperationTaskBo have the same effect, and
         * both the field and getOperationTaskBo return the same reference. The field stays null
         * until one of them assigns it.
         */
        public OperationTaskBo operationTaskBo;
        /**
         * This operationType is independent of OperationTaskBo.operationType. Setting one never
         * updates the other, so the two can hold different values for the same point.
         */
        private int operationType;
        private String pointAddress;
        private int pointCode;
        /**
         * Latitude and longitude are typed Object, so no numeric type is enforced. A reader must
         * check the runtime type, which could for example be a Double or a String, before doing
         * arithmetic.
         */
        private Object pointLatitude;
        private Object pointLongitude;
        /**
         * An int with default 0. Two points left unset would therefore share pointSort 0, and any
         * sort by this value would treat them as equal.
         */
        private int pointSort;
        private int pointType;
        private String sendTime;
        private String shipmentId;
        private String traceId;
        private String updateTime;
        private String updater;
        private String updaterId;

        public String getActualArriveTime() {
            return actualArriveTime;
        }

        public String getActualSendTime() {
            return actualSendTime;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getCargoRequestId() {
            return cargoRequestId;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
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

        /**
         * Returns the same reference held in the public field, or null if none was assigned.
         */
        public OperationTaskBo getOperationTaskBo() {
            return operationTaskBo;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public int getPointCode() {
            return pointCode;
        }

        public Object getPointLatitude() {
            return pointLatitude;
        }

        public Object getPointLongitude() {
            return pointLongitude;
        }

        public int getPointSort() {
            return pointSort;
        }

        public int getPointType() {
            return pointType;
        }

        public String getSendTime() {
            return sendTime;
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

        public void setActualArriveTime(String actualArriveTime) {
            this.actualArriveTime = actualArriveTime;
        }

        public void setActualSendTime(String actualSendTime) {
            this.actualSendTime = actualSendTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setCargoRequestId(String cargoRequestId) {
            this.cargoRequestId = cargoRequestId;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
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

        public void setOperationTaskBo(OperationTaskBo operationTaskBo) {
            this.operationTaskBo = operationTaskBo;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public void setPointCode(int pointCode) {
            this.pointCode = pointCode;
        }

        /**
         * Any object is accepted unchanged; no range such as -90 to 90 is checked.
         */
        public void setPointLatitude(Object pointLatitude) {
            this.pointLatitude = pointLatitude;
        }

        public void setPointLongitude(Object pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        /**
         * Stores the value only; the containing list is not reordered when a point's sort value
         * changes.
         */
        public void setPointSort(int pointSort) {
            this.pointSort = pointSort;
        }

        public void setPointType(int pointType) {
            this.pointType = pointType;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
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

        /**
         * A small holder of operation ids, status and type attached to a point through
         * operationTaskBo. Its int fields default to 0, and its String ids default to null.
         */
        public static class OperationTaskBo {
            private String operationChildId;
            private String operationId;
            private int operationStatus;
            private int operationType;

            public String getOperationChildId() {
                return operationChildId;
            }

            public String getOperationId() {
                return operationId;
            }

            /**
             * Returns the raw int; status codes are not interpreted in this class.
             */
            public int getOperationStatus() {
                return operationStatus;
            }

            public int getOperationType() {
                return operationType;
            }

            public void setOperationChildId(String operationChildId) {
                this.operationChildId = operationChildId;
            }

            public void setOperationId(String operationId) {
                this.operationId = operationId;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }
        }
    }

    /**
     * One goods line within a shipment. The numeric fields are plain ints with no derived values,
     * and each setter stores its argument as given.
     */
    public static class ShipmentRequestGoodsListBean {

        /**
         * accountReceivable is stored, not computed. Setting unitPrice to 5 and
         * totalNumberOfPackages to 3 leaves accountReceivable at its own value (0 if unset), not
         * 15, since no code here multiplies the two.
         */
        private int accountReceivable;
        private String cargoRequestId;
        private String cargoTypeClassificationCode;
        private String createTime;
        private String creator;
        private String creatorId;
        private String descriptionOfGoods;
        private int enabledFlag;
        /**
         * Cube and gross weight are ints, so fractional amounts cannot be held. A caller must
         * round or scale before calling the setter, because, for example, 2.7 cannot be passed as
         * an int without a cast, which truncates it to 2.
         */
        private int goodsItemCube;
        private int goodsItemGrossWeight;
        private String id;
        /**
         * An int with default 0; it is stored but not used in any calculation in this class.
         */
        private int priceMode;
        private String shipmentId;
        /**
         * No lower bound is enforced, so 0 or negative package counts are stored as given.
         */
        private int totalNumberOfPackages;
        private String traceId;
        /**
         * Plain int with no currency or scale information here. Any unit, such as cents versus
         * whole units, is up to the code that sets it.
         */
        private int unitPrice;
        private String updateTime;
        private String updater;
        private String updaterId;

        public int getAccountReceivable() {
            return accountReceivable;
        }

        public String getCargoRequestId() {
            return cargoRequestId;
        }

        public String getCargoTypeClassificationCode() {
            return cargoTypeClassificationCode;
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

        public String getDescriptionOfGoods() {
            return descriptionOfGoods;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public int getGoodsItemCube() {
            return goodsItemCube;
        }

        public int getGoodsItemGrossWeight() {
            return goodsItemGrossWeight;
        }

        public String getId() {
            return id;
        }

        public int getPriceMode() {
            return priceMode;
        }

        public String getShipmentId() {
            return shipmentId;
        }

        public int getTotalNumberOfPackages() {
            return totalNumberOfPackages;
        }

        public String getTraceId() {
            return traceId;
        }

        public int getUnitPrice() {
            return unitPrice;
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

        /**
         * Accepts any int, negatives included; nothing here keeps it consistent with unitPrice or
         * the package count.
         */
        public void setAccountReceivable(int accountReceivable) {
            this.accountReceivable = accountReceivable;
        }

        public void setCargoRequestId(String cargoRequestId) {
            this.cargoRequestId = cargoRequestId;
        }

        public void setCargoTypeClassificationCode(String cargoTypeClassificationCode) {
            this.cargoTypeClassificationCode = cargoTypeClassificationCode;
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

        public void setDescriptionOfGoods(String descriptionOfGoods) {
            this.descriptionOfGoods = descriptionOfGoods;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        /**
         * Stores the int unchanged; no unit conversion takes place.
         */
        public void setGoodsItemCube(int goodsItemCube) {
            this.goodsItemCube = goodsItemCube;
        }

        public void setGoodsItemGrossWeight(int goodsItemGrossWeight) {
            this.goodsItemGrossWeight = goodsItemGrossWeight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPriceMode(int priceMode) {
            this.priceMode = priceMode;
        }

        /**
         * A String, unlike ReceiptBean.shipmentId, which is a long; convert before comparing the
         * two.
         */
        public void setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
        }

        /**
         * Overwrites the count directly; accountReceivable does not change as a result.
         */
        public void setTotalNumberOfPackages(int totalNumberOfPackages) {
            this.totalNumberOfPackages = totalNumberOfPackages;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        /**
         * Changing the unit price here does not recalculate accountReceivable or anything else in
         * the bean.
         */
        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        /**
         * Last of the goods setters; like the others, it stores null as readily as a value.
         */
        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }
}
