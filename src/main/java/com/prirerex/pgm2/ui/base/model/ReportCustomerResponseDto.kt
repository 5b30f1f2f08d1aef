/*
 * Report result: a list of product headers plus a list of customer rows.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportCustomerResponseDto(

    @Expose
        var Header: List<ReportHeader>,
    @Expose
        var Item: List<ReportCustomer>
)
