/*
 * Defines one sample Folder for each kind of mailbox: server-side ones such as inbox, sent, spam,
 * drafts, outbox and trash, and the to-read, favourites and with-attachments views. Each is built
 * once and shared. All of them have uidValidity 0, totalUnread 0 and messagesInServer -1. Server
 * ids take several forms: six folders share "100", some use a name, and the last three have none.
 */
package it.iol.mail.domain.mocks

import app.folder.FolderType
import app.folder.ImapFolderAttribute
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.toFolderServerId

object FolderMocks {

    /**
     * The serverId "100" is shared with the sent folder and the four REGULAR folders below, so a
     * lookup by server id alone can't tell these folders apart.
     */
    val inboxFolder: Folder =
        Folder(
            name = "INBOX",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.INBOX,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )

    val sentFolder: Folder =
        Folder(
            name = "SENT",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.SENT,
            remoteId ="",
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * This and the next three REGULAR folders differ only in name and folderAttribute. Each takes
     * its attribute value from ImapFolderAttribute: IMPORTANT, FLAGGED, ALL and HAS_NO_CHILDREN.
     */
    val importantFolder: Folder =
        Folder(
            name = "Important",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.REGULAR,
            remoteId = "",
            folderAttribute = ImapFolderAttribute.IMPORTANT.value,
            messagesInServer = -1,
            totalUnread = 0
        )

    val specialFolder: Folder =
        Folder(
            name = "Special",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.REGULAR,
            remoteId = "",
            folderAttribute = ImapFolderAttribute.FLAGGED.value,
            messagesInServer = -1,
            totalUnread = 0
        )

    val allFolder: Folder =
        Folder(
            name = "All",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.REGULAR,
            remoteId = "",
            folderAttribute = ImapFolderAttribute.ALL.value,
            messagesInServer = -1,
            totalUnread = 0
        )

    val regularFolder: Folder =
        Folder(
            name = "Regular",
            uidValidity = 0,
            serverId = FolderServerId("100"),
            type = FolderType.REGULAR,
            remoteId = "",
            folderAttribute = ImapFolderAttribute.HAS_NO_CHILDREN.value,
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * Has the same attribute as regularFolder, but its serverId equals its name, "Test", instead
     * of "100".
     */
    val testFolder: Folder =
        Folder(
            name = "Test",
            uidValidity = 0,
            serverId = FolderServerId("Test"),
            type = FolderType.REGULAR,
            remoteId = "",
            folderAttribute = ImapFolderAttribute.HAS_NO_CHILDREN.value,
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * The only folder with serverId "400".
     */
    val spamFolder: Folder =
        Folder(
            name = "SPAM",
            uidValidity = 0,
            serverId = FolderServerId("400"),
            type = FolderType.SPAM,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * Builds its id through toFolderServerId from a string, unlike the FolderServerId constructor
     * used above. The outbox and drafts folders both carry remoteId "3".
     */
    val outboxFolder: Folder =
        Folder(
            name = "In uscita",
            uidValidity = 0,
            serverId = "Outbox".toFolderServerId(),
            type = FolderType.OUTBOX,
            remoteId = "3",
            messagesInServer = -1,
            totalUnread = 0
        )

    val draftFolder: Folder =
        Folder(
            name = "Bozze",
            uidValidity = 0,
            serverId = "Drafts".toFolderServerId(),
            type = FolderType.DRAFTS,
            remoteId = "3",
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * Uses its display name, "Cestino", as its server id.
     */
    val trashFolder: Folder =
        Folder(
            name = "Cestino",
            uidValidity = 0,
            serverId = FolderServerId("Cestino"),
            type = FolderType.TRASH,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )

    /**
     * This and the next two folders have a null serverId, so any code reading serverId from them
     * must handle null.
     */
    val toReadFolder: Folder =
        Folder(
            name = "Da leggere",
            uidValidity = 0,
            serverId = null,
            type = FolderType.TO_READ,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )

    val favouritesFolder: Folder =
        Folder(
            name = "Preferiti",
            uidValidity = 0,
            serverId = null,
            type = FolderType.FAVORITES,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )

    val hasAttachmentFolder: Folder =
        Folder(
            name = "Con allegati",
            uidValidity = 0,
            serverId = null,
            type = FolderType.WITH_ATTACHMENTS,
            remoteId = "",
            messagesInServer = -1,
            totalUnread = 0
        )
}
