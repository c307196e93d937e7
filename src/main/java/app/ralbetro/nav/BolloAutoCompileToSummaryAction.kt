/*
 * Carries the four values passed from the bollo auto compile screen to the summary screen and
 * packs them into a Bundle for the navigation component. The arguments getter writes each field
 * under its own key and picks putParcelable or putSerializable from the field's declared type at
 * runtime. equals, hashCode and toString cover all four fields, so two actions with equal values
 * compare equal.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

public class BolloAutoCompileToSummaryAction(
  public val operationType: OperationType,
  public val paytipperCompileResult: PaytipperCompileResult,
  public val paytipperCompileArgs: PaytipperCompileArgs,
  public val productType: RalbeTroProductType
) : NavDirections {
  /**
   * Resource id of the navigation action; the navigation graph resolves the target screen from
   * this id, not from this class.
   */
  public override val actionId: Int =
      R.id.action_ralbeTroBolloAutoCompileFragment_to_ralbeTroSummaryFragment

  public override val arguments: Bundle
    @SuppressLint("BanParcelableUsage")
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      // A new Bundle is built on each read of arguments, so changing the returned Bundle does not
      // change this action.
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type that implements both is stored as
      // Parcelable, and an enum type reaches the Serializable branch because every Java enum is
      // Serializable. A type that matches neither throws when arguments is read, not when the
      // action is built.
      if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putParcelable("operationType", this.operationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putSerializable("operationType", this.operationType as Serializable)
      } else {
        throw UnsupportedOperationException(OperationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same check applies to the compile result, stored under the key paytipperCompileResult;
      // the receiving screen must read it back with that exact key.
      if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
        result.putParcelable("paytipperCompileResult",
            this.paytipperCompileResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
        result.putSerializable("paytipperCompileResult",
            this.paytipperCompileResult as Serializable)
      } else {
        throw UnsupportedOperationException(PaytipperCompileResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
        result.putParcelable("paytipperCompileArgs", this.paytipperCompileArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
        result.putSerializable("paytipperCompileArgs", this.paytipperCompileArgs as Serializable)
      } else {
        throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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

  /**
   * Folds the four field hashes with multiplier 31 in declaration order, letting Int overflow
   * wrap; for example, field hashes 1, 2, 3, 4 give 1, then 33, then 1026, then 31810.
   */
  public override fun hashCode(): Int {
    var result = operationType.hashCode()
    result = 31 * result + paytipperCompileResult.hashCode()
    result = 31 * result + paytipperCompileArgs.hashCode()
    result = 31 * result + productType.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An instance of any other class never equals this one, even when its field values match.
    if (other == null || this::class != other::class) return false

    other as BolloAutoCompileToSummaryAction

    if (operationType != other.operationType) return false
    if (paytipperCompileResult != other.paytipperCompileResult) return false
    if (paytipperCompileArgs != other.paytipperCompileArgs) return false
    if (productType != other.productType) return false

    return true
  }

  public override fun toString(): String =
      "ActionRalbeTroBolloAutoCompileFragmentToRalbeTroSummaryFragment(operationType=$operationType, paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs, productType=$productType)"
}
