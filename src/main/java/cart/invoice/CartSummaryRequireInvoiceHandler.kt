/*
 * Handles the result of a request to change the require-invoice setting. Loading shows progress
 * and Success only dismisses it. An error either sends the user to the invoice-data form or shows
 * a generic error dialog. The Resource is taken as Resource<*> because no payload is read.
 */
package cart.invoice

import app.splitinstall.AppUtils
import app.util.codec.getPremiumError
import app.ui.BaseDialogFragment2
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber
import viewmodel.Resource

/**
 * In caso di successo viene ignorato
 */
class CartSummaryRequireInvoiceHandler(
    private val fragment: CartSummaryFragment
) : Function1<Resource<*>, Unit> {
    override fun invoke(subscriptionsResource: Resource<*>) {
        when (subscriptionsResource) {
            is Resource.Success -> {
                fragment.dismissProgress()
            }
            is Resource.Error -> {
                fragment.dismissProgress()
                // Logged at info level with the throwable, before the error is classified.
                Timber.i("Unable to set requireInvoice ${subscriptionsResource.throwable}")

                val premiumError = getPremiumError(subscriptionsResource.throwable)

                // Only invoice request errors 10, 11 and 12 lead to the invoice form. A null
                // premium error goes to the dialog.
                if(premiumError != null
                    && (premiumError.cod == ApiPremiumError.ErrorType.INVOICE_REQUEST_ERROR_10
                            || premiumError.cod == ApiPremiumError.ErrorType.INVOICE_REQUEST_ERROR_11
                            || premiumError.cod == ApiPremiumError.ErrorType.INVOICE_REQUEST_ERROR_12)) {
                    // The form receives the club flag from this screen's arguments and the current
                    // cart details from the view model.
                    AppUtils.getNavController(fragment)
                        .navigate(
                            CartSummaryToInvoiceAction(
                                isClubCart = fragment.args.isClubCart,
                                cartDetails = fragment.viewModel.cartDetails.value
                            )
                        )
                } else {
                    // Any other failure shows the shared error dialog with the original throwable.
                    BaseDialogFragment2.showErrorDialog(fragment, error = subscriptionsResource.throwable)
                }
            }
            Resource.Loading -> {
                fragment.showProgress()
            }
        }
    }


}
