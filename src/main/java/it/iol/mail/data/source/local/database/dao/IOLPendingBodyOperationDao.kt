/*
 * Queue of pending body operations: one flow observes the whole table, callers draw batches of up
 * to ten, and rows are cleared all at once or per folder.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface IOLPendingBodyOperationDao : BaseDao<IOLPendingBodyOperation> {

    @Query("SELECT * FROM IOLPendingBodyOperation")
    fun getPendingCommands(): Flow<List<IOLPendingBodyOperation>>

    /**
     * ORDER BY RANDOM() returns up to 10 rows in random order, so a row may come back again until
     * it is deleted.
     */
    @Query("SELECT * FROM IOLPendingBodyOperation ORDER BY RANDOM() LIMIT 10")
    fun getNextPendingBodyOperation(): MutableList<IOLPendingBodyOperation>

    @Query("DELETE FROM IOLPendingBodyOperation")
    fun removeAllPendingOperations()

    /**
     * Clears only the operations of one folder and leaves the others queued.
     */
    @Query("DELETE FROM IOLPendingBodyOperation WHERE folderId = :folderId")
    fun removeAllPendingOperations(folderId: Long)


    /**
     * With default equality, an emission equal to the previous list is dropped.
     */
    fun getPendingBodyOperationsDistinctUntilChanged(): Flow<List<IOLPendingBodyOperation>> =
        getPendingCommands().distinctUntilChanged()


}
