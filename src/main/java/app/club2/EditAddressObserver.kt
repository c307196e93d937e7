/*
 * Reacts to each state of an address save. Loading shows the fragment's progress. Error shows an
 * error dialog with the throwable and then hides progress. Success moves to the shipping addresses
 * screen and passes on whether the flow began from the profile. Any other Resource state does
 * nothing.
 */
package app.club2

import android.os.Bundle
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import logging.Logger2
import app.splitinstall.AppUtils
import viewmodel.Resource
import app.ui.BaseDialogFragment2

/**
 * Handles the address save state: shows progress, reports errors, and on success
 * navigates to the shipping addresses screen.
 */
class EditAddressObserver(
    val fragment: LiberoClubEditAddressFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        val isLoading = resource is Resource.Loading

        if (isLoading) {
            fragment.showProgress()
            Logger2.instance.javaClass
        } else {
            val isError = resource is Resource.Error
            if (isError) {
                Logger2.instance.javaClass
                BaseDialogFragment2.showErrorDialog(
                    fragment,
                    null,
                    (resource as Resource.Error).throwable,
                    false,
                    null,
                    27
                )
                fragment.dismissProgress()
            } else {
                val isSuccess = resource is Resource.Success
                if (isSuccess) {
                    Logger2.instance.javaClass
                    // The "isFromProfile" key must match the one
                    // ShippingAddressesFragmentArgs.fromBundle reads, because a missing key is
                    // read there as false.
                    val navController = AppUtils.getNavController(fragment)
                    val isFromProfile = fragment.addressViewModel.isFromProfile
                    val bundle = Bundle()
                    bundle.putBoolean("isFromProfile", isFromProfile)
                    navController.navigate(
                        R.id.action_liberoClubAddAddressFragment_to_liberoClubShippingAddressesFragment,
                        bundle,
                        null
                    )
                    // Progress is hidden only after navigate has been called, so the indicator
                    // stays up through the screen change.
                    fragment.dismissProgress()
                }
            }
        }
    }
}
