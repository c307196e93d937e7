/*
 * Holds the showcase screen's optional brand argument. fromBundle returns null when the key is
 * absent and never rejects a missing or null brand.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import app.navigation.DestinationArgs
import it.telberio.mail.services.domain.model.ClubBrand
import java.io.Serializable

class LiberoClubShowcaseFragmentArgs(
    val brand: ClubBrand? = null
) : DestinationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiberoClubShowcaseFragmentArgs {
            // The class loader must be set before get, so that the brand object can be
            // unmarshalled.
            bundle.classLoader = LiberoClubShowcaseFragmentArgs::class.java.classLoader
            // The type check runs only when the key exists, so an empty Bundle never throws.
            val brand: ClubBrand? = if (bundle.containsKey("brand")) {
                if (!Parcelable::class.java.isAssignableFrom(ClubBrand::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ClubBrand::class.java)
                ) {
                    throw UnsupportedOperationException(ClubBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("brand") as ClubBrand?
            } else {
                null
            }
            return LiberoClubShowcaseFragmentArgs(brand)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LiberoClubShowcaseFragmentArgs)
            return false
        if (brand != other.brand)
            return false
        return true
    }

    override fun hashCode(): Int {
        // A null brand hashes to 0, which matches equals treating two null brands as equal.
        return brand?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LiberoClubShowcaseFragmentArgs(brand=$brand)"
    }
}
