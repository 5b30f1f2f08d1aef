/*
 * Maps a product id to its product name within a report header.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportHeader(
    @Expose
        var ProductId:String,
    @Expose
        var ProductName:String
)
