/*
 * Stores queued commands in pending_command. They are read as a plain list or as a Flow ordered by
 * order_int, and each command's state_int is updated while it is processed. exist lets a caller
 * check that a command is still queued before changing it.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import it.iol.mail.data.source.local.database.entities.PendingCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface PendingCommandsDao : BaseDao<PendingCommand> {

    /**
     * Has no ORDER BY, so callers that need order_int order should use the Flow.
     */
    @Transaction
    @Query("SELECT * FROM pending_command")
    fun getNextPendingCommands(): List<PendingCommand>

    @Query(
        "SELECT * FROM pending_command ORDER BY order_int"
    )
    /**
     * Room emits the ordered list again after each write to pending_command.
     */
    fun getPendingCommands(): Flow<List<PendingCommand>>

    fun getPendingCommandsDistinctUntilChanged(): Flow<List<PendingCommand>> =
        getPendingCommands().distinctUntilChanged()

    @Query(
        """
        UPDATE pending_command
        SET state_int = :state 
        WHERE id = :pendingCommandId
    """
    )
    /**
     * Stores the state as a raw integer; no rows change when the id is gone.
     */
    fun updateCommandState(pendingCommandId: Long, state: Int)

    @Query(
        """
        SELECT EXISTS (
            SELECT 1
            FROM pending_command
            WHERE id = :pendingCommandId
        )
    """
    )
    /**
     * False once the command row has been deleted.
     */
    fun exist(pendingCommandId: Long): Boolean
}
