package it.iol.mail.backend.logincheck

import android.os.SystemClock
import dagger.Lazy
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.SecureDateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.jvm.internal.impl.types.typeUtil.e
import timber.log.Timber

class SecureDate(
    val secureDateRepository: Lazy<SecureDateRepository>
) {
    var scope = CoroutineScope(e() + Dispatchers.c)

    var serverDate: Long? = null

    // Value of SystemClock.elapsedRealtime() when serverDate was received
    var syncElapsedMillis: Long = 0L

    suspend fun initServerDate() {
        Timber.d("Profiling - Start App: Secure date init...")
        val result = secureDateRepository.get().fetchSecureDate()
        // On failure serverDate and syncElapsedMillis keep their previous values, null and 0 if
        // never fetched.
        if (result is Result.Success) {
            val date = result.data.toLong()
            // Taken at receipt so time since sync can be measured on a clock unaffected by
            // wall-clock changes.
            syncElapsedMillis = SystemClock.elapsedRealtime()
            serverDate = date
            Timber.d("Profiling - Start App: Secure date initialized $serverDate")
        } else {
            Timber.d("Profiling - Start App: Secure date init failure $result")
        }
    }
}
