package folder

import app.folder.FolderType

/**
 * Reads a stored folder type string back into its FolderType. The match is on the raw value
 * ("inbox", "to read"...) and ignores case; an unknown string gives DEFAULT.
 */
fun String.parseFolderType(): FolderType =
    FolderType.entries.firstOrNull { it.toString().equals(this, ignoreCase = true) } ?: FolderType.DEFAULT

/**
 * The stored name of a folder type: the nine storable types keep their raw value, any other
 * type is stored as "default".
 */
fun FolderType.toFolderName(): String = when (this) {
    FolderType.REGULAR, FolderType.INBOX, FolderType.OUTBOX, FolderType.SENT, FolderType.TRASH,
    FolderType.SPAM, FolderType.DRAFTS, FolderType.ARCHIVE, FolderType.NOMODIFY -> toString()
    else -> "default"
}
