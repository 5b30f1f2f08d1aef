/*
 * Request body for a paged query: a date range, a customer profile id, an IsAll integer, and page
 * plus pageSize.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class SaleUserTransactionBody (
        @Expose
        var StartDate:String,

        @Expose
        var EndDate:String,

        @Expose
        var CustomerProfileId:String,

        @Expose
        var IsAll:Int,

        @Expose
        var page:Int,

        @Expose
        var pageSize:Int
)
