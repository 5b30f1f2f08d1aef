/*
 * Gson-exposed upload record of file id, name, content type and metadata id.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ImageUpload(
    @Expose
    var FileId: String,
    @Expose
    var FileName: String,
    @Expose
    var ContentType: String,
    @Expose
    var FileMetadataId: String
) {
    /**
     * Fills content type with "png" and metadata id with an empty string.
     */
    constructor(fileId: String, fileName: String) : this(
        fileId,
        fileName,
        "png",
        ""
    )
}
