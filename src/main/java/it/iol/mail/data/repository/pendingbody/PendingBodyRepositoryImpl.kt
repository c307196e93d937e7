/*
 * Stores, updates and removes pending body operations in the local database, running each
 * suspending call on the injected I/O dispatcher, which is Dispatchers.IO unless another is
 * passed. Both inserts first ask UserDao whether the owning user exists and skip the write when it
 * does not. The flow read is handed straight from the DAO without switching dispatcher.
 */
package it.iol.mail.data.repository.pendingbody

import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import logging.Logger

class PendingBodyRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userDao: UserDao,
    private val pendingBodyOperationDao: PendingBodyOperationDao,
) : PendingBodyRepository {

    /**
     * Asks the DAO for a new flow on every call.
     */
    override fun getPendingBodyOperations(): Flow<List<PendingBodyOperation>> =
        pendingBodyOperationDao.getPendingBodyOperationsDistinctUntilChanged()

    override suspend fun insert(pendingBodyOperation: PendingBodyOperation): Long? =
        withContext(ioDispatcher) {
            // Operations for a user that no longer exists are dropped instead of inserted; null
            // tells the caller nothing was stored.
            if (userDao.exists(pendingBodyOperation.userid)) {
                // The id the DAO returns is logged and then returned unchanged as the result.
                pendingBodyOperationDao.insert(pendingBodyOperation).also { id ->
                    Logger.e("Append new body operation [messageId: ${pendingBodyOperation.messageId}, id: $id]")
                }
            } else {
                null
            }
        }

    override suspend fun insert(pendingBodyOperations: List<PendingBodyOperation>): List<Long> =
        withContext(ioDispatcher) {
            // An empty list inserts nothing. Only the first operation's user is checked, so the
            // batch is expected to share one user.
            if (pendingBodyOperations.isNotEmpty() && userDao.exists(pendingBodyOperations.first().userid)) {
                // If the first operation's user exists, every operation in the list is written,
                // including any that carry a different userid.
                pendingBodyOperationDao.insert(pendingBodyOperations).also { ids ->
                    Logger.e("Append new bodies operation [messageIds: ${pendingBodyOperations.map { it.messageId }}, ids: $ids]")
                }
            } else {
                emptyList()
            }
        }

    /**
     * Unlike insert, update, delete and both removals do no user check and pass straight to the
     * DAO.
     */
    override suspend fun update(pendingBodyOperation: PendingBodyOperation): Unit =
        withContext(ioDispatcher) {
            pendingBodyOperationDao.update(pendingBodyOperation)
        }

    /**
     * Which rows match syncId is decided inside the DAO. This overload and the one below differ
     * only in that argument.
     */
    override suspend fun removeAllPendingOperations(syncId: Long): Unit =
        withContext(ioDispatcher) {
            pendingBodyOperationDao.removeAllPendingOperations(syncId)
        }

    override suspend fun removeAllPendingOperations(): Unit =
        withContext(ioDispatcher) {
            pendingBodyOperationDao.removeAllPendingOperations()
        }

    override suspend fun delete(pendingBodyOperation: PendingBodyOperation): Unit =
        withContext(ioDispatcher) {
            pendingBodyOperationDao.delete(pendingBodyOperation)
        }
}
