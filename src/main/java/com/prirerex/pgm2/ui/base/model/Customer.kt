/*
 * Describes a customer entry with profile id, check-in/out id, name, time, holiday text and two
 * check flags, and implements Parcelable so it can pass through an Android Parcel.
 */
package com.prirerex.pgm2.ui.base.model

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    var customerProfileId: String?,
    var checkInOutId: String,
    var customerName: String,
    val timeCustomer: String,
    var holiday: String,
    var isCheckin: Boolean,
    var isCheckout: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(customerProfileId)
            writeString(checkInOutId)
            writeString(customerName)
            writeString(timeCustomer)
            writeString(holiday)
            // The Booleans go out through writeInt, so each flag is stored as 1 for true and 0 for
            // false.
            writeInt(if (isCheckin) 1 else 0)
            writeInt(if (isCheckout) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Reads fields in the order writeToParcel wrote them; only customerProfileId may come
            // back null, any other null string throws at its !!, and any nonzero int becomes true.
            return Customer(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }


}
