/*
 * Read-only Gson model of one form question. A question carries a label, a key name, whether it is
 * required, numeric min and max bounds, its options and any earlier answers. Fields missing from
 * the JSON keep Java defaults.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of FormInfo.Questions. type is one of "checkbox-group", "radio-group", "select",
 * "text", "textarea", "file" or "header". answer holds earlier answers and may be null.
 */
public class FormQuestion {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * False when the JSON leaves out required.
     */
    @Expose
    @SerializedName("required")
    private boolean required;

    /**
     * 0 when absent; min and max are not checked against each other here.
     */
    @Expose
    @SerializedName("min")
    private int min;

    @Expose
    @SerializedName("max")
    private int max;

    /**
     * Null when the JSON has no values array, for example on a question type without options.
     */
    @Expose
    @SerializedName("values")
    private List<QuestionValue> valueList;

    @Expose
    @SerializedName("answer")
    private List<QuestionAnswer> answer;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public List<QuestionValue> getValueList() {
        return valueList;
    }

    public List<QuestionAnswer> getAnswer() {
        return answer;
    }
}
