/*
 * Gson-mapped sales summary: an achieved quantity, a target quantity, a float percent and a list
 * of per-user SaleUserTransaction entries.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sales {
    @SerializedName("Qty")
    @Expose
    private int qty;
    @SerializedName("TargetQty")
    @Expose
    private int targetQty;
    /**
     * Percent is stored as read and is not computed from qty and targetQty here. A value such as
     * 75 for qty 30 of a target of 40 therefore comes from the JSON, not from this class.
     */
    @SerializedName("Percent")
    @Expose
    private float percent;
    @SerializedName("SaleUserViewModel")
    @Expose
    private List<SaleUserTransaction> saleUserTransactionList;

    /**
     * Stays 0 when the "Qty" key is missing.
     */
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(int targetQty) {
        this.targetQty = targetQty;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public List<SaleUserTransaction> getSaleUserTransactionList() {
        return saleUserTransactionList;
    }

    public void setSaleUserTransactionList(List<SaleUserTransaction> saleUserTransactionList) {
        this.saleUserTransactionList = saleUserTransactionList;
    }
}
