/*
 * Groups a numbered, named news category with its list of News entries.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class NewsGroup (
    @Expose
    var NewsGroupId : Int,
    @Expose
    var NewsGroupName : String,
    @Expose
    var ResponseNews : List<News>
)
