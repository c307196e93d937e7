/*
 * Describes the navigation from the showcase screen to the product detail screen, with the club
 * filter data as its only argument. The Bundle is rebuilt on every read of arguments. Equality and
 * the hash rely only on clubFilterData, so two actions with equal filter data are interchangeable.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import app.navigation.DestinationAction
import it.telberio.mail.services.R
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

class ActionShowcaseToProductDetail(
    val clubFilterData: ClubFiltersData
) : DestinationAction {
    override val actionId = R.id.action_liberoClubShowcaseFragment_to_liberoClubProductDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implemented both interfaces would always
            // be written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putParcelable("clubFilterData", clubFilterData)
            } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                result.putSerializable("clubFilterData", clubFilterData as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    ClubFiltersData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowcaseToProductDetail) return false

        if (clubFilterData != other.clubFilterData) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash matches equals, which also compares only clubFilterData.
        return clubFilterData.hashCode()
    }

    override fun toString(): String {
        return "ActionLiberoClubShowcaseFragmentToLiberoClubProductDetailFragment(clubFilterData=$clubFilterData)"
    }
}
