/*
 * Navigation action from the product list to its filter screen, carrying the filter data and the
 * selectedOrder value. arguments builds a new Bundle on every read, and actionId names the
 * navigation action the NavController follows. toString gives a fixed action name with both
 * values.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ProductListToFilterAction(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int,
) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the ClubFiltersData class itself, so every instance takes the same
      // branch. Parcelable wins when the type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
      } else {
        // Reading arguments throws only when ClubFiltersData implements neither interface.
        throw UnsupportedOperationException(
            "${ClubFiltersData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // Both bundle keys are the property names of this class.
      result.putInt("selectedOrder", this.selectedOrder)
      return result
    }
  override val actionId: Int
    get() = R.id.action_liberoClubProductsListFragment_to_liberoClubProductListFilterFragment

  override fun toString(): String =
      "ActionLiberoClubProductsListFragmentToLiberoClubProductListFilterFragment(clubFilterData=$clubFilterData, selectedOrder=$selectedOrder)"
}
