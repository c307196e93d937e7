/*
 * Decides, for an exception from the mail backend, whether an account error is shown, the account
 * is deactivated, or a fresh login check runs. handleException acts only on LoginException,
 * LoginCheckException and AuthenticationFailedException. Authentication failures go to
 * checkAuthentication, which tolerates a recent password change or hands on to
 * checkErrorLoginCheck or deactivation. checkErrorLoginCheck reuses the user's cached check code
 * while its ttl lasts, otherwise suspends the caller until a check launched on the handler's own
 * scope calls back.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import android.content.Context
import app.logincheck.LoginCheckManager
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.IolRblException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.PolicyBscKoException
import com.melletix.k9.mail.UnavailableException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ImapExceptionHandler(
    userRepositoryImpl: UserRepositoryImpl,
    userLoginConfigRepositoryImpl: UserLoginConfigRepositoryImpl,
    private val iolConfigRepository: IOLConfigRepository,
    private val loginCheckManager: LoginCheckManager,
    private val context: Context
) {

    internal val userRepository: UserRepository = userRepositoryImpl
    private val userLoginConfigRepository: UserLoginConfigRepository = userLoginConfigRepositoryImpl

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later login checks can
     * still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A null user skips every branch; a null engine skips only notifications and the engine stop,
     * while deactivation can still happen.
     */
    suspend fun handleException(engine: MailEngine?, e: Exception, user: User?, notifyError: Boolean = true) {
        if (e is LoginException || e is LoginCheckException || e is AuthenticationFailedException) {
            when (e) {
                is AuthenticationFailedException -> {
                    user?.let {
                        checkAuthentication(engine, user, notifyError)
                    }
                }

                is LoginException -> {
                    // A LoginException wrapping an authentication failure is handled exactly like
                    // a direct AuthenticationFailedException.
                    when (e.cause) {
                        is AuthenticationFailedException -> {
                            user?.let {
                                checkAuthentication(engine, user, notifyError)
                            }
                        }

                        else -> {
                            if (notifyError) {
                                user?.let {
                                    // The account error gets a newly built instance of the cause's
                                    // type when it is one of the three recognised ones; any other
                                    // cause, including null, is reported as UnavailableException.
                                    engine?.notifyAccountError(
                                        user.id,
                                        when (e.cause) {
                                            is AuthorizationFailedException -> {
                                                AuthorizationFailedException()
                                            }

                                            is IolRblException -> {
                                                IolRblException()
                                            }

                                            is PolicyBscKoException -> {
                                                PolicyBscKoException()
                                            }

                                            else -> {
                                                UnavailableException()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                is LoginCheckException -> {
                    if (e.code != null) {
                        // Stores the check's timestamp, ttl, code and block minutes on the user,
                        // keeping the existing cookies when the exception carries none; a
                        // LoginCheckException without a code changes nothing.
                        user?.let { user ->
                            userRepository.updateLoginCheckData(
                                userId = user.id,
                                lastTimestampLoginCheck = e.last_timestamp_login_check,
                                ttl = e.ttl,
                                cookies = e.cookies ?: user.cookies,
                                code = e.code,
                                blockMinutes = e.block_minutes
                            )
                            // Code -1 leaves the account active and at most notifies; any other
                            // code deactivates it without notifying.
                            when (e.code) {
                                -1 -> {
                                    if (notifyError) engine?.notifyAccountError(user.id, UnavailableException())
                                }

                                else -> {
                                    userRepository.setAccountInactive(user.id, true)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    suspend fun checkAuthentication(engine: MailEngine?, user: User, notifyError: Boolean) {
        val iolConfig = iolConfigRepository.getMigrationConfig()
        val loginConfig = userLoginConfigRepository.getConfig(user)
        // Example: changePasswordTimestamp 1,000,000 plus completeMigrationTime 600,000 gives a
        // cutoff of 1,600,000; at 1,500,000 the engine is stopped, at 1,600,000 the failure is
        // judged. The explicit Unit results keep this let non-null, so the run fallback fires only
        // when there is no config or no timestamp.
        loginConfig?.changePasswordTimestamp?.let { changePasswordTimestamp ->
            if (System.currentTimeMillis() >= changePasswordTimestamp + iolConfig.completeMigrationTime) {
                if (user.isIOLAccount) {
                    checkErrorLoginCheck(engine, user, notifyError)
                } else {
                    userRepository.setAccountInactive(user.id, true)
                }
                Unit
            } else {
                // Still within the migration time after a password change: keep the previous password active
                engine?.stop()
                engine?.let { it.previousPasswordActive.value = true }
                Unit
            }
        } ?: run {
            if (user.isIOLAccount) {
                checkErrorLoginCheck(engine, user, notifyError)
            } else {
                userRepository.setAccountInactive(user.id, true)
            }
        }
    }

    suspend fun checkErrorLoginCheck(engine: MailEngine?, user: User, notifyError: Boolean) {
        val lastTimestampLoginCheck = user.lastTimestampErrorLoginCheck
        // The per-user ttl wins; the configured default applies only when it is null.
        val ttl = (user.ttlErrorCheck ?: ConfigImpl.getTtlErrorCheck(context))
        val currentTime = System.currentTimeMillis()
        val lastErrorCheckCode = user.lastCodeErrorCheck

        // A missing timestamp counts as 0. Example: last 10,000, ttl 5,000: at 16,000 the sum
        // 15,000 is past, so a new check runs; at 14,000 the cached code is used.
        if (lastErrorCheckCode == null || (lastTimestampLoginCheck ?: 0L) + ttl < currentTime) {
            // One callback is shared by the success and failure coroutines, so either one resumes
            // this continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                val callback = ContinuationLoginCheckCallback(continuation)
                val checkErrorLoginCoroutine = CheckErrorLoginCoroutine(callback, this, engine, user, null, notifyError)
                val checkErrorLoginFailureCoroutine =
                    CheckErrorLoginFailureCoroutine(callback, this, engine, user, null, notifyError)
                scope.launch(
                    block = ErrorLoginCheckLaunch(
                        this,
                        user,
                        true,
                        checkErrorLoginCoroutine,
                        checkErrorLoginFailureCoroutine,
                        null
                    )
                )
            }
        } else {
            // Unlike the LoginCheckException path in handleException, a non -1 code is also saved
            // as the inactive reason before deactivation.
            when (lastErrorCheckCode) {
                -1 -> if (notifyError) engine?.notifyAccountError(user.id, UnavailableException())

                else -> {
                    userRepository.setInactiveReasonUser(user.id, lastErrorCheckCode)
                    userRepository.setAccountInactive(user.id, true)
                }
            }
        }
    }

    /**
     * onComplete takes Unit, so it signals completion without carrying a result.
     */
    interface LoginCheckCallback<T> {

        fun onComplete(result: Unit)
    }
}
