/*
 * Describes the navigation from the showcase screen to the products list, carrying filters, an
 * order index and a nullable search term. It uses the same Bundle keys and the same equality rules
 * as the filter-screen action, but it has a different actionId.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import app.navigation.DestinationAction
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

class ActionShowcaseToProductsList(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int,
    val searchTerm: String?
) : DestinationAction {
    override val actionId = R.id.action_liberoClubShowcaseFragment_to_liberoClubProductsListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the declared class is tested, so the outcome is the same for every instance.
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", clubFilterData)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", clubFilterData as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    ClubFiltersData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("selectedOrder", selectedOrder)
            // A null search term is written as a present key that holds null.
            result.putString("searchTerm", searchTerm)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowcaseToProductsList) return false

        if (clubFilterData != other.clubFilterData) return false
        if (selectedOrder != other.selectedOrder) return false
        if (searchTerm != other.searchTerm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubFilterData.hashCode()
        // With a filter hash of 1, an order of 0 and a search term whose hash is 5, the result is
        // 31*1+0=31, then 31*31+5=966.
        result = 31 * result + selectedOrder
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionLiberoClubShowcaseFragmentToLiberoClubProductsListFragment(clubFilterData=$clubFilterData, selectedOrder=$selectedOrder, searchTerm=$searchTerm)"
    }
}
