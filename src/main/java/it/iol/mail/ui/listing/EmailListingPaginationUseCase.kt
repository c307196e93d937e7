/*
 * Declares the listing operations behind the message list. Threads, messages or mixed lists are
 * turned into ListingMessages rows. A folder page, filtered by FilterQueries and CategoryQueries,
 * is loaded, pull-refreshed or watched as a Flow of PaginatedResponse. Listing and folder
 * configuration are read, and a folder can be refreshed for a notification.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import mail.imap.operation.RemoteMessage2

/**
 * Every method except refreshForNotification suspends. That one returns a Job and delivers its
 * result through the callback instead of returning it.
 */
interface EmailListingPaginationUseCase {
    /**
     * Threads take no avatar or snippet flags, unlike the message mappers below.
     */
    suspend fun getThreadUI(threadList: List<IOLMessagesAndThreadsModel.Thread>): List<ListingMessages>

    suspend fun getMessageUI(
        mailList: List<IOLMessagesAndThreadsModel.Message>,
        showAvatar: Boolean,
        showSnippet: Boolean
    ): List<ListingMessages>

    /**
     * Takes a list mixing messages and threads, with the same display flags as getMessageUI.
     */
    suspend fun getMessageAndThreadUI(
        messageAndThreadList: List<IOLMessagesAndThreadsModel>,
        showAvatar: Boolean,
        showSnippet: Boolean
    ): List<ListingMessages>

    /**
     * List of emails related to the specific folder
     */
    suspend fun fetchEmail(
        folderDisplayUiModel: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>>

    /**
     * List of emails in listing UI
     */
    suspend fun pullToRefresh(
        currentFolder: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>>

    /**
     * List messages changes
     */
    suspend fun observeMessagesChanges(
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries,
        folderDisplay: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope
    ): Flow<PaginatedResponse<List<ListingMessages>>>?

    suspend fun getListingConfig(): ListingConfig

    /**
     * Folder and listing configuration are fetched separately from the paginated flows.
     */
    suspend fun getFolderConfig(): FoldersConfig

    /**
     * Refreshes [folderServerId] for a notification; the result is passed to [callback].
     */
    fun refreshForNotification(
        scope: CoroutineScope,
        user: User,
        folderServerId: FolderServerId,
        callback: (UseCaseResult<List<RemoteMessage2>>) -> Unit
    ): Job

}
