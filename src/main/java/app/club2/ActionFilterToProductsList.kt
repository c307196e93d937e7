/*
 * Describes the navigation from the club filter screen to the products list. It carries the chosen
 * filters, an order index and an optional search term. The navigation component reads actionId and
 * arguments, and arguments builds a new Bundle on every read. equals, hashCode and toString all
 * use the same three fields, so actions built from equal data compare equal and hash alike.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

class ActionFilterToProductsList(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int,
    val searchTerm: String?
) : NavDirections {
    override val actionId = R.id.action_liberoClubProductListFilterFragment_to_liberoClubProductsListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class rather than the runtime instance, so every
            // call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", clubFilterData)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", clubFilterData as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    ClubFiltersData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // These key strings are the only link to whatever unpacks the Bundle, so renaming a
            // key here alone leaves that value unreadable on the other side.
            result.putInt("selectedOrder", selectedOrder)
            // A null searchTerm is still stored, so the receiver sees the key as present with a
            // null value.
            result.putString("searchTerm", searchTerm)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFilterToProductsList) return false

        if (clubFilterData != other.clubFilterData) return false
        if (selectedOrder != other.selectedOrder) return false
        if (searchTerm != other.searchTerm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubFilterData.hashCode()
        // Worked example: if the filter hash is 10, the order is 2 and searchTerm is null, the
        // result is 31*10+2=312, then 31*312+0=9672. Int overflow simply wraps.
        result = 31 * result + selectedOrder
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionLiberoClubProductListFilterFragmentToLiberoClubProductsListFragment(clubFilterData=$clubFilterData, selectedOrder=$selectedOrder, searchTerm=$searchTerm)"
    }
}
