/*
 * Wraps one row of data as an ordered list of strings.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class RowData (
       @Expose
        var dataList:List<String>
)
