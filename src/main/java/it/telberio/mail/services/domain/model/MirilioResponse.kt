/*
 * Holds a response of fourteen strings plus an integer tenantId and flattens it into an Android
 * Parcel so it can travel in Bundles and Intents. Parcel fields carry no names, so writeToParcel
 * and CREATOR.createFromParcel must use the same field order.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MirilioResponse(
    val fieldPassthrough1: String,
    val authorizeResult: String,
    val zThreeDs2TxId: String,
    val signature: String,
    val success: String,
    val threeDSResult: String,
    val responseFrom: String,
    val nextStep: String,
    val refId: String,
    val token: String,
    val fieldPassthrough2: String,
    val fieldPassthrough3: String,
    val fieldPassthrough4: String,
    val fieldPassthrough5: String,
    val tenantId: Int
) : Parcelable
{
    // Returns zero because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fourteen strings in constructor order and then tenantId last; any reordering here
    // must be mirrored in createFromParcel, or values land in the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldPassthrough1)
        parcel.writeString(authorizeResult)
        parcel.writeString(zThreeDs2TxId)
        parcel.writeString(signature)
        parcel.writeString(success)
        parcel.writeString(threeDSResult)
        parcel.writeString(responseFrom)
        parcel.writeString(nextStep)
        parcel.writeString(refId)
        parcel.writeString(token)
        parcel.writeString(fieldPassthrough2)
        parcel.writeString(fieldPassthrough3)
        parcel.writeString(fieldPassthrough4)
        parcel.writeString(fieldPassthrough5)
        parcel.writeInt(tenantId)
    }

    companion object CREATOR : Parcelable.Creator<MirilioResponse> {
        /**
         * Reads values back by position in writeToParcel's order; each !! holds for parcels
         * written by writeToParcel, since every string property is non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MirilioResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<MirilioResponse>(size)
    }
}
