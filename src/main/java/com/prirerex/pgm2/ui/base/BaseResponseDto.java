package com.prirerex.pgm2.ui.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service's reply wrapper: a single object in Data, a list in List, and a text in Message.
 */
public class BaseResponseDto<T> {
    @SerializedName("Data")
    @Expose
    private T data;
    @SerializedName("List")
    @Expose
    private List<T> list;
    @SerializedName("Message")
    @Expose
    private String message;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseResponseDto{data=" + data + ", list=" + list + ", message=" + message + "}";
    }
}
