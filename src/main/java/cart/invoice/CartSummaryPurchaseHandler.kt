/*
 * Reacts to the complete-purchase request state. Loading shows progress and disables confirm.
 * Success and Error both dismiss progress and then navigate to a screen chosen by the purchase
 * kind or the error. Cart details passed on are read from the view model at the moment of
 * navigating.
 */
package cart.invoice

import android.os.Bundle
import app.splitinstall.AppUtils
import app.util.codec.getPremiumError
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber
import viewmodel.Resource

class CartSummaryPurchaseHandler(
    private val fragment: CartSummaryFragment
) : Function1<Resource<CompletePurchase>, Unit> {
    override fun invoke(completePurchaseResource: Resource<CompletePurchase>) {
        when (completePurchaseResource) {
            is Resource.Success -> {
                Timber.e("Purchase complete")
                fragment.dismissProgress()

                // ClubPurchase is matched by type because it carries a transactionId.
                // PremiumPurchase is a single object matched by equality.
                when (val completePurchase = completePurchaseResource.payload) {
                    is CompletePurchase.ClubPurchase -> {
                        AppUtils.getNavController(fragment).navigate(
                            R.id.action_cartSummaryFragment_to_liberoClubThankYouPageFragment,
                            Bundle().apply {
                                // The id is passed in a raw Bundle under "idTransaction". The club
                                // error path below uses the same key with null.
                                putString("idTransaction", (completePurchase).transactionId)
                            },
                            null
                        )
                    }
                    CompletePurchase.PremiumPurchase -> {
                        AppUtils.getNavController(fragment).navigate(
                            ActionCartSummaryFragmentToPaymentSuccessFragment(
                                cartDetails = fragment.viewModel.cartDetails.value
                            )
                        )
                    }
                }
            }
            is Resource.Error -> {
                fragment.dismissProgress()
                // getPremiumError can give null, for example for an error with no premium code.
                // Null skips the 111 branch.
                val premiumError = getPremiumError(completePurchaseResource.throwable)
                val args = fragment.completePurchaseArgs()

                // Error 111 leads to the city/province entry screen with the purchase arguments.
                // If completePurchaseArgs() returns null, nothing navigates and only the progress
                // is dismissed.
                if(premiumError != null && premiumError.cod == ApiPremiumError.ErrorType.COMPLETE_PURCHASE_ERROR_111) {
                    if (args != null) {
                        AppUtils.getNavController(fragment).navigate(
                            CartSummaryToInsertCityProvAction(
                                completePurchaseArgs = args,
                                cartDetails = fragment.viewModel.cartDetails.value
                            )
                        )
                    }
                } else if (fragment.args.isClubCart) {
                    AppUtils.getNavController(fragment).navigate(
                        R.id.action_cartSummaryFragment_to_liberoClubThankYouPageFragment,
                        Bundle().apply {
                            putString("idTransaction", null)
                        },
                        null
                    )
                } else {
                    AppUtils.getNavController(fragment).navigate(
                        CartSummaryToThankYouKoAction(cartDetails = fragment.viewModel.cartDetails.value)
                    )
                }
            }
            Resource.Loading -> {
                fragment.showProgress()
                // Disabling confirm keeps the purchase from being submitted again while the
                // request is running.
                fragment.binding.confirmButton.isEnabled = false
            }
        }
    }
}
