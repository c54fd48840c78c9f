/*
 * Holds paging values and a nested QueryBean whose only filter is a nullable quoteStatus.
 */
package com.velnovio.transport.entity.body;

public class SearchBiddingQuoteBody {
    private int page;
    /**
     * Created with the object so callers can set quoteStatus through getQuery() without building a
     * bean first.
     */
    private QueryBean query = new QueryBean();
    /**
     * Defaults to 10, while page starts at 0 unless setPage is called.
     */
    private int pageSize = 10;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public static class QueryBean {
        private Long quoteStatus;

        public Long getQuoteStatus() {
            return quoteStatus;
        }

        public void setQuoteStatus(Long quoteStatus) {
            this.quoteStatus = quoteStatus;
        }

    }
}
