/*
 * Rebuilds the arguments of a navigation destination from a Bundle. fromBundle reads
 * completePurchaseArgs and cartDetails by key, checks that each key is present and that its type
 * can travel in a Bundle, and then builds an instance. Both keys must exist, but only
 * completePurchaseArgs must be non-null; a present key holding null gives a null cartDetails.
 * equals and hashCode cover both properties.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import java.io.Serializable

class CompletePurchaseFragmentArgs(
  val completePurchaseArgs: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs,
  val cartDetails: CartDetails?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompletePurchaseFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel the app's own classes;
      // without it, reading the custom types could fail to find their classes.
      bundle.setClassLoader(CompletePurchaseFragmentArgs::class.java.classLoader)
      val __completePurchaseArgs : CompletePurchaseUseCase.CompletePurchaseUseCaseArgs?
      if (bundle.containsKey("completePurchaseArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CompletePurchaseUseCase.CompletePurchaseUseCaseArgs::class.java) || Serializable::class.java.isAssignableFrom(CompletePurchaseUseCase.CompletePurchaseUseCaseArgs::class.java)) {
          // The Bundle does not check the type, so a value of another type under this key throws
          // ClassCastException at this cast.
          __completePurchaseArgs = bundle.get("completePurchaseArgs") as CompletePurchaseUseCase.CompletePurchaseUseCaseArgs?
        } else {
          throw UnsupportedOperationException(CompletePurchaseUseCase.CompletePurchaseUseCaseArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completePurchaseArgs\" is missing and does not have an android:defaultValue")
      }
      // The key can be present with a null value, which is rejected here because the property type
      // is non-null.
      if (__completePurchaseArgs == null) {
        throw IllegalArgumentException("Argument \"completePurchaseArgs\" is marked as non-null but was passed a null value.")
      }
      val __cartDetails : CartDetails?
      if (bundle.containsKey("cartDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) || Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          __cartDetails = bundle.get("cartDetails") as CartDetails?
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetails\" is missing and does not have an android:defaultValue")
      }
      return CompletePurchaseFragmentArgs(__completePurchaseArgs, __cartDetails)
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as CompletePurchaseFragmentArgs

    if (completePurchaseArgs != other.completePurchaseArgs) return false
    if (cartDetails != other.cartDetails) return false

    return true
  }

  override fun hashCode(): Int {
    var result = completePurchaseArgs.hashCode()
    result = 31 * result + (cartDetails?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "InsertCityProvFragmentArgs(completePurchaseArgs=$completePurchaseArgs, cartDetails=$cartDetails)"
  }
}
