/*
 * Gson model for the list of AnswerValue entries that FormInfo stores as JSON text for multi-value
 * answers.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AnswerValues {

    @Expose
    private List<AnswerValue> answerList;

    public List<AnswerValue> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerValue> answerList) {
        this.answerList = answerList;
    }
}
