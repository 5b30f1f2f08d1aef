/*
 * Gson-mapped payload that pairs a check-in/out plan id and an int status with a list of
 * ImageGroupBody groups, each holding its own image files.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinCheckoutImageBody {
    @SerializedName("CheckInOutPlanId")
    @Expose
    private String checkInOutPlanId;
    /**
     * This is written under the same "Status" key that CheckinCheckoutImageResponse holds as a
     * String, so a status does not pass between the two types without conversion.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("Groups")
    @Expose
    private List<ImageGroupBody> imageGroupList;

    /**
     * The no-arg form leaves the id and the group list null and the status at 0.
     */
    public CheckinCheckoutImageBody() {
    }

    public CheckinCheckoutImageBody(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public String getCheckInOutPlanId() {
        return checkInOutPlanId;
    }

    public void setCheckInOutPlanId(String checkInOutPlanId) {
        this.checkInOutPlanId = checkInOutPlanId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ImageGroupBody> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(List<ImageGroupBody> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }
}
