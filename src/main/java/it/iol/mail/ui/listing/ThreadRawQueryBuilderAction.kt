/*
 * Thread counterpart of RawQueryBuilderAction: it applies folder, user, filter flags and excluded
 * folders to a ThreadSQLQueryBuilder, with no category conditions. Null inputs and empty lists add
 * nothing.
 */
package it.iol.mail.ui.listing

internal class ThreadRawQueryBuilderAction(
    private val folderId: String?,
    private val userUuid: String?,
    private val filterQueries: List<FilterQueries>,
    private val folderToExclude: List<Long>?,
) : (ThreadSQLQueryBuilder) -> Unit {
    override fun invoke(
        builder: ThreadSQLQueryBuilder,
    ) {
        folderId?.let {
            builder.folderId(it)
        }

        userUuid?.let {
            builder.user(it)
        }

        // Filters are applied in list order, with one builder call each.
        filterQueries.forEach { filterQueries ->
            if (filterQueries == FilterQueries.TO_READ)
                builder.toRead()

            if (filterQueries == FilterQueries.FAVOURITE)
                builder.favourite()

            if (filterQueries == FilterQueries.WITH_ATTACHMENT)
                builder.withAttachment()
        }

        // Each excluded folder id is passed in its string form.
        folderToExclude?.forEach {
            builder.excludeFolder(it.toString())
        }
    }
}
