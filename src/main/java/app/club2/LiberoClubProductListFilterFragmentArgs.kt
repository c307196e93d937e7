/*
 * Holds the filter screen's arguments and rebuilds them from a Bundle. fromBundle requires
 * clubFilterData, which must be both present and non-null. selectedOrder is optional and defaults
 * to 0. equals, hashCode and toString all cover the same two fields.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

class LiberoClubProductListFilterFragmentArgs(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiberoClubProductListFilterFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable classes.
            bundle.classLoader = LiberoClubProductListFilterFragmentArgs::class.java.classLoader
            val selectedOrder: Int
            if (bundle.containsKey("clubFilterData")) {
                val clubFilterData: ClubFiltersData?
                if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)
                ) {
                    clubFilterData = bundle.get("clubFilterData") as ClubFiltersData?
                } else {
                    throw UnsupportedOperationException(ClubFiltersData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (clubFilterData == null) {
                    throw IllegalArgumentException("Argument \"clubFilterData\" is marked as non-null but was passed a null value.")
                }
                // Example: a Bundle that holds only clubFilterData yields selectedOrder 0.
                if (bundle.containsKey("selectedOrder")) {
                    selectedOrder = bundle.getInt("selectedOrder")
                } else {
                    selectedOrder = 0
                }
                return LiberoClubProductListFilterFragmentArgs(clubFilterData, selectedOrder)
            } else {
                throw IllegalArgumentException("Required argument \"clubFilterData\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiberoClubProductListFilterFragmentArgs) {
            return false
        }
        if (clubFilterData != other.clubFilterData) {
            return false
        }
        if (selectedOrder != other.selectedOrder) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // If the filter hash is 4 and the order is 3, the result is 31*4+3=127.
        return 31 * clubFilterData.hashCode() + selectedOrder
    }

    override fun toString(): String {
        return "LiberoClubProductListFilterFragmentArgs(clubFilterData=" + clubFilterData + ", selectedOrder=" + selectedOrder + ")"
    }
}
