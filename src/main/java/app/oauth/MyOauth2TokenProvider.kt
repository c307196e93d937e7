/*
 * Supplies OAuth2 access tokens to blocking callers. a() runs on the IO scope, suspends on a
 * ContinuationTokenCallback and returns once something calls onToken, either directly here or
 * through a RefreshCallback handed to authState.e. b() sets a flag on the stored auth state and
 * saves it through userRepository. The scope and userRepository are shared with RefreshCallback,
 * which uses them to store the refreshed state.
 */
package app.oauth

import android.content.Context
import app.logging.Logger
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.openid.appauth.ClientAuthentication
import org.json.JSONException

/**
 * Token provider that refreshes the user's OAuth2 access token through the stored auth state.
 */
class MyOauth2TokenProvider(
        val context: Context,
        val user: User
) : c9.a_2 {
    /**
     * A Job-backed IO scope. a() and b() block their caller on it, and RefreshCallback reuses it
     * for repository writes.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Read by b() and RefreshCallback. Because it is lateinit, any read before it is assigned
     * throws.
     */
    @Inject lateinit var userRepository: UserRepository

    /**
     * Runs only when the application context is an IOLMailApplication; with any other context
     * these calls are skipped.
     */
    init {
        (context.applicationContext as? IOLMailApplication)
                ?.run { c(); a?.d(this@MyOauth2TokenProvider); }
    }

    /**
     * Callback interface notifying token results for retrieving an auth token.
     */
    interface TokenCallback<in T> {

        /**
         * Called with the retrieved auth token, or with the fallback token when refreshing fails.
         */
        fun onToken(token: String?)
    }

    override fun a(): String? {
        Logger.debug("get oauth token")
        // runBlocking holds the calling thread until the continuation resumes; if the scope's Job
        // is cancelled, the wait ends with a CancellationException.
        return runBlocking {
            withContext(scope.coroutineContext) {
                // Each path below must call onToken once, because resuming an already resumed
                // continuation throws IllegalStateException.
                suspendCancellableCoroutine<String?> {
                    val callback = ContinuationTokenCallback(it)
                    val user = user

                    val fallbackToken = ""

                    try {
                        // Captured before the refresh so that RefreshCallback can tell whether
                        // authState.b() changed.
                        val previousId = user.authState?.b()

                        // User type 4 gets CustomClientAuthentication; every other type shares
                        // AuthenticationConstants.clientAuthentication.
                        val authentication: ClientAuthentication =
                                if (user.type == 4) CustomClientAuthentication() else AuthenticationConstants.clientAuthentication

                        user.authState?.e(
                                net.openid.appauth.d_2(context),
                                authentication,
                                Collections.emptyMap(),
                                RefreshCallback(this@MyOauth2TokenProvider, callback, fallbackToken, previousId)
                        )
                        // With no auth state the call above is skipped, so this is the only
                        // resume; without it the caller would stay blocked.
                        if (user.authState == null) callback.onToken(fallbackToken)

                    } catch (e: JSONException) {
                        Logger.error("Error refreshing auth token + $e")
                        Logger.debug("Using existing access token for ${user.email}")

                        // Falls back to the current access token, or to fallbackToken when the
                        // auth state is null.
                        callback.onToken(user.authState?.accessToken ?: fallbackToken)
                    }
                }
            }
        }
    }

    override fun b() {
        val user = user
        // Mark the access token as expired
        try {
            user.authState?.let { authState ->
                authState.j = true

                // Blocks until the write finishes, so the stored state holds the flag before b()
                // returns.
                runBlocking {
                    withContext(scope.coroutineContext) {
                        userRepository.updateAuthState(user.id, authState)
                    }
                }
            }

            // Also logged when the user has no auth state and nothing was changed.
            Logger.debug("Access token marked as expired ${user.email}")
        } catch (e: JSONException) {
            Logger.error("Error invalidating auth token")
        }
    }
}
