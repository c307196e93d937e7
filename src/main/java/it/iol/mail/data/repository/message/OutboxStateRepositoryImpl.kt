/*
 * Implements OutboxStateRepository by passing each call unchanged to OutboxStateDao inside
 * withContext on an injected dispatcher, so the DAO work runs on that dispatcher rather than in
 * the caller's context. It adds no caching or other logic.
 */
package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.dao.OutboxStateDao
import it.iol.mail.data.source.local.database.entities.OutboxState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO; passing another one changes where every DAO call
 * runs.
 */
class OutboxStateRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val outboxStateDao: OutboxStateDao
) : OutboxStateRepository {

    override suspend fun delete(outboxState: OutboxState) = withContext(ioDispatcher) {
        outboxStateDao.delete(outboxState)
    }

    override suspend fun getOutboxState(userId: Long, messageId: Long): OutboxState? =
        withContext(ioDispatcher) {
            outboxStateDao.getOutboxState(userId, messageId)
        }

    override suspend fun getOutboxStateList(): List<OutboxState?> = withContext(ioDispatcher) {
        outboxStateDao.getOutboxStateList()
    }

    /**
     * withContext covers only the creation of the Flow. Collection later runs in the collector's
     * context unless the DAO's Flow switches threads itself.
     */
    override suspend fun getOutboxStateListFlow(messageId: Long): Flow<OutboxState?> =
        withContext(ioDispatcher) {
            outboxStateDao.getOutboxStateListFlow(messageId)
        }

    /**
     * The explicit Unit return type lets the withContext block be coerced to Unit, so the override
     * matches the interface whatever the DAO's insert returns.
     */
    override suspend fun insert(outboxState: OutboxState): Unit = withContext(ioDispatcher) {
        outboxStateDao.insert(outboxState)
    }

    override suspend fun update(outboxState: OutboxState) = withContext(ioDispatcher) {
        outboxStateDao.update(outboxState)
    }

    override suspend fun delete(
        userId: Long,
        messageId: Long
    ) = withContext(ioDispatcher) {
        outboxStateDao.delete(userId, messageId)
    }
}
