/*
 * Creates a fresh message or thread SQL query builder, applies the caller's block to it, and
 * returns it.
 */
package it.iol.mail.ui.listing

inline fun MessageFilterFolderSearch(block: MessageSQLQueryBuilder.() -> Unit): MessageSQLQueryBuilder {
    return MessageSQLQueryBuilder().apply(block)
}

inline fun ThreadFilterFolderSearch(block: ThreadSQLQueryBuilder.() -> Unit): ThreadSQLQueryBuilder {
    return ThreadSQLQueryBuilder().apply(block)
}
