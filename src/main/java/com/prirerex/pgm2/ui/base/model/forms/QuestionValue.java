package com.prirerex.pgm2.ui.base.model.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a checkbox, radio or select question.
 */
public class QuestionValue {

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * The label, as the select spinner's ArrayAdapter shows it.
     */
    @Override
    public String toString() {
        return label;
    }
}
