/*
 * Configures a message SQL query builder with conditions for folder, user, filter flags, selected
 * and excluded categories, and excluded folders. It is a plain function of the builder, so it can
 * be passed wherever such a configuration step is expected. A null value or empty list adds no
 * condition.
 */
package it.iol.mail.ui.listing

internal class RawQueryBuilderAction(
    private val folderId: String?,
    private val userUuid: String?,
    private val filterQueries: List<FilterQueries>,
    private val categoryQueries: CategoryQueries?,
    private val folderToExclude: List<Long>?,
) : (MessageSQLQueryBuilder) -> Unit {
    override fun invoke(
        builder: MessageSQLQueryBuilder,
    ) {
        folderId?.let {
            builder.folderId(it)
        }

        userUuid?.let {
            builder.user(it)
        }

        // Each listed filter adds its own condition; e.g. [TO_READ, FAVOURITE] calls toRead() then
        // favourite(), and a repeated entry calls its method again.
        filterQueries.forEach { filterQueries ->
            if (filterQueries == FilterQueries.TO_READ)
                builder.toRead()

            if (filterQueries == FilterQueries.FAVOURITE)
                builder.favourite()

            if (filterQueries == FilterQueries.WITH_ATTACHMENT)
                builder.withAttachment()
        }

        // The selected category is added with true, and each excluded category with false.
        categoryQueries?.selectedCategory?.let {
            builder.category(it, true)
        }
        categoryQueries?.excludeCategories?.let {
            it.forEach { category ->
                builder.category(category, false)
            }
        }

        // Folder ids are converted from Long to String for the builder.
        folderToExclude?.forEach {
            builder.excludeFolder(it.toString())
        }
    }
}
