/*
 * Moves or trashes a set of messages by first resolving the user and the local origin folder, then
 * updating the local message folders and queuing a backend operation for the server side. The user
 * falls back to the owner of the first message when none is given. The local update runs inside
 * the dispatcher's synchronizeMove block, and the backend job is built and submitted only from its
 * success callback. Results reach the caller only through the two callbacks, never as a return
 * value or a thrown exception.
 */
package ui2

import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

internal suspend fun MessageFolderMover.moveMessagesCoroutine(
    user: User?,
    msgIds: List<Long>,
    remoteOriginId: FolderServerId,
    localOriginId: FolderServerId,
    isMove: Boolean,
    onMovingFailure: (Exception) -> Unit,
    onMovingSuccess: (List<Long>, Long) -> Unit
) {
    try {
        // Without an explicit user, the owner of the first message is used
        val resolvedUser = user ?: if (msgIds.isNotEmpty()) {
            messadgeRepositoryProvider.get().getUserFromId(msgIds.first())
        } else {
            // An empty id list with no explicit user leaves the user null, which ends in the
            // not-found failure below.
            null
        }
        val origin = resolvedUser?.let {
            folderRepository.getFolder(
                it.uuid,
                localOriginId
            )
        }

        // Both a missing user and a missing folder raise the same NotFoundException, which the
        // catch below routes to onMovingFailure.
        if (resolvedUser == null || origin == null) {
            throw NotFoundException("Local folder $localOriginId not found")
        }

        dispatcher.synchronizeMove {
            updateMessageFolders(
                folderId = origin.id,
                msgIds = msgIds,
                isMove = false,
                onMovingSuccess = { serverIds ->

                    val operation = if (!isMove) {
                        // When isMove is false a delete-to-trash operation is built with its last
                        // two arguments null; otherwise a plain move is built, and both use the
                        // server ids from the local update.
                        BEOperationDeleteToTrash(
                            remoteOriginId,
                            localOriginId,
                            serverIds,
                            null,
                            null
                        )
                    } else {
                        BEOperationMove(
                            remoteOriginId,
                            localOriginId,
                            serverIds
                        )
                    }

                    val jobId = submitMove(
                        user = resolvedUser,
                        operation = operation
                    )

                    onMovingSuccess(serverIds, jobId)
                },
                onMovingFailure = { onMovingFailure(it) }
            )
        }

    } catch (e: Exception) {
        // Every exception, including the not-found case above, is reported through the callback
        // instead of propagating to the coroutine's caller.
        onMovingFailure(e)
    }
}
