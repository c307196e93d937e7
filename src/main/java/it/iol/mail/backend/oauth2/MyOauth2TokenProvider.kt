/*
 * Supplies OAuth2 access tokens for one stored User to the mail library, using AppAuth's AuthState
 * and saving changes through UserRepository. getToken blocks the caller, suspends on a cancellable
 * coroutine, and passes a TokenRefreshAction wrapping an AwaitCallback to
 * performActionWithFreshTokens. Whichever branch completes that callback resumes the coroutine
 * with the token. invalidateToken flags the stored state so the next getToken refreshes it. The
 * scope's IO context is shared with TokenRefreshAction for repository writes.
 */
package it.iol.mail.backend.oauth2

import android.content.Context
import com.melletix.k9.mail.oauth.OAuth2TokenProvider
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.LoggerController
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.NoClientAuthentication
import org.json.JSONException
import timber.log.Timber

class MyOauth2TokenProvider(val context: Context, val user: User) : OAuth2TokenProvider {
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * One scope per provider instance; its IO context runs the repository writes here and in
     * TokenRefreshAction.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    interface Callback<T> {
        fun onResult(value: T)
    }

    /**
     * userRepository is only set by this injection. If the application context is not
     * IOLMailApplication, it stays uninitialized and any later access throws
     * UninitializedPropertyAccessException.
     */
    init {
        val iolMailApplication = context.applicationContext as? IOLMailApplication
        iolMailApplication?.androidInjector()?.inject(this)
    }

    override fun invalidateToken(username: String?) {
        try {
            // With no auth state nothing is flagged or saved, but the log lines below still run.
            user.authState?.let { authState ->
                authState.needsTokenRefresh = true
                // Blocking until the write completes means the flag is already saved when this
                // method returns.
                runBlocking {
                    withContext(scope.coroutineContext) {
                        userRepository.updateAuthState(user.id, authState)
                    }
                }
            }
            Timber.d("token invalidated")
            LoggerController.sendLog(context, user.emailAddress, false)
        } catch (e: JSONException) {
            Timber.e("Error invalidating auth token")
        }
    }

    @ExperimentalCoroutinesApi
    override fun getToken(username: String?, timeoutMillis: Long): String {
        Timber.d("init get token")
        return runBlocking {
            val authorizationService = AuthorizationService(context)
            try {
                withContext(scope.coroutineContext) {
                    // The coroutine resumes only when the callback fires: from TokenRefreshAction,
                    // from the null-auth-state branch, or from the JSONException handler.
                    suspendCancellableCoroutine<String> {
                        val callback = AwaitCallback(it)
                        val accessToken = ""
                        try {
                            // Captured before the refresh so that TokenRefreshAction can tell
                            // whether the expiry changed and the state needs saving.
                            val expiresAt = user.authState?.accessTokenExpirationTime
                            // Provider type 4 authenticates with ClientSecretPost; every other
                            // type sends no client authentication.
                            val clientAuthentication = if (user.providerType != 4) {
                                NoClientAuthentication.INSTANCE
                            } else {
                                ClientSecretPost("CLIENT_SECRET_PLACEHOLDER")
                            }
                            // Without an auth state nothing would ever complete the callback
                            user.authState?.performActionWithFreshTokens(authorizationService, clientAuthentication, Collections.emptyMap(), TokenRefreshAction(
                                this@MyOauth2TokenProvider, callback, accessToken, expiresAt))
                                ?: callback.onResult(accessToken)
                        } catch (e: JSONException) {
                            Timber.e("Error refreshing auth token + $e")
                            LoggerController.sendLog(context, user.emailAddress, false)
                            callback.onResult(accessToken)
                        }
                    }
                }
            } finally {
                // This runs only after the coroutine resumes or throws, so the service stays alive
                // while a refresh is pending.
                authorizationService.dispose()
            }
        }

    }
}
