/*
 * Turns an OpenID id token into a logged-in mail account. The token is decoded as a JWT. If the
 * previously loaded user's email matches the token's email claim, that user is updated and reused;
 * otherwise a new user is built. The user then goes to MailEngine.login, whose callbacks may
 * replace the user, continue to ApplyUserSettingsContinuation on the IO dispatcher, or report an
 * error. Each handled failure ends in dismissAndClose.
 */
package app.oauth

import android.content.Intent
import app.logging.Logger
import it.iol.mail.backend.MailEngine
import app.mail.backend.RemoveBackendCoroutine
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.b_2

@Suppress("unused")
internal fun GetUserDataContinuation(idToken: String?, manager: AuthStateManager, loadedUser: User?, authProvider: AuthStateManager.AuthProvider, authService: b_2, intentActionId: String?, fragment: BaseFragment, activityIntent: Intent?) {
    // A missing token stops the flow before any decoding is attempted.
    if (idToken == null) {
        Logger.error("OauthFlow: IdToken is null")
        AuthStateManager.showGenericAlert(fragment)
        AuthStateManager.dismissAndClose(manager, fragment, intentActionId)
        return
    }
    try {
        val jwt = JWT(idToken)
        val manager2 = manager.preferencesDataSource
        var newLogin = true
        var resultUser = try {
            loadedUser?.takeIf {
                it.email.equals(
                    jwt.getClaim("email").asString(), true
                )
            }?.let {
                AuthStateManager.AuthUserFactory.updateUserAfterLogin(
                    it,
                    authProvider,
                    jwt,
                    authService
                )
                newLogin = false
                // Removing the old backend is launched on the session store's scope and not
                // awaited, so login continues alongside it.
                manager.sessionStore.scope.launch { RemoveBackendCoroutine(manager.sessionStore, it) }
                it
            } ?: AuthStateManager.AuthUserFactory.createUser(
                authProvider,
                jwt,
                intentActionId,
                authService,
                fragment.context,
                manager2.receiveNotifications
            )
        } catch (e: DecodeException) {
            Logger.error("OauthFlow: Failed to decode idToken", e)
            AuthStateManager.showGenericAlert(fragment)
            AuthStateManager.dismissAndClose(manager, fragment, intentActionId)
            return
        }
        
        // The first callback swaps in the user supplied by the engine and marks the login as not
        // new. Because resultUser and newLogin are vars, the later callbacks read whatever value
        // they hold when they run.
        MailEngine.login(manager.sessionStore, resultUser, true, { v ->
            resultUser = v
            newLogin = false
        }, {
            // The discovery service gets the user before settings are applied and the OAuth flow
            // is restarted.
            manager.discoveryService.setUser(resultUser)
            CoroutineScope(Dispatchers.IO).launch {
                ApplyUserSettingsContinuation(
                    resultUser, manager, fragment, intentActionId, activityIntent, newLogin
                )
            }
        }, { e ->
            if (e is AccountExistException) {
                Logger.warn("OauthFlow: error login, account exists yet", e)
                CoroutineScope(Dispatchers.Main).launch {
                    AccountExistingAlert(
                        fragment
                    )
                }
            } else {
                Logger.error("OauthFlow: error login", e)
                AuthStateManager.showGenericAlert(fragment)
            }
            // This runs after either alert, so the flow is closed whatever kind of login error
            // occurred.
            AuthStateManager.dismissAndClose(manager, fragment, intentActionId)
        })
    } catch (e: DecodeException) {
        // This catch handles decode errors thrown outside the inner try, such as from the JWT
        // constructor.
        Logger.error("OauthFlow: Failed to decode idToken", e)
        AuthStateManager.showGenericAlert(fragment)
        AuthStateManager.dismissAndClose(manager, fragment, intentActionId)
    }
}
