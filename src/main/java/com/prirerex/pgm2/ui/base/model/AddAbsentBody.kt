/*
 * Bundles one leave submission: leave, start and end dates, group id, customer profile, detail
 * text, uploaded images and a LeaveType flag, all exposed to Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class AddAbsentBody (
        @Expose
        var LeaveDate: String,
        @Expose
        var LeaveGroupId: Int,
        @Expose
        var StartDate: String,
        @Expose
        var EndDate: String,
        @Expose
        var CustomerProfileId: String,
        @Expose
        var Detail: String,
        @Expose
        var LeaveImageUploadViewModel: List<ImageUpload>,
        @Expose
        var LeaveType: Boolean
)
