/*
 * Pairs a leave group's name and id with its total leave count.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class AbsentTotal(
        @Expose
        var LeaveGroupName: String,
        @Expose
        var TotalLeave: Int,
        @Expose
        var LeaveGroupId: Int
)
