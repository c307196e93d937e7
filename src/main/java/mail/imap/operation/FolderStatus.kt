/*
 * Holds a folder's total and unread message counts as a value pair.
 */
package mail.imap.operation

data class FolderStatus(val mailCount: Int, val unreadCount: Int)
