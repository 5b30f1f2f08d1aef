package com.prirerex.pgm2.ui.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image group from CheckInOut/ImageGroup. Keys as in ImageGroupBody.
 */
public class ImageGroup {
    @SerializedName("GroupId")
    @Expose
    private int imageGroupId;
    @SerializedName("Min")
    @Expose
    private int min;
    @SerializedName("Max")
    @Expose
    private int max;
    @SerializedName("ImageGroupName")
    @Expose
    private String imageGroupName;

    /**
     * The body's image list stays null.
     */
    public ImageGroupBody toImageGroupBody() {
        return new ImageGroupBody(imageGroupId, min, max, imageGroupName);
    }
}
