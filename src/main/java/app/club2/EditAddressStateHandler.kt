/*
 * Drives the edit-address fragment through its request states. Loading shows progress and failure
 * shows an error dialog. Success navigates to the shipping addresses list, passing the view
 * model's isFromProfile flag.
 */
package app.club2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import viewmodel.Resource

internal class EditAddressStateHandler(private val fragment: LiberoClubEditAddressFragment) :
    (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      is Resource.Loading -> {
          fragment.showProgress()
      }
      is Resource.Error -> {
        // On error the dialog is shown before the progress indicator is dismissed.
        fragment.showErrorDialog(state.throwable)
          fragment.dismissProgress()
      }
      is Resource.Success<*> -> {
          // Navigation runs first, and progress is dismissed afterwards on the same fragment
          // instance.
          fragment.findNavController().navigate(
              R.id.action_liberoClubAddAddressFragment_to_liberoClubShippingAddressesFragment,
              Bundle().apply { putBoolean("isFromProfile", fragment.addressViewModel.isFromProfile) },
              null,
          )
          fragment.dismissProgress()
      }
    }
  }
}
