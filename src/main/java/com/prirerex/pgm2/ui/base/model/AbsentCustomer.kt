/*
 * Holds one customer entry from a visit plan. Every field carries @Expose, so Gson in expose-only
 * mode reads and writes all of them.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class AbsentCustomer(
        @Expose
        var VisitPlanId: String,
        @Expose
        var VisitDate: String,
        @Expose
        var UserLevelOwnerId: Int,
        @Expose
        val CustomerProfileId: String,
        @Expose
        var CustomerId: String,
        @Expose
        var Name: String
) {
    /**
     * The text form is only Name, so anything that shows this object as a string shows the
     * customer's name.
     */
    override fun toString(): String {
        return Name
    }
}
