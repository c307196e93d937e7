/*
 * Navigation arguments holding one optional ClubBrand, read back by fromBundle.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.ClubBrand
import java.io.Serializable

data class LiberoClubAnonShowcaseFragmentArgs(
  val brand: ClubBrand? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiberoClubAnonShowcaseFragmentArgs {
      val __bundle = bundle
      val __brand : ClubBrand?
      if (__bundle.apply { classLoader = LiberoClubAnonShowcaseFragmentArgs::class.java.classLoader }.containsKey("brand")) {
        if (Parcelable::class.java.isAssignableFrom(ClubBrand::class.java) ||
            Serializable::class.java.isAssignableFrom(ClubBrand::class.java)) {
          __brand = __bundle.get("brand") as ClubBrand?
        } else {
          throw UnsupportedOperationException(ClubBrand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __brand = null
      }
      return LiberoClubAnonShowcaseFragmentArgs(__brand)
    }
  }
}
