/*
 * Declares the outbox-state store: lookups by user id and message id, a list of all entries, a
 * Flow for one message, and insert, update and delete.
 */
package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.OutboxState
import kotlinx.coroutines.flow.Flow

interface OutboxStateRepository {
    suspend fun delete(outboxState: OutboxState)
    suspend fun getOutboxState(userId: Long, messageId: Long): OutboxState?
    suspend fun getOutboxStateList(): List<OutboxState?>
    suspend fun getOutboxStateListFlow(messageId: Long): Flow<OutboxState?>
    suspend fun insert(outboxState: OutboxState)
    suspend fun update(outboxState: OutboxState)
    suspend fun delete(
        userId: Long,
        messageId: Long
    )
}
