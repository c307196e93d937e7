/*
 * Starts loadShippingAddresses on the view model's scope and dispatcher, so the load is tied to
 * the view model, not the fragment view.
 */
package it.telberio.mail.services.fragment.club

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ShippingAddressesLoader(private val fragment: LiberoClubShippingAddressesFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.loadShippingAddresses()
        }
    }
}
