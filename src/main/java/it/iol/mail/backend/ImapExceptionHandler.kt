/*
 * Turns exceptions from IMAP work into account-state changes, user popups and a log upload.
 * handleException sorts login failures by type, and for a LoginException by its cause. For
 * accounts where isIOLAccount() is true it delegates to checkErrorLoginCheck; other accounts are
 * marked inactive directly. checkErrorLoginCheck either reuses a stored error code while its TTL
 * holds, or suspends while loginCheckManager runs a fresh check on the handler's own IO scope,
 * writing the result to the User object and the repository. Every path through handleException
 * calls LoggerController.sendLog exactly once, either before an early return or at the end.
 */
package it.iol.mail.backend

import android.content.Context
import com.melletix.k9.mail.UnavailableException
import app.logincheck.LoginCheckManager
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The context is used only for LoggerController.sendLog and the ConfigImpl TTL lookup.
 */
class ImapExceptionHandler(private val userRepository: UserRepository,
                           private val loginCheckManager: LoginCheckManager,
                           private val context: Context
) : MailExceptionHandler {
    /**
     * The handler's own scope, with an IO dispatcher, so a launched login check belongs to this
     * Job and not to the caller's coroutine.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * A single-method bridge that checkErrorLoginCheck uses to resume its suspended coroutine from
     * the loginCheck callbacks.
     */
    interface Callback<T> {
        fun onResult(result: T)
    }

    companion object {
        // Treat all known login failure exception types uniformly
        fun isLoginFailure(ex: Exception): Boolean {
            return ex is com.melletix.k9.mail.LoginException
                    || ex is LoginCheckException
                    || ex is com.melletix.k9.mail.AuthenticationFailedException
        }
    }

    /**
     * Handles any exception thrown during IMAP operations
     * @param mailEngine if error notification is enabled, provide it.
     * @param ex exception thrown
     * @param user account involved
     */
    override suspend fun handleException(mailEngine: MailEngine?,
                                ex: Exception,
                                user: User?,
                                allowUnavailablePopup: Boolean
    ) {
        // Only login failures get special handling; any other exception skips straight to the
        // final sendLog.
        when {
            isLoginFailure(ex) -> {
                when (ex) {
                    is com.melletix.k9.mail.AuthenticationFailedException -> { user?.let { u ->
                        if (u.isIOLAccount()) {
                            // This may suspend until a network login check finishes, so the log is
                            // sent only after the account state has been updated.
                            checkErrorLoginCheck(mailEngine, u, allowUnavailablePopup)
                        } else {
                            userRepository.setAccountInactive(u.id, true)
                        }
                        LoggerController.sendLog(context, u.email, false)
                        // Returning here prevents a second sendLog. With a null user the let block
                        // does not run, and control reaches the final sendLog with a null email.
                        return
                    }}
                    is com.melletix.k9.mail.LoginException -> {
                        // For a LoginException the cause decides. An authentication failure gets
                        // the same handling as the direct case. Any other cause only shows a
                        // popup, built from a new exception instance, when allowUnavailablePopup
                        // is true and mailEngine is non-null.
                        when (ex.cause) {
                            is com.melletix.k9.mail.AuthenticationFailedException -> { user?.let { u ->
                                if (u.isIOLAccount()) {
                                    checkErrorLoginCheck(mailEngine, u, allowUnavailablePopup)
                                } else {
                                    userRepository.setAccountInactive(u.id, true)
                                }
                                LoggerController.sendLog(context, u.email, false)
                                return
                            }}
                            is com.melletix.k9.mail.AuthorizationFailedException -> {
                                user?.let { u -> if (allowUnavailablePopup) mailEngine?.notifyError(u.id, com.melletix.k9.mail.AuthorizationFailedException()) }
                            }
                            is com.melletix.k9.mail.UnavailableException -> {
                                user?.let { u -> if (allowUnavailablePopup) mailEngine?.notifyError(u.id, com.melletix.k9.mail.UnavailableException()) }
                            }
                            else -> {
                                // Unrecognised causes are reported to the user as
                                // UnavailableException.
                                user?.let { u -> if (allowUnavailablePopup) mailEngine?.notifyError(u.id, com.melletix.k9.mail.UnavailableException()) }
                            }
                        }
                    }
                    is LoginCheckException -> {
                        val code = ex.code
                        // A LoginCheckException without a code stores nothing and only reaches the
                        // final log.
                        if (code != null) {
                            // The cookies come from the exception first, then the user's stored
                            // cookies, then an empty list.
                            user?.let { u ->
                                userRepository.updateLoginCheckData(u.id,ex.timestamp,ex.ttl,ex.cookies ?: u.cookies ?: emptyList(),code, ex.retryMinutes)
                                // Code -1: notify the user instead of inactivating the account
                                if (code != -1) {
                                    // Any code except -1 inactivates the account; for example,
                                    // code 3 is stored and the account is set inactive. Code -1
                                    // leaves the account active and may show a popup.
                                    userRepository.setAccountInactive(u.id, true)
                                }
                                else {
                                    if (allowUnavailablePopup)
                                    {
                                    mailEngine?.notifyError(u.id, UnavailableException())
                                    }
                                }
                                LoggerController.sendLog(context, u.email, false)
                                return
                            }
                        }
                    }
                }
            }
        }

        // Reached for non-login errors, null users, LoginException causes other than
        // authentication failure, and LoginCheckException without a code.
        LoggerController.sendLog(context, user?.email, false)
    }

    /**
     * Chooses between a cached error verdict and a fresh network login check; the caller resumes
     * only after the chosen path has updated the repository.
     */
    @ExperimentalCoroutinesApi
    suspend fun checkErrorLoginCheck(mailEngine: MailEngine?, user: User, allowUnavailablePopup: Boolean) {
        // The TTL is in milliseconds: the per-user value first, then the configured value, then 30
        // * 60 * 1000 = 1,800,000 ms.
        val ttlErrorCheck = user.ttlErrorCheck ?: ConfigImpl.getTtlErrorCheck(context)  ?: (30 * 60 * 1000L)   //Fallback a 30min
        // The cache holds while lastTimestampErrorLoginCheck + TTL >= now. For example, timestamp
        // 1,000,000 with TTL 1,800,000 is still valid at now = 2,500,000. A missing timestamp
        // counts as 0.
        val now = System.currentTimeMillis()

        // Use the cached error code while it is still valid, otherwise refresh LoginCheck
        if (user.lastCodeErrorCheck != null && (user.lastTimestampErrorLoginCheck ?: 0L) + ttlErrorCheck >= now) {
            val code = user.lastCodeErrorCheck!!
            if (code == -1) {
                if (allowUnavailablePopup)
                {
                mailEngine?.notifyError(user.id, UnavailableException())
                }
                return
            }
            // A cached code other than -1 is saved as the inactive reason before the account is
            // inactivated.
            userRepository.setInactiveReasonUser(user.id, code)
            userRepository.setAccountInactive(user.id, true)

            return
        }

        Timber.d("LoginCheck for user ${user.email} expired, refresh LoginCheck...")
        // Suspends until a loginCheck callback calls callback.onResult. Both the success and error
        // callbacks end with that call, after their repository writes.
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = object : Callback<Unit> {
                override fun onResult(result: Unit) {
                    // Resumes with no onCancellation handler.
                    continuation.resume(result, null)
                }
            }

            scope.launch {
                loginCheckManager.loginCheck(user,
                    { result ->
                        user.lastTimestampLoginCheck = result?.last_timestamp_login_check
                        user.ttl = result?.ttl
                        user.lastTimestampErrorLoginCheck = result?.last_timestamp_login_check
                        user.ttlErrorCheck = result?.ttlErrorCheck
                        // Stored cookies are kept when the result carries none.
                        if (result?.cookies != null) {
                            user.cookies = result.cookies
                        }
                        user.premium = result?.isPremium ?: false
                        user.iolName = result?.libraryName ?: ""

                        userRepository.updateLoginCheckData(user.id,user.lastTimestampLoginCheck,user.ttl,user.cookies ?: emptyList(), iolName = user.iolName,premium = user.premium,ttlErrorCheck = user.ttlErrorCheck)

                        Timber.d("User ${user.email} LoginCheck successful")
                        // Even after a successful check, the stored code becomes -1, and the same
                        // UnavailableException popup is shown as on the -1 error path.
                        userRepository.setLoginCheckCode(user.id, -1)

                        if (allowUnavailablePopup) {
                            mailEngine?.notifyError(user.id, UnavailableException())
                        }
                        callback.onResult(Unit)
                    },
                    { error ->
                        if (error.code ==  null)
                        {
                            // An error without a code is handled like -1: the code is set to -1
                            // and a popup may show, with no timestamps or TTLs stored.
                            Timber.w(error, "Generic error on LoginCheck for user ${user.email} (we are offline?)")
                            userRepository.setLoginCheckCode(user.id, -1)

                            if (allowUnavailablePopup) {
                                mailEngine?.notifyError(user.id, UnavailableException())
                            }
                        }
                        else
                        {
                            // error.timestamp is written both as the login-check timestamp and as
                            // lastTimestampErrorLoginCheck, together with error.ttlErrorCheck.
                            userRepository.updateLoginCheckData(user.id,error.timestamp,error.ttl,error.cookies ?: user.cookies ?: emptyList(),error.code,error.retryMinutes,ttlErrorCheck = error.ttlErrorCheck,lastTimestampErrorLoginCheck = error.timestamp)
                            if (error.code != -1)
                            {
                                // As in handleException, only codes other than -1 inactivate the
                                // account.
                                userRepository.setAccountInactive(user.id, true)
                            }
                            else
                            {
                                if (allowUnavailablePopup)
                                {
                                    mailEngine?.notifyError(user.id, UnavailableException())
                                }
                            }
                            Timber.w(error, "Failed to LoginCheck for user ${user.email}, set user inactive")
                        }
                        // Called in both error branches, so the suspended caller resumes whether
                        // or not the error carried a code.
                        callback.onResult(Unit)
                    },
                    authErr = true
                )
            }
        }
    }

}
