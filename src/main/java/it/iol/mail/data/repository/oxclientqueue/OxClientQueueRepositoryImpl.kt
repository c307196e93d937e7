/*
 * Implements the command queue repository by forwarding each call to OxClientQueueDao inside
 * withContext on the given dispatcher, Dispatchers.IO by default. It adds no caching or validation
 * of its own, apart from getCommand requiring the row to exist.
 */
package it.iol.mail.data.repository.oxclientqueue

import it.iol.mail.data.source.local.database.dao.OxClientQueueDao
import it.iol.mail.data.source.local.database.entities.OxClientQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class OxClientQueueRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val oxClientQueueDao: OxClientQueueDao
) : OxClientQueueRepository {
    override suspend fun insert(command: OxClientQueue): Long = withContext(ioDispatcher) {
        return@withContext oxClientQueueDao.insert(command)
    }

    override suspend fun update(command: OxClientQueue) = withContext(ioDispatcher) {
        oxClientQueueDao.update(command)
    }

    override suspend fun delete(command: OxClientQueue) = withContext(ioDispatcher) {
        oxClientQueueDao.delete(command)
    }

    override suspend fun getCommand(commandId: Long): OxClientQueue = withContext(ioDispatcher) {
        // The !! makes an unknown id throw NullPointerException instead of returning null.
        return@withContext oxClientQueueDao.getCommand(commandId)!!
    }

    override suspend fun deleteCommandFromId(commandId: Long) = withContext(ioDispatcher) {
        oxClientQueueDao.deleteCommandFromId(commandId)
    }

    /**
     * The dispatcher switch covers only obtaining the Flow, not collecting it.
     */
    override suspend fun getCommandsFlow(): Flow<List<OxClientQueue>> = withContext(ioDispatcher) {
        return@withContext oxClientQueueDao.getCommandsFlow()
    }

    override suspend fun getCommands(): List<OxClientQueue> = withContext(ioDispatcher) {
        return@withContext oxClientQueueDao.getCommands()
    }

    override suspend fun exist(commandId: Long): Boolean = withContext(ioDispatcher) {
        return@withContext oxClientQueueDao.exist(commandId)
    }
}
