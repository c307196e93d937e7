/*
 * Carries an operation type, an email and compile fields between Android components as a
 * Parcelable, written and read back in the same fixed order.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PaytipperCompileArgs(
    val operationType: OperationType,
    val email: String,
    val fields: PaytipperCompileFields
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operationType.name)
        parcel.writeString(email)
        parcel.writeParcelable(fields, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaytipperCompileArgs> {
        override fun createFromParcel(parcel: Parcel): PaytipperCompileArgs {
            return PaytipperCompileArgs(
                OperationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readParcelable(PaytipperCompileArgs::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PaytipperCompileArgs?> {
            return arrayOfNulls(size)
        }
    }
}
