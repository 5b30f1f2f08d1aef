/*
 * Holds one leave request read by Gson, with two approval levels, each having a status, an
 * approver and an optional date, plus optional reject reasons, images and detail text.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Absent(
    @Expose
    var LeaveId: String,
    @Expose
    var LeaveDate: String,
    @Expose
    var LeaveGroupId: Int,
    @Expose
    var LeaveGroupName: String,
    @Expose
    var LeaveTypeName: String,
    @Expose
    var StartDate: String,
    @Expose
    var EndDate: String,
    @Expose
    var CustomerProfileId: String,
    @Expose
    var SSVCode: Int,
    @Expose
    var CustomerName: String,
    @Expose
    var UserLevelOwnerId: Int,
    @Expose
    var ApprovalLevel1Status: Int,
    @Expose
    var ApprovalLevel1By: String,
    @Expose
    var ApprovalLevel1Date: String?,
    @Expose
    var ApprovalLevel2Status: Int,
    @Expose
    var ApprovalLevel2By: String,
    @Expose
    var ApprovalLevel2Date: String?,
    @Expose
    var RejectLevel1Reason: String?,
    @Expose
    var RejectLevel2Reason: String?,
    @Expose
    var IsEndingLevel: Boolean,
    @Expose
    var Status: Int,
    @Expose
    var StatusDisplay: String,
    @Expose
    var RequestBy: String,
    @Expose
    var Images: List<ImageAbsent>?,
    @Expose
    var Detail: String?,
    @Expose
    var LeaveType: Boolean
)
