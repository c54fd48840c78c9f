/*
 * Groups amount details by day. The outer bean holds an optionDay string, a total tranAmt and a
 * list of DetailsBean entries. Each entry carries its own amounts, description, date strings,
 * identifiers and a title flag. The outer tranAmt is a long, while DetailsBean's tranAmt is a
 * double, so they are separate fields of different types despite the shared name. Only DetailsBean
 * implements Serializable.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

public class QuerySummaryAmtListBean {
    private String optionDay;
    private long tranAmt;
    /**
     * No initializer, so getDetails returns null until setDetails has been called.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getOptionDay() {
        return optionDay;
    }

    public long getTranAmt() {
        return tranAmt;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setOptionDay(String optionDay) {
        this.optionDay = optionDay;
    }

    public void setTranAmt(long tranAmt) {
        this.tranAmt = tranAmt;
    }

    /**
     * Implements Serializable, and all of its fields are primitives or Strings, so default Java
     * serialization covers every one of them, including tranAmt declared at the bottom.
     */
    public static class DetailsBean implements Serializable {
        private double allTranAmt;
        private String amtDesc;
        private String dateTime;
        private String optionDay;
        private String shipmentNo;
        /**
         * Exposed through isTitle() and setTitle(boolean), so under JavaBeans naming the property
         * is called title rather than isTitle.
         */
        private boolean isTitle;
        private double walletType;
        private String detailNo;
        private long businessId;

        public double getAllTranAmt() {
            return allTranAmt;
        }

        public String getAmtDesc() {
            return amtDesc;
        }

        public long getBusinessId() {
            return businessId;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDetailNo() {
            return detailNo;
        }

        public String getOptionDay() {
            return optionDay;
        }

        public String getShipmentNo() {
            return shipmentNo;
        }

        /**
         * Returns DetailsBean's own double tranAmt, declared at the end of this class, not the
         * long total of the outer bean.
         */
        public double getTranAmt() {
            return tranAmt;
        }

        public double getWalletType() {
            return walletType;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setAllTranAmt(double allTranAmt) {
            this.allTranAmt = allTranAmt;
        }

        public void setAmtDesc(String amtDesc) {
            this.amtDesc = amtDesc;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDetailNo(String detailNo) {
            this.detailNo = detailNo;
        }

        public void setOptionDay(String optionDay) {
            this.optionDay = optionDay;
        }

        public void setShipmentNo(String shipmentNo) {
            this.shipmentNo = shipmentNo;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        public void setTranAmt(double tranAmt) {
            this.tranAmt = tranAmt;
        }

        public void setWalletType(double walletType) {
            this.walletType = walletType;
        }

        /**
         * Declared after the methods, which Java allows; this double field is the one getTranAmt
         * and setTranAmt in DetailsBean read and write.
         */
        private double tranAmt;
    }
}
