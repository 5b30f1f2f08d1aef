/*
 * Gson-mapped result holding a check-in/out plan id, a customer profile id and one SaleTransaction
 * list.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleTransactionResponse {
    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;
    @SerializedName("CustomerProfileId")
    @Expose
    private String customerProfileId;
    /**
     * This is read from the "Items" key even though it is named productList, while
     * SaleTransactionBody maps "Items" to itemList and "Products" to productList.
     */
    @SerializedName("Items")
    @Expose
    private List<SaleTransaction> productList;

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public String getCustomerProfileId() {
        return customerProfileId;
    }

    public void setCustomerProfileId(String customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

    /**
     * Returns the list parsed from "Items", or null if that key was absent.
     */
    public List<SaleTransaction> getProductList() {
        return productList;
    }

    public void setProductList(List<SaleTransaction> productList) {
        this.productList = productList;
    }
}
