/*
 * Navigation directions for the global action to the club products list, carrying the filter data,
 * a selected order and an optional search term in a bundle rebuilt on every read of arguments.
 */
package it.telberio.mail.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

public data class ActionGlobalLiberoClubProductsListFragment(
  public val clubFilterData: ClubFiltersData,
  public val selectedOrder: Int,
  public val searchTerm: String?,
) : NavDirections {
  public override val actionId: Int = R.id.action_global_liberoClubProductsListFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The storage method is chosen from the class itself, and Parcelable is checked before
      // Serializable; if ClubFiltersData implements neither, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
        result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
      } else {
        throw UnsupportedOperationException(ClubFiltersData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("selectedOrder", this.selectedOrder)
      result.putString("searchTerm", this.searchTerm)
      return result
    }
}
