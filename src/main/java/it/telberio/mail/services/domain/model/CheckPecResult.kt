/*
 * Holds two check flags as a Parcelable that is written and read by hand.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckPecResult(
	val toReactive: Boolean,
	val validated: Boolean,
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Booleans go out as 1 or 0, and createFromParcel must read them back in this same order.
		parcel.writeInt(if (toReactive) 1 else 0)
		parcel.writeInt(if (validated) 1 else 0)
	}
	
	
	companion object CREATOR : Parcelable.Creator<CheckPecResult> {
		override fun createFromParcel(parcel: Parcel) = CheckPecResult(
			toReactive = parcel.readInt() != 0,
			validated = parcel.readInt() != 0,
		)
		
		override fun newArray(size: Int): Array<CheckPecResult?> = arrayOfNulls(size)
	}
	
}
