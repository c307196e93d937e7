/*
 * Rebuilds the bollo auto compile screen's single argument from a navigation Bundle. fromBundle
 * requires the productType key to be present with a non-null value and throws
 * IllegalArgumentException otherwise, so the screen never receives a missing product type.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

public data class RalbeTroBolloAutoCompileFragmentArgs(
  public val productType: RalbeTroProductType
) : NavArgs {
  public override fun toString(): String =
      "RalbeTroBolloAutoCompileFragmentArgs(productType=$productType)"

  public companion object {
    @JvmStatic
    @SuppressLint("BanParcelableUsage")
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): RalbeTroBolloAutoCompileFragmentArgs {
      val __productType : RalbeTroProductType?
      if (bundle.apply { classLoader = RalbeTroBolloAutoCompileFragmentArgs::class.java.classLoader }.containsKey("productType")) {
        if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
            Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
          // The untyped get is followed by a cast, which works whether the value was stored as
          // Parcelable or as Serializable.
          __productType = bundle.get("productType") as RalbeTroProductType?
        } else {
          throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productType == null) {
          throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return RalbeTroBolloAutoCompileFragmentArgs(__productType)
    }
  }
}
