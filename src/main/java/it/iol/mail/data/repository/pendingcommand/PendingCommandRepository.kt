/*
 * Declares suspend operations to store, read, update and delete PendingCommand rows, and a Flow to
 * observe them.
 */
package it.iol.mail.data.repository.pendingcommand

import it.iol.mail.data.source.local.database.entities.PendingCommand
import kotlinx.coroutines.flow.Flow

interface PendingCommandRepository {

    /**
     * The implementation returns -1 instead of an id when the command's user is absent.
     */
    suspend fun insert(pendingCommand: PendingCommand): Long

    suspend fun update(pendingCommand: PendingCommand)

    suspend fun getNextPendingCommands(): List<PendingCommand>

    suspend fun updateCommandState(id: Long, newState: Int)

    fun getPendingCommands(): Flow<List<PendingCommand>>

    suspend fun exist(pendingCommand: PendingCommand): Boolean

    suspend fun delete(pendingCommand: PendingCommand)
}
