/*
 * Write-only request body that Gson turns into JSON under the keys shown. It has setters only, and
 * each field keeps its default until it is set.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of CheckInOut/Save. Status 1 is check-in, 2 is check-out.
 */
public class CheckinCheckoutBody {
    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;
    /**
     * Stays 0 if setStatus is never called, which is neither of the two codes.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("Latitude")
    @Expose
    private double latitude;
    /**
     * Like latitude, this is sent as 0.0 when it is not set.
     */
    @SerializedName("Longitude")
    @Expose
    private double longitude;

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
