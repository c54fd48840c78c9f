/*
 * Models a paged result: top-level paging numbers, a CriteriaBean holding its own paging values
 * and a QueryBean filter, and a list of RowsBean results. QueryBean and RowsBean declare the same
 * twenty-five property names, so a filter and a result row read alike, but the two satisfaction
 * properties differ in type between them. Every accessor reads or writes one field with no checks.
 * As a result, the top-level page numbers and those inside the criteria are separate copies that
 * nothing keeps in step.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class GetConsultOrComplaintBean {

    /**
     * A boolean, so its accessor follows the is-prefix bean convention: isCount reads it and
     * setCount writes it, both under the property name count.
     */
    private boolean count;
    private CriteriaBean criteria;
    /**
     * Despite the constant-style name this is an ordinary instance field with a getter and setter,
     * so each bean carries its own value, 0 until set. Under bean naming rules the property keeps
     * the upper-case name DEFAULT_PAGESIZE.
     */
    private long DEFAULT_PAGESIZE;
    private long page;
    private long pageSize;
    /**
     * Nothing here computes pageTotal from rowTotal and pageSize. With rowTotal 45 and pageSize 20
     * a ceiling division would give 3, but the bean simply stores whatever pageTotal is set.
     */
    private long pageTotal;
    private long rowTotal;
    /**
     * Null until setRows runs; getRows hands back the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public boolean isCount() {
        return count;
    }

    public void setCount(boolean count) {
        this.count = count;
    }

    /**
     * Returns the nested criteria object itself, so edits made through it change this bean's
     * criteria.
     */
    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    /**
     * Returns 0 on a fresh bean, since nothing assigns a default value to the field.
     */
    public long getDEFAULT_PAGESIZE() {
        return DEFAULT_PAGESIZE;
    }

    public void setDEFAULT_PAGESIZE(long DEFAULT_PAGESIZE) {
        this.DEFAULT_PAGESIZE = DEFAULT_PAGESIZE;
    }

    public long getPage() {
        return page;
    }

    /**
     * Accepts any long, including 0 or negatives; no bounds are checked against pageTotal.
     */
    public void setPage(long page) {
        this.page = page;
    }

    public long getPageSize() {
        return pageSize;
    }

    /**
     * Stores the size as given; a pageSize of 0 is accepted, and no code here divides by it.
     */
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public long getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(long pageTotal) {
        this.pageTotal = pageTotal;
    }

    public long getRowTotal() {
        return rowTotal;
    }

    /**
     * Only records the count; it does not recompute pageTotal or touch the rows list.
     */
    public void setRowTotal(long rowTotal) {
        this.rowTotal = rowTotal;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class holding a second set of paging values beside the query filter, with no
     * pageTotal of its own. Its page, pageSize and rowTotal are fields separate from the outer
     * ones and are not copied in either direction.
     */
    public static class CriteriaBean {

        private boolean count;
        private long page;
        private long pageSize;
        /**
         * Null until setQuery runs; the filter values live only in this nested QueryBean.
         */
        private QueryBean query;
        private long rowTotal;

        public boolean isCount() {
            return count;
        }

        public void setCount(boolean count) {
            this.count = count;
        }

        public long getPage() {
            return page;
        }

        public void setPage(long page) {
            this.page = page;
        }

        public long getPageSize() {
            return pageSize;
        }

        public void setPageSize(long pageSize) {
            this.pageSize = pageSize;
        }

        public QueryBean getQuery() {
            return query;
        }

        public void setQuery(QueryBean query) {
            this.query = query;
        }

        public long getRowTotal() {
            return rowTotal;
        }

        public void setRowTotal(long rowTotal) {
            this.rowTotal = rowTotal;
        }

        /**
         * Holds filter values as plain fields. Numeric ones are primitive longs that read 0 when
         * unset, so a zero cannot be told apart from an unset value, while string ones read null.
         */
        public static class QueryBean {

            private String businessNo;
            /**
             * Code-like values such as businessType, feedbackDirection, feedbackState,
             * submitScenario and submitSource are longs with no check on their values, so any
             * number is kept as given.
             */
            private long businessType;
            /**
             * Times are kept as strings with no parsing or format check, so ordering or comparing
             * them is left to the caller.
             */
            private String createTime;
            private String creator;
            private long creatorId;
            /**
             * enabledFlag is a long, not a boolean, so any numeric value can be stored here.
             */
            private long enabledFlag;
            private String feedbackContent;
            private long feedbackDirection;
            private String feedbackName;
            private String feedbackPhone;
            private long feedbackState;
            private String feedbackTime;
            private long feedbackUser;
            /**
             * Both satisfaction values are longs in this filter class, while RowsBean stores
             * satisfactionCode as a String and satisfactionLevel as an int. Copying between the
             * two needs a conversion: for example, the long 2 becomes the string "2", and a level
             * must fit in int range.
             */
            private long satisfactionCode;
            private long satisfactionLevel;
            private String submitContent;
            private String submitMail;
            private String submitName;
            private String submitPhone;
            private long submitScenario;
            private long submitSource;
            /**
             * traceId is a plain string with no format check; it is null until set.
             */
            private String traceId;
            private String updateTime;
            private String updater;
            private long updaterId;

            public String getBusinessNo() {
                return businessNo;
            }

            public void setBusinessNo(String businessNo) {
                this.businessNo = businessNo;
            }

            public long getBusinessType() {
                return businessType;
            }

            public void setBusinessType(long businessType) {
                this.businessType = businessType;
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

            public long getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(long creatorId) {
                this.creatorId = creatorId;
            }

            public long getEnabledFlag() {
                return enabledFlag;
            }

            public void setEnabledFlag(long enabledFlag) {
                this.enabledFlag = enabledFlag;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public long getFeedbackDirection() {
                return feedbackDirection;
            }

            public void setFeedbackDirection(long feedbackDirection) {
                this.feedbackDirection = feedbackDirection;
            }

            public String getFeedbackName() {
                return feedbackName;
            }

            public void setFeedbackName(String feedbackName) {
                this.feedbackName = feedbackName;
            }

            public String getFeedbackPhone() {
                return feedbackPhone;
            }

            public void setFeedbackPhone(String feedbackPhone) {
                this.feedbackPhone = feedbackPhone;
            }

            public long getFeedbackState() {
                return feedbackState;
            }

            public void setFeedbackState(long feedbackState) {
                this.feedbackState = feedbackState;
            }

            public String getFeedbackTime() {
                return feedbackTime;
            }

            public void setFeedbackTime(String feedbackTime) {
                this.feedbackTime = feedbackTime;
            }

            public long getFeedbackUser() {
                return feedbackUser;
            }

            public void setFeedbackUser(long feedbackUser) {
                this.feedbackUser = feedbackUser;
            }

            public long getSatisfactionCode() {
                return satisfactionCode;
            }

            public void setSatisfactionCode(long satisfactionCode) {

                this.satisfactionCode = satisfactionCode;
            }

            public long getSatisfactionLevel() {
                return satisfactionLevel;
            }

            public void setSatisfactionLevel(long satisfactionLevel) {
                this.satisfactionLevel = satisfactionLevel;
            }

            public String getSubmitContent() {
                return submitContent;
            }

            public void setSubmitContent(String submitContent) {
                this.submitContent = submitContent;
            }

            public String getSubmitMail() {
                return submitMail;
            }

            public void setSubmitMail(String submitMail) {
                this.submitMail = submitMail;
            }

            public String getSubmitName() {
                return submitName;
            }

            public void setSubmitName(String submitName) {
                this.submitName = submitName;
            }

            public String getSubmitPhone() {
                return submitPhone;
            }

            public void setSubmitPhone(String submitPhone) {
                this.submitPhone = submitPhone;
            }

            public long getSubmitScenario() {
                return submitScenario;
            }

            public void setSubmitScenario(long submitScenario) {
                this.submitScenario = submitScenario;
            }

            public long getSubmitSource() {
                return submitSource;
            }

            public void setSubmitSource(long submitSource) {
                this.submitSource = submitSource;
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

            public long getUpdaterId() {
                return updaterId;
            }

            public void setUpdaterId(long updaterId) {
                this.updaterId = updaterId;
            }
        }
    }

    /**
     * Static nested class for one result row. It declares the same twenty-five property names as
     * QueryBean, so values can be copied name by name, and the satisfaction pair is the only type
     * difference.
     */
    public static class RowsBean {

        private String businessNo;
        private long businessType;
        /**
         * createTime, feedbackTime and updateTime are stored as strings exactly as the setter
         * receives them, with no parsing.
         */
        private String createTime;
        private String creator;
        /**
         * creatorId, feedbackUser and updaterId are primitive longs, so a row built without them
         * reports 0, not null.
         */
        private long creatorId;
        private long enabledFlag;
        private String feedbackContent;
        private long feedbackDirection;
        private String feedbackName;
        private String feedbackPhone;
        private long feedbackState;
        private String feedbackTime;
        private long feedbackUser;
        /**
         * A String here, so a missing code reads null instead of the 0 a QueryBean would report.
         */
        private String satisfactionCode;
        /**
         * An int here, defaulting to 0, against a long in QueryBean; for example, a QueryBean
         * level of 5 is copied with a cast to int.
         */
        private int satisfactionLevel;
        private String submitContent;
        private String submitMail;
        private String submitName;
        private String submitPhone;
        private long submitScenario;
        private long submitSource;
        private String traceId;
        private String updateTime;
        private String updater;
        private long updaterId;

        /**
         * Returns null when no business number has been set.
         */
        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public long getBusinessType() {
            return businessType;
        }

        public void setBusinessType(long businessType) {
            this.businessType = businessType;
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

        public long getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public long getEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(long enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public long getFeedbackDirection() {
            return feedbackDirection;
        }

        public void setFeedbackDirection(long feedbackDirection) {
            this.feedbackDirection = feedbackDirection;
        }

        public String getFeedbackName() {
            return feedbackName;
        }

        public void setFeedbackName(String feedbackName) {
            this.feedbackName = feedbackName;
        }

        public String getFeedbackPhone() {
            return feedbackPhone;
        }

        public void setFeedbackPhone(String feedbackPhone) {
            this.feedbackPhone = feedbackPhone;
        }

        public long getFeedbackState() {
            return feedbackState;
        }

        public void setFeedbackState(long feedbackState) {
            this.feedbackState = feedbackState;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public long getFeedbackUser() {
            return feedbackUser;
        }

        public void setFeedbackUser(long feedbackUser) {
            this.feedbackUser = feedbackUser;
        }

        /**
         * Returns the code string as stored; callers comparing it with QueryBean's long must parse
         * it first.
         */
        public String getSatisfactionCode() {
            return satisfactionCode;
        }

        public void setSatisfactionCode(String satisfactionCode) {
            this.satisfactionCode = satisfactionCode;
        }

        /**
         * Returns 0 when no level has been set, since the field is a primitive int.
         */
        public int getSatisfactionLevel() {
            return satisfactionLevel;
        }

        /**
         * Accepts any int; no range of levels is enforced here.
         */
        public void setSatisfactionLevel(int satisfactionLevel) {
            this.satisfactionLevel = satisfactionLevel;
        }

        public String getSubmitContent() {
            return submitContent;
        }

        public void setSubmitContent(String submitContent) {
            this.submitContent = submitContent;
        }

        public String getSubmitMail() {
            return submitMail;
        }

        public void setSubmitMail(String submitMail) {
            this.submitMail = submitMail;
        }

        public String getSubmitName() {
            return submitName;
        }

        public void setSubmitName(String submitName) {
            this.submitName = submitName;
        }

        public String getSubmitPhone() {
            return submitPhone;
        }

        public void setSubmitPhone(String submitPhone) {
            this.submitPhone = submitPhone;
        }

        public long getSubmitScenario() {
            return submitScenario;
        }

        public void setSubmitScenario(long submitScenario) {
            this.submitScenario = submitScenario;
        }

        public long getSubmitSource() {
            return submitSource;
        }

        public void setSubmitSource(long submitSource) {
            this.submitSource = submitSource;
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

        public long getUpdaterId() {
            return updaterId;
        }

        /**
         * Like every other setter in the row, it stores its value without touching any other
         * field.
         */
        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }
    }
}
