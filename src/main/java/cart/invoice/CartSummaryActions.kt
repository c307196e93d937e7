/*
 * Builds the payment-success-to-web-view action with a dismiss icon, cookies on by default and
 * goToHome fixed to false.
 */
package cart.invoice

import it.telberio.mail.services.R

fun actionPaymentSuccessToIolWebView(
    title: String,
    webViewLink: String,
    icon: Int = R.drawable.ic_dismiss,
    useCookies : Boolean = true,
) = ActionPaymentSuccessFragmentToIolWebViewFragment(
    title = title,
    webViewLink = webViewLink,
    icon = icon,
    useCookies = useCookies,
    goToHome = false
)
