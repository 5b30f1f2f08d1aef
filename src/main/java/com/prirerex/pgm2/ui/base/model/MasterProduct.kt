/*
 * Gson-exposed pair of product id and name.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class MasterProduct(
    @Expose
    var ProductId: String,
    @Expose
    var ProductName: String
) {
    /**
     * Yields just ProductName, so string rendering shows the name.
     */
    override fun toString(): String {
        return this.ProductName
    }
}
