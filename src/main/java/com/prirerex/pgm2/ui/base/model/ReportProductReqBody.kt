/*
 * Request body for a product query: StartDate and EndDate are required, while UserId,
 * ProductGroupId, CustomerProfileId and ProductId may be null.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportProductReqBody(
        @Expose
        var StartDate:String,

        @Expose
        var EndDate:String,

        @Expose
        var UserId:String?,

        @Expose
        var ProductGroupId:String?,

        @Expose
        var CustomerProfileId:String?,

        @Expose
        var ProductId:String?
)
