/*
 * Describes a navigation action from the registered club account screen to the product list,
 * carrying filters, a sort choice and an optional search text. Each read of arguments builds a new
 * Bundle with those three values under fixed keys.
 */
package club.rensatix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ActionShopClubAccountRegisteredToLiberoClubProductsListFragment(
    val clubFilterData: ClubFiltersData,
    val selectedOrder: Int,
    val searchTerm: String?
) : NavDirections {
    override val actionId: Int = R.id.action_shopClubAccountRegistered_to_liberoClubProductsListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
            } else {
                throw UnsupportedOperationException("${ClubFiltersData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("selectedOrder", this.selectedOrder)
            // A null searchTerm is still written, so the key exists in the Bundle with a null
            // value.
            result.putString("searchTerm", this.searchTerm)
            return result
        }
}
