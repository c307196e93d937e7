/*
 * Keeps pending body download operations in pending_body_operation. They are read either as a
 * plain list or as a Flow ordered by sort_number with repeats dropped, and can be removed by
 * localMessageId or all at once.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface PendingBodyOperationDao : BaseDao<PendingBodyOperation> {
    /**
     * Has no ORDER BY, so rows come in whatever order SQLite returns, unlike the sort_number order
     * of getPendingCommands.
     */
    @Transaction
    @Query("SELECT * FROM pending_body_operation")
    fun getNextPendingBodyOperation(): List<PendingBodyOperation>

    @Query("SELECT * FROM pending_body_operation ORDER BY sort_number")
    fun getPendingCommands(): Flow<List<PendingBodyOperation>>

    /**
     * Drops lists equal to the previous one, so only real changes to the queue reach collectors.
     */
    fun getPendingBodyOperationsDistinctUntilChanged(): Flow<List<PendingBodyOperation>> =
        getPendingCommands().distinctUntilChanged()


    /**
     * Deletes the rows whose localMessageId equals the argument.
     */
    @Query("DELETE FROM pending_body_operation WHERE localMessageId = :folderId")
    fun removeAllPendingOperations(folderId: Long)

    @Query("DELETE FROM pending_body_operation")
    fun removeAllPendingOperations()
}
