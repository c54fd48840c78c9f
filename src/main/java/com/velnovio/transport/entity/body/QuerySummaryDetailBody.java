/*
 * Pairs paging values (page, pageSize) with a nested QueryBean of filters (month, year,
 * paymentMethod); callers fill the filters through getQuery() or replace the whole bean with
 * setQuery.
 */
package com.velnovio.transport.entity.body;

public class QuerySummaryDetailBody {
    private long page;
    private long pageSize;
    /**
     * Created with the object so getQuery() returns a bean ready to fill; it becomes null only if
     * setQuery(null) is called.
     */
    private QueryBean query = new QueryBean();

    public long getPage() {
        return page;
    }

    public long getPageSize() {
        return pageSize;
    }

    public QueryBean getQuery() {
        return query;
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

    public static class QueryBean {
        private long month;
        /**
         * Integer rather than long, so it can stay null when unset, unlike month and year, which
         * default to 0.
         */
        private Integer paymentMethod;
        private long year;

        public long getMonth() {
            return month;
        }

        public Integer getPaymentMethod() {
            return paymentMethod;
        }

        public long getYear() {
            return year;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public void setPaymentMethod(Integer paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setYear(long year) {
            this.year = year;
        }
    }
}
