/*
 * Gson request model for a file upload: each field maps to an upper-case JSON key, and the file
 * content travels as a Base64 string.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so all six must be supplied.
 */
data class UploadFileBody(
    @field:Expose @SerializedName("FILE_NAME") var fileName:String,
    @field:Expose @SerializedName("CONTENT_TYPE") var contentType:String,
    @field:Expose @SerializedName("SYS_NAME") var sysName:String,
    @field:Expose @SerializedName("FILE_PATH") var filePath:String,
    @field:Expose @SerializedName("USER_CREATE") var userCreate:String,
    @field:Expose @SerializedName("FILE_BASE64") var fileBase64:String)
