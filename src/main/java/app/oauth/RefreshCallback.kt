/*
 * Receives the outcome of an auth-state refresh and resumes the waiting token request through
 * callback. On an exception it passes fallbackToken and saves nothing. Otherwise it stores the
 * user's auth state when authState.a() differs from the received accessToken or authState.b()
 * differs from previousId, then passes the new token.
 */
package app.oauth

import app.logging.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException

/**
 * Hands the refreshed access token to [callback] and stores the auth state when it changed.
 */
class RefreshCallback(
        private val provider: MyOauth2TokenProvider,
        private val callback: MyOauth2TokenProvider.TokenCallback<*>,
        private val fallbackToken: String,
        private val previousId: Long?
) : net.openid.appauth.b_2.a_2 {

    override fun a(accessToken: String?, refreshToken: String?, ex: AuthorizationException?) {
        val user = provider.user

        // A null accessToken with no exception yields fallbackToken.
        val token = accessToken ?: fallbackToken

        if (ex != null) {
            Logger.error("Token refresh failed when fetching user info", ex)
            Logger.debug("Using existing access token for ${user.email}")

            callback.onToken(fallbackToken)
            return
        }

        if (user.authState?.a() != accessToken || user.authState?.b() != previousId) {
            // The write finishes before onToken, so the caller resumes only after the state is
            // stored.
            runBlocking {
                withContext(provider.scope.coroutineContext) {
                    provider.userRepository.updateAuthState(user.id, user.authState)
                }
            }
        }

        Logger.debug("Using new access token")
        callback.onToken(token)
    }
}
