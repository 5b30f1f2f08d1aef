/*
 * One report row: a user, a customer, a full name, and sales as Product id-quantity pairs.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ReportCustomer(
    @Expose
        var UserId: String,
    @Expose
        var CustomerName: String,
    @Expose
        var CustomerProfileId: String,
    @Expose
        var FullName: String,
    @Expose
        var SaleTransactions: List<Product>
)
