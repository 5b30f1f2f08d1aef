package com.prirerex.pgm2.ui.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The file service's reply wrapper: a success flag and the result object.
 */
public class BoonrawdResponseDto<T> {
    @SerializedName("Status")
    @Expose
    private boolean status;
    @SerializedName("Result")
    @Expose
    private T result;

    public boolean isStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
