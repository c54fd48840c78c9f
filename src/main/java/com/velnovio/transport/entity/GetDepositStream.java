/*
 * Models one page of deposit transactions plus the criteria that asked for it. The outer bean
 * holds paging numbers and the list of RowsBean results, while CriteriaBean repeats the paging
 * fields and wraps a QueryBean of filter values; each private level is reached only through the
 * getter of the level above. Paging totals are stored exactly as set: nothing here works out
 * pageTotal from rowTotal and pageSize, so keeping them consistent, for example 45 rows at
 * pageSize 20 giving pageTotal 3, is left to whoever sets them. Primitive fields read back as 0 or
 * false until set.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class GetDepositStream {

    /**
     * Despite its upper-case name this is an ordinary instance field, 0 by default and changed
     * only through setDEFAULT_PAGESIZE; nothing in the class uses it to fill pageSize.
     */
    private long DEFAULT_PAGESIZE;
    /**
     * Boolean flag exposed as isCount and setCount, following the JavaBean naming for boolean
     * properties.
     */
    private boolean count;
    private CriteriaBean criteria;
    private long page;
    private long pageSize;
    private long pageTotal;
    private long rowTotal;
    /**
     * Null until setRows is called; the setter keeps the caller's list itself.
     */
    private List<RowsBean> rows;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public long getDEFAULT_PAGESIZE() {
        return DEFAULT_PAGESIZE;
    }

    public long getPage() {
        return page;
    }

    public long getPageSize() {
        return pageSize;
    }

    public long getPageTotal() {
        return pageTotal;
    }

    public long getRowTotal() {
        return rowTotal;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public boolean isCount() {
        return count;
    }

    public void setCount(boolean count) {
        this.count = count;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    public void setDEFAULT_PAGESIZE(long DEFAULT_PAGESIZE) {
        this.DEFAULT_PAGESIZE = DEFAULT_PAGESIZE;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageTotal(long pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setRowTotal(long rowTotal) {
        this.rowTotal = rowTotal;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Carries its own page, pageSize, rowTotal and count, independent of the outer fields of the
     * same names; setting one copy does not change the other.
     */
    public static class CriteriaBean {

        private boolean count;
        private long page;
        private long pageSize;
        private QueryBean query;
        private long rowTotal;

        public long getPage() {
            return page;
        }

        public long getPageSize() {
            return pageSize;
        }

        public QueryBean getQuery() {
            return query;
        }

        public long getRowTotal() {
            return rowTotal;
        }

        public boolean isCount() {
            return count;
        }

        public void setCount(boolean count) {
            this.count = count;
        }

        public void setPage(long page) {
            this.page = page;
        }

        public void setPageSize(long pageSize) {
            this.pageSize = pageSize;
        }

        public void setQuery(QueryBean query) {
            this.query = query;
        }

        public void setRowTotal(long rowTotal) {
            this.rowTotal = rowTotal;
        }

        public static class QueryBean {

            /**
             * Here the amount is a String, while RowsBean.depositAmount is a long, so moving a
             * value between the two needs an explicit conversion.
             */
            private String depositAmount;
            private String description;
            private String operateTime;
            private String remark;
            /**
             * Primitive long, so an unset tranId reads as 0 and can't be told apart from a real 0.
             */
            private long tranId;

            public String getDepositAmount() {
                return depositAmount;
            }

            public String getDescription() {
                return description;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public String getRemark() {
                return remark;
            }

            public long getTranId() {
                return tranId;
            }

            public void setDepositAmount(String depositAmount) {
                this.depositAmount = depositAmount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTranId(long tranId) {
                this.tranId = tranId;
            }
        }
    }

    /**
     * One result row; operateTime stays a String, so sorting rows by time compares text unless the
     * caller parses it.
     */
    public static class RowsBean {

        private long depositAmount;
        private String description;
        private String operateTime;
        private String remark;
        /**
         * Category is a bare number; this class gives no meaning to its values.
         */
        private long tranCategory;
        private long tranId;

        public long getDepositAmount() {
            return depositAmount;
        }

        public String getDescription() {
            return description;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getRemark() {
            return remark;
        }

        public long getTranCategory() {
            return tranCategory;
        }

        public long getTranId() {
            return tranId;
        }

        public void setDepositAmount(long depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTranCategory(long tranCategory) {
            this.tranCategory = tranCategory;
        }

        public void setTranId(long tranId) {
            this.tranId = tranId;
        }
    }
}
