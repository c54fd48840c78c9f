/*
 * Holds one page of bidding results: page counters as ints and a list of rows, each row carrying
 * quote, deposit and status fields plus a list of shipment views. Data enters the tree only
 * through the setters. Nothing computes pageTotal from rowTotal and pageSize, so the three
 * counters hold whatever was set, and an empty or null rows list is stored unchanged. None of the
 * three classes implements Serializable.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * One page of bidding results. In this file RowsBean means the nested class below, not
 * com.velnovio.transport.entity.RowsBean, because a member type shadows a same-named type from the
 * package.
 */
public class SearchBiddingBean {

    /**
     * Counters are ints that default to 0; if a caller derives pageTotal, it must round up, e.g.
     * rowTotal 45 with pageSize 20 gives (45 + 20 - 1) / 20 = 3 pages, and a pageSize of 0 would
     * divide by zero.
     */
    private int page;
    private int pageSize;
    private int pageTotal;
    private int rowTotal;
    /**
     * Null until set and returned as the same list, so edits made through getRows() change this
     * page's contents.
     */
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getRowTotal() {
        return rowTotal;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setRowTotal(int rowTotal) {
        this.rowTotal = rowTotal;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Bidding row whose numeric fields are primitives that read 0 until set, except
     * shipmentPriceCent, which is a nullable Long; the String fields stay null until set.
     */
    public static class RowsBean {

        /**
         * The count is stored as given and nothing here decrements it, so a row set to 90 still
         * reads 90 a minute later.
         */
        private long biddingFinishRestSecond;
        private String biddingNo;
        private String vehicleType;
        private int vehicleLength;
        /**
         * quoteAmount, deposit and needDeposit are longs with no unit stated in this class, and
         * nothing here converts between them and shipmentPriceCent.
         */
        private long quoteAmount;
        /**
         * picketageTime is a String while picketageLastTime is a long; they are separate values
         * that no setter keeps in step.
         */
        private String picketageTime;
        private long deposit;
        /**
         * upload is a primitive long here, so it reads 0 when unset, whereas the top-level
         * RowsBean keeps upload as a nullable Long.
         */
        private long upload;
        private String remark;
        private String biddingId;
        private long quoteStatus;
        private long policy;
        private long needDeposit;
        private long depositCode;
        private int tradeType;
        private long receiptAuditStatus;
        private int platformUndertakeDuty;
        /**
         * This is the only boxed number in the row, so it alone can be null, and unboxing it
         * without a check throws NullPointerException.
         */
        private Long shipmentPriceCent;
        private long picketageLastTime;
        /**
         * Null until set; each entry carries its own price, distance and end points, separate from
         * the row's fields.
         */
        private List<BiddingShipmentViewListBean> biddingShipmentViewList;

        public long getBiddingFinishRestSecond() {
            return biddingFinishRestSecond;
        }

        public String getBiddingNo() {
            return biddingNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public int getVehicleLength() {
            return vehicleLength;
        }

        public long getQuoteAmount() {
            return quoteAmount;
        }

        public String getPicketageTime() {
            return picketageTime;
        }

        public long getDeposit() {
            return deposit;
        }

        public long getUpload() {
            return upload;
        }

        public String getRemark() {
            return remark;
        }

        public String getBiddingId() {
            return biddingId;
        }

        public long getQuoteStatus() {
            return quoteStatus;
        }

        public long getPolicy() {
            return policy;
        }

        public long getNeedDeposit() {
            return needDeposit;
        }

        public long getDepositCode() {
            return depositCode;
        }

        public int getTradeType() {
            return tradeType;
        }

        public long getReceiptAuditStatus() {
            return receiptAuditStatus;
        }

        public int getPlatformUndertakeDuty() {
            return platformUndertakeDuty;
        }

        public Long getShipmentPriceCent() {
            return shipmentPriceCent;
        }

        public long getPicketageLastTime() {
            return picketageLastTime;
        }

        public List<BiddingShipmentViewListBean> getBiddingShipmentViewList() {
            return biddingShipmentViewList;
        }

        public void setBiddingFinishRestSecond(long biddingFinishRestSecond) {
            this.biddingFinishRestSecond = biddingFinishRestSecond;
        }

        public void setBiddingNo(String biddingNo) {
            this.biddingNo = biddingNo;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleLength(int vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setQuoteAmount(long quoteAmount) {
            this.quoteAmount = quoteAmount;
        }

        public void setPicketageTime(String picketageTime) {
            this.picketageTime = picketageTime;
        }

        public void setDeposit(long deposit) {
            this.deposit = deposit;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setBiddingId(String biddingId) {
            this.biddingId = biddingId;
        }

        public void setQuoteStatus(long quoteStatus) {
            this.quoteStatus = quoteStatus;
        }

        public void setPolicy(long policy) {
            this.policy = policy;
        }

        public void setNeedDeposit(long needDeposit) {
            this.needDeposit = needDeposit;
        }

        public void setDepositCode(long depositCode) {
            this.depositCode = depositCode;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setReceiptAuditStatus(long receiptAuditStatus) {
            this.receiptAuditStatus = receiptAuditStatus;
        }

        public void setPlatformUndertakeDuty(int platformUndertakeDuty) {
            this.platformUndertakeDuty = platformUndertakeDuty;
        }

        public void setShipmentPriceCent(Long shipmentPriceCent) {
            this.shipmentPriceCent = shipmentPriceCent;
        }

        public void setPicketageLastTime(long picketageLastTime) {
            this.picketageLastTime = picketageLastTime;
        }

        public void setBiddingShipmentViewList(List<BiddingShipmentViewListBean> biddingShipmentViewList) {
            this.biddingShipmentViewList = biddingShipmentViewList;
        }

        /**
         * Shipment view entry: distance, payment, shipmentPrice and stopCount are ints that read 0
         * until set, point codes and addresses are Strings, and the two arrival times are nullable
         * Long values.
         */
        public static class BiddingShipmentViewListBean {

            /**
             * These are ints, so nothing above Integer.MAX_VALUE fits; casting the row's Long
             * shipmentPriceCent into shipmentPrice keeps only the low 32 bits, e.g. 4294967396L
             * becomes 100.
             */
            private int distance;
            private int payment;
            private int shipmentPrice;
            private String firstPointCode;
            private String firstPointAddress;
            /**
             * Arrival times are Long, so null means not set, and no order between the first and
             * last arrival is checked.
             */
            private Long firstPointArriveTime;
            private String lastPointCode;
            private String lastPointAddress;
            private int stopCount;
            private Long lastPointArriveTime;

            public int getDistance() {
                return distance;
            }

            public int getPayment() {
                return payment;
            }

            public int getShipmentPrice() {
                return shipmentPrice;
            }

            public String getFirstPointCode() {
                return firstPointCode;
            }

            public String getFirstPointAddress() {
                return firstPointAddress;
            }

            public Long getFirstPointArriveTime() {
                return firstPointArriveTime;
            }

            public String getLastPointCode() {
                return lastPointCode;
            }

            public String getLastPointAddress() {
                return lastPointAddress;
            }

            public int getStopCount() {
                return stopCount;
            }

            public Long getLastPointArriveTime() {
                return lastPointArriveTime;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public void setShipmentPrice(int shipmentPrice) {
                this.shipmentPrice = shipmentPrice;
            }

            public void setFirstPointCode(String firstPointCode) {
                this.firstPointCode = firstPointCode;
            }

            public void setFirstPointAddress(String firstPointAddress) {
                this.firstPointAddress = firstPointAddress;
            }

            public void setFirstPointArriveTime(Long firstPointArriveTime) {
                this.firstPointArriveTime = firstPointArriveTime;
            }

            public void setLastPointCode(String lastPointCode) {
                this.lastPointCode = lastPointCode;
            }

            public void setLastPointAddress(String lastPointAddress) {
                this.lastPointAddress = lastPointAddress;
            }

            public void setStopCount(int stopCount) {
                this.stopCount = stopCount;
            }

            public void setLastPointArriveTime(Long lastPointArriveTime) {
                this.lastPointArriveTime = lastPointArriveTime;
            }
        }
    }
}
