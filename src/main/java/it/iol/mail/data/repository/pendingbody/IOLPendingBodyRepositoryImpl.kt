/*
 * Implements IOLPendingBodyRepository on top of two DAOs. Reads return the pending-body DAO's flow
 * directly. Every write runs inside withContext on the injected dispatcher. Both insert overloads
 * first ask UserDao whether the userid exists, and they return null without writing when it does
 * not. Update, delete and the removals skip that check and go straight to the DAO.
 */
package it.iol.mail.data.repository.pendingbody

import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every suspend DAO call in this class runs on ioDispatcher, which defaults to Dispatchers.IO when
 * no other dispatcher is passed.
 */
internal class IOLPendingBodyRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userDao: UserDao,
    private val pendingBodyOperationDao: IOLPendingBodyOperationDao,
) : IOLPendingBodyRepository {

    override fun getPendingBodyOperations(): Flow<List<IOLPendingBodyOperation>> {
        // Returned without a dispatcher switch, because building the flow here does no database
        // work.
        return pendingBodyOperationDao.getPendingBodyOperationsDistinctUntilChanged()
    }

    override suspend fun insert(pendingBodyOperation: IOLPendingBodyOperation): Long? {
        return withContext(ioDispatcher) {
            // The existence check happens before the write. Whatever Long the DAO insert yields is
            // logged as the id and returned unchanged.
            if (userDao.exists(pendingBodyOperation.userid)) {
                pendingBodyOperationDao
                    .insert(pendingBodyOperation)
                    .also { insertResult ->
                        Timber.e(
                            "Append new body operation " +
                                    "[messageId: ${pendingBodyOperation.messageId}, id: $insertResult]"
                        )
                    }
            } else {
                // Null tells the caller that the insert was skipped for an unknown userid, not
                // that it failed inside the DAO.
                null
            }
        }
    }

    override suspend fun insert(pendingBodyOperations: List<IOLPendingBodyOperation>): List<Long>? {
        return withContext(ioDispatcher) {
            // Only the first element's userid is checked, so the whole batch is treated as one
            // user's; an empty list inserts nothing and yields an empty list.
            if (pendingBodyOperations.isEmpty()) return@withContext emptyList()
            // For example, in a batch of three whose first userid exists, all three are inserted,
            // even if the other two carry a different userid.
            if (userDao.exists(pendingBodyOperations.first().userid)) {
                pendingBodyOperationDao
                    .insert(pendingBodyOperations)
                    .also { insertResult ->
                        Timber.e(
                            "Append new bodies operation " +
                                    "[messageIds: ${pendingBodyOperations.map { it.messageId }}, ids: $insertResult]"
                        )
                    }
            } else {
                // Null means the whole batch was skipped. An empty list instead means the input
                // itself was empty.
                null
            }
        }
    }

    override suspend fun delete(pendingBodyOperation: IOLPendingBodyOperation) {
        withContext(ioDispatcher) {
            // Delete, update and the removals do no user check, so they act whether or not the
            // operation's user still exists.
            pendingBodyOperationDao.delete(pendingBodyOperation)
        }
    }

    override suspend fun update(pendingBodyOperation: IOLPendingBodyOperation) {
        withContext(ioDispatcher) {
            pendingBodyOperationDao.update(pendingBodyOperation)
        }
    }

    override suspend fun removeAllPendingOperations(syncId: Long) {
        withContext(ioDispatcher) {
            // The syncId is passed to the DAO to scope the removal. The overload below takes no
            // id.
            pendingBodyOperationDao.removeAllPendingOperations(syncId)
        }
    }

    override suspend fun removeAllPendingOperations() {
        withContext(ioDispatcher) {
            pendingBodyOperationDao.removeAllPendingOperations()
        }
    }
}
