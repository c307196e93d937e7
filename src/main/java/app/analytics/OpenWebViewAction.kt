/*
 * Holds an activity, a user type, cookies and a Moshi instance so that a no-argument callback can
 * later open the web view through BSCKoDialogUtils. Nothing happens at construction.
 */
package app.analytics

import android.app.Activity
import it.iol.mail.ui.BSCKoDialogUtils
import java.net.HttpCookie
import com.squareup.moshi.Moshi

internal class OpenWebViewAction(
    private val activity: Activity,
    private val userType: Int?,
    private val cookies: List<HttpCookie>?,
    private val callback: Moshi,
) : () -> Unit {
    override fun invoke() {
        BSCKoDialogUtils.openWebView(activity, userType, cookies, callback)
    }
}
