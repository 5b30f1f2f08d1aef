/*
 * Read-only Gson model that groups one user's id and full name with that user's product lines.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One user's sales in Sales.SaleUserViewModel.
 */
public class SaleUserTransaction {
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    /**
     * Null when the JSON omits SaleTransactions, so a caller must check before iterating.
     */
    @SerializedName("SaleTransactions")
    @Expose
    private List<SaleTransaction> saleTransactionList;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public List<SaleTransaction> getSaleTransactionList() {
        return saleTransactionList;
    }
}
