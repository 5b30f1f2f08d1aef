/*
 * Gson model of one product line in a user's sales: the product id and name, a quantity and a
 * target quantity. The id, name and quantity have setters, so they can be changed in place after
 * parsing.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaleTransaction {
    @SerializedName("ProductId")
    @Expose
    private String productId;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Qty")
    @Expose
    private int qty;
    /**
     * Has no setter, so it stays 0 unless the parsed JSON contains TargetQty.
     */
    @SerializedName("TargetQty")
    @Expose
    private int targetQty;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getTargetQty() {
        return targetQty;
    }
}
