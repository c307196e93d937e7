/*
 * Reacts to each state of a PayPal URL request on the cart summary screen. Loading shows progress
 * and disables the pay button. Error hides progress, shows a dialog and re-enables the button.
 * Success hides progress and navigates to the PayPal frame screen. Only the Error branch
 * re-enables the button.
 */
package cart.invoice

import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber
import viewmodel.Resource

/**Handles result from PayPal*/
class PayPalResultHandler(
    val fragment: CartSummaryFragment

): Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        with(fragment) {

            when (resource) {
                is Resource.Success -> {
                    Timber.e("Got a valid PayPal url")

                    dismissProgress()

                    // in debug builds an empty url is replaced by the PayPal address
                    // so that the PayPal component gets a valid address to be initialized
                    val payPalUrl =
                        resource.payload as String

                    val validPayPalUrl =
                        if (payPalUrl.isEmpty()) {
                            if (configProvider.debug) {
                                "https://www.paypal.com"
                            } else {
                                payPalUrl
                            }
                        } else {
                            payPalUrl
                        }

                    // The destination receives the URL, the club-cart flag from the screen's
                    // arguments, and whatever cart details the view model holds at this moment.
                    findNavController().navigate(
                        ActionCartSummaryFragmentToPayPalIFrameFragment(
                            validPayPalUrl,
                            args.isClubCart,
                            viewModel.cartDetails.value
                        )
                    )

                }

                is Resource.Error -> {
                    dismissProgress()

                    fragment.showErrorDialog(resource.throwable)

                    // re enable button
                    binding.payButton.isEnabled = true
                }

                Resource.Loading -> {
                    showProgress()

                    // disable buttons interaction
                    binding.payButton.isEnabled = false
                }
            }
        }
    }
}
