/*
 * Carries a month, a year and a searchType as primitive longs, with a getter and setter for each;
 * unset fields read as 0 rather than null.
 */
package com.velnovio.transport.entity.body;

public class QuerySummaryAmtListBody {
    private long month;
    private long searchType;
    private long year;

    public long getMonth() {
        return month;
    }

    public long getSearchType() {
        return searchType;
    }

    public long getYear() {
        return year;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public void setSearchType(long searchType) {
        this.searchType = searchType;
    }

    public void setYear(long year) {
        this.year = year;
    }
}
