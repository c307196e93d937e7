/*
 * Navigation action that carries the five purchase values from the payment confirmation screen to
 * the Paytipper iframe screen, packing them into a Bundle under fixed string keys. Each value is
 * stored as Parcelable or Serializable depending on which interface its declared class implements,
 * tested by reflection every time arguments is read. A class with neither interface makes the
 * getter throw UnsupportedOperationException, so the failure shows up at navigation time, not at
 * construction.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.model.PayglobeRequest
import java.io.Serializable

data class ActionRalbeTroPaymentConfirmationFragmentToPaytipperIFrameFragment(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val payglobeRequest: PayglobeRequest,
    val productType: RalbeTroProductType
) : NavDirections {
    /**
     * Resource id of the action in the navigation graph; the NavController uses it to resolve the
     * destination.
     */
    override val actionId: Int = R.id.action_ralbeTroPaymentConfirmationFragment_to_paytipperIFrameFragment

    /**
     * A new Bundle is built on each access, so the values are packed again every time the
     * navigation library reads the arguments.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the runtime object. Parcelable is tried
            // first, so a class implementing both is stored as Parcelable. An enum fails the
            // Parcelable test and passes the Serializable one, because Java enums are
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                // The cast is needed because OperationType is not statically known to be
                // Parcelable; the reflective check above makes it succeed.
                result.putParcelable("operationType", operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", operationType as Serializable)
            } else {
                // Although the message mentions enums, enums never reach here, since they take the
                // Serializable branch.
                throw UnsupportedOperationException(
                    OperationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // PaytipperCompileResult goes to putParcelable without a cast, so its static type is
            // already Parcelable and this first branch is the one taken.
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable("paytipperCompileResult", paytipperCompileResult)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", paytipperCompileResult as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaytipperCompileResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putParcelable("paytipperCompileArgs", paytipperCompileArgs)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putSerializable("paytipperCompileArgs", paytipperCompileArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaytipperCompileArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PayglobeRequest::class.java)) {
                result.putParcelable("payglobeRequest", payglobeRequest)
            } else if (Serializable::class.java.isAssignableFrom(PayglobeRequest::class.java)) {
                result.putSerializable("payglobeRequest", payglobeRequest as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PayglobeRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same handling as operationType: an enum product type is stored with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", productType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Keys here must stay identical to those read by
            // RalbeTroPaymentConfirmationFragmentArgs.fromBundle.
            return result
        }
}
