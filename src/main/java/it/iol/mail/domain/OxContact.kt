/*
 * Represents an address-book entry that can be built through shortcut constructors, shown by a
 * combined name, and passed between components as Parcelable or Serializable. Every secondary
 * constructor delegates to the primary one and marks the result as a suggestion. writeToParcel and
 * createFromParcel must keep the same field order, with the optional source stored as a presence
 * flag followed by the enum name.
 */
package it.iol.mail.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OxContact(
        var id: String? = null,
        var name: String,
        var surname: String?,
        var note: String?,
        var email: String,
        var phone: String?,
        var company: String?,
        var suggestion: Boolean,
        var contactSource: ContactSource?
) : Parcelable,
        Serializable {
    /**
     * Takes company before phone, the reverse of the primary constructor; the delegation below
     * puts them back in their proper slots. Id and note stay null.
     */
    constructor(
            name: String,
            surname: String?,
            email: String,
            company: String?,
            phone: String?,
            contactSource: ContactSource?
    ) : this(
            null,
            name,
            surname,
            null,
            email,
            phone,
            company,
            true,
            contactSource
    )

    /**
     * Takes an id and a non-null surname, but leaves note, phone and company null.
     */
    constructor(
            id: String?,
            name: String,
            surname: String,
            email: String,
            contactSource: ContactSource?
    ) : this(
            id,
            name,
            surname,
            null,
            email,
            null,
            null,
            true,
            contactSource
    )

    /**
     * A collected address: the display name goes in name, and like the forms above it is marked
     * as a suggestion.
     */
    constructor(
            displayName: String,
            emailAddress: String,
            contactSource: ContactSource?
    ) : this(
            null,
            displayName,
            null,
            null,
            emailAddress,
            null,
            null,
            true,
            contactSource
    )

    /**
     * Trims each part and joins them with one space, skipping a blank part. For example, name " Jo
     * " with a null surname gives "Jo", a blank name with surname "Doe" gives "Doe", and "Jo" with
     * "Doe" gives "Jo Doe".
     */
    val displayName: String
        get() {
            if (surname.isNullOrBlank()) return name.trim()
            // Reached only with a non-blank surname, so a blank name returns the surname alone
            // instead of leaving a leading space.
            if (name.isBlank() && !surname.isNullOrBlank()) return surname.toString().trim()
            return "${name.trim()} ${surname.toString().trim()}"
        }

    fun isContactAll() = this.contactSource == ContactSource.CONTACT_ALL

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(note)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(company)
        parcel.writeInt(if (suggestion) 1 else 0)
        // A 0 or 1 flag records whether an enum name follows, because a null source has no name to
        // write. The reader checks the same flag before reading a string.
        if (contactSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(contactSource!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class ContactSource {
        COLLECTED,
        CONTACT_ALL,
        IMAP,
        PHONE
    }

    companion object CREATOR : Parcelable.Creator<OxContact> {
        override fun createFromParcel(parcel: Parcel): OxContact {
            return OxContact(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException for a name that matches no
                        // constant, so the written names must match the enum's constants.
                        ContactSource.valueOf(parcel.readString()!!)
                    }
            )
        }

        override fun newArray(size: Int): Array<OxContact?> {
            return arrayOfNulls(size)
        }
    }
}
