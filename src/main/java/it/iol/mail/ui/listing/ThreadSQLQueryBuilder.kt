package it.iol.mail.ui.listing

class ThreadSQLQueryBuilder : AbstractSearchQueryBuilder() {

    init {
        // Base query; every later term is prefixed by whereOrAnd().
        searchTermList.add("SELECT * FROM iol_threads")
    }

    override fun getSearchTermSize(): Int? = null

    fun excludeFolder(folderId: String): Boolean {
        return searchTermList.add("${whereOrAnd()} (', ' || folder_list || ',' NOT LIKE '%, ' || ${sqlLiteral(folderId)} || ',%')")
    }

    /** Matches threads whose folder list (the ids joined with ", ", as ThreadHandler keeps it) holds the folder id */
    fun folderId(folderId: String): Boolean {
        // For example, folder 5 matches "5" or "3, 5" but not "15".
        return searchTermList.add("${whereOrAnd()} (', ' || folder_list || ',' LIKE '%, ' || ${sqlLiteral(folderId)} || ',%')")
    }

    /**
     * Doubles single quotes so the id cannot end the literal, e.g. o'k becomes 'o''k'.
     */
    private fun sqlLiteral(value: String): String = "'" + value.replace("'", "''") + "'"
}
