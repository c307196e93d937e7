/*
 * Reacts to login and authentication failures from mail sessions by deciding whether to report a
 * transient sync error, deactivate the account or run a fresh login check. handleException sorts
 * the exception type and its cause and passes authentication failures to checkAuthentication. That
 * method first skips everything during a password-migration window, then sends IOL accounts to
 * checkErrorLoginCheck. checkErrorLoginCheck reuses the last stored login-check code while its TTL
 * holds and otherwise suspends while a login-check coroutine runs on this class's own scope.
 * LoginCheckException results are persisted through the user repository so later calls can reuse
 * them.
 */
package app.mail.backend

import android.content.Context
import app.logincheck.LoginCheckManager
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.IolRblException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.PolicyBscKoException
import com.melletix.k9.mail.UnavailableException
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class IOLImapExceptionHandler(
    internal val userRepository: UserRepositoryImpl,
    private val loginConfigRepository: UserLoginConfigRepositoryImpl,
    private val iolConfigRepository: IOLConfigRepository,
    private val notificationHelper: LoginCheckManager,
    private val context: Context
) {
    // Scope per operazioni async
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun checkAuthentication(engine: IOLMailEngine?, user: User, isFromBackground: Boolean) {
        val migrationConfig = iolConfigRepository.getMigrationConfig()

        // Controlla se siamo nella finestra di migration
        val userLoginConfig = loginConfigRepository.getConfig(user)
        // A missing login config or change-password timestamp means no window. Example: timestamp
        // 1000, completeMigrationTime 500, deadline 1500; now 1400 is inside the window, now 1500
        // is not.
        val isInMigrationWindow = userLoginConfig?.changePasswordTimestamp?.let { changePwdTimestamp ->
            val now = System.currentTimeMillis()
            val deadline = changePwdTimestamp + migrationConfig.completeMigrationTime
            now < deadline
        } ?: false

        // Inside the window, the engine coroutine is started and the failure is not handled as a
        // login error; with a null engine the code falls through to the normal checks.
        if (isInMigrationWindow && engine != null) {
            engine.coroutineScope.launch(block = EngineCoroutineBlock(engine, false, null))
            engine.flagEvents.i(true)
            return
        }

        if (user.isIOLAccount) {
            checkErrorLoginCheck(engine, user, isFromBackground)
        } else {
            // Non-IOL accounts get no login check, so an authentication failure marks them
            // inactive at once.
            userRepository.setAccountInactive(user.id, true)
        }
    }

    private suspend fun checkErrorLoginCheck(engine: IOLMailEngine?, user: User, isFromBackground: Boolean) {
        val lastTimestamp = user.lastTimestampErrorLoginCheck
        // The user's own TTL overrides the configured default.
        val ttl = user.ttlErrorCheck ?: ConfigImpl.getTtlErrorCheck(context)
        val now = System.currentTimeMillis()

        val code = user.lastCodeErrorCheck
        // A null timestamp counts as 0, so the sum is just the TTL. Example: last 10000, ttl 5000,
        // now 14000 gives 15000 >= 14000, so the cached code is used; at now 15001 a new check
        // runs.
        if (code != null && (lastTimestamp ?: 0L) + ttl >= now) {
            if (code == -1) {
                // TTL valido + codice -1: segnala l'errore solo se richiesto
                if (isFromBackground) {
                    engine?.postSyncError(user.id, UnavailableException(null, 3))
                }
            } else {
                // Codice di blocco: disattiva l'account
                userRepository.setInactiveReasonUser(user.id, code)
                userRepository.setAccountInactive(user.id, true)
            }
            return
        }

        // TTL scaduto o nessun codice: esegui nuovo LoginCheck
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = CompletionSignal(continuation)
            // Both callbacks get the same CompletionSignal, this handler, the engine, the user and
            // the background flag.
            val onBlockedCallback = CheckErrorLoginContinuation(
                callback,
                this@IOLImapExceptionHandler,
                engine,
                user,
                null,
                isFromBackground
            )
            val onErrorCallback = CheckErrorLoginCheckCoroutine(
                callback,
                this@IOLImapExceptionHandler,
                engine,
                user,
                null,
                isFromBackground
            )
            scope.launch(
                block = LoginCheckHandlingCoroutine(
                    this@IOLImapExceptionHandler,
                    user,
                    true,
                    onBlockedCallback,
                    onErrorCallback,
                    null
                )
            )
        }
    }

    suspend fun handleException(
        engine: IOLMailEngine?,
        e: Exception,
        user: User?,
        isFromBackground: Boolean = true
    ) {
        // Only these three exception types are handled; any other exception returns with no
        // effect, and a null user skips every branch below.
        when {
            e is LoginException || e is it.iol.mail.data.LoginCheckException || e is AuthenticationFailedException -> {
                when (e) {
                    is AuthenticationFailedException -> {
                        if (user != null) {
                            checkAuthentication(engine, user, isFromBackground)
                        }
                    }

                    is LoginException -> {
                        // Controlla il cause della LoginException
                        val cause = e.cause
                        // A LoginException that wraps an authentication failure takes the same
                        // path as a direct AuthenticationFailedException.
                        when {
                            cause is AuthenticationFailedException -> {
                                if (user != null) {
                                    checkAuthentication(engine, user, isFromBackground)
                                }
                            }

                            else -> {
                                // Altri errori di autenticazione
                                if (user != null && isFromBackground) {
                                    // Each known cause is posted as a fresh exception of the same
                                    // type, without the original's details. Any other cause,
                                    // including null, is posted as UnavailableException(null, 3).
                                    // Foreground calls post nothing here.
                                    when (cause) {
                                        is AuthorizationFailedException -> {
                                            engine?.postSyncError(
                                                user.id,
                                                AuthorizationFailedException()
                                            )
                                        }

                                        is IolRblException -> {
                                            engine?.postSyncError(user.id, IolRblException())
                                        }

                                        is PolicyBscKoException -> {
                                            engine?.postSyncError(user.id, PolicyBscKoException())
                                        }

                                        else -> {
                                            engine?.postSyncError(
                                                user.id,
                                                UnavailableException(null, 3)
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // LoginCheck exception custom

                    is it.iol.mail.data.LoginCheckException -> {
                        // A LoginCheckException without a code is ignored. The timestamp, TTL,
                        // code and block minutes are stored so a later checkErrorLoginCheck can
                        // reuse them within the TTL. Cookies fall back to the user's current ones
                        // when the exception has none.
                        if (e.code != null && user != null) {
                            userRepository.updateLoginCheckData(
                                user.id,
                                e.last_timestamp_login_check,
                                e.ttl,
                                e.cookies ?: user.cookies,
                                e.code,
                                e.block_minutes
                            )
                            // As in the cached-code branch, -1 only reports a sync error when
                            // running in the background. Unlike that branch, any other code
                            // deactivates the account here without also recording an inactive
                            // reason.
                            if (e.code == -1) {
                                if (isFromBackground) {
                                    // Background: notifica interna
                                    engine?.postSyncError(
                                        user.id,
                                        UnavailableException(null, 3)
                                    )
                                }
                            } else {
                                userRepository.setAccountInactive(user.id, true)
                            }
                        }
                    }
                }
            }
        }
    }

    interface CompletionCallback<T> {
        fun onComplete(result: Unit)
    }

}
