/*
 * A brand's id and name plus one image and its SKUs, read from JSON keys Images and SKU.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductBrand(
    @Expose
        var BrandId: String,
    @Expose
        var BrandName: String,
    @Expose
        @SerializedName("Images")
        val Image : ImageFile,
    @Expose
        @SerializedName("SKU")
        val skuList: List<ProductSKU>
)
