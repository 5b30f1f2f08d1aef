/*
 * Carries a customer id, name, check time and check date as four strings, marked @Expose for Gson,
 * and implements Parcelable so it can be written to and rebuilt from an Android Parcel.
 */
package com.prirerex.pgm2.ui.base.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CheckInOutPlan(
    @Expose
    var CustomerProfileId: String,
    @Expose
    var CustomerName: String,
    @Expose
    val CheckInOutTime: String,
    @Expose
    var CheckInOutDate: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(CustomerProfileId)
            writeString(CustomerName)
            writeString(CheckInOutTime)
            writeString(CheckInOutDate)
        }

    }

    companion object CREATOR : Parcelable.Creator<CheckInOutPlan> {
        override fun createFromParcel(parcel: Parcel): CheckInOutPlan {
            // Each !! makes a null string in the parcel throw instead of building a plan.
            return CheckInOutPlan(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckInOutPlan?> {
            return arrayOfNulls(size)
        }
    }
}
