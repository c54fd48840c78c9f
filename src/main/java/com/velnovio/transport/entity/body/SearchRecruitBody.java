/*
 * Pages through the recruit hall with only a page number and page size, both ints that read 0
 * until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 招募大厅 request
 */
public class SearchRecruitBody {

    private int page;
    private int pageSize;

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
}
