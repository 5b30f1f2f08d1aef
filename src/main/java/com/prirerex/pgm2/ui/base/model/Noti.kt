/*
 * Holds one notification's title, detail text, group name and send time, all as strings.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Noti (
    @Expose
    var TitleName : String,
    @Expose
    var Detail : String,
    @Expose
    var GroupName : String,
    @Expose
    var SetTimeSend : String
)
