/*
 * Gson-exposed pair of brand id and name.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class MasterBrand(
    @Expose
    var BrandId: String,
    @Expose
    var BrandName: String
) {
    /**
     * Yields just BrandName, so string rendering shows the name.
     */
    override fun toString(): String {
        return this.BrandName
    }
}
