/*
 * Holds the details of one waybill as a tree of mutable JavaBeans. The outer bean carries
 * shipment-level values and links to one operation history, one task, and lists of receipts,
 * attachments, costs and requested goods. The task bean in turn holds a start operation and a list
 * of transit points, and the start operation holds a list of child operations. Every method shown
 * only stores or returns a field, so nothing is validated, derived or kept in step, and setters
 * may be called in any order. Boxed fields read as null until set, while primitive ones read as
 * zero or false.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * Top of the tree; a caller fills it field by field through the setters and reads it back through
 * the getters, and none of the values here is computed from another.
 */
public class WayBillDetailBean {

    private String agreementNo;
    private String consignorCompanyName;
    /**
     * Boxed Long, so an unset creation time reads as null rather than 0; unboxing it into a long
     * while still unset throws a NullPointerException.
     */
    private Long createTime;
    /**
     * A primitive long, so a bean whose deposit was never set reads back as 0, the same as a
     * deposit set to zero; the two cases cannot be told apart from this field alone.
     */
    private long deposit;
    /**
     * Also a primitive long, so it defaults to 0, unlike receiptCode in the receipt bean, which is
     * a boxed Long and defaults to null.
     */
    private long depositCode;
    /**
     * Defaults to false when never set, so an unset bean and one whose status was set to false
     * look the same.
     */
    private boolean depositStatus;
    /**
     * Kept separately from deposit; neither setter checks or updates the other, so a caller
     * comparing the two must read both.
     */
    private long needDeposit;
    /**
     * A single history object rather than a list, so storing a new one replaces the previous
     * reference entirely.
     */
    private OperationHistoryBean operationHistory;
    /**
     * Plain int codes; this class attaches no meaning to the numbers and accepts any int,
     * including negatives.
     */
    private int orderBusinessType;
    /**
     * Stored as free text; no numeric parsing or format check happens here.
     */
    private String payment;
    private String reportDailyNo;
    private String shipmentNo;
    /**
     * Boxed Long; nothing sums the cost list into this value or checks the two against each other,
     * so they can disagree.
     */
    private Long shipmentPriceCent;
    /**
     * An int, while the task's taskStatus is a long; copying that value into this field needs an
     * explicit cast, which silently drops the high bits of anything above 2,147,483,647.
     */
    private int shipmentStatus;
    private int shipmentType;
    private TaskRespBoBean taskRespBo;
    private int tradeType;
    /**
     * This list and the three below stay null until their setters run, so a caller iterating them
     * must handle null as well as empty.
     */
    private List<RequestReceiptBean> receiptList;
    private List<ShipmentAttachListBean> shipmentAttachList;
    private List<ShipmentCostListBean> shipmentCostList;
    private List<ShipmentRequestGoodsListBean> shipmentRequestGoodsList;

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getConsignorCompanyName() {
        return consignorCompanyName;
    }

    public void setConsignorCompanyName(String consignorCompanyName) {
        this.consignorCompanyName = consignorCompanyName;
    }

    /**
     * Returns the boxed value as stored, so the result may be null.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public long getDepositCode() {
        return depositCode;
    }

    public void setDepositCode(long depositCode) {
        this.depositCode = depositCode;
    }

    /**
     * Uses the JavaBeans "is" prefix because the field is a primitive boolean, so bean
     * introspection sees the property as depositStatus.
     */
    public boolean isDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(boolean depositStatus) {
        this.depositStatus = depositStatus;
    }

    public long getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(long needDeposit) {
        this.needDeposit = needDeposit;
    }

    public OperationHistoryBean getOperationHistory() {
        return operationHistory;
    }

    public void setOperationHistory(OperationHistoryBean operationHistory) {
        this.operationHistory = operationHistory;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getReportDailyNo() {
        return reportDailyNo;
    }

    public void setReportDailyNo(String reportDailyNo) {
        this.reportDailyNo = reportDailyNo;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    /**
     * May return null; a caller doing arithmetic on it must check first, because auto-unboxing a
     * null Long throws.
     */
    public Long getShipmentPriceCent() {
        return shipmentPriceCent;
    }

    public void setShipmentPriceCent(Long shipmentPriceCent) {
        this.shipmentPriceCent = shipmentPriceCent;
    }

    public int getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(int shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public int getShipmentType() {
        return shipmentType;
    }

    public void setShipmentType(int shipmentType) {
        this.shipmentType = shipmentType;
    }

    public TaskRespBoBean getTaskRespBo() {
        return taskRespBo;
    }

    public void setTaskRespBo(TaskRespBoBean taskRespBo) {
        this.taskRespBo = taskRespBo;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Hands back the same list object the bean holds, not a copy, so a caller that adds or removes
     * entries changes this bean's contents.
     */
    public List<RequestReceiptBean> getReceiptList() {
        return receiptList;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * through the getter.
     */
    public void setReceiptList(List<RequestReceiptBean> receiptList) {
        this.receiptList = receiptList;
    }

    public List<ShipmentAttachListBean> getShipmentAttachList() {
        return shipmentAttachList;
    }

    public void setShipmentAttachList(List<ShipmentAttachListBean> shipmentAttachList) {
        this.shipmentAttachList = shipmentAttachList;
    }

    public List<ShipmentCostListBean> getShipmentCostList() {
        return shipmentCostList;
    }

    public void setShipmentCostList(List<ShipmentCostListBean> shipmentCostList) {
        this.shipmentCostList = shipmentCostList;
    }

    public List<ShipmentRequestGoodsListBean> getShipmentRequestGoodsList() {
        return shipmentRequestGoodsList;
    }

    public void setShipmentRequestGoodsList(List<ShipmentRequestGoodsListBean> shipmentRequestGoodsList) {
        this.shipmentRequestGoodsList = shipmentRequestGoodsList;
    }

    /**
     * One recorded operation on the waybill; like the outer bean it only stores values and
     * enforces no relation between its fields.
     */
    public static class OperationHistoryBean {

        private String cancelType;
        /**
         * A primitive long, so it reads as 0 when unset; code that treats 0 as a real identity
         * type cannot tell it from a missing value.
         */
        private long identityType;
        private String name;
        private String reason;
        private String remark;
        /**
         * Boxed, so a missing time reads as null rather than 0.
         */
        private Long time;
        private String user;
        /**
         * This string list and receiptUploadFileId below are separate lists; nothing here keeps
         * them the same length or pairs the entry at index i of one with index i of the other.
         */
        private List<String> url;
        /**
         * A list of boxed Long, so individual entries may themselves be null.
         */
        private List<Long> receiptUploadFileId;

        public String getCancelType() {
            return cancelType;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public long getIdentityType() {
            return identityType;
        }

        public void setIdentityType(long identityType) {
            this.identityType = identityType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns the stored list reference directly, and the result is null until the setter
         * runs.
         */
        public List<Long> getReceiptUploadFileId() {
            return receiptUploadFileId;
        }

        public void setReceiptUploadFileId(List<Long> receiptUploadFileId) {
            this.receiptUploadFileId = receiptUploadFileId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }

    /**
     * One receipt entry in the outer receiptList; its audit, reject and upload fields are
     * independent, so a rejected receipt may still carry an audit time or none at all.
     */
    public static class RequestReceiptBean {

        /**
         * This and uploadTime are boxed Longs, so either can be null while the other is set; no
         * ordering between them is checked.
         */
        private Long auditTime;
        private String auditor;
        private Long auditorId;
        /**
         * Stored as an int rather than a boolean, so values other than 0 and 1 are accepted; the
         * same holds for uploadPhoto below.
         */
        private int mailBack;
        private String receiptAddress;
        /**
         * Any int is accepted; nothing here ties this status to the rejectReason or rejectType
         * fields being filled.
         */
        private int receiptAuditStatus;
        /**
         * Boxed, so unlike depositCode on the outer bean it can be null.
         */
        private Long receiptCode;
        private String receipter;
        private String receipterPhone;
        /**
         * Free text paired with the rejectType string below; both may be null independently.
         */
        private String rejectReason;
        private String rejectType;
        /**
         * A String identifier, while auditorId above is a Long; callers comparing ids across beans
         * must convert types.
         */
        private String requestId;
        private int uploadPhoto;
        private Long uploadTime;

        public Long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(Long auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public Long getAuditorId() {
            return auditorId;
        }

        public void setAuditorId(Long auditorId) {
            this.auditorId = auditorId;
        }

        public int getMailBack() {
            return mailBack;
        }

        public void setMailBack(int mailBack) {
            this.mailBack = mailBack;
        }

        public String getReceiptAddress() {
            return receiptAddress;
        }

        public void setReceiptAddress(String receiptAddress) {
            this.receiptAddress = receiptAddress;
        }

        public int getReceiptAuditStatus() {
            return receiptAuditStatus;
        }

        public void setReceiptAuditStatus(int receiptAuditStatus) {
            this.receiptAuditStatus = receiptAuditStatus;
        }

        public Long getReceiptCode() {
            return receiptCode;
        }

        public void setReceiptCode(Long receiptCode) {
            this.receiptCode = receiptCode;
        }

        public String getReceipter() {
            return receipter;
        }

        public void setReceipter(String receipter) {
            this.receipter = receipter;
        }

        public String getReceipterPhone() {
            return receipterPhone;
        }

        public void setReceipterPhone(String receipterPhone) {
            this.receipterPhone = receipterPhone;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getRejectType() {
            return rejectType;
        }

        public void setRejectType(String rejectType) {
            this.rejectType = rejectType;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public int getUploadPhoto() {
            return uploadPhoto;
        }

        public void setUploadPhoto(int uploadPhoto) {
            this.uploadPhoto = uploadPhoto;
        }

        public Long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(Long uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * One attachment row for the shipment; entries are read as key/value pairs grouped by catalog
     * and group number.
     */
    public static class ShipmentAttachListBean {

        private String attachCatalog;
        /**
         * A primitive int, so an unset group reads as 0 and lands together with rows explicitly in
         * group 0.
         */
        private int attachGroup;
        private String attachItem;
        /**
         * This key and the value below are both strings; any number or flag kept in the value must
         * be parsed by the reader.
         */
        private String attachKey;
        private String attachValue;
        /**
         * Here the creation time is a String, whereas the outer bean and the cost bean keep
         * createTime as a Long; callers moving times between them must convert.
         */
        private String createTime;
        private String creator;
        private String creatorId;
        /**
         * An int flag defaulting to 0, so an attachment never given a flag reads the same as one
         * set to 0.
         */
        private int enabledFlag;
        /**
         * A String id, unlike the numeric ids in the task beans.
         */
        private String id;
        /**
         * A string; nothing here checks that it matches the outer bean's shipmentNo or any other
         * field.
         */
        private String shipmentId;
        private String traceId;
        private String updateTime;
        private String updater;
        private String updaterId;

        public String getAttachCatalog() {
            return attachCatalog;
        }

        public void setAttachCatalog(String attachCatalog) {
            this.attachCatalog = attachCatalog;
        }

        public int getAttachGroup() {
            return attachGroup;
        }

        public void setAttachGroup(int attachGroup) {
            this.attachGroup = attachGroup;
        }

        public String getAttachItem() {
            return attachItem;
        }

        public void setAttachItem(String attachItem) {
            this.attachItem = attachItem;
        }

        public String getAttachKey() {
            return attachKey;
        }

        public void setAttachKey(String attachKey) {
            this.attachKey = attachKey;
        }

        public String getAttachValue() {
            return attachValue;
        }

        public void setAttachValue(String attachValue) {
            this.attachValue = attachValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShipmentId() {
            return shipmentId;
        }

        public void setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * One cost line; its amounts are stored side by side with no arithmetic, so the taxed and
     * untaxed values are not checked against costCent.
     */
    public static class ShipmentCostListBean {

        /**
         * Boxed Long and may be null, while excludeTaxCent is a primitive long and reads 0 when
         * unset.
         */
        private Long costCent;
        private String costItem;
        private int costType;
        /**
         * A Long timestamp, while updateTime further down in this same class is a String, so the
         * two cannot be compared without conversion.
         */
        private Long createTime;
        private String creator;
        private String creatorId;
        private int enabledFlag;
        /**
         * Holds up to 9,223,372,036,854,775,807, far more than the int taxCostCent beside it.
         */
        private long excludeTaxCent;
        /**
         * An int code, separate from costType above; any combination of the two is accepted.
         */
        private int feeType;
        private String id;
        private String shipmentId;
        /**
         * An int, capped at 2,147,483,647; a value above that cannot be stored here, and narrowing
         * a larger long into it wraps to a wrong number.
         */
        private int taxCostCent;
        /**
         * An int with no scale stated in this class, so a fractional rate cannot be stored unless
         * the caller scales it first.
         */
        private int taxRate;
        private String traceId;
        private String updateTime;
        private String updater;
        private String updaterId;

        public Long getCostCent() {
            return costCent;
        }

        public void setCostCent(Long costCent) {
            this.costCent = costCent;
        }

        public String getCostItem() {
            return costItem;
        }

        public void setCostItem(String costItem) {
            this.costItem = costItem;
        }

        public int getCostType() {
            return costType;
        }

        public void setCostType(int costType) {
            this.costType = costType;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public long getExcludeTaxCent() {
            return excludeTaxCent;
        }

        public void setExcludeTaxCent(long excludeTaxCent) {
            this.excludeTaxCent = excludeTaxCent;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShipmentId() {
            return shipmentId;
        }

        public void setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
        }

        public int getTaxCostCent() {
            return taxCostCent;
        }

        public void setTaxCostCent(int taxCostCent) {
            this.taxCostCent = taxCostCent;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(int taxRate) {
            this.taxRate = taxRate;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * One line of requested goods; quantities and prices are stored as given, and nothing here
     * computes totals.
     */
    public static class ShipmentRequestGoodsListBean {

        /**
         * An int, while other money fields on these beans are long or Long; amounts above
         * 2,147,483,647 do not fit.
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
         * Stored as a whole-number long, so any fraction must be scaled by the caller before it is
         * stored; the same applies to goodsItemGrossWeight below.
         */
        private long goodsItemCube;
        private long goodsItemGrossWeight;
        private String id;
        /**
         * An int mode code that sits beside unitPrice; no rule in this class ties the two
         * together.
         */
        private int priceMode;
        private String shipmentId;
        /**
         * Defaults to 0 when unset, which reads the same as an explicit zero packages.
         */
        private long totalNumberOfPackages;
        private String traceId;
        /**
         * An int; nothing multiplies it by the package count, weight or cube to produce
         * accountReceivable.
         */
        private int unitPrice;
        private String updateTime;
        private String updater;
        private String updaterId;

        public int getAccountReceivable() {
            return accountReceivable;
        }

        public void setAccountReceivable(int accountReceivable) {
            this.accountReceivable = accountReceivable;
        }

        public String getCargoRequestId() {
            return cargoRequestId;
        }

        public void setCargoRequestId(String cargoRequestId) {
            this.cargoRequestId = cargoRequestId;
        }

        public String getCargoTypeClassificationCode() {
            return cargoTypeClassificationCode;
        }

        public void setCargoTypeClassificationCode(String cargoTypeClassificationCode) {
            this.cargoTypeClassificationCode = cargoTypeClassificationCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getDescriptionOfGoods() {
            return descriptionOfGoods;
        }

        public void setDescriptionOfGoods(String descriptionOfGoods) {
            this.descriptionOfGoods = descriptionOfGoods;
        }

        public int getEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(int enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public long getGoodsItemCube() {
            return goodsItemCube;
        }

        public void setGoodsItemCube(long goodsItemCube) {
            this.goodsItemCube = goodsItemCube;
        }

        public long getGoodsItemGrossWeight() {
            return goodsItemGrossWeight;
        }

        public void setGoodsItemGrossWeight(long goodsItemGrossWeight) {
            this.goodsItemGrossWeight = goodsItemGrossWeight;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPriceMode() {
            return priceMode;
        }

        public void setPriceMode(int priceMode) {
            this.priceMode = priceMode;
        }

        public String getShipmentId() {
            return shipmentId;
        }

        public void setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
        }

        public long getTotalNumberOfPackages() {
            return totalNumberOfPackages;
        }

        public void setTotalNumberOfPackages(long totalNumberOfPackages) {
            this.totalNumberOfPackages = totalNumberOfPackages;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Carries the vehicle, driver, route measures and tracking ids of the task attached to the
     * waybill, plus its start operation and transit points.
     */
    public static class TaskRespBoBean {

        /**
         * Boxed, as are estimateDurationSecond and the meter fields; the unit appears only in the
         * name, and the type does not enforce it.
         */
        private Long actualDurationSecond;
        private Long actualMeter;
        /**
         * Three separate boxed tracking ids; any of them can be null independently of the others.
         */
        private Long amapServiceId;
        private Long amapTerminalId;
        private Long amapTrackId;
        /**
         * These int flags (autoFence, isOrderly, plan) accept any int, not only 0 and 1.
         */
        private int autoFence;
        private String driverName;
        private String driverPhone;
        /**
         * A String, whereas startCode is a Long; code matching start and end codes must convert
         * one side.
         */
        private String endCode;
        private Long estimateDurationSecond;
        private Long estimateMeter;
        private int isOrderly;
        private int plan;
        /**
         * Another boxed track id, independent of the three above.
         */
        private Long pxxTrackId;
        private Long startCode;
        private StartOperationBean startOperation;
        /**
         * A primitive long here, while StartOperationBean keeps its taskId as a String, so
         * matching the two needs a conversion such as Long.parseLong, which throws on non-numeric
         * text.
         */
        private long taskId;
        /**
         * A long, unlike the int shipmentStatus on the outer bean.
         */
        private long taskStatus;
        private String trailerVehicleNumber;
        /**
         * Boxed, so it can be null even when vehicleNumber is set.
         */
        private Long vehicleId;
        /**
         * A String, so the length is not numeric here and must be parsed by any reader that
         * compares lengths.
         */
        private String vehicleLength;
        private String vehicleNumber;
        private String vehiclePlateColorCode;
        private String vehicleType;
        /**
         * Null until set; like the other lists it is handed out and stored by reference.
         */
        private List<TransitPointsBean> transitPoints;

        public Long getActualDurationSecond() {
            return actualDurationSecond;
        }

        public void setActualDurationSecond(Long actualDurationSecond) {
            this.actualDurationSecond = actualDurationSecond;
        }

        public Long getActualMeter() {
            return actualMeter;
        }

        public void setActualMeter(Long actualMeter) {
            this.actualMeter = actualMeter;
        }

        public Long getAmapServiceId() {
            return amapServiceId;
        }

        public void setAmapServiceId(Long amapServiceId) {
            this.amapServiceId = amapServiceId;
        }

        public Long getAmapTerminalId() {
            return amapTerminalId;
        }

        public void setAmapTerminalId(Long amapTerminalId) {
            this.amapTerminalId = amapTerminalId;
        }

        public Long getAmapTrackId() {
            return amapTrackId;
        }

        public void setAmapTrackId(Long amapTrackId) {
            this.amapTrackId = amapTrackId;
        }

        public int getAutoFence() {
            return autoFence;
        }

        public void setAutoFence(int autoFence) {
            this.autoFence = autoFence;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getEndCode() {
            return endCode;
        }

        public void setEndCode(String endCode) {
            this.endCode = endCode;
        }

        public Long getEstimateDurationSecond() {
            return estimateDurationSecond;
        }

        public void setEstimateDurationSecond(Long estimateDurationSecond) {
            this.estimateDurationSecond = estimateDurationSecond;
        }

        public Long getEstimateMeter() {
            return estimateMeter;
        }

        public void setEstimateMeter(Long estimateMeter) {
            this.estimateMeter = estimateMeter;
        }

        /**
         * Named with a "get" prefix because the field is an int rather than a boolean; bean
         * introspection exposes the property as isOrderly.
         */
        public int getIsOrderly() {
            return isOrderly;
        }

        public void setIsOrderly(int isOrderly) {
            this.isOrderly = isOrderly;
        }

        public int getPlan() {
            return plan;
        }

        public void setPlan(int plan) {
            this.plan = plan;
        }

        public Long getPxxTrackId() {
            return pxxTrackId;
        }

        public void setPxxTrackId(Long pxxTrackId) {
            this.pxxTrackId = pxxTrackId;
        }

        public Long getStartCode() {
            return startCode;
        }

        public void setStartCode(Long startCode) {
            this.startCode = startCode;
        }

        /**
         * Returns the nested bean by reference, so changes to it affect this task.
         */
        public StartOperationBean getStartOperation() {
            return startOperation;
        }

        public void setStartOperation(StartOperationBean startOperation) {
            this.startOperation = startOperation;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public long getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(long taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTrailerVehicleNumber() {
            return trailerVehicleNumber;
        }

        public void setTrailerVehicleNumber(String trailerVehicleNumber) {
            this.trailerVehicleNumber = trailerVehicleNumber;
        }

        public Long getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Long vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getVehiclePlateColorCode() {
            return vehiclePlateColorCode;
        }

        public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
            this.vehiclePlateColorCode = vehiclePlateColorCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Returns the held list itself; callers sorting it change the order stored in this task.
         */
        public List<TransitPointsBean> getTransitPoints() {
            return transitPoints;
        }

        public void setTransitPoints(List<TransitPointsBean> transitPoints) {
            this.transitPoints = transitPoints;
        }

        /**
         * The operation recorded at the task's start; its child operations sit in operationChilds,
         * and its position is kept as text coordinates.
         */
        public static class StartOperationBean {

            private Long driverId;
            private String driverName;
            /**
             * A Long here but a String in TaskRespBoBean; a numeric phone drops leading zeros, so
             * a number written as 0123 comes back as 123.
             */
            private Long driverPhone;
            private String estimateTime;
            private Long id;
            /**
             * An int flag defaulting to 0, accepting any int.
             */
            private int isLate;
            private String operationAbnormalDesc;
            /**
             * Set on its own; nothing keeps it equal to the size of operationChilds, so a reader
             * wanting the real count should check the list.
             */
            private int operationChildNum;
            /**
             * Null until set and shared by reference like the other lists.
             */
            private List<OperationChildsBean> operationChilds;
            private int operationStatus;
            private String operationTime;
            private int operationType;
            /**
             * Latitude and longitude are kept as Strings, so callers must parse them; a malformed
             * value surfaces only at parse time, for example as a NumberFormatException from
             * Double.parseDouble.
             */
            private String pointLat;
            private String pointLon;
            /**
             * An int defaulting to 0, separate from transitSort below; an unset sort collides with
             * an explicit 0 when ordering.
             */
            private int sort;
            private String taskChildId;
            /**
             * A String, unlike the long taskId on TaskRespBoBean.
             */
            private String taskId;
            private String transitAddress;
            private String transitContacts;
            private String transitContactsPhone;
            /**
             * Boxed, so it may be null when the operation has no transit point id.
             */
            private Long transitPointId;
            private int transitSort;

            public Long getDriverId() {
                return driverId;
            }

            public void setDriverId(Long driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public Long getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(Long driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getEstimateTime() {
                return estimateTime;
            }

            public void setEstimateTime(String estimateTime) {
                this.estimateTime = estimateTime;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public int getIsLate() {
                return isLate;
            }

            public void setIsLate(int isLate) {
                this.isLate = isLate;
            }

            public String getOperationAbnormalDesc() {
                return operationAbnormalDesc;
            }

            public void setOperationAbnormalDesc(String operationAbnormalDesc) {
                this.operationAbnormalDesc = operationAbnormalDesc;
            }

            public int getOperationChildNum() {
                return operationChildNum;
            }

            public void setOperationChildNum(int operationChildNum) {
                this.operationChildNum = operationChildNum;
            }

            public List<OperationChildsBean> getOperationChilds() {
                return operationChilds;
            }

            public void setOperationChilds(List<OperationChildsBean> operationChilds) {
                this.operationChilds = operationChilds;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            public String getOperationTime() {
                return operationTime;
            }

            public void setOperationTime(String operationTime) {
                this.operationTime = operationTime;
            }

            public int getOperationType() {
                return operationType;
            }

            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }

            public String getPointLat() {
                return pointLat;
            }

            public void setPointLat(String pointLat) {
                this.pointLat = pointLat;
            }

            public String getPointLon() {
                return pointLon;
            }

            public void setPointLon(String pointLon) {
                this.pointLon = pointLon;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTaskChildId() {
                return taskChildId;
            }

            public void setTaskChildId(String taskChildId) {
                this.taskChildId = taskChildId;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTransitAddress() {
                return transitAddress;
            }

            public void setTransitAddress(String transitAddress) {
                this.transitAddress = transitAddress;
            }

            public String getTransitContacts() {
                return transitContacts;
            }

            public void setTransitContacts(String transitContacts) {
                this.transitContacts = transitContacts;
            }

            public String getTransitContactsPhone() {
                return transitContactsPhone;
            }

            public void setTransitContactsPhone(String transitContactsPhone) {
                this.transitContactsPhone = transitContactsPhone;
            }

            public Long getTransitPointId() {
                return transitPointId;
            }

            public void setTransitPointId(Long transitPointId) {
                this.transitPointId = transitPointId;
            }

            /**
             * Returns 0 when never set, indistinguishable from a transit point explicitly placed
             * at position 0.
             */
            public int getTransitSort() {
                return transitSort;
            }

            public void setTransitSort(int transitSort) {
                this.transitSort = transitSort;
            }
        }

    }
}
