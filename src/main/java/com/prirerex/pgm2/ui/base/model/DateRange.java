package com.prirerex.pgm2.ui.base.model;

/**
 * First and last day of a month, both "dd/MM/yyyy", as built by DateHelper.getRangeOfMonth.
 */
public class DateRange {
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
