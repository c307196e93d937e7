/*
 * Receives the result of AppAuth's performActionWithFreshTokens and completes the getToken
 * callback with a token. On error it logs and returns the token it was built with. On success it
 * saves the auth state only when the token or expiry differs from what getToken captured.
 */
package it.iol.mail.backend.oauth2

import it.iol.mail.backend.LoggerController
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import timber.log.Timber

class TokenRefreshAction(private val provider: MyOauth2TokenProvider,
  private val callback: MyOauth2TokenProvider.Callback<String>,
  private val token: String,
  private val expiresAt: Long?) : AuthState.AuthStateAction {
    override fun execute(accessToken: String?, idToken: String?, ex: AuthorizationException?) {
        if (ex != null) {
            Timber.e("Token refresh failed when fetching user info", ex)
            LoggerController.sendLog(provider.context, provider.user.emailAddress, false)
            callback.onResult(this.token)
        } else {
            // For example, an expiry captured as 1000 that is now 2000 triggers a write. A
            // matching token and expiry skip it.
            if (provider.user.authState?.accessToken != accessToken || provider.user.authState?.accessTokenExpirationTime != this.expiresAt) {
                // has changed
                runBlocking {
                    withContext(provider.scope.coroutineContext) {
                        provider.userRepository.updateAuthState(provider.user.id, provider.user.authState)
                    }
                }
            }

            // continue with the new token
            Timber.d("token retrieved")
            // A null access token from AppAuth falls back to the token passed in by getToken.
            callback.onResult(accessToken ?: this.token)
        }
    }

}
