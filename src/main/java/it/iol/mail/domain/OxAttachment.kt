/*
 * Holds an attachment's metadata together with the mail it belongs to, and carries both across
 * Android parcels. writeToParcel writes the fields in a fixed order and then appends the owning
 * mail's data. createFromParcel reads them back in exactly that order, so any change to one side
 * must be matched on the other.
 */
package it.iol.mail.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OxAttachment(
        var id: String,
        var date: Date,
        var filename: String,
        var mimeType: String,
        var size: Long,
        var filenameSanitized: String,
        var mail: OxMail
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeString(filename)
        parcel.writeString(mimeType)
        parcel.writeLong(size)
        parcel.writeString(filenameSanitized)
        // The mail is written inline rather than as a nested Parcelable, so
        // OxMail.createFromParcel reads it from the current parcel position.
        mail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OxAttachment> {
        override fun createFromParcel(parcel: Parcel): OxAttachment {
            return OxAttachment(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    OxMail.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OxAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
