/*
 * Runs a mailbox sync request on the coroutine context from the sync command's dispatcher
 * provider, passing every constructor value unchanged to SynchronizeMailboxInnerCoroutine.
 */
package it.iol.mail.backend.command

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class SynchronizeMailboxCoroutine (
    private val sync: CommandSync,
    val user: User,
    val folderId: Long,
    val folderName: String,
    val token: String,
    val folders: List<*>,
    val pageSize: Int,
    val isPolling: Boolean,
    val timestamp: Long,
    val isFirstSync: Boolean,
    val isIOLAccount: Boolean,
    val isSmartInbox: Boolean
    ) {
    /**
     * Returns the inner coroutine's Long, which is the result of inserting the pending sync
     * command.
     */
    suspend operator fun invoke(): Long = withContext(sync.dispatcherProvider.getCoroutineContext()) {
        SynchronizeMailboxInnerCoroutine(sync, user, folderId, folderName, token, folders, pageSize, isPolling, timestamp, isFirstSync, isIOLAccount, isSmartInbox).invoke()
    }
}
