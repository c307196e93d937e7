/*
 * Declares the same contract as IOLPendingBodyRepository, but over PendingBodyOperation entities.
 * It offers a Flow to observe stored operations, single and batch inserts returning nullable ids,
 * update, delete, and removal by sync id or of everything.
 */
package it.iol.mail.data.repository.pendingbody

import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import kotlinx.coroutines.flow.Flow

/**
 * The [PendingBodyRepository] manages the stored pending body operations.
 */
interface PendingBodyRepository {

    fun getPendingBodyOperations(): Flow<List<PendingBodyOperation>>

    suspend fun insert(pendingBodyOperation: PendingBodyOperation): Long?

    suspend fun insert(pendingBodyOperations: List<PendingBodyOperation>): List<Long>?

    suspend fun delete(pendingBodyOperation: PendingBodyOperation)

    suspend fun update(pendingBodyOperation: PendingBodyOperation)

    suspend fun removeAllPendingOperations(syncId: Long)

    suspend fun removeAllPendingOperations()
}
