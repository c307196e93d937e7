/*
 * Handles the result of authState.e started by TokenExchangeCallback. An error clears the session
 * for requestKey and shows DateTimeAlert or a generic alert. It then hides progress and logs the
 * failure. On success it hands idToken and the request context to GetUserDataContinuation on the
 * IO dispatcher.
 */
package app.oauth

import android.content.Intent
import app.logging.Logger2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.b_2

class UserInfoCallback(
    val authManager: AuthStateManager,
    val requestKey: String,
    val fragment: BaseFragment,
    val user: User,
    val accountType: AuthStateManager.AuthProvider,
    val authState: b_2,
    val intent: Intent,
) : b_2.a_2 {
    override fun a(accessToken: String?, idToken: String?, ex: AuthorizationException?) {
        if (ex != null) {
            authManager.cleanupSession(requestKey)
            val isClockSkewError =
                ex.cause?.message?.contains("Issued at time is more than", false) ?: false
            // The same case-sensitive message check as in TokenExchangeCallback; a null cause or
            // message counts as false.
            if (isClockSkewError) {
                CoroutineScope(Dispatchers.Main).launch {
                    DateTimeAlert(fragment)
                }
            } else {
                AuthStateManager.showGenericAlert(fragment)
            }
            fragment.showProgressDialog(false)
            Logger2.error(
                "OauthFlow: Token refresh failed when fetching user info + ${ex.d} + ${ex.cause}",
                ex,
            )
        } else {
            // The IO dispatcher keeps GetUserDataContinuation off the callback's calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                GetUserDataContinuation(
                    idToken = idToken,
                    authManager = authManager,
                    user = user,
                    accountType = accountType,
                    authState = authState,
                    requestKey = requestKey,
                    fragment = fragment,
                    intent = intent,
                )
            }
        }
    }
}
