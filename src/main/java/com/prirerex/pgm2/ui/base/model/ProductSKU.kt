/*
 * Pairs a product id with its SKU name, both marked with Expose.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ProductSKU(
        @Expose
        var ProductId: String,
        @Expose
        var ProductSKUName: String)
