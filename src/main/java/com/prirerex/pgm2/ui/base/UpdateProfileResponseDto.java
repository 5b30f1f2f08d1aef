/*
 * Gson model of the profile upload reply, read only through getters. @Expose keeps both fields
 * when Gson is set to skip fields that lack it.
 */
package com.prirerex.pgm2.ui.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile picture upload reply. Status 200 means success; otherwise Message says why.
 */
public class UpdateProfileResponseDto {
    @SerializedName("HttpStatusCode")
    @Expose
    private int httpStatusCode;
    @SerializedName("Message")
    @Expose
    private String message;

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // A missing Message prints as the text null.
        return "UpdateProfileResponseDto{httpStatusCode=" + httpStatusCode + ", message=" + message + "}";
    }
}
