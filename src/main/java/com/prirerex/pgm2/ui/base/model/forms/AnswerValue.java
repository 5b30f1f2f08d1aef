package com.prirerex.pgm2.ui.base.model.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chosen value (option value or file id) of a multi-value answer.
 */
public class AnswerValue {

    @Expose
    @SerializedName("id")
    private String id;

    public AnswerValue(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
