/*
 * Gives one visit date a status code and a colour string, mapped through Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class CalendarItem(
        @Expose
        var VisitDate: String,

        @Expose
        var StatusEnum: Int,
        @Expose
        var Color: String)
