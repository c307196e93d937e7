/*
 * Loads the messages for a listing carousel from header filters. When no filters are given,
 * getCarouselList returns null. For a virtual folder it merges the folder's own type into the
 * filters through handleFilterForVirtual and asks the repository for that user's virtual messages.
 * For any other folder, getRawQuery builds a MessageSQLQueryBuilder restricted to the folder id
 * and the category queries, and the built SQL goes to the repository.
 */
package it.iol.mail.ui.listing

import androidx.annotation.VisibleForTesting
import app.folder.FolderType
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.maillisting.MailHeaderFilter

class GetCarouselListUseCaseImpl(private val iolMessageRepository: IOLMessageRepository) : GetCarouselListUseCase {
    private fun getRawQuery(filterQueries: MailHeaderFilter?,
                            categoryQueries: CategoryQueries? = null,
                            folderId: String? = null,
                            userUuid: String? = null,
                            folderToExclude: List<Long>? = null,
    ): MessageSQLQueryBuilder {
        // Each non-null or true argument appends one more condition, so leaving an argument out
        // leaves the query unrestricted on that column.
        return MessageSQLQueryBuilder().also {
            if (folderId != null) it.folderId(folderId)
            if (userUuid != null) it.user(userUuid)
            if (filterQueries?.toRead == true) it.toRead()
            if (filterQueries?.starred == true) it.favourite()
            if (filterQueries?.withAttachments == true) it.withAttachment()
            // The selected category is passed with true, and each entry of excludeCategories with
            // false.
            if (categoryQueries?.selectedCategory != null) it.category(categoryQueries.selectedCategory, true)
            categoryQueries?.excludeCategories?.forEach { category -> it.category(category, false) }
            if (folderToExclude != null) folderToExclude.forEach { folderId -> it.excludeFolder(folderId.toString()) }
        }
    }

    override suspend fun getCarouselList(
        filters: MailHeaderFilter?,
        categories: CategoryQueries?,
        folderDisplayUiModel: FolderDisplayUiModel,
        user: User?
    ): List<IOLMessage>? {
        filters?.let {
            // Virtual folders skip the SQL builder and ignore the category queries.
            if (folderDisplayUiModel.isVirtual()) {
                val filter = handleFilterForVirtual(folderDisplayUiModel, it)
                // A null user gives an empty list, not null, so only missing filters produce null.
                return user?.let { user ->
                    iolMessageRepository.getVirtualMessagesByFilters(filter, user)
                } ?: emptyList()
            }
            return iolMessageRepository.getMessagesByRawQuery(
                getRawQuery(
                    filterQueries = filters,
                    categoryQueries = categories,
                    folderId = folderDisplayUiModel.id.toString()
                ).build()
            )
        }
        return null
    }
    @VisibleForTesting
    fun handleFilterForVirtual(folderDisplayUiModel: FolderDisplayUiModel, filters: MailHeaderFilter): MailHeaderFilter {
        var toRead = filters.toRead
        var starred = filters.starred
        var withAttachments = filters.withAttachments
        when (folderDisplayUiModel.type) {
            FolderType.TO_READ -> { toRead = true }
            FolderType.FAVORITES -> { starred = true }
            FolderType.WITH_ATTACHMENTS -> { withAttachments = true }
            else -> { }
        }
        return MailHeaderFilter(toRead, starred, withAttachments)
    }

}
