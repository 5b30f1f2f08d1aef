/*
 * Maps one customer's visit status and times to Gson fields; @Parcelize builds the Parcelable code
 * from the constructor properties, and the three nullable strings may be absent.
 */
package com.prirerex.pgm2.ui.base.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckInOutItem(
        @Expose
        var CustomerProfileId: String,
        @Expose
        var CustomerName: String,
        @Expose
        var StatusEnum: Int,
        @Expose
        var Status: String,
        @Expose
        var Color: String?,
        @Expose
        var CheckInOutTime: String?,
        @Expose
        var VisitDate: String?

) : Parcelable
