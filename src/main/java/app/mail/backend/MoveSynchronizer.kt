/*
 * Runs move and sync blocks under one shared Mutex, so at most one block from either method runs
 * at a time.
 */
package app.mail.backend

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MoveSynchronizer {
    private val mutex = Mutex()

    suspend fun synchronizeMove(block: suspend () -> Unit) {
        mutex.withLock {
            block()
        }
    }

    /**
     * The Mutex is not reentrant, so calling either method from inside a block that already holds
     * it suspends forever.
     */
    suspend fun <T> synchronizeSync(block: suspend () -> T): T {
        return mutex.withLock {
            block()
        }
    }
}
