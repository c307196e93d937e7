/*
 * Queue of pending commands with an Int state. The table can be observed as a flow, checked by id,
 * updated in state, and drawn in random batches of up to ten.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.IOLPendingCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface IOLPendingCommandsDao : BaseDao<IOLPendingCommand> {

    @Query("SELECT * FROM IOLPendingCommand")
    fun getPendingCommands(): Flow<List<IOLPendingCommand>>

    /**
     * True when a command with this id is still in the table.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM IOLPendingCommand WHERE pendingCommandId = :pendingCommandId)")
    fun exist(pendingCommandId: Long): Boolean

    /**
     * Changes only the state column; no value range is checked here.
     */
    @Query("UPDATE IOLPendingCommand SET state =:state WHERE pendingCommandId =:commandId" )
    fun updateCommandState(commandId: Long, state: Int)

    /**
     * ORDER BY RANDOM() returns up to 10 commands with no order guarantee, so one command can be
     * drawn again before it is removed.
     */
    @Query("SELECT * FROM IOLPendingCommand ORDER BY RANDOM() LIMIT 10")
    fun getNextPendingCommands(): MutableList<IOLPendingCommand>

    /**
     * An emission is dropped when its list equals the previous one.
     */
    fun getPendingCommandsDistinctUntilChanged(): Flow<List<IOLPendingCommand>> =
        getPendingCommands().distinctUntilChanged()

}
