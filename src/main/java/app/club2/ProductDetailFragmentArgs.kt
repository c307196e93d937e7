/*
 * Rebuilds ProductDetailFragmentArgs from a navigation bundle. It reads the clubFilterData key
 * that ActionToAssociatedProductDetail writes. fromBundle sets the bundle's class loader first so
 * the stored Parcelable or Serializable can be read back. It then checks key presence, type
 * support and non-null in turn, throwing on the first failure.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import java.io.Serializable

data class ProductDetailFragmentArgs(
    val clubFilterData: ClubFiltersData
) : NavArgs {
    override fun toString(): String = "LiberoClubProductDetailFragmentArgs(clubFilterData=$clubFilterData)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __clubFilterData : ClubFiltersData?
            if (bundle.containsKey("clubFilterData")) {
                if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                    // get returns the stored object untyped. The nullable cast accepts a null
                    // entry, which is rejected just below.
                    __clubFilterData = bundle.get("clubFilterData") as ClubFiltersData?
                } else {
                    throw UnsupportedOperationException(ClubFiltersData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value ends here, not at the missing-key error. For
                // example, putParcelable("clubFilterData", null) leads to this check.
                if (__clubFilterData == null) {
                    throw IllegalArgumentException("Argument \"clubFilterData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubFilterData\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__clubFilterData)
        }
    }
}
