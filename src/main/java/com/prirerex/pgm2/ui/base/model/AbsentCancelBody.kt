/*
 * Gson request body with a single Id, whose JSON key matches the property name.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class AbsentCancelBody(
    @Expose
    var Id: String)
