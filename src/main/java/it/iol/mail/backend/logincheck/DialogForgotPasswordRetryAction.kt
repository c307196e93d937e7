package it.iol.mail.backend.logincheck

import it.iol.mail.ui.base.BaseDialogFragment
import java.net.HttpCookie

/**
Button action of the login check alert shown by a [BaseDialogFragment]:
runs [onConfirm] and then opens the forgot password page
@param dialogFragment the [BaseDialogFragment] that is showing the alert
@param onConfirm the action to invoke after the confirm button click
@param type the user type that failed the check
@param cookies the provider cookies if present
 */
class DialogForgotPasswordRetryAction(
    val dialogFragment: BaseDialogFragment,
    private val onConfirm: () -> Unit,
    val type: Int,
    private val cookies: List<HttpCookie>?,
    val onDismiss: () -> Unit
) : () -> Unit {
    /**
     * onConfirm finishes before the forgot password page is started. The stored cookies are
     * forwarded to that page.
     */
    override fun invoke() {
        onConfirm.invoke()
        LoginCheckManager.openForgotPassword(dialogFragment, type, cookies)
    }
}
