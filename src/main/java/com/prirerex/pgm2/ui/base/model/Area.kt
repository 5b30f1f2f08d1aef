/*
 * Groups one Province with its list of Amphoe entries for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Area(
        @Expose
        var Province: Province,
        @Expose
        var Amphoes: List<Amphoe>
)
