/*
 * Opens any link tapped on the payment success screen in an in-app web view. The web view gets
 * that screen's title, a dismiss icon, cookies enabled and return-to-home set.
 */
package cart.invoice

import app.splitinstall.AppUtils
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment
import links.LinkClickHandler

class PaymentSuccessMailListener(
    private val fragment: PaymentSuccessFragment
): LinkClickHandler.Listener {
    override fun onLinkClicked(url: String) {
        // The tapped url is passed on unchanged as webViewLink.
        AppUtils.getNavController(fragment)
            .navigate(ActionPaymentSuccessFragmentToIolWebViewFragment(
                title = fragment.getString(R.string.screen_name_paymentSuccessSolbeRioFragment),
                webViewLink = url,
                icon = R.drawable.ic_dismiss,
                useCookies = true,
                goToHome = true
            ))
    }
}
