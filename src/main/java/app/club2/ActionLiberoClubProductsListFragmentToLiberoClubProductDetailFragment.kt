/*
 * Navigation directions that pair a fixed action id with one argument, clubFilterData. arguments
 * builds a fresh Bundle on every read, storing the value under "clubFilterData" as a Parcelable
 * when ClubFiltersData implements Parcelable, otherwise as a Serializable.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ActionLiberoClubProductsListFragmentToLiberoClubProductDetailFragment(val clubFilterData: ClubFiltersData) : NavDirections {
  override val actionId: Int = R.id.action_liberoClubProductsListFragment_to_liberoClubProductDetailFragment

  override val arguments: Bundle
    get() {
      val __result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        __result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        __result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
      } else {
        // Reached only when ClubFiltersData implements neither interface; the check is on the
        // class, so every instance gets the same outcome.
        throw UnsupportedOperationException(ClubFiltersData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }
}
