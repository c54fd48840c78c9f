/*
 * Pairs an int month with a double summary amount; the month is not range-checked, so any int is
 * accepted.
 */
package com.velnovio.transport.entity;

public class QuerySummaryAmtByMonthBean {
    private int month;
    private double summary;

    public int getMonth() {
        return month;
    }

    public double getSummary() {
        return summary;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSummary(double summary) {
        this.summary = summary;
    }
}
