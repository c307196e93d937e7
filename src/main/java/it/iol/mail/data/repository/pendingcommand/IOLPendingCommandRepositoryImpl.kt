/*
 * Implements IOLPendingCommandRepository by forwarding each call to IOLPendingCommandsDao, with
 * every suspend call run on ioDispatcher. UserDao is consulted only by insert, to skip commands
 * whose userid has no user. The observing Flow is returned from the DAO as is.
 */
package it.iol.mail.data.repository.pendingcommand

import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class IOLPendingCommandRepositoryImpl(
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        private val userDao: UserDao,
        private val pendingCommandsDao: IOLPendingCommandsDao
) : IOLPendingCommandRepository {

    override suspend fun insert(pendingCommand: IOLPendingCommand) = withContext(ioDispatcher) {
        // A command whose userid has no user is not written: the call yields null and nothing is
        // logged; otherwise it yields the id returned by the DAO insert.
        return@withContext if (userDao.exists(pendingCommand.userid)) {
            val id = pendingCommandsDao.insert(pendingCommand)
            Timber.e("Append new operation [type: ${pendingCommand.commandType}, id: $id]")
            return@withContext id
        } else
            return@withContext null
    }

    override suspend fun update(pendingCommand: IOLPendingCommand) = withContext(ioDispatcher) {
        pendingCommandsDao.update(pendingCommand)
    }

    override suspend fun getNextPendingCommands() = withContext(ioDispatcher) {
        pendingCommandsDao.getNextPendingCommands()
    }

    override suspend fun updateCommandState(id: Long, newState: Int) = withContext(ioDispatcher) {
        pendingCommandsDao.updateCommandState(id, newState)
    }

    /**
     * Not wrapped in withContext: this is not a suspend function and just hands back the DAO's
     * Flow.
     */
    override fun getPendingCommands(): Flow<List<IOLPendingCommand>> {
        return pendingCommandsDao.getPendingCommandsDistinctUntilChanged()
    }

    /**
     * Only the id is checked; other fields are ignored.
     */
    override suspend fun exist(pendingCommand: IOLPendingCommand) = withContext(ioDispatcher) {
        return@withContext pendingCommandsDao.exist(pendingCommand.id)
    }

    override suspend fun delete(pendingCommand: IOLPendingCommand) = withContext(ioDispatcher) {
        return@withContext pendingCommandsDao.delete(pendingCommand)
    }
}
