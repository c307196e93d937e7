/*
 * Reacts to the address update state of the shipping addresses screen. Loading shows progress.
 * Error hides it and shows an error dialog with no retry handler. Success hides it and opens the
 * cart summary. ShippingAddressesObserver registers this on the view model's update state.
 */
package app.club2

import android.os.Bundle
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment
import androidx.navigation.fragment.findNavController
import viewmodel.Resource
import app.ui.BaseDialogFragment2

/**
 * Handles the address update state and, on success, opens the cart summary for the club cart.
 */
class ShippingAddressesNavigator(
    val fragment: LiberoClubShippingAddressesFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        val isLoading = resource is Resource.Loading

        if (isLoading) {
            fragment.showProgress()
        } else {
            val isError = resource is Resource.Error
            if (isError) {
                // Progress is hidden before the dialog opens, so the two are never on screen
                // together.
                fragment.dismissProgress()
                BaseDialogFragment2.showErrorDialog(
                    fragment,
                    null,
                    (resource as Resource.Error).throwable,
                    false,
                    null
                )
            } else {
                val isSuccess = resource is Resource.Success
                if (isSuccess) {
                    // Progress is hidden before navigating. findNavController needs the fragment
                    // to still sit in a navigation host.
                    fragment.dismissProgress()

                    val navController = fragment.findNavController()
                    val bundle = Bundle()
                    // Cart summary arguments for a club cart: mirilioResponse null,
                    // configureNewPaypal false and isClubCart true.
                    bundle.putString("mirilioResponse", null)
                    bundle.putBoolean("configureNewPaypal", false)
                    bundle.putBoolean("isClubCart", true)

                    // The destination is reached through the action id, so the bundle keys must
                    // match that destination's arguments.
                    navController.navigate(
                        R.id.action_liberoClubShippingAddressesFragment_to_cartSummaryFragment,
                        bundle,
                        null
                    )
                }
            }
        }
    }
}
