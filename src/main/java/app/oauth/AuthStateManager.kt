package app.oauth

import android.content.Intent
import app.logging.Logger2
import it.iol.mail.ui.base.BaseFragment
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

/**
 * Holds the OAuth sign-in state of the accounts (Google, Yahoo, Outlook). Every activity gets one
 * injected through BaseActivity.
 *
 * Only what the built callers use stands here yet; the sign-in flow members (startAuthorization,
 * AuthProvider, AuthUserFactory, showGenericAlert, dismissAndClose) come with app/oauth and the
 * screens that call them.
 */
class AuthStateManager {
    // sign-in sessions under their request key (returned with KEY_AUTH_UUID)
    val authStates = HashMap<String, AuthState>()
    val serviceConnections = HashMap<String, AuthorizationService>()

    /**
     * Starts the provider's browser sign-in for the account (reactivating an OAuth account from
     * the account list). No OAuth provider (its endpoints and client registration) is reachable
     * from this build, so no sign-in is started: the request is only logged.
     */
    fun startAuthorization(activity: android.app.Activity, type: com.melletix.k9.mail.AuthType, user: it.iol.mail.data.source.local.database.entities.User?) {
        Logger2.info("OauthFlow: no sign-in service for $type, account ${user?.id}")
    }

    fun cleanupSession(requestKey: String?) {
        authStates.remove(requestKey)
        serviceConnections.remove(requestKey)?.dispose()
    }

    /**
     * Hands the provider's result, delivered to the activity with KEY_AUTH and KEY_AUTH_UUID, to its
     * sign-in session: the auth state takes the response and its code is exchanged for tokens.
     * pendingIntent is the share intent that waits for the login.
     */
    fun handleAuthResponse(fragment: BaseFragment, intent: Intent, pendingIntent: Intent?) {
        val requestKey = intent.getStringExtra("KEY_AUTH_UUID")
        val authState = authStates[requestKey]
        val authService = serviceConnections[requestKey]
        val response = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)
        if (authState == null || authService == null || response == null) {
            Logger2.error("OauthFlow: Authorization failed for ${intent.getStringExtra("KEY_AUTH")} account", ex)
            cleanupSession(requestKey)
            fragment.showProgressDialog(false)
            return
        }
        authState.update(response, ex)
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, tokenEx ->
            authState.update(tokenResponse, tokenEx)
            if (tokenEx != null) {
                Logger2.error("OauthFlow: Token Exchange failed ${tokenEx.code} + ${tokenEx.cause}", tokenEx)
                cleanupSession(requestKey)
                fragment.showProgressDialog(false)
            }
        }
    }
}
