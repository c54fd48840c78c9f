/*
 * Holds a list of card and transfer records. Each RowsBean pairs card fields such as card number,
 * bank code and bank name with transfer fields such as amounts, status, sequence number and times.
 * The class only stores what its setters receive and returns it through getters, with no
 * formatting, masking or arithmetic.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 银行卡列表
 */
public class SearchBankCardBean {

    /**
     * Null until setRows is called; the setter keeps the caller's list, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * The card number is a String, so leading zeros are kept and no digit or length check is
         * done.
         */
        private String bankCardNo;
        private String bankCode;
        private String bankName;
        /**
         * id is a String here, unlike the long id of GetRansomDepositListBean.RowsBean, so compare
         * ids with equals.
         */
        private String id;
        private String createTime;
        /**
         * Both fundAmtCent and tranAmtCent are long and default to 0, so an unset amount cannot be
         * told apart from a real zero.
         */
        private long fundAmtCent;
        /**
         * Stored exactly as given; nothing here generates or checks it.
         */
        private String frontSeqNo;
        /**
         * The in-prefixed name, number and user fields are independent strings, each null until
         * set.
         */
        private String inBankName;
        private String inBankNo;
        private String inUserName;
        private String remark;
        /**
         * status is a String while tranStatus is an int; they are separate fields, and neither is
         * derived from the other.
         */
        private String status;
        private long tranAmtCent;
        private int tranStatus;
        /**
         * tranTime, createTime and updateTime are kept as unparsed text, so ordering them as
         * strings is correct only if they share one fixed format.
         */
        private String tranTime;
        private String updateTime;
        private String userName;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getFundAmtCent() {
            return fundAmtCent;
        }

        public void setFundAmtCent(long fundAmtCent) {
            this.fundAmtCent = fundAmtCent;
        }

        public String getFrontSeqNo() {
            return frontSeqNo;
        }

        public void setFrontSeqNo(String frontSeqNo) {
            this.frontSeqNo = frontSeqNo;
        }

        public String getInBankName() {
            return inBankName;
        }

        public void setInBankName(String inBankName) {
            this.inBankName = inBankName;
        }

        public String getInBankNo() {
            return inBankNo;
        }

        public void setInBankNo(String inBankNo) {
            this.inBankNo = inBankNo;
        }

        public String getInUserName() {
            return inUserName;
        }

        public void setInUserName(String inUserName) {
            this.inUserName = inUserName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getTranAmtCent() {
            return tranAmtCent;
        }

        public void setTranAmtCent(long tranAmtCent) {
            this.tranAmtCent = tranAmtCent;
        }

        public int getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(int tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getTranTime() {
            return tranTime;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
