/*
 * Keeps the state of outgoing messages in outboxState, keyed by user and local message id. Reads
 * come as a live Flow for one message, as a single row for a user and message, or as the full
 * list; delete removes the row for a user and message.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import it.iol.mail.data.source.local.database.entities.OutboxState
import kotlinx.coroutines.flow.Flow

@Dao
interface OutboxStateDao : BaseDao<OutboxState> {

    @Transaction
    @Query(
        ("SELECT *"
                + " FROM outboxState"
                + " WHERE localMessageId = :messageId")
    )
    /**
     * Filters by message id only, not by user; Room emits again after each write to outboxState.
     */
    fun getOutboxStateListFlow(messageId: Long): Flow<OutboxState>

    @Transaction
    @Query(
        ("SELECT *"
                + " FROM outboxState"
                + " WHERE userId = :userId"
                + " AND localMessageId = :messageId")
    )
    /**
     * Returns null when that user has no state for the message.
     */
    fun getOutboxState(userId: Long, messageId: Long): OutboxState?

    @Query(
        ("DELETE FROM outboxState"
                + " WHERE userId = :userId"
                + " AND localMessageId = :messageId")
    )
    /**
     * The argument order is (userId, messageId), as in getOutboxState(userId, messageId).
     * Swapping them deletes a different row or none.
     */
    fun delete(userId: Long, messageId: Long)

    @Query(
        "SELECT * FROM outboxState"
    )
    /**
     * Returns every row for all users, in no set order.
     */
    fun getOutboxStateList(): List<OutboxState>
}
