/*
 * Updates unread badge counts when one message goes from its folder into trash. invoke wraps the
 * message into one-element lists of ids and read flags. It hands them to the badge count manager
 * along with the source folder's type and server id, the target server id and FolderType.TRASH.
 */
package app.mail.backend

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class DeleteMessageBackgroundAction(
    private val engine: MailEngine2,
    private val folder: Folder,
    private val serverId: FolderServerId,
    private val user: User,
) {
    suspend operator fun invoke(message: IOLMessage) {
        val badgeCount = engine.badgeCountManagerProvider.get()

        val type = folder.type
        // This local shadows the constructor property, so the source folder's id is used here and
        // the target must be read through this.serverId.
        val serverId = folder.serverId
        // target (trash) folder passed in at construction
        val serverId2 = this.serverId
        // The lists stay index-aligned; for example, a message with id 42 that is unread gives ids
        // [42] and isRead [false].
        val ids = listOf(message).mapTo(mutableListOf()) { it.id }
        val uuid = user.uuid
        val isRead = listOf(message).mapTo(mutableListOf()) { it.read };

        badgeCount.updateUnreadCountDefault(
            type,
            serverId,
            serverId2,
            FolderType.TRASH,
            ids,
            uuid,
            isRead,
        );
    }
}
