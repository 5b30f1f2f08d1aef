/*
 * Holds one record that Gson deserializes, mapping each field from the JSON key in its
 * @SerializedName and writing the fields directly rather than through the setters. The record
 * pairs a plan id, check-in and check-out timestamps and completion flags with customer identity,
 * group and type, plus Open, Close, Holiday and TimeCustomer text. Getters return their field
 * unchanged, except getTimeCustomer and getHoliday, which return "-" for null so callers can show
 * them without a null check.
 */
package com.prirerex.pgm2.data.local.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckedImage {
    @Expose
    @SerializedName("CheckInOutPlanId")
    private String checkInOutPlanId;

    /**
     * Boxed Long, so a record that omits CheckInDate leaves this null rather than 0, and callers
     * that unbox it must check for null first.
     */
    @Expose
    @SerializedName("CheckInDate")
    private Long checkInDate;

    @Expose
    @SerializedName("CheckOutDate")
    private Long checkOutDate;

    /**
     * Gson matches keys case-sensitively, so this key starts in lower case unlike its neighbours;
     * a missing key leaves the primitive false.
     */
    @Expose
    @SerializedName("isCompleteCheckIn")
    private boolean isCompleteCheckIn;

    @Expose
    @SerializedName("isCompleteCheckOut")
    private boolean isCompleteCheckOut;


    @Expose
    @SerializedName("CustomerProfileId")
    private String CustomerProfileId;


    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    /**
     * Open and Close get no null fallback in their getters, unlike Holiday and TimeCustomer, so
     * they can reach callers as null.
     */
    @Expose
    @SerializedName("Open")
    private String Open;

    @Expose
    @SerializedName("Close")
    private String Close;

    @Expose
    @SerializedName("Holiday")
    private String Holiday;

    @Expose
    @SerializedName("TimeCustomer")
    private String TimeCustomer;

    public String getCustomerProfileId() {
        return CustomerProfileId;
    }

    public void setCustomerProfileId(String customerProfileId) {
        CustomerProfileId = customerProfileId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The "-" is returned only on read and the field itself stays null, so serializing this object
     * with Gson emits no "-", because Gson reads the field and not this getter.
     */
    public String getTimeCustomer() {
        if(TimeCustomer==null) return "-";
        return TimeCustomer;
    }

    public void setTimeCustomer(String timeCustomer) {
        TimeCustomer = timeCustomer;
    }

    public String getOpen() {
        return Open;
    }

    public void setOpen(String open) {
        Open = open;
    }

    public String getClose() {
        return Close;
    }

    public void setClose(String close) {
        Close = close;
    }

    public String getHoliday() {
        if(Holiday==null) return "-";
        return Holiday;
    }

    public void setHoliday(String holiday) {
        Holiday = holiday;
    }

    @Expose
    @SerializedName("CustomerGroupName")
    private String customerGroupName;

    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public void setCustomerGroupName(String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }

    /**
     * Primitive int, so an absent or null CustomerTypeId stays 0 and cannot be told apart from an
     * explicit 0.
     */
    @Expose
    @SerializedName("CustomerTypeId")
    private int customerTypeId;

    public int getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    @Expose
    @SerializedName("CustomerGroupId")
    private int customerGroupId;

    public int getCustomerGroupId() {
        return customerGroupId;
    }

    public void setCustomerGroupId(int customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public Long getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(Long checkInDate) {
        this.checkInDate = checkInDate;
    }

    public Long getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(Long checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public boolean isCompleteCheckIn() {
        return isCompleteCheckIn;
    }

    public void setCompleteCheckIn(boolean completeCheckIn) {
        isCompleteCheckIn = completeCheckIn;
    }

    public boolean isCompleteCheckOut() {
        return isCompleteCheckOut;
    }

    public void setCompleteCheckOut(boolean completeCheckOut) {
        isCompleteCheckOut = completeCheckOut;
    }
}
