/*
 * Gson-mapped counterpart of CheckinCheckoutImageBody with the same three JSON keys, holding the
 * plan id, a status and the ImageGroupBody list.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinCheckoutImageResponse {
    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;
    /**
     * Status is a String here but an int in CheckinCheckoutImageBody, so code moving a status
     * between the two has to convert it.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Groups")
    @Expose
    private List<ImageGroupBody> imageGroupList;

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImageGroupBody> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(List<ImageGroupBody> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }
}
