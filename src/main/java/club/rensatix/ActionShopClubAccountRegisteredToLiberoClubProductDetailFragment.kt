/*
 * Describes a navigation action from the registered club account screen to the product detail
 * screen, carrying one ClubFiltersData argument. The arguments getter builds a fresh Bundle on
 * each read and stores the filter under the key clubFilterData.
 */
package club.rensatix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ActionShopClubAccountRegisteredToLiberoClubProductDetailFragment(
    val clubFilterData: ClubFiltersData
) : NavDirections {
    override val actionId: Int = R.id.action_shopClubAccountRegistered_to_LiberoClubProductDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not the instance, so every call takes the same
            // branch. Parcelable wins if the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
            } else {
                throw UnsupportedOperationException("${ClubFiltersData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
