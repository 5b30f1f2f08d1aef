/*
 * Holds a customer's profile id and display name.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class VisitCustomer (
    @Expose
    var CustomerProfileId:String,
    @Expose
    var Name:String){

    /**
     * Printing this object shows only its Name.
     */
    override fun toString(): String {
        return "$Name"
    }
}
