/*
 * Declares suspending storage operations for queued Ox client commands, addressed either by entity
 * or by numeric id, with both a one-shot list and a Flow of the whole queue.
 */
package it.iol.mail.data.repository.oxclientqueue

import it.iol.mail.data.source.local.database.entities.OxClientQueue
import kotlinx.coroutines.flow.Flow

/**
 * Repository of the queued Ox client commands.
 */
interface OxClientQueueRepository {
    suspend fun insert(command: OxClientQueue): Long

    suspend fun update(command: OxClientQueue)

    suspend fun delete(command: OxClientQueue)

    suspend fun getCommand(commandId: Long): OxClientQueue

    suspend fun deleteCommandFromId(commandId: Long)

    suspend fun getCommandsFlow(): Flow<List<OxClientQueue>>

    suspend fun getCommands(): List<OxClientQueue>

    suspend fun exist(commandId: Long): Boolean
}
