/*
 * Holds an account-balance reply: five balance figures as long integers plus two lists, the
 * account stream and the freeze stream. Rows of both lists extend BaseRowsBean, which carries the
 * transaction fields they share. Each row type adds its own name, bank, sequence, remark and
 * update-time fields. Only BaseRowsBean implements Serializable, so a row of either list can go
 * into a Bundle or Intent, while the outer reply and the two list holders cannot.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 账户余额与流水
 */
public class AcctBalanceAndStreamBean {

    /**
     * The five balance figures are longs set independently; nothing here derives one from another
     * or checks that they add up. If never set, they stay 0.
     */
    private long balanceFrozenCent;
    private long balanceUsableCent;
    private long balanceWithdrawableCent;
    /**
     * Unlike its neighbours this name has no Cent suffix, though it is the same long type.
     */
    private long bondAmt;
    private long withdrawalFrozedCent;
    /**
     * Either holder is null when never set, so callers check it before calling getRows.
     */
    private AcctStreamBean acctStream;
    private FreezeStreamBean freezeStream;

    public long getBalanceFrozenCent() {
        return balanceFrozenCent;
    }

    public void setBalanceFrozenCent(long balanceFrozenCent) {
        this.balanceFrozenCent = balanceFrozenCent;
    }

    public long getBalanceUsableCent() {
        return balanceUsableCent;
    }

    public void setBalanceUsableCent(long balanceUsableCent) {
        this.balanceUsableCent = balanceUsableCent;
    }

    public long getBalanceWithdrawableCent() {
        return balanceWithdrawableCent;
    }

    public void setBalanceWithdrawableCent(long balanceWithdrawableCent) {
        this.balanceWithdrawableCent = balanceWithdrawableCent;
    }

    public long getBondAmt() {
        return bondAmt;
    }

    public void setBondAmt(long bondAmt) {
        this.bondAmt = bondAmt;
    }

    public long getWithdrawalFrozedCent() {
        return withdrawalFrozedCent;
    }

    public void setWithdrawalFrozedCent(long withdrawalFrozedCent) {
        this.withdrawalFrozedCent = withdrawalFrozedCent;
    }

    /**
     * Returns the held object itself, so changes made through it show in this bean.
     */
    public AcctStreamBean getAcctStream() {
        return acctStream;
    }

    public void setAcctStream(AcctStreamBean acctStream) {
        this.acctStream = acctStream;
    }

    public FreezeStreamBean getFreezeStream() {
        return freezeStream;
    }

    public void setFreezeStream(FreezeStreamBean freezeStream) {
        this.freezeStream = freezeStream;
    }

    /**
     * The only Serializable type here. Both RowsBean classes inherit it and add only String
     * fields, so a row can go into a Bundle or Intent whole.
     */
    public static class BaseRowsBean implements Serializable {
        /**
         * businessId and tranId are longs, so ids beyond Integer.MAX_VALUE are kept intact.
         */
        private long businessId;
        private String businessType;
        private String createTime;
        /**
         * depositAmount, fundAmtCent and tranAmtCent are separate longs; this class never relates
         * them to each other.
         */
        private long depositAmount;
        private String freezeType;
        private long fundAmtCent;
        /**
         * incomeForIn, tranCategory and tranStatus are raw ints with no constants here. An unset
         * one reads 0, the same as a sent 0.
         */
        private int incomeForIn;
        /**
         * All time fields are Strings; no parsing or format check happens in this class.
         */
        private String operateTime;
        private long tranAmtCent;
        private int tranCategory;
        private long tranId;
        private int tranStatus;
        private String tranTime;

        public long getBusinessId() {
            return businessId;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(long depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getFreezeType() {
            return freezeType;
        }

        public void setFreezeType(String freezeType) {
            this.freezeType = freezeType;
        }

        public long getFundAmtCent() {
            return fundAmtCent;
        }

        public void setFundAmtCent(long fundAmtCent) {
            this.fundAmtCent = fundAmtCent;
        }

        public int getIncomeForIn() {
            return incomeForIn;
        }

        public void setIncomeForIn(int incomeForIn) {
            this.incomeForIn = incomeForIn;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public long getTranAmtCent() {
            return tranAmtCent;
        }

        public void setTranAmtCent(long tranAmtCent) {
            this.tranAmtCent = tranAmtCent;
        }

        public int getTranCategory() {
            return tranCategory;
        }

        public void setTranCategory(int tranCategory) {
            this.tranCategory = tranCategory;
        }

        public long getTranId() {
            return tranId;
        }

        public void setTranId(long tranId) {
            this.tranId = tranId;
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
    }

    /**
     * Both list holders declare an inner class named RowsBean, so code that uses both must write
     * AcctStreamBean.RowsBean and FreezeStreamBean.RowsBean in full.
     */
    public static class AcctStreamBean {
        private List<RowsBean> rows;

        /**
         * The list is returned as held, not copied, and is null when never set; an empty list is a
         * different case.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Adds inUserName, inBankNo and inBankName to the base fields. frontSeqNo, remark and
         * updateTime are declared again in FreezeStreamBean.RowsBean rather than in the base
         * class, so code working through BaseRowsBean cannot read them.
         */
        public static class RowsBean extends BaseRowsBean {
            private String inUserName;
            private String inBankNo;
            private String inBankName;
            private String frontSeqNo;
            private String remark;
            private String updateTime;

            public String getInUserName() {
                return inUserName;
            }

            public void setInUserName(String inUserName) {
                this.inUserName = inUserName;
            }

            public String getInBankNo() {
                return inBankNo;
            }

            public void setInBankNo(String inBankNo) {
                this.inBankNo = inBankNo;
            }

            public String getInBankName() {
                return inBankName;
            }

            public void setInBankName(String inBankName) {
                this.inBankName = inBankName;
            }

            public String getFrontSeqNo() {
                return frontSeqNo;
            }

            public void setFrontSeqNo(String frontSeqNo) {
                this.frontSeqNo = frontSeqNo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }

    /**
     * Same shape as AcctStreamBean, but its rows are FreezeStreamBean.RowsBean.
     */
    public static class FreezeStreamBean {
        private List<RowsBean> rows;

        /**
         * Returned as held, not copied, and null when never set.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Adds userName, bankCardNo and bankName to the base fields. Their names differ from the
         * account row's inUserName, inBankNo and inBankName.
         */
        public static class RowsBean extends BaseRowsBean {
            private String userName;
            private String bankCardNo;
            private String bankName;
            private String frontSeqNo;
            /**
             * A String kept apart from the int tranStatus it inherits; nothing here links the two.
             */
            private String status;
            private String remark;
            private String updateTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getFrontSeqNo() {
                return frontSeqNo;
            }

            public void setFrontSeqNo(String frontSeqNo) {
                this.frontSeqNo = frontSeqNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
