/*
 * Holds a list of deposit records, each a RowsBean of plain values. The class does no checking,
 * computing or copying, and its getters hand back exactly what the setters stored.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 可赎回保证金列表
 */
public class GetRansomDepositListBean {

    /**
     * Stays null until setRows is called, so callers reading rows must handle null as well as an
     * empty list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the caller's list reference, not a copy, so later changes to that list show
        // through getRows.
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Amount is held as a whole long; the class does no unit conversion or formatting.
         */
        private long depositAmount;
        private String depositDescription;
        private int depositStatus;
        private long id;
        /**
         * Time is kept as the text given; nothing here parses or validates it.
         */
        private String operateTime;
        private String paymentType;
        private String statusDescription;

        public long getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(long depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getDepositDescription() {
            return depositDescription;
        }

        public void setDepositDescription(String depositDescription) {
            this.depositDescription = depositDescription;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }
    }
}
