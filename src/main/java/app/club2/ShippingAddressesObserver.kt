/*
 * Reacts to the addresses request state of the shipping addresses screen: Loading shows progress,
 * and Error hides it and shows an error dialog. On Success it registers a
 * ShippingAddressesNavigator on the update state. If the selected address and the cart are both
 * known, it then calls addOrder with the cart id and that address id, and the navigator handles
 * the result.
 */
package app.club2

import androidx.lifecycle.Observer
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment
import kotlinx.coroutines.launch
import viewmodel.Resource
import app.ui.BaseDialogFragment2
import club.dorreria.addOrder

/**
 * Handles the addresses request state. On success it observes the address update
 * and launches it for the selected address and the current cart.
 */
class ShippingAddressesObserver(
    val fragment: LiberoClubShippingAddressesFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        val isLoading = resource is Resource.Loading

        // Progress stays up on success when an update is launched; ShippingAddressesNavigator
        // dismisses it once the address update finishes.
        if (isLoading) {
            fragment.showProgress()
        } else {
            val isError = resource is Resource.Error
            if (isError) {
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
                    val viewModel = fragment.viewModel
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val updateObserver = Observer(ShippingAddressesNavigator(fragment))
                    // Removing earlier observers first leaves a single navigator, so repeated
                    // successes do not stack navigations.
                    viewModel.updateAddressState.removeObservers(viewLifecycleOwner)
                    viewModel.updateAddressState.observe(viewLifecycleOwner, updateObserver)

                    var orderLaunched = false
                    // The addresses and the cart are read from the view model's current values,
                    // not from the resource.
                    val addresses: List<GetAddresses?>? = viewModel.addressesState.value
                    if (addresses != null) {
                        // getOrNull gives null for an out-of-range selectedIndex, such as 2 with
                        // two addresses, and then no order is sent.
                        val selectedAddress: GetAddresses? = addresses.getOrNull(fragment.selectedIndex)
                        if (selectedAddress != null) {
                            val cart: GetCartClub? = viewModel.cart.value
                            if (cart != null) {
                                viewModel.addOrder(cart.idCart, selectedAddress.idAddress)
                                orderLaunched = true
                            }
                        }
                    }
                    // When the addresses, the selected address or the cart is null, no update runs
                    // to dismiss progress later, so it is hidden here.
                    if (!orderLaunched) {
                        fragment.dismissProgress()
                    }
                }
            }
        }
    }
}
