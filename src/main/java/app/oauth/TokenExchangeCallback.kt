/*
 * Handles the token exchange result. On error it clears the session for requestKey and shows one
 * of two alerts. It then logs and hides the progress dialog. On a response it applies it to
 * authState and continues with authState.e, handing over a UserInfoCallback that carries the same
 * request context.
 */
package app.oauth

import android.content.Intent
import app.logging.Logger2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseFragment
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.b_2
import net.openid.appauth.d_2
import net.openid.appauth.i_2

class TokenExchangeCallback(
    val authManager: AuthStateManager,
    val requestKey: String,
    val fragment: BaseFragment,
    val authState: b_2,
    val accountType: AuthStateManager.AuthProvider,
    val authService: d_2,
    val user: User,
    val intent: Intent,
) : d_2.b_2 {
    override fun a(
        authResponse: i_2?,
        ex: AuthorizationException?,
    ) {
        if (ex != null) {
            // Cleanup runs first, so the session for requestKey is gone before any alert appears.
            authManager.cleanupSession(requestKey)
            // The match is case-sensitive, and a null cause or message yields false through the
            // elvis.
            val isClockSkewError =
                ex.cause?.message?.contains("Issued at time is more than", false) ?: false
            if (isClockSkewError) {
                // DateTimeAlert runs on the main dispatcher because it is UI work.
                CoroutineScope(Dispatchers.Main).launch {
                    DateTimeAlert(fragment)
                }
            } else {
                AuthStateManager.showGenericAlert(fragment)
            }
            Logger2.error("OauthFlow: Token Exchange failed ${ex.d} + ${ex.cause}", ex)
            fragment.showProgressDialog(false)
        } else if (authResponse != null) {
            authState.g(authResponse, ex)
            // Tokens are written as *** so no token value reaches the log.
            Logger2.info(
                "OauthFlow: Token Response [ Access Token: " +
                    "***, ID Token: *** ]",
            )
            authState.e(
                authService,
                ki.p_2.c,
                Collections.emptyMap(),
                UserInfoCallback(
                    authManager = authManager,
                    requestKey = requestKey,
                    fragment = fragment,
                    user = user,
                    accountType = accountType,
                    authState = authState,
                    intent = intent,
                ),
            )
        }
    }
}
