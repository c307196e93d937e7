/*
 * Packs a profile record (contact, birth-date, tax and company fields plus seven optional
 * agreement values) into an Android Parcel and rebuilds it from one. Each writeToParcel writes
 * fields in a fixed order and the matching Creator reads them back in that same order. A Parcel
 * stores no field names, so both sides must change together. Nullable enums and Ints carry a
 * leading 0 or 1 presence marker, enums travel as their name string, and nullable Strings rely on
 * the Parcel's own null support.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PayProfile(
    val agreement: Agreement,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val zipCode: String?,
    val country: String?,
    val sex: Gender?,
    val birthDay: Date?,
    val birthDayDD: Int?,
    val birthDayMM: Int?,
    val birthDayYY: Int?,
    val city: String?,
    val prov: String?,
    val phone: String?,
    val updateCellNumber: Int?,
    val fiscalCode: String?,
    val vatNumber: String?,
    val companyName: String?,
    val fiscalCodeCompany: String?,
    val addressCompany: String?,
    val zipCodeCompany: String?,
    val countryCompany: String?,
    val userType: UserType?

) : Parcelable {
    /**
     * Seven independent nullable slots; each one is parcelled as a presence marker followed, when
     * present, by the enum constant's name.
     */
    data class Agreement(
        val A101: AgreementValue? = null,
        val A102: AgreementValue? = null,
        val A103: AgreementValue? = null,
        val A104: AgreementValue? = null,
        val A105: AgreementValue? = null,
        val A106: AgreementValue? = null,
        val A107: AgreementValue? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The slots are written A101 through A107, and createFromParcel reads them in the same
         * order. A name that doesn't match an AgreementValue constant on read makes valueOf throw
         * IllegalArgumentException.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For example, a null A101 writes the single int 0, while a set A101 writes 1 and then
            // its name. The reader checks that int to decide whether a string follows.
            if (A101 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A101.name)
            }

            if (A102 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A102.name)
            }

            if (A103 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A103.name)
            }

            if (A104 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A104.name)
            }

            if (A105 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A105.name)
            }

            if (A106 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A106.name)
            }

            if (A107 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(A107.name)
            }
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so the seven readInt/readString
         * pairs consume the parcel in slot order A101 to A107.
         */
        class Creator : Parcelable.Creator<Agreement> {
            override fun createFromParcel(parcel: Parcel): Agreement {
                return Agreement(
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else AgreementValue.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Agreement?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Agreement> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The agreement block comes first, followed by the profile fields in declaration order.
     * Creator.createFromParcel below must consume them in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The agreement is written inline into the same parcel with no length or marker of its
        // own. The reader therefore calls Agreement.CREATOR.createFromParcel at the same position,
        // before reading email.
        agreement.writeToParcel(dest, flags)
        // email is the only non-null String field, and the reader applies !! to it.
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address)
        dest.writeString(zipCode)
        dest.writeString(country)

        if (sex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sex.name)
        }

        // writeSerializable accepts a null Date, and the reader casts the result back to Date?.
        dest.writeSerializable(birthDay)

        // Parcel.writeInt takes a primitive, so null needs the marker: birthDayDD = 5 writes 1
        // then 5, while null writes only 0. The month, year and updateCellNumber fields follow the
        // same pattern.
        if (birthDayDD == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(birthDayDD)
        }

        if (birthDayMM == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(birthDayMM)
        }

        if (birthDayYY == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(birthDayYY)
        }

        dest.writeString(city)
        dest.writeString(prov)
        dest.writeString(phone)

        if (updateCellNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updateCellNumber)
        }

        dest.writeString(fiscalCode)
        dest.writeString(vatNumber)
        dest.writeString(companyName)
        dest.writeString(fiscalCodeCompany)
        dest.writeString(addressCompany)
        dest.writeString(zipCodeCompany)
        dest.writeString(countryCompany)

        // userType is the last value written, so it is also the last value read in
        // createFromParcel.
        if (userType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(userType.name)
        }
    }

    class Creator : Parcelable.Creator<PayProfile> {
        /**
         * The arguments mirror writeToParcel position by position. Inserting a field on only one
         * side would shift every later read and yield wrong values or exceptions.
         */
        override fun createFromParcel(parcel: Parcel): PayProfile {
            return PayProfile(
                Agreement.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * newArray returns an array of nulls sized for the caller, which the Parcel machinery then
         * fills.
         */
        override fun newArray(size: Int): Array<PayProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayProfile> = Creator()
    }
}
