/*
 * Navigation arguments for the product list: required filter data plus an optional sort order and
 * search term. fromBundle reads them in that order after setting the passed bundle's class loader,
 * and missing optional keys fall back to the constructor defaults, 0 and null.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class LiberoClubProductsListFragmentArgs(
  val clubFilterData: ClubFiltersData,
  val selectedOrder: Int = 0,
  val searchTerm: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiberoClubProductsListFragmentArgs {
      val __bundle = bundle
      val __clubFilterData : ClubFiltersData?
      if (__bundle.apply { classLoader = LiberoClubProductsListFragmentArgs::class.java.classLoader }.containsKey("clubFilterData")) {
        if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java) ||
            Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
          __clubFilterData = __bundle.get("clubFilterData") as ClubFiltersData?
        } else {
          throw UnsupportedOperationException(ClubFiltersData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected like a missing one, because
        // clubFilterData is non-null in the constructor.
        if (__clubFilterData == null) {
          throw IllegalArgumentException("Argument \"clubFilterData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clubFilterData\" is missing and does not have an android:defaultValue")
      }
      val selectedOrder: Int
      // Only key presence is checked: a selectedOrder key holding a non-Int value yields getInt's
      // default 0, and a searchTerm key holding null stays null.
      if (__bundle.containsKey("selectedOrder")) {
        selectedOrder = __bundle.getInt("selectedOrder")
      } else {
        selectedOrder = 0
      }
      val searchTerm: String?
      if (__bundle.containsKey("searchTerm")) {
        searchTerm = __bundle.getString("searchTerm")
      } else {
        searchTerm = null
      }
      return LiberoClubProductsListFragmentArgs(__clubFilterData, selectedOrder,
          searchTerm)
    }
  }
}
