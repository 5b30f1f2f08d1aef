/*
 * Data class of file metadata, including byte length and published URL, each field marked @Expose
 * for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ImageAbsent(
    @Expose
    var FileContainerName: String,
    @Expose
    var FileName: String,
    @Expose
    var ContentType: String,
    @Expose
    var FileMetadataId: String,
    @Expose
    var ContentLength: Int,
    @Expose
    var FilePublishedUrl: String
)
