package it.iol.mail.backend.logincheck

import java.net.HttpCookie

/**
Button action of the login check alert: runs [onFirstBtCallback] and then [onSecondBtCallback]
@param cookies the provider cookies if present
 */
class DialogButtonsThirdAction(
    val onFirstBtCallback: () -> Unit,
    private val cookies: List<HttpCookie>?,
    val onSecondBtCallback: () -> Unit
) : () -> Unit {
    /**
     * The first callback always completes before the second one starts.
     */
    override fun invoke() {
        onFirstBtCallback.invoke()
        onSecondBtCallback.invoke()
    }
}
