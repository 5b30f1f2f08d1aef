package com.prirerex.pgm2.ui.base.model.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An earlier answer to a question. For a file answer id is the file id and value its URL.
 */
public class QuestionAnswer {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("value")
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
