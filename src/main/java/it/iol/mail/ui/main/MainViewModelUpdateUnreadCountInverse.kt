package it.iol.mail.ui.main

import it.iol.mail.models.ActionMove

/**
 * Updates the unread count for a move, with the source and destination folders of [actionMove] swapped.
 * @param actionMove The [ActionMove] whose folders are used
 * @param messagesIds ids of the moved messages
 * @param messagesReadList read state of each moved message
 */
internal suspend fun MainViewModel.runUpdateUnreadCountInverse(
    actionMove: ActionMove,
    messagesIds: List<Long>,
    messagesReadList: List<Boolean>
) {
    actionMove.folderInfo?.let {
        badgeController.updateUnreadCountDefault(
            folderType = actionMove.toFolderType,
            folderServerId = actionMove.toFolderServerId,
            newFolderServerId = actionMove.fromFolderServerId,
            newFolderType = actionMove.fromFolderType,
            messagesIds = messagesIds,
            userUuidFolder = it.userUuid,
            messagesReadList = messagesReadList
        )
    }
}
