/*
 * Carries a report's start and end dates as strings, which are not parsed here.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportCustomerReqBody(
    @Expose
        var StartDate: String,
    @Expose
        var EndDate: String
)
