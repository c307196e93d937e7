package mail.imap.operation

import mail.imap.folder.ImapFolderId

/**
 * This class holds the [ImapFolderId] and its associated [ImapFolder]
 */
internal data class ImapFolderInfo(
    val imapFolderId: ImapFolderId,
    val folder: ImapFolder
)
