/*
 * Lists IMAP folder attribute flags, each keeping its backslash-prefixed text for getValue.
 */
package app.folder

enum class ImapFolderAttribute(private val value: String) {
    HAS_CHILDREN("\\HasChildren"),
    HASH_CHILDREN("\\HashChildren"),
    HAS_NO_CHILDREN("\\HasNoChildren"),
    IMPORTANT("\\Important"),
    ALL("\\All"),
    FLAGGED("\\Flagged");

    fun getValue(): String {
        return value
    }
}
