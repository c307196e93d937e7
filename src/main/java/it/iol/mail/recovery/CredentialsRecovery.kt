/*
 * Tries to restore an account from a username and password kept in the "AuthenticationPersistence"
 * shared preferences. It logs the account in through MailEngine, adds it, and may register a
 * notification token, then reports the outcome through onFailure or callback. The stored email
 * domain picks a provider type through getCandidates. If the domain matches neither list, no login
 * is tried and the pair is reported back. The nested callbacks fill shared lists under
 * synchronized blocks, and the method waits on the collected token jobs before it builds its
 * report. isRecoverable sets the retriable flag that callback receives.
 */
package it.iol.mail.recovery

import android.content.Context
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.UnavailableException
import com.bravolio.mail.encryption.EncryptionManager
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.message.Utility
import it.iol.mail.backend.notification.TokenApiManager
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.util.Utils
import recovery.UserRecoveryError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

object CredentialsRecovery {

    /**
     * Maps a provider type to its domain list: 0 gives the primary list, 1 the secondary list, and
     * any other value an empty list that no domain can match.
     */
    fun getCandidates(providerType: Int, context: Context): List<String> =
        when (providerType) {
            0 -> ConfigImpl.getPrimaryDomains(context)
            1 -> ConfigImpl.getSecondaryDomains(context)
            else -> emptyList()
        }

    /**
     * Returns true when the failure may succeed on retry. A LoginCheckException counts only when
     * it has no code. A LoginException does not count when its cause is an unavailable,
     * authorization or authentication failure. Every other exception counts, so a LoginException
     * caused by AuthenticationFailedException gives false.
     */
    fun isRecoverable(exception: Exception): Boolean =
        if (exception is LoginCheckException) {
            exception.code == null
        } else {
            exception !is LoginException ||
                exception.cause !is UnavailableException &&
                exception.cause !is AuthorizationFailedException &&
                exception.cause !is AuthenticationFailedException
        }

    suspend fun userRecovery(
        context: Context,
        manager: TokenApiManager,
        engine: MailEngine,
        onFailure: () -> Unit,
        callback: (Boolean, List<UserRecoveryError>) -> Unit,
    ) {
        // loginErrors collects recovered users with no password and no error, and result collects
        // failures. Both are filled from callbacks that may run on other threads, so each add is
        // synchronized.
        val loginErrors = ArrayList<UserRecoveryError>()
        val failedPairs = ArrayList<Pair<String, String>>()
        val result = ArrayList<UserRecoveryError>()
        val tokenJobs = ArrayList<Job>()
        // The flag is only ever ORed with new outcomes, so once it is true it stays true.
        var retriable = false
        try {
            Timber.i("UserRecovery: try user recovery from app ox...")
            (try {
                val crypto = EncryptionManager(context)
                val authPrefs = context.getSharedPreferences("AuthenticationPersistence", Context.MODE_PRIVATE)
                Pair(
                    crypto.a(authPrefs.getString("username", null)),
                    crypto.a(authPrefs.getString("password", null))
                )
            } catch (e: Exception) {
                null
            }).run {
                if (this != null) {
                    val username = first
                    val password = second
                    val domain = Utility.getDomainFromEmail(username)
                    when {
                        // The primary list is checked first, so a domain that appears in both
                        // lists gets provider type 0.
                        domain in getCandidates(0, context) -> 0
                        domain in getCandidates(1, context) -> 1
                        else -> null
                    }.let { providers ->
                        if (providers != null) {
                            val onUserRecovered: (User) -> Unit = { user ->
                                synchronized(loginErrors) { loginErrors.add(UserRecoveryError(user.id, user.email, null, null)) }
                            }
                            // The userId argument is 0L when the failure happens before the
                            // account is added, and the real id when token registration fails.
                            val onLoginError: (Exception, String, Long) -> Unit = { error, email, userId ->
                                retriable = retriable || isRecoverable(error)
                                synchronized(result) { result.add(UserRecoveryError(userId, email, password, error)) }
                            }
                            engine.login(
                                Utils.createUser(username, password, providers, context, oAuth2 = false, isLastLogged = true),
                                onSuccess = { user ->
                                    engine.addAccount(user, false, {}, {
                                        val onTokenRegistered: suspend () -> Unit = {
                                            Timber.i("UserRecovery: user recovered from app ox successfully")
                                            onUserRecovered(user)
                                        }
                                        val onTokenError: (Exception) -> Unit = { error ->
                                            Timber.w(error, "UserRecovery: user from app ox not recovered")
                                            onLoginError(error, username, user.id)
                                        }
                                        // Token registration runs in the background; without it the user counts as recovered
                                        val job = CoroutineScope(Dispatchers.IO).launch {
                                            // Registration runs only when shouldRegisterToken
                                            // holds and notifications are enabled. Otherwise
                                            // onTokenRegistered is called directly, so the user is
                                            // still recorded as recovered.
                                            if (TokenApiManager.shouldRegisterToken(user) && user.notificationsEnabled) {
                                                Timber.w("Login: Start Token register for user ${user.username}...")
                                                manager.registerToken(
                                                    user,
                                                    onTokenRegistered,
                                                    onTokenError,
                                                    { error: LoginCheckException -> onTokenError(error) }
                                                )
                                            } else {
                                                onTokenRegistered()
                                            }
                                        }
                                        // Jobs are added from the add-account callback, so the
                                        // shared list is guarded by its own lock.
                                        synchronized(tokenJobs) { tokenJobs.add(job) }
                                    }, { error ->
                                        Timber.w(error, "UserRecovery: user from app ox not recovered")
                                        onLoginError(error, username, 0L)
                                    }, true)
                                },
                                onFailure = { error ->
                                    Timber.w(error, "UserRecovery: user from app ox not recovered")
                                    onLoginError(error, username, 0L)
                                }
                            )
                            // Snapshots the job list under the lock and then waits. Only jobs
                            // added by this point are awaited.
                            synchronized(tokenJobs) { tokenJobs.toList() }.joinAll()
                        } else {
                            // The domain matched no provider. The pair is reported later with id
                            // 0L and no error.
                            failedPairs.add(Pair(username, password))
                        }
                    }
                }
            }
            failedPairs
                .takeIf {
                    it.isNotEmpty()
                }?.let {
                    for ((email, password) in it) {
                        result.add(UserRecoveryError(0L, email, password, null))
                    }
                }
            // Recovered users join the report only when some failure was retriable. For example,
            // one recoverable token error adds every recovered entry as well.
            if (retriable) {
                result.addAll(loginErrors)
            }
            // When there are no failures and no unmatched pair, result stays empty and onFailure
            // runs, even if a user was recovered.
            if (result.isNotEmpty()) {
                callback(retriable, result)
            } else {
                onFailure()
            }
        } catch (e: Exception) {
            Timber.w(e, "UserRecovery: user from app ox not recovered")
            // An exception that escapes the block is judged by isRecoverable too. Here callback
            // always runs, even with an empty result.
            retriable = retriable || isRecoverable(e)
            if (retriable) {
                result.addAll(loginErrors)
            }
            callback(retriable, result)
        }
    }
}
