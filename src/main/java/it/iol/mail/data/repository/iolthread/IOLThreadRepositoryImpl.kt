/*
 * Wraps an IOLThreadDao so that every thread read and write runs on an injectable dispatcher, by
 * default Dispatchers.IO. Each method switches context with withContext, hands its arguments
 * straight to one DAO call and returns that call's result. The raw-query methods first wrap the
 * string in a SimpleSQLiteQuery.
 */
package it.iol.mail.data.repository.iolthread

import androidx.sqlite.db.SimpleSQLiteQuery
import it.iol.mail.data.source.local.database.dao.IOLThreadDao
import it.iol.mail.data.source.local.database.entities.IOLThread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * ioDispatcher comes first and has a default, so callers that pass only threadDao must name that
 * argument.
 */
class IOLThreadRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val threadDao: IOLThreadDao
) : IOLThreadRepository {

    override suspend fun insertList(t: List<IOLThread>) = withContext(ioDispatcher) {
        threadDao.insert(t)
    }

    override suspend fun insert(t: IOLThread) = withContext(ioDispatcher) {
        threadDao.insert(t)
    }

    override suspend fun getThread(
        threadRootMessageId: String,
        userUuid: String
    ): IOLThread? = withContext(ioDispatcher) {
        threadDao.getThread(threadRootMessageId, userUuid)
    }

    override suspend fun update(t: IOLThread) = withContext(ioDispatcher) {
        threadDao.update(t)
    }

    override suspend fun updateList(t: List<IOLThread>) = withContext(ioDispatcher) {
        threadDao.update(t)
    }

    override suspend fun deleteThread(t: IOLThread) = withContext(ioDispatcher) {
        threadDao.delete(t)
    }

    override suspend fun getThreadsByFolderId(folderId: String): List<IOLThread> =
        withContext(ioDispatcher) {
            threadDao.getThreadsByFolderId(folderId)
        }

    override suspend fun getThreadsByRawQuery(rawQuery: String): List<IOLThread> =
        withContext(ioDispatcher) {
            // The bind arguments are null, so rawQuery must be a complete SQL statement with every
            // value already written into the text.
            threadDao.getThreadsByRawQuery(SimpleSQLiteQuery(rawQuery, null))
        }

    override suspend fun getThreadsByRawQueryFlow(rawQuery: String): Flow<List<IOLThread>> =
        withContext(ioDispatcher) {
            // withContext covers only getting the Flow; its emissions come later, when the Flow is
            // collected, outside this block.
            threadDao.getThreadsByRawQueryFlow(
                SimpleSQLiteQuery(rawQuery, null)
            )
        }

    override suspend fun getSecondThreadMessage(reference: String?, userUuid: String) =
        withContext(ioDispatcher) {
            // This uses the same DAO lookup as getFirstThreadMessage; the difference is that
            // reference may be null here.
            threadDao.getThreadFromThreadRootMessageId(reference, userUuid)
        }

    override suspend fun getFirstThreadMessage(messageId: String, userUuid: String) =
        withContext(ioDispatcher) {
            threadDao.getThreadFromThreadRootMessageId(messageId, userUuid)
        }
}
