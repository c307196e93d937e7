package ui2

import it.iol.mail.backend.UpdateDbException

class MoveRollbackCoroutine(private val mover: MessageFolderMover,private val messageIds: List<Long>,private val postProgress: suspend (Exception?) -> Unit,private val folderId: Long) {
    suspend operator fun invoke() {
        val messageIdsToRollback = mutableListOf<Long>()
        val messageIdsToUpdate = mutableListOf<Long>()
        mover.messageRepositoryProvider.get().getMessageFromIds(messageIds).forEach {
            // Only messages whose last previous folder is folderId are moved back; ids the
            // repository does not return land in neither list.
            if (it.previousFoldersList.lastOrNull() != folderId) {
                messageIdsToUpdate.add(it.id)
            } else {
                messageIdsToRollback.add(it.id)
            }
        }
        if (messageIdsToUpdate.isNotEmpty())
            // Messages that cannot be rolled back are reported before the move, which still runs
            // with the remaining ids.
            postProgress(UpdateDbException(messageIdsToUpdate))

        mover.updateMessageFolders(folderId, messageIdsToRollback, true, {}, postProgress)
    }
}
