package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.folder.FolderType
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

@Entity(
    indices = [
        Index(value = ["user_uuid", "serverId"], unique = true),
    ],
)
data class Folder(
    var name: String,
    val unreadCount: Int,
    var serverId: FolderServerId?,
    val type: FolderType,
    @ColumnInfo(name = "user_uuid")
    val userUuid: String,
    val allFlags: String = "",
    val deleted: Boolean = false,
    @ColumnInfo(name = "uidvalidity", defaultValue = "0")
    val uidvalidity: Long,
    val mailCount: Int,
) : Serializable {
    /**
     * The value 0 tells Room to generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0

    @ColumnInfo(name = "hasSubFolders")
    var hasSubFolders: Boolean = false

    override fun toString(): String {
        // Leaves out deleted, uidvalidity, mailCount and hasSubFolders.
        return "Folder(name='$name', unreadCount=$unreadCount, serverId=$serverId, type='$type', userUuid='$userUuid', allFlags='$allFlags', id=$id)"
    }

    /**
     * Ignores serverId, type, flags and the other columns, so two versions that differ only there
     * count as equal for display.
     */
    fun equalsDisplay(other: Folder?): Boolean =
        other != null &&
                this.id == other.id &&
                this.unreadCount == other.unreadCount &&
                this.mailCount == other.mailCount &&
                this.name == other.name

    /**
     * A trash folder with 12 mails and 3 unread shows 12, and an inbox with the same counts shows
     * 3. The when has no else branch, so a new FolderType value will not compile here until it is
     * handled.
     */
    val mailCountForBadge
        get() =
            when (type) {
                FolderType.OUTBOX,
                FolderType.DRAFTS,
                FolderType.SPAM,
                FolderType.TRASH,
                -> mailCount

                FolderType.REGULAR,
                FolderType.INBOX,
                FolderType.SENT,
                FolderType.ARCHIVE,
                FolderType.NOMODIFY,
                FolderType.TYPE_ITEM_ADD_FOLDER,
                FolderType.DEFAULT,
                -> unreadCount

                FolderType.TO_READ,
                FolderType.FAVORITES,
                FolderType.WITH_ATTACHMENTS,
                -> 0
            }
}
