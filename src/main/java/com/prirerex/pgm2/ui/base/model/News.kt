/*
 * News item whose id and subject are required, while group and start and end dates are nullable
 * and dates are held as strings.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class News(
    @Expose
    var NewsId: String,
    @Expose
    var Subject: String,
    @Expose
    var NewsGroup: String?,
    @Expose
    var StartDate: String?,
    @Expose
    var EndDate: String?
)
