/*
 * Pages through waybills; page and pageSize are ints that read 0 until set, and the nested
 * QueryBean carries the status codes to match.
 */
package com.velnovio.transport.entity.body;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询运单 request; query.orderStatusList filters by status
 */
public class SearchWaybillBody {

    private int page;
    private int pageSize;
    /**
     * Both the query and its status list start non-null and empty, so a caller can add statuses
     * through getQuery().getOrderStatusList() straight away.
     */
    private QueryBean query = new QueryBean();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public static class QueryBean {
        private List<Integer> orderStatusList = new ArrayList<>();

        public List<Integer> getOrderStatusList() {
            return orderStatusList;
        }

        public void setOrderStatusList(List<Integer> orderStatusList) {
            this.orderStatusList = orderStatusList;
        }
    }
}
