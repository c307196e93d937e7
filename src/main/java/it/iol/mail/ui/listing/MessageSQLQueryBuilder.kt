package it.iol.mail.ui.listing

/**
 * This class builds SQLite statements with elaborated WHERE clause used to filter messages
 */
class MessageSQLQueryBuilder : AbstractSearchQueryBuilder() {

    private var searchTermSize : Int? = null
    override fun getSearchTermSize(): Int? {
        return searchTermSize
    }

    init {
        // The SELECT must be the first term, because every later condition is appended after it in
        // call order.
        searchTermList.add("SELECT * FROM iol_messages")
    }

    /**
     * Adds a WHERE condition restricting the query to messages with the given folder_id
     */
    fun folderId(folderId: String): Boolean {
        return searchTermList.add("${whereOrAnd()} folder_id = $folderId")
    }

    /**
     * Adds a WHERE condition excluding messages with the given folder_id
     */
    fun excludeFolder(folderId: String): Boolean {
        return searchTermList.add("${whereOrAnd()} folder_id != $folderId")
    }

    fun notFromThread(): Boolean {
        // Keeps only messages whose from_thread column is 0.
        return searchTermList.add("${whereOrAnd()} from_thread = 0")
    }
}
