/*
 * Converts between FolderType constants and their lowercase names, and sorts folder types into
 * groups. toFolderName and String.toFolderType cover the same nine types, so only those
 * round-trip; any other constant becomes "default", which toFolderType rejects.
 */
package app.folder

fun toFolderName(folderType: FolderType): String {
    // Unlisted types such as TO_READ, FAVORITES or DEFAULT fall to the else branch and yield
    // "default".
    return when (folderType) {
        FolderType.REGULAR -> "regular"
        FolderType.INBOX -> "inbox"
        FolderType.OUTBOX -> "outbox"
        FolderType.SENT -> "sent"
        FolderType.TRASH -> "trash"
        FolderType.SPAM -> "spam"
        FolderType.DRAFTS -> "drafts"
        FolderType.ARCHIVE -> "archive"
        FolderType.NOMODIFY -> "nomodify"
        else -> "default"
    }
}

fun String.toFolderType(): FolderType {
    // Matching ignores case, so "Inbox" gives INBOX; any other name, including "default" or "to
    // read", throws AssertionError.
    return when (this.lowercase()) {
        "regular" -> FolderType.REGULAR
        "inbox" -> FolderType.INBOX
        "outbox" -> FolderType.OUTBOX
        "sent" -> FolderType.SENT
        "trash" -> FolderType.TRASH
        "spam" -> FolderType.SPAM
        "drafts" -> FolderType.DRAFTS
        "archive" -> FolderType.ARCHIVE
        "nomodify" -> FolderType.NOMODIFY
        else -> throw AssertionError("Unknown folder type: $this")
    }
}

fun FolderType.isSpamOrTrash(): Boolean {
    return this == FolderType.SPAM || this == FolderType.TRASH
}

/**
 * True only for INBOX, ARCHIVE, SPAM and REGULAR; OUTBOX, SENT, DRAFTS and TRASH give false.
 */
fun FolderType.isMessageFolderType(): Boolean {
    return this == FolderType.INBOX || this == FolderType.ARCHIVE ||
            this == FolderType.SPAM || this == FolderType.REGULAR
}

/**
 * Each branch returns the constant it matched and else returns the receiver, so the result always
 * equals the receiver.
 */
fun app.folder.FolderType.toFolderType(): FolderType {
    return when (this) {
        app.folder.FolderType.REGULAR -> FolderType.REGULAR
        app.folder.FolderType.INBOX -> FolderType.INBOX
        app.folder.FolderType.OUTBOX -> FolderType.OUTBOX
        app.folder.FolderType.SENT -> FolderType.SENT
        app.folder.FolderType.TRASH -> FolderType.TRASH
        app.folder.FolderType.SPAM -> FolderType.SPAM
        app.folder.FolderType.DRAFTS -> FolderType.DRAFTS
        app.folder.FolderType.ARCHIVE -> FolderType.ARCHIVE
        app.folder.FolderType.NOMODIFY -> FolderType.NOMODIFY
        else -> this
    }
}
