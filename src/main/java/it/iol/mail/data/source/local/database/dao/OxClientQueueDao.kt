/*
 * Reads the queue of pending OxClient commands. insertion_order gives both the processing order
 * and the key used to get, check and delete a single command.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import it.iol.mail.data.source.local.database.entities.OxClientQueue
import kotlinx.coroutines.flow.Flow

@Dao
interface OxClientQueueDao : BaseDao<OxClientQueue?> {
    /**
     * Emits the whole ordered queue again after every write to oxclient_queue.
     */
    @Query("SELECT * FROM oxclient_queue ORDER BY insertion_order")
    fun getCommandsFlow(): Flow<List<OxClientQueue>>

    @Query("SELECT * FROM oxclient_queue ORDER BY insertion_order")
    fun getCommands(): List<OxClientQueue>

    /**
     * Returns null once the command has been deleted.
     */
    @Query("SELECT * FROM oxclient_queue WHERE insertion_order = :commandId")
    fun getCommand(commandId: Long): OxClientQueue?

    @Query("DELETE FROM oxclient_queue WHERE insertion_order = :commandId")
    fun deleteCommandFromId(commandId: Long)

    @Query(
        ("SELECT EXISTS (SELECT 1 FROM oxclient_queue "
                + "WHERE insertion_order = :commandId)")
    )
    /**
     * EXISTS always returns one row, so the result is false when the command is absent.
     */
    fun exist(commandId: Long): Boolean
}
