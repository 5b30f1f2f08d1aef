/*
 * Pairs a product id with an integer quantity, both marked with Expose.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Product(
    @Expose
        var ProductId: String,
    @Expose
        var Qty: Int
)
