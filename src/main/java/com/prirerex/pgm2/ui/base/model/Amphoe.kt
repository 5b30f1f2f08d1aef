/*
 * Names a place by Id and links it to another record through ParentId.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Amphoe(
        @Expose
        var Id: String,
        @Expose
        var Name: String,
        @Expose
        var ParentId: String
)
