/*
 * Pairs an Id with an Approve code, Reason text and Level number for Gson serialization.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ApproveRejectBody(

        @Expose
        var Id: String,
        @Expose
        var Approve: Int,
        @Expose
        var Reason: String,
        @Expose
        var Level: Int
)
