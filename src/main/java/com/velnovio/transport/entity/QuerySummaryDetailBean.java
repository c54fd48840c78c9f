/*
 * Holds a paged summary as a three-level tree: one page-info object, a list of per-month
 * statistics, and a list of flow entries inside each month. Every level is a mutable holder whose
 * getters return exactly the object or list last passed to the setter, so a list read from one
 * instance is the same list that any other holder of it sees and edits. All three classes
 * implement Serializable, so the whole tree can be serialized together as long as the list
 * implementations put into it are serializable too.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;
import java.util.List;

public class QuerySummaryDetailBean implements Serializable {

    /**
     * Null until setPage is called, because nothing here creates a default PageBean, so callers
     * must check for null before reading the page counters.
     */
    private PageBean page;
    /**
     * Null until set and stored as given, so an empty list and a null list stay distinct, and
     * changes made through the returned list show up here.
     */
    private List<StatByMonthBean> statByMonth;

    public PageBean getPage() {
        return page;
    }

    public List<StatByMonthBean> getStatByMonth() {
        return statByMonth;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setStatByMonth(List<StatByMonthBean> statByMonth) {
        this.statByMonth = statByMonth;
    }

    /**
     * Page counters are held as double, so a value such as 3 comes back as 3.0 and must be cast
     * before it is used as an int index or loop bound; each counter reads 0.0 until set.
     */
    public static class PageBean implements Serializable{

        private double page;
        private double pageSize;
        private double pageTotal;
        private double rowTotal;

        public double getPage() {
            return page;
        }

        public double getPageSize() {
            return pageSize;
        }

        public double getPageTotal() {
            return pageTotal;
        }

        public double getRowTotal() {
            return rowTotal;
        }

        public void setPage(double page) {
            this.page = page;
        }

        public void setPageSize(double pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageTotal(double pageTotal) {
            this.pageTotal = pageTotal;
        }

        public void setRowTotal(double rowTotal) {
            this.rowTotal = rowTotal;
        }
    }

    /**
     * One month's bucket: year and month identify it, amount and count are primitives that read 0
     * until set, and keepFlowList holds the nested entries.
     */
    public static class StatByMonthBean implements Serializable {

        /**
         * amount is a long here while KeepFlowListBean.amount is a double, so summing entry
         * amounts into this field needs an explicit narrowing cast that drops the fraction, e.g.
         * 12.5 becomes 12.
         */
        private long amount;
        private int count;
        private int month;
        private int year;
        /**
         * Null until set; each entry carries its own year, month and count, which are kept apart
         * from this bucket's fields with no check between them.
         */
        private List<KeepFlowListBean> keepFlowList;

        public long getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public List<KeepFlowListBean> getKeepFlowList() {
            return keepFlowList;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setKeepFlowList(List<KeepFlowListBean> keepFlowList) {
            this.keepFlowList = keepFlowList;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * Entry row whose bank, business-number, time and receipt-file fields are Strings that
         * stay null until set; its numbers read 0 and isTitle reads false until set.
         */
        public static class KeepFlowListBean implements Serializable {

            private double amount;
            private String bankCardNo;
            private String bankName;
            private String businessShipmentNo;
            private String businessTradeNo;
            private int count;
            private String createTime;
            /**
             * The getter is isTitle() and the setter is setTitle(), so JavaBeans naming exposes a
             * property called title, while code that reads fields directly sees the name isTitle.
             */
            private boolean isTitle;
            private int month;
            /**
             * paymentMethod is a double, so a whole number stored here, such as 2, comes back as
             * 2.0 and needs a cast before it is used as an int.
             */
            private double paymentMethod;
            private String receiptFileId;
            private String receiptFileName;
            private String receiptFileUrl;
            /**
             * totalAmount is a long beside the double amount above; setting one never updates the
             * other, and comparing them needs a conversion.
             */
            private long totalAmount;
            private int year;

            public double getAmount() {
                return amount;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBusinessShipmentNo() {
                return businessShipmentNo;
            }

            public String getBusinessTradeNo() {
                return businessTradeNo;
            }

            public int getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getMonth() {
                return month;
            }

            public double getPaymentMethod() {
                return paymentMethod;
            }

            public String getReceiptFileId() {
                return receiptFileId;
            }

            public String getReceiptFileName() {
                return receiptFileName;
            }

            public String getReceiptFileUrl() {
                return receiptFileUrl;
            }

            public long getTotalAmount() {
                return totalAmount;
            }

            public int getYear() {
                return year;
            }

            public boolean isTitle() {
                return isTitle;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBusinessShipmentNo(String businessShipmentNo) {
                this.businessShipmentNo = businessShipmentNo;
            }

            public void setBusinessTradeNo(String businessTradeNo) {
                this.businessTradeNo = businessTradeNo;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setPaymentMethod(double paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setReceiptFileId(String receiptFileId) {
                this.receiptFileId = receiptFileId;
            }

            public void setReceiptFileName(String receiptFileName) {
                this.receiptFileName = receiptFileName;
            }

            public void setReceiptFileUrl(String receiptFileUrl) {
                this.receiptFileUrl = receiptFileUrl;
            }

            public void setTitle(boolean title) {
                isTitle = title;
            }

            public void setTotalAmount(long totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }
}
