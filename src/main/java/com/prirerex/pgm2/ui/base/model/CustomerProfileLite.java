/*
 * Reduced, Gson-mapped form of a CustomerProfile entity that keeps only four String values: the
 * customer name, time, holiday and check-in/out plan id. It can be built empty and filled through
 * setters, or copied in one step from an entity. After that copy it holds its own references and
 * no longer depends on the entity.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;

public class CustomerProfileLite {
    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    @SerializedName("TimeCustomer")
    @Expose
    private String timeCustomer;

    @SerializedName("Holiday")
    @Expose
    private String holiday;

    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;

    public CustomerProfileLite() {
    }

    /**
     * The four values are read once, here; later setter calls on the entity do not reach this
     * object, and a null entity throws NullPointerException.
     */
    public CustomerProfileLite(CustomerProfile entity){
        this.customerName = entity.getCustomerName();
        this.timeCustomer = entity.getTimeCustomer();
        this.holiday = entity.getHoliday();
        this.checkInOutPlanId = entity.getCheckInOutPlanId();
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTimeCustomer() {
        return timeCustomer;
    }

    public void setTimeCustomer(String timeCustomer) {
        this.timeCustomer = timeCustomer;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

}
