/*
 * Rebuilds the profile screen's three arguments from a navigation Bundle in the order product,
 * ralbeTroProfile, paymentType. The first two must be present and non-null, while paymentType must
 * be present as a key but its value may be null. A failure throws IllegalArgumentException at the
 * first bad key, so later keys are not checked.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.PayProfile
import java.io.Serializable

public data class RalbeTroProfileFragmentArgs(
  public val product: RalbeTroProductType,
  public val ralbeTroProfile: PayProfile,
  public val paymentType: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    @SuppressLint("BanParcelableUsage")
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): RalbeTroProfileFragmentArgs {
      val __product : RalbeTroProductType?
      if (bundle.apply { classLoader = RalbeTroProfileFragmentArgs::class.java.classLoader }.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
            Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
          __product = bundle.get("product") as RalbeTroProductType?
        } else {
          throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __ralbeTroProfile : PayProfile?
      if (bundle.containsKey("ralbeTroProfile")) {
        if (Parcelable::class.java.isAssignableFrom(PayProfile::class.java) ||
            Serializable::class.java.isAssignableFrom(PayProfile::class.java)) {
          // The profile is cast from the untyped get, so a value of another type fails here with
          // ClassCastException rather than IllegalArgumentException.
          __ralbeTroProfile = bundle.get("ralbeTroProfile") as PayProfile?
        } else {
          throw UnsupportedOperationException(PayProfile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ralbeTroProfile == null) {
          throw IllegalArgumentException("Argument \"ralbeTroProfile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ralbeTroProfile\" is missing and does not have an android:defaultValue")
      }
      val __paymentType : String?
      if (bundle.containsKey("paymentType")) {
        // getString yields null both for a stored null and for a value that is not a String, so
        // paymentType can be null even though its key is required.
        __paymentType = bundle.getString("paymentType")
      } else {
        throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
      }
      return RalbeTroProfileFragmentArgs(__product, __ralbeTroProfile, __paymentType)
    }
  }
}
