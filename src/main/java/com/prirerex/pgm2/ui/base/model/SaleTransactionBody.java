/*
 * Gson-mapped payload that ties a check-in/out plan id and a transaction date String to two lists
 * of SaleTransaction, one under "Products" and one under "Items".
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleTransactionBody {
    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    /**
     * Both lists use the same SaleTransaction element type and differ only in their JSON key, so
     * the key alone decides which list an entry lands in.
     */
    @SerializedName("Products")
    @Expose
    private List<SaleTransaction> productList;
    @SerializedName("Items")
    @Expose
    private List<SaleTransaction> itemList;

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    /**
     * The date stays an unparsed String; its format is whatever the caller sets.
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public List<SaleTransaction> getProductList() {
        return productList;
    }

    public void setProductList(List<SaleTransaction> productList) {
        this.productList = productList;
    }

    public List<SaleTransaction> getItemList() {
        return itemList;
    }

    public void setItemList(List<SaleTransaction> itemList) {
        this.itemList = itemList;
    }
}
