/*
 * Lists the kinds of mail folder, each with a lowercase text value that both toString and
 * getRawValue return.
 */
package app.folder

enum class FolderType(private val rawValue: String) {
    REGULAR("regular"),
    INBOX("inbox"),
    OUTBOX("outbox"),
    DRAFTS("drafts"),
    SENT("sent"),
    TRASH("trash"),
    SPAM("spam"),
    ARCHIVE("archive"),
    TO_READ("to read"),
    FAVORITES("favorites"),
    WITH_ATTACHMENTS("with attachments"),
    NOMODIFY("nomodify"),
    TYPE_ITEM_ADD_FOLDER("add folder"),
    DEFAULT("default");

    companion object {
        /**
         * Gives the same text as toString, so TO_READ gives "to read".
         */
        fun getRawValue(folderType: FolderType): String {
            return folderType.rawValue
        }
    }

    override fun toString(): String {
        return rawValue
    }
}
