/*
 * Builds the navigation direction from product detail to the products list, carrying filter data,
 * a sort order and an optional search term. Each read of arguments builds a new Bundle. Filter
 * data is stored under clubFilterData with the same Parcelable or Serializable choice as the other
 * direction.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ActionToProductsList(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int,
    val searchTerm: String?
) : NavDirections {
    override val actionId: Int = R.id.action_liberoClubProductDetailFragment_to_liberoClubProductsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
            } else {
                throw UnsupportedOperationException(ClubFiltersData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // selectedOrder is stored as a plain Int with no range check.
            result.putInt("selectedOrder", this.selectedOrder)
            // A null searchTerm is still written, so the key exists with a null value rather than
            // being absent.
            result.putString("searchTerm", this.searchTerm)
            return result
        }

    override fun toString(): String =
        "ActionLiberoClubProductDetailFragmentToLiberoClubProductsListFragment(clubFilterData=$clubFilterData, selectedOrder=$selectedOrder, searchTerm=$searchTerm)"
}
