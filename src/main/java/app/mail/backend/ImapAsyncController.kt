package app.mail.backend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs operations under a per-key [Mutex]. When the mutex for a key is already held, the
 * operation is invoked right away with `false` instead of waiting; otherwise it runs with
 * `true` while holding the key's lock.
 */
class ImapAsyncController {
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutexes = mutableMapOf<String, Mutex>()
    private val lock: Any = Any()

    suspend fun doOperationAsync(key: String, operation: suspend (Dispatcher: Boolean) -> Unit) {
        // A held lock makes the call run at once with false instead of waiting.
        if (synchronized(lock) {
                val mutex = mutexes.getOrPut(key) { Mutex() }
                if (mutex.tryLock()) false else true
            }) {
            operation(false)
            return
        }
        val mutex = getMutex(key)
        try {
            // True means the operation runs while holding the key's lock.
            operation(true)
        } finally {
            mutex.unlock()
        }
    }
    /**
     * getOrPut under the lock gives every caller the same Mutex for a key.
     */
    fun getMutex(key: String): Mutex = synchronized(lock) {
        mutexes.getOrPut(key) {
            Mutex()
        }
    }
}
