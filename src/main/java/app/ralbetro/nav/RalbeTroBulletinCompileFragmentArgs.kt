/*
 * Rebuilds the bulletin compile screen's arguments from a navigation Bundle: a required product
 * type and an optional bulletin QR code. The QR code is read first, and a key that is absent or
 * holds null both give a null field. productType must be present and non-null, or fromBundle
 * throws IllegalArgumentException.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.BulletinQrCode
import java.io.Serializable

public data class RalbeTroBulletinCompileFragmentArgs(
  public val productType: RalbeTroProductType,
  public val bulletinQrCode: BulletinQrCode? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    @SuppressLint("BanParcelableUsage")
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): RalbeTroBulletinCompileFragmentArgs {
      val __bulletinQrCode : BulletinQrCode?
      if (bundle.apply { classLoader = RalbeTroBulletinCompileFragmentArgs::class.java.classLoader }.containsKey("bulletinQrCode")) {
        if (Parcelable::class.java.isAssignableFrom(BulletinQrCode::class.java) ||
            Serializable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
          __bulletinQrCode = bundle.get("bulletinQrCode") as BulletinQrCode?
        } else {
          throw UnsupportedOperationException(BulletinQrCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to null, which matches the constructor default.
        __bulletinQrCode = null
      }
      val __productType : RalbeTroProductType?
      if (bundle.containsKey("productType")) {
        if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
            Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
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
      return RalbeTroBulletinCompileFragmentArgs(__productType, __bulletinQrCode)
    }
  }
}
