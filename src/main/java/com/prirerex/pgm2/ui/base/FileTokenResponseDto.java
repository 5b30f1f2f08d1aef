package com.prirerex.pgm2.ui.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The file token reply. The result is the token appended to the download-stream address.
 */
public class FileTokenResponseDto {
    @SerializedName("Result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
