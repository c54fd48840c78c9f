/*
 * Holds page and pageSize ints whose setters return this, so calls chain; toString prints both
 * values.
 */
package com.velnovio.transport.entity.body;

public class SearchBankCardListBody {

    private int page;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * For example, setPage(1).setPageSize(20) followed by toString() gives
     * SearchBankCardListBody{page=1, pageSize=20}.
     */
    public SearchBankCardListBody setPage(int page) {
        this.page = page;
        return this;
    }

    public SearchBankCardListBody setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String toString() {
        return "SearchBankCardListBody{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }
}
