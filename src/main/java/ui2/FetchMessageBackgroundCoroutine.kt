/*
 * Builds a pending fetch-message operation from a folder, a message uid and a flag value. It then
 * queues the operation through the fetcher's insertPendingCommand on the fetcher's scope context.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.withContext

class FetchMessageBackgroundCoroutine(
    private val fetcher: FetchMessageCommand,
    private val user: User,
    private val folderServerId: FolderServerId,
    private val messageUid: String,
    private val fetchFlags: Int
) {

    /**
     * withContext returns its last expression, so the Long from insertPendingCommand becomes the
     * result of invoke.
     */
    suspend operator fun invoke(): Long = withContext(fetcher.scope.coroutineContext) {
        val beNewOp = BEOperationFetchMessage(
            folderServerId,
            messageUid,
            fetchFlags
        )
        fetcher.insertPendingCommand(user, beNewOp)
    }
}
