/*
 * Declares the contract for storing and observing IOLPendingBodyOperation entries. It offers a
 * Flow of the stored list, single and batch inserts, update, delete, and bulk removal either by
 * sync id or of everything.
 */
package it.iol.mail.data.repository.pendingbody

import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import kotlinx.coroutines.flow.Flow

/**
 * The [IOLPendingBodyRepository] manages the stored pending body operations.
 */
interface IOLPendingBodyRepository {

    fun getPendingBodyOperations(): Flow<List<IOLPendingBodyOperation>>

    /**
     * A null result means nothing was stored; the implementation shown returns null when the
     * operation's userid is unknown.
     */
    suspend fun insert(pendingBodyOperation: IOLPendingBodyOperation): Long?

    suspend fun insert(pendingBodyOperations: List<IOLPendingBodyOperation>): List<Long>?

    suspend fun delete(pendingBodyOperation: IOLPendingBodyOperation)

    suspend fun update(pendingBodyOperation: IOLPendingBodyOperation)

    suspend fun removeAllPendingOperations(syncId: Long)

    suspend fun removeAllPendingOperations()
}
