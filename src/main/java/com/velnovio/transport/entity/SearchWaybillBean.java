/*
 * Holds one page of waybill rows with four page counters; nothing here derives one counter from
 * another or checks them against the rows.
 */
package com.velnovio.transport.entity;

import com.velnovio.transport.entity.RowsBean;
import java.util.List;

/**
 * 查询运单 answer: one page of waybills
 */
public class SearchWaybillBean {

    private int page;
    private int pageSize;
    private int pageTotal;
    private int rowTotal;
    /**
     * RowsBean here is the package-level class from the import, not the nested RowsBean of
     * GetRansomDepositListBean or SearchBankCardBean. The list is null until set.
     */
    private List<RowsBean> rows;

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

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getRowTotal() {
        return rowTotal;
    }

    public void setRowTotal(int rowTotal) {
        this.rowTotal = rowTotal;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }
}
