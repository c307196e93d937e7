/*
 * Moves a batch of messages locally and, once that succeeds, queues a matching backend command.
 * moveMessages resolves the user, looks up the local source folder, then runs
 * moveMessagesAndThreads inside controller.transactionRunner.synchronizeMove. Only the success
 * callback builds and stores the pending command. Exceptions thrown in the try block and failures
 * reported through onFailure both end in onError.
 */
package ui2

import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

internal class MoveMessagesCoroutine2(
    private val initialUser: User?,
    private val controller: MoveMessageCommandHandler,
    private val messageIds: List<Long>,
    private val sourceFolderId: FolderServerId,
    private val onError: (Exception) -> Unit,
    private val deleteToTrash: Boolean,
    private val targetFolderId: FolderServerId,
    private val onSuccess: (messageIds: List<Long>, commandId: Long) -> Unit,
) {

    suspend fun moveMessages() {
        // With no initialUser and an empty messageIds, no user can be found, so NotFoundException
        // goes straight to onError.
        try {
            // Ensure we have a valid User to proceed
            val user = initialUser ?: messageIds.firstOrNull()?.let { messageId ->
                controller.messageRepositoryProvider.get().getUserFromId(messageId)
            } ?: throw NotFoundException("User not found!")

            val localFolder = controller.getLocalFolder(user, sourceFolderId)

            controller.transactionRunner.synchronizeMove {
                // The ids handed to this success callback, not the constructor's list, go into the
                // command and to onSuccess. If the local move fails, no pending command is
                // inserted.
                controller.moveMessagesAndThreads(
                    localFolder.id, messageIds,
                    onSuccess = { messageIds ->

                        val command = if (deleteToTrash) {
                            // With deleteToTrash set, a trash deletion is queued with the same
                            // folders and its two trailing arguments left null.
                            BEOperationDeleteToTrash(
                                targetFolderId,
                                sourceFolderId,
                                messageIds,
                                null,
                                null,
                            )
                        } else {
                            BEOperationMove(
                                targetFolderId,
                                sourceFolderId,
                                messageIds,
                            )
                        }

                        val commandId = controller.insertPendingCommand(
                            user, command,
                        )
                        onSuccess(messageIds, commandId)
                    },
                    onFailure = { onError(it) },
                )
            }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
