/*
 * Builds the navigation direction that passes one ClubFiltersData to the destination named by
 * actionId. The navigation library reads actionId and the arguments bundle when this object is
 * handed to navigate.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ActionToAssociatedProductDetail(
    val clubFilterData: ClubFiltersData
) : NavDirections {
    override val actionId: Int = R.id.action_liberoClubProductDetailFragment_to_liberoClubProductDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch. The exception can only fire if ClubFiltersData implements neither
            // Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
            } else {
                throw UnsupportedOperationException(ClubFiltersData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionLiberoClubProductDetailFragmentToLiberoClubProductDetailFragment(clubFilterData=$clubFilterData)"
}
