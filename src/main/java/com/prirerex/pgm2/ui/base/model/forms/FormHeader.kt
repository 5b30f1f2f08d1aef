/*
 * Holds one checklist form's header as Gson reads it from or writes it to JSON, with each property
 * bound to its capitalized key by SerializedName.
 */
package com.prirerex.pgm2.ui.base.model.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property carries Expose, so all of them stay mapped even when Gson skips fields without
 * it.
 */
data class FormHeader(
    @Expose
    @SerializedName("CheckListPublishId")
    var checkListPublishId: String,
    @Expose
    @SerializedName("ChecklistId")
    var checklistId: String,
    @Expose
    @SerializedName("Name")
    var name: String,
    @Expose
    @SerializedName("Detail")
    var detail: String?,
    @Expose
    @SerializedName("IsAnswer")
    var isAnswer: Boolean,
    @Expose
    @SerializedName("ActivityName")
    var activityName: String?,

    @Expose
    @SerializedName("AnswerDate")

    var answerDate: String?,

    @Expose
    @SerializedName("ChecklistPublishAnswerId")
    var checklistPublishAnswerId: String?,

    @Expose
    @SerializedName("ChecklistPublish")

    var checklistPublish: String?,
)
