/*
 * Carries one product entry with its group, quantity, unit and liter values; every field is marked
 * @Expose for Gson, and Qty and Liter are strings.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportProduct(

        @Expose
        var ProductGroupId:Int,

        @Expose
        var ProductGroupName:String,

        @Expose
        var ProductId:String,

        @Expose
        var ProductName:String,

        @Expose
        var Qty:String,

        @Expose
        var UOM:String,

        @Expose
        var Liter:String
)
