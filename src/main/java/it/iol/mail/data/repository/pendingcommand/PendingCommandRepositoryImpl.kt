/*
 * Implements PendingCommandRepository by forwarding each call to PendingCommandsDao, with every
 * suspend call run on ioDispatcher, which defaults to Dispatchers.IO. UserDao is consulted only by
 * insert, to skip commands whose userid has no user. The observing Flow is returned from the DAO
 * as is.
 */
package it.iol.mail.data.repository.pendingcommand

import it.iol.mail.data.source.local.database.dao.PendingCommandsDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.PendingCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class PendingCommandRepositoryImpl(
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        private val userDao: UserDao,
        private val pendingCommandsDao: PendingCommandsDao
) : PendingCommandRepository {

    override suspend fun insert(pendingCommand: PendingCommand) = withContext(ioDispatcher) {
        // A command whose userid has no user is not written and yields -1 with no log line;
        // otherwise the DAO's returned id is logged and returned.
        return@withContext if (userDao.exists(pendingCommand.userid)) {
            val id = pendingCommandsDao.insert(pendingCommand)
            Timber.e("Append new operation [type: ${pendingCommand.commandType}, id: $id]")
            return@withContext id
        } else
            return@withContext -1L
    }

    override suspend fun update(pendingCommand: PendingCommand) = withContext(ioDispatcher) {
        pendingCommandsDao.update(pendingCommand)
    }

    override suspend fun getNextPendingCommands() = withContext(ioDispatcher) {
        pendingCommandsDao.getNextPendingCommands()
    }

    override suspend fun updateCommandState(id: Long, newState: Int) = withContext(ioDispatcher) {
        pendingCommandsDao.updateCommandState(id, newState)
    }

    /**
     * Not a suspend function, so there is no dispatcher switch; it hands back the DAO's Flow.
     */
    override fun getPendingCommands(): Flow<List<PendingCommand>> {
        return pendingCommandsDao.getPendingCommandsDistinctUntilChanged()
    }

    /**
     * Only the id is checked.
     */
    override suspend fun exist(pendingCommand: PendingCommand) = withContext(ioDispatcher) {
        return@withContext pendingCommandsDao.exist(pendingCommand.id)
    }

    override suspend fun delete(pendingCommand: PendingCommand) = withContext(ioDispatcher) {
        return@withContext pendingCommandsDao.delete(pendingCommand)
    }
}
