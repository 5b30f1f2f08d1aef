/*
 * Gson-exposed file record with id, name, content type, and nullable URL and type.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ImageFile(
    @Expose
    var FileId: String,
    @Expose
    var FileName: String,
    @Expose
    var ContentType: String,
    @Expose
    var FilePublishedUrl: String?,
    @Expose
    var type: String?
) {
    /**
     * Leaves type null when the caller has none to give.
     */
    constructor(
        fileId: String,
        fileName: String,
        contentType: String,
        fileUrl: String?
    ) : this(fileId, fileName, contentType, fileUrl, null)
}
