/*
 * Holds a province id and name as plain strings, marked with Expose.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Province(
        @Expose
        var Id: String,
        @Expose
        var Name: String
)
