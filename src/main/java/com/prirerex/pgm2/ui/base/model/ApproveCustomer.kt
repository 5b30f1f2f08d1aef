/*
 * Carries one customer's id, name, requester and Absent group list as Gson-mapped JSON fields.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ApproveCustomer(

        @Expose
        var UserId: String,
        @Expose
        var CustomerName: String,
        @Expose
        var RequestBy: String,
        @Expose
        var LeaveGroupList: List<Absent>
)
