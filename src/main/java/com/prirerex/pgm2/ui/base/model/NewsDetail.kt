/*
 * Holds one news item's text fields and four optional media lists, and makes it Parcelable so it
 * can be passed between Android components. The parcel constructor reads seven strings and then
 * four media lists, in the same order that writeToParcel writes them. The companion helpers pass
 * each list item to the NewsMedia parcel code.
 */
package com.prirerex.pgm2.ui.base.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class NewsDetail (
    @Expose
    var NewsId : String,
    @Expose
    var Subject : String,
    @Expose
    var NewsGroup : String,
    @Expose
    var StartDate : String?,
    @Expose
    var EndDate : String?,
    @Expose
    var Details : String?,
    @Expose
    var NewUrl : String?,
    @Expose
    var ResponseImage: List<NewsMedia>?,
    @Expose
    var ResponseVideoUrl: List<NewsMedia>?,
    @Expose
    var ResponseVideoUpload: List<NewsMedia>?,
    @Expose
    var ResponseFiles: List<NewsMedia>?
    ) : Parcelable {
    /**
     * NewsId, Subject and NewsGroup are read with !!, so a parcel holding null in any of these
     * three positions throws NullPointerException during unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readMediaList(parcel),
        readMediaList(parcel),
        readMediaList(parcel),
        readMediaList(parcel)
    ) {
    }

    /**
     * The write order must match the parcel constructor exactly; if one field is moved in only one
     * place, every later read gets the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(NewsId)
        parcel.writeString(Subject)
        parcel.writeString(NewsGroup)
        parcel.writeString(StartDate)
        parcel.writeString(EndDate)
        parcel.writeString(Details)
        parcel.writeString(NewUrl)
        writeMediaList(parcel, ResponseImage)
        writeMediaList(parcel, ResponseVideoUrl)
        writeMediaList(parcel, ResponseVideoUpload)
        writeMediaList(parcel, ResponseFiles)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so this companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<NewsDetail> {
        override fun createFromParcel(parcel: Parcel): NewsDetail {
            return NewsDetail(parcel)
        }

        override fun newArray(size: Int): Array<NewsDetail?> {
            return arrayOfNulls(size)
        }

        // A list is written as a presence flag (1 or 0), then its size and its items.
        private fun writeMediaList(parcel: Parcel, list: List<NewsMedia>?) {
            // A null list and an empty list stay distinct: null writes only 0, while empty writes
            // 1 and then size 0, so readMediaList restores each one as it was.
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (media in list) {
                    media.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Returns null when the flag is 0. Otherwise it reads the count and then that many items;
         * for example, flag 1 and size 2 read two NewsMedia records in order.
         */
        private fun readMediaList(parcel: Parcel): ArrayList<NewsMedia>? {
            if (parcel.readInt() == 0) {
                return null
            }
            var size = parcel.readInt()
            // The count sets the initial capacity, so the list does not grow while items are
            // added.
            val list = ArrayList<NewsMedia>(size)
            while (size != 0) {
                list.add(NewsMedia.createFromParcel(parcel))
                size--
            }
            return list
        }
    }

}
