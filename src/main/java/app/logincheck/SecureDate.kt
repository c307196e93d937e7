/*
 * Estimates server time in milliseconds from one fetched server date, advanced by the
 * elapsed-realtime clock so that changes to the device clock don't shift it. Until a fetch
 * succeeds, callers get the device wall clock while at most one background fetch runs. A failed
 * fetch clears the flag, so a later call retries.
 */
package app.logincheck

import android.os.SystemClock
import di.a_2
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.SecureDateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class SecureDate(private val repositoryProvider: a_2<SecureDateRepository>) {

    @Volatile
    private var cachedServerDate: Long? = null
    @Volatile
    private var elapsedRealtimeAtSync: Long = 0L
    private val fetchInProgress = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getServerTime(): Long {
        return cachedServerDate?.let {
            // A server date of 1,000,000 synced at elapsed 5,000 and read at elapsed 8,000 gives
            // 1,003,000.
            return@let SystemClock.elapsedRealtime() - elapsedRealtimeAtSync + it
        } ?: run {
            // No server date yet: fetch it in the background and fall back to the device clock
            if (fetchInProgress.compareAndSet(false, true)) {
                scope.launch {
                    try {
                        repositoryProvider.get().getSecureDate().run {
                            if (this is Result.Success) {
                                val serverTime = data.toLong()
                                // Set before cachedServerDate, which readers check first.
                                elapsedRealtimeAtSync = SystemClock.elapsedRealtime()
                                cachedServerDate = serverTime
                            }
                        }
                    } finally {
                        fetchInProgress.set(false)
                    }
                }
            }
            return System.currentTimeMillis()
        }
    }
}
