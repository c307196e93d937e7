/*
 * Pairs an optional display name with a required email address and parcels them as two strings in
 * that order. On reading, the name may come back null, while a null email fails the non-null
 * assertion.
 */
package it.iol.mail.domain

import android.os.Parcel
import android.os.Parcelable

data class OxEmailAddress(
        var name: String?,
        var email: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OxEmailAddress> {
        override fun createFromParcel(parcel: Parcel): OxEmailAddress {
            return OxEmailAddress(
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OxEmailAddress?> {
            return arrayOfNulls(size)
        }
    }
}
