/*
 * Stores the failed sync's operationId and sequenceNumber as the folder's last operation, on
 * scope2's coroutine context.
 */
package ui2

import kotlinx.coroutines.withContext

class SyncFailedHandler(
    private val outer: CommandSync,
    private val folderId: String,
    private val operationId: Long?,
    private val sequenceNumber: Long,
) {
    suspend fun execute() {
        withContext(outer.scope2.coroutineContext) {
            // A null operationId throws NullPointerException here.
            outer.syncInfoRepository.updateLastOperationId(folderId, operationId!!, sequenceNumber)
        }
    }
}
