/*
 * Wraps a single file id string, marked @Expose for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class FileTokenBody(
    @Expose
    var fileId: String
)
