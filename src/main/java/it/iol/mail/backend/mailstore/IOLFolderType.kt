/*
 * Folder categories a folder can carry, from regular folders to search.
 */
package it.iol.mail.backend.mailstore

enum class IOLFolderType {
    REGULAR,
    INBOX,
    OUTBOX,
    DRAFTS,
    SENT,
    TRASH,
    SPAM,
    ARCHIVE,
    TO_READ,
    FAVORITES,
    WITH_ATTACHMENTS,
    SEARCH,
}
