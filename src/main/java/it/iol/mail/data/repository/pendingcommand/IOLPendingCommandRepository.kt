/*
 * Declares suspend operations to store, read, update and delete IOLPendingCommand rows, and a Flow
 * to observe them.
 */
package it.iol.mail.data.repository.pendingcommand

import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import kotlinx.coroutines.flow.Flow

interface IOLPendingCommandRepository {

    /**
     * Null means nothing was inserted, which the implementation returns when the command's user is
     * absent.
     */
    suspend fun insert(pendingCommand: IOLPendingCommand): Long?

    suspend fun update(pendingCommand: IOLPendingCommand)

    suspend fun getNextPendingCommands(): List<IOLPendingCommand>

    suspend fun updateCommandState(id: Long, newState: Int)

    fun getPendingCommands(): Flow<List<IOLPendingCommand>>

    suspend fun exist(pendingCommand: IOLPendingCommand): Boolean

    suspend fun delete(pendingCommand: IOLPendingCommand)
}
