/*
 * Gson model for the reply to a file upload, read from upper-case JSON keys such as FILE_ID and
 * FILE_STATUS.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadFileResponseBody(
    @field:Expose @SerializedName("FILE_ID") var fileId:String,
    @field:Expose @SerializedName("FILE_NAME") var fileName:String,
    @field:Expose @SerializedName("FILE_STATUS") var fileStatus:String,
    @field:Expose @SerializedName("FILE_PATH")var filePath:String) {

}
