/*
 * Declares three constants, SYNC, STOPPED and NOT_SUPPORTED, with no behaviour attached.
 */
package mail.imap.operation

enum class ImapFolderFrom {
    SYNC,
    STOPPED,
    NOT_SUPPORTED
}
