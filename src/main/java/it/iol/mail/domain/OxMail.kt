/*
 * Describes a message by subject, id, folder, senders and recipients, and parcels it so it can
 * also be embedded inside other parcels, such as an attachment's. Each address list is written as
 * a count followed by that many addresses. createFromParcel reads each count to know how many
 * entries to consume before moving on to the next list.
 */
package it.iol.mail.domain

import android.os.Parcel
import android.os.Parcelable

data class OxMail(
        var subject: String,
        var id: String,
        var folder: String,
        var from: List<OxEmailAddress>,
        var to: List<OxEmailAddress>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(id)
        parcel.writeString(folder)

        parcel.writeInt(from.size)
        for (address in from) {
            address.writeToParcel(parcel, flags)
        }

        parcel.writeInt(to.size)
        for (address in to) {
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFolderNameSanitized(): String {
        // Drops everything up to and including the first slash, so "INBOX/Work" gives "Work". With
        // no slash, indexOf returns -1 and the whole folder name is returned.
        return folder.substring(folder.indexOf("/") + 1)
    }

    companion object CREATOR : Parcelable.Creator<OxMail> {
        override fun createFromParcel(parcel: Parcel): OxMail {
            val subject = parcel.readString()!!
            val id = parcel.readString()!!
            val folder = parcel.readString()!!

            val addressesCount = parcel.readInt()
            val addresses = ArrayList<OxEmailAddress>(addressesCount)

            for (i in 0 until addressesCount) {
                addresses.add(OxEmailAddress.createFromParcel(parcel))
            }

            val toCount = parcel.readInt()
            val toAddresses = ArrayList<OxEmailAddress>(toCount)

            for (i in 0 until toCount) {
                toAddresses.add(OxEmailAddress.createFromParcel(parcel))
            }

            return OxMail(subject, id, folder, addresses, toAddresses)
        }

        override fun newArray(size: Int): Array<OxMail?> {
            return arrayOfNulls(size)
        }
    }
}
