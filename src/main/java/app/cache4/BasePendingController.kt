/*
 * Provides connectivity probing and login-check refresh for pending-work controllers, with
 * subclasses reacting through onConnectionChanged. NetworkObserverJob calls checkConnection first
 * and only registers the observer on ConnectivityLiveData when the host stays unreachable.
 * checkRefreshLoginCheck wraps the callback-based LoginCheckManager in a suspension, writes
 * results or error data through UserRepository, and reports whether the account was set inactive.
 * Background work runs in scope, whose SupervisorJob keeps one failed child from cancelling the
 * others.
 */
package app.cache4

import account.AccountTypeLabels
import androidx.appcompat.widget.m_2
import app.attachment.ContinuationLoginCallback
import app.logincheck.LoginCheckManager
import app.net.ConnectionChecker
import app.net.ConnectivityLiveData
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger2

abstract class BasePendingController(
    // Dipendenze comuni
    protected val userRepository: UserRepository,
    protected val loginChecker: LoginCheckManager,
    protected val baseUrl: ConnectionChecker,
) {
    // Scope e strumenti di supporto
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var job: Job? = null

    // -------- Callback da implementare nelle sottoclassi ----------
    /** Chiamato quando la rete torna disponibile **/
    protected abstract fun onConnectionChanged(isConnected: Boolean)

    // --------------------------------------------------------------
    private val observer = CacheRefreshObserver(this)

    /**
     * Checks reachability at most five times, 500 ms apart. It returns true if the host
     * answered on any of the attempts.
     */
    protected suspend fun checkConnection(): Boolean {
        // Counts retries, not probes: one probe plus four retries, so a dead host costs about two
        // seconds of delays before false is returned.
        var countAttempts = 0
        // Riprova al massimo 4 volte, ogni 500 ms
        while (!ConnectionChecker.isReachable(baseUrl, "https://services.mail.example/")) {
            if (countAttempts < 4) {
                countAttempts++
                delay(500)
            } else {
                return false
            }
        }
        return true
    }

    // -------- Observer di rete -----------------------------------
    protected fun addNetworkMonitor() {
        // Runs in GlobalScope rather than scope, then moves to the main dispatcher so registration
        // happens there even when the caller is on the IO scope.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                ConnectivityLiveData.observeForever(observer)
            }
        }
    }

    // -----------------------------------------------------------------------------
    // Handler di alto livello
    // -----------------------------------------------------------------------------
    class NetworkObserverJob(private val controller: BasePendingController) {
        suspend fun run() {
            // A reachable host is reported at once; otherwise monitoring starts instead of a false
            // report.
            if (controller.checkConnection())
                controller.onConnectionChanged(true)
            else
                controller.addNetworkMonitor()
        }
    }

    /**
     * Wrapper che collega la callback‑based loginCheck a una sospensione coroutine.
     */
    protected suspend fun checkRefreshLoginCheck(user: User): Boolean {
        var errorLoginCheck = false
        val (lastTimestampLoginCheck, ttl) = Pair(user.lastTimestampLoginCheck, user.ttl)
        val timeNow = System.currentTimeMillis()

        // Missing values count as 0, so a user with no timestamp or TTL is always refreshed; with
        // timestamp 1000 and TTL 500, now 2000 gives 1500 < 2000 and a refresh starts, while at
        // now 1400 nothing runs and false is returned.
        if ((lastTimestampLoginCheck ?: 0L) + (ttl ?: 0L) < timeNow) {
            Logger2.debug("Refresh LoginCheck for user: ${m_2.a0(user.type)}")

            // Suspends until callback.onComplete is invoked; the success path and both error
            // branches each call it once.
            suspendCancellableCoroutine<Unit> { continuation ->
                val callback = ContinuationLoginCallback(continuation)

                val onRefresh: suspend () -> Unit = {
                    Logger2.debug("Refresh LoginCheck completed for user: ${m_2.a0(user.type)}")
                    callback.onComplete(Unit)
                }

                // A null code stores nothing and leaves the result false; any code persists the
                // server data, marks the account inactive and makes the method return true.
                suspend fun handleLoginError(error: LoginCheckException){
                    if (error.code == null) {
                        Logger2.error("Generic error on LoginCheck for user ${AccountTypeLabels.label(user.type)} (we are offline?)", error)

                        callback.onComplete(Unit)
                    } else {
                        val userId = user.id
                        // Saves the returned timestamp and TTL so the next expiry check uses them;
                        // cookies fall back to the user's current ones when the error has none.
                        userRepository.updateLoginCheckData(
                            id = userId,
                            last_timestamp_login_check = error.last_timestamp_login_check,
                            ttl = error.ttl,
                            cookies = error.cookies ?: user.cookies,
                            code = error.code,
                            block_minutes = error.block_minutes
                        )
                        userRepository.setAccountInactive(userId, isLoginInactive = true)

                        Logger2.error("Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}, set user inactive", error)

                        // Set before completing the callback so it is already true when the outer
                        // function resumes and returns it.
                        errorLoginCheck = true

                        callback.onComplete(Unit)
                    }
                }

                val fromLoginCheck = false
                // Updates the in-memory user first and then persists those same fields; a null
                // result clears timestamp and TTL and sets premium to false.
                val onSuccess: suspend (LoginCheckManager.LoginCheckResult?) -> Unit =
                    { result ->
                        user.lastTimestampLoginCheck = result?.lastLoginCheck
                        user.ttl = result?.ttl
                        if (fromLoginCheck) {
                            user.lastTimestampErrorLoginCheck = result?.lastLoginCheck
                            user.ttlErrorCheck = result?.ttlErrorCheck
                        }
                        result?.cookies?.let { user.cookies = it }

                        user.premium = result?.isPremium ?: false
                        user.iolName = result?.libraryName ?: ""

                        userRepository.updateLoginCheckData(
                            id = user.id,
                            last_timestamp_login_check = user.lastTimestampLoginCheck,
                            ttl = user.ttl,
                            cookies = user.cookies,
                            premium = user.premium,
                            iolName = user.iolName,
                            ttlErrorCheck = if (fromLoginCheck) user.ttlErrorCheck else null)

                        onRefresh()
                    }

                val onError: suspend (LoginCheckException) -> Unit =
                    { error ->
                        handleLoginError(error)
                    }

                // Avvia la logica di refresh + callback
                scope.launch {
                    // Launched in scope so the check runs on the IO dispatcher while the coroutine
                    // above stays suspended.
                    loginChecker.loginCheck(user, onSuccess, onError, fromLoginCheck)
                }
            }
        }

        // True only after the coded-error branch; false when no refresh was due, on success, or on
        // a null-code error.
        return errorLoginCheck
    }
}
