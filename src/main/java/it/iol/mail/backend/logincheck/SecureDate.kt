/*
 * Estimates the current time from a server-supplied date rather than the device clock.
 * initServerDate stores that date together with the elapsed-realtime reading taken when it
 * arrives, and getServerTime adds the time elapsed since then. Until a fetch succeeds, device time
 * is returned and at most one background fetch runs at a time.
 */
package it.iol.mail.backend.logincheck

import android.os.SystemClock
import dagger.Lazy
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.SecureDateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SecureDate(
    val secureDateRepository: Lazy<SecureDateRepository>
) {
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var serverDate: Long? = null

    // Value of SystemClock.elapsedRealtime() when serverDate was received
    @Volatile
    var syncElapsedMillis: Long = 0L
    private val fetchInProgress = AtomicBoolean(false)

    suspend fun initServerDate() {
        Timber.d("Profiling - Start App: Secure date init...")
        val result = secureDateRepository.get().getSecureDate()
        if (result is Result.Success) {
            val date = result.data.toLong()
            // The sync time is written before serverDate, so a reader that sees the new date
            // through the volatile write also sees the sync time that matches it.
            syncElapsedMillis = SystemClock.elapsedRealtime()
            serverDate = date
            Timber.d("Profiling - Start App: Secure date initialized $serverDate")
        } else {
            Timber.d("Profiling - Start App: Secure date init failure $result")
        }
    }

    fun getServerTime(): Long {
        return serverDate?.let {
            // For example, a server date of 1,000,000 synced at elapsed 5,000 gives 1,003,000 when
            // elapsed reaches 8,000.
            return@let SystemClock.elapsedRealtime() - syncElapsedMillis + it
        } ?: run {
            // No server date yet: fetch it in the background and fall back to the device clock
            if (fetchInProgress.compareAndSet(false, true)) {
                scope.launch {
                    try {
                        initServerDate()
                    } finally {
                        // The flag is cleared even when the fetch throws, so a later call can
                        // start another fetch.
                        fetchInProgress.set(false)
                    }
                }
            }
            return System.currentTimeMillis()
        }
    }
}
