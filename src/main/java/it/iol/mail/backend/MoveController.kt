/*
 * Serialises move and sync blocks through one shared Mutex, so each block waits for any running
 * block to finish.
 */
package it.iol.mail.backend

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MoveController {
    private val mutex = Mutex()

    suspend fun synchronizeMove(doMove: suspend () -> Unit) {
        mutex.withLock {
            doMove()
        }
    }

    /**
     * Mutex is not reentrant, so calling either method from inside a block deadlocks.
     */
    suspend fun<T> synchronizeSync(doMove: suspend () -> T) : T  {
        return mutex.withLock {
            doMove()
        }
    }

}
