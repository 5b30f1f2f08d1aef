/*
 * Gson-mapped image group: an int group id and its ImageFile list, plus integer min and max bounds
 * and a group name.
 */
package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageGroupBody {
    @SerializedName("GroupId")
    @Expose
    private int imageGroupId;
    @SerializedName("Images")
    @Expose
    private List<ImageFile> imageFileList;
    @SerializedName("Min")
    private int min;
    @SerializedName("Max")
    private int max;

    @SerializedName("ImageGroupName")
    private String imageGroupName;

    /**
     * The no-arg form leaves the image list and the name null and the id and bounds at 0.
     */
    public ImageGroupBody() {
    }

    /**
     * Sets the id, bounds and name but not the image list, so getImageFileList returns null until
     * setImageFileList is called.
     */
    public ImageGroupBody(int imageGroupId, int min, int max, String imageGroupName) {
        this.imageGroupId = imageGroupId;
        this.min = min;
        this.max = max;
        this.imageGroupName = imageGroupName;
    }

    public int getImageGroupId() {
        return imageGroupId;
    }

    public void setImageGroupId(int imageGroupId) {
        this.imageGroupId = imageGroupId;
    }

    public List<ImageFile> getImageFileList() {
        return imageFileList;
    }

    public void setImageFileList(List<ImageFile> imageFileList) {
        this.imageFileList = imageFileList;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getImageGroupName() {
        return imageGroupName;
    }

    public void setImageGroupName(String imageGroupName) {
        this.imageGroupName = imageGroupName;
    }
}
