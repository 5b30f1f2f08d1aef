/*
 * Describes one media attachment of a news item: file or video references together with a type. It
 * parcels its five strings in a fixed order. NewsDetail stores lists of these items and writes and
 * reads them one at a time through writeToParcel and createFromParcel.
 */
package com.prirerex.pgm2.ui.base.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class NewsMedia (
    @Expose
    var FileNewsId : String,
    @Expose
    var FileUrl : String?,
    @Expose
    var VideoFile : String?,
    @Expose
    var FileType : String,
    @Expose
    var VideoUrl : String?
    ) : Parcelable {
    /**
     * FileNewsId and FileType are read with !!, so a null in either of those positions makes
     * unparcelling throw, while the other three may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FileNewsId)
        parcel.writeString(FileUrl)
        parcel.writeString(VideoFile)
        parcel.writeString(FileType)
        parcel.writeString(VideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsMedia> {
        override fun createFromParcel(parcel: Parcel): NewsMedia {
            return NewsMedia(parcel)
        }

        override fun newArray(size: Int): Array<NewsMedia?> {
            return arrayOfNulls(size)
        }
    }
}
