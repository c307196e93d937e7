package it.iol.mail.backend

import androidx.lifecycle.MutableLiveData
import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId

/**
 * Keeps the folders' counts as the server gives them and the badge: the unread messages of the
 * inboxes of the accounts that get notifications.
 */
class BadgeCountManager(
    private val folderRepository: FolderRepository,
    private val userRepository: UserRepository
) {
    val badgeCount = MutableLiveData(0)

    /** When the drafts folder's count was last read from the server; -1 before the first time. */
    @Volatile
    var lastDraftBadgeUpdate: Long = -1L

    /** A null count leaves the stored one as it is. */
    suspend fun updateFolderCount(totalCount: Int?, unreadCount: Int?, folder: Folder, showTotal: Boolean) {
        if (totalCount == null && unreadCount == null) return
        folderRepository.updateMailAndUnreadCount(folder.id, totalCount ?: folder.mailCount, unreadCount ?: folder.unreadCount)
    }

    /**
     * Counts the badge anew. ids are the messages that changed for the user userId; with force the
     * count is posted even when it did not change.
     */
    suspend fun updateBadge(ids: List<Long>, userId: Long, force: Boolean) {
        var count = 0
        for (user in userRepository.getAllActiveUsers()) {
            if (!user.canReceiveNotification()) continue
            val inboxId = folderRepository.getIdByType(user.uuid, FolderType.INBOX) ?: continue
            count += folderRepository.getFolderBadge(inboxId) ?: 0
        }
        if (force || badgeCount.value != count) {
            badgeCount.postValue(count)
        }
    }

    /**
     * Messages moved from one folder to another: their unread ones leave the source folder's
     * unread count and join the target's at once, before the server has answered; the badge is
     * counted anew. messagesReadList holds each moved message's read state.
     */
    suspend fun updateUnreadCountDefault(
        folderType: FolderType,
        folderServerId: FolderServerId,
        newFolderServerId: FolderServerId,
        newFolderType: FolderType,
        messagesIds: List<Long>,
        userUuidFolder: String,
        messagesReadList: List<Boolean>
    ) {
        val unread = messagesReadList.count { !it }
        if (unread == 0) return
        folderRepository.getFolderId(userUuidFolder, folderServerId)?.let { folderRepository.updateUnreadCountGap(it, -unread) }
        folderRepository.getFolderId(userUuidFolder, newFolderServerId)?.let { folderRepository.updateUnreadCountGap(it, unread) }
        if (folderType == FolderType.INBOX || newFolderType == FolderType.INBOX) {
            updateBadge(messagesIds, -1L, false)
        }
    }
}
