/*
 * Navigation action from the profile screen to the bollo auto compile screen that carries a single
 * product type. Its Bundle, equality and hash all derive from that one value, so two actions with
 * the same product type are interchangeable.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

/**
 * Writes productType under the key that RalbeTroBolloAutoCompileFragmentArgs reads back.
 */
public class ProfileToBolloAutoCompileAction(
  public val productType: RalbeTroProductType
) : NavDirections {
  public override val actionId: Int =
      R.id.action_ralbeTroProfileFragment_to_ralbeTroBolloAutoCompileFragment

  public override val arguments: Bundle
    @SuppressLint("BanParcelableUsage")
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // If the product type is an enum, it fails the Parcelable test and is stored with
      // putSerializable, since Java enums are Serializable. A type that is neither Parcelable nor
      // Serializable throws when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
        result.putParcelable("productType", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
        result.putSerializable("productType", this.productType as Serializable)
      } else {
        throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun hashCode(): Int {
    // The hash is just the product type's hash, which matches equals, since equals compares only
    // that field.
    val result = productType.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ProfileToBolloAutoCompileAction

    if (productType != other.productType) return false

    return true
  }

  public override fun toString(): String =
      "ActionRalbeTroProfileFragmentToRalbeTroBolloAutoCompileFragment(productType=$productType)"
}
