package app.mail.backend

import `is`.d2_2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

/**
 * Starts deleting the given messages of a user's folder.
 */
internal interface MessageDeleteSource {
    /**
     * ids name messages inside folderId for this user.
     */
    fun deleteMessagesFlow(
        user: User,
        folderId: FolderServerId,
        ids: List<Long>,
    ): d2_2
}
