package it.iol.mail.ui.listing

import app.util.CommonUtils
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.models.FolderDisplayUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class EmailListingPaginationUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val mailEngineProxy: MailEngineProxy
) : EmailListingPaginationUseCase {

    lateinit var listingConfig: ListingConfig
        private set

    override suspend fun pullToRefresh(
        currentFolder: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>> = CommonUtils.safeFlow {
        Timber.d("pullToRefresh")
        // With no starred account, the flow completes without emitting anything.
        val user = userRepository.getStaredAccount() ?: return@safeFlow
        // Active filters replace the folder listing and skip the server refresh, and this path
        // runs even when currentFolder is null.
        if (filterQueries.isNotEmpty()) {
            currentList = listOf()
            return@safeFlow setEmailFilter(page, filterQueries, categoryQueries, user, currentFolder, this)
        }

        val localCurrentFolder = currentFolder ?: return@safeFlow
        val folderServerId = localCurrentFolder.serverId ?: return@safeFlow

        try {
            val builder = getRawQuery(emptyList(), categoryQueries, localCurrentFolder.id.toString())

            Timber.d("DBRequestHeader: ${builder.build().sql}")

            val threadRawQuery =
                getThreadRawQuery(emptyList(), localCurrentFolder.id.toString(), user.uuid).build()

            // A NotFoundException thrown here ends up as a Failure emission.
            val refreshResult = refreshFolder(user, folderServerId)
            // The queries are built earlier but run only after the refresh, so the listing
            // includes the messages just synced.
            val fullMsgList = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                messageRawQuery = builder,
                threadRawQuery = threadRawQuery,
                userId = user.id,
                folderId = refreshResult.folder.id
            )
            val listingMessages = getMessageAndThreadUI(
                fullMsgList,
                user.showAvatar,
                user.showSnippet
            )
            // With a pageSize of 20 and a page of 3, this keeps the first 60 entries, which are
            // emitted as one page with no next page.
            currentList = listingMessages.take(pageSize * page)

            Timber.d("pullToRefresh: refreshing folder counters")
            folderRepository.getFolder(user.uuid, folderServerId)?.let { folder ->
                mailEngineProxy.refreshFolderCounters(user, folder)
            }

            emit(
                PaginatedResponse.Success(
                    data = currentList,
                    totalPages = 1,
                    hasNextPage = false
                )
            )

        } catch (e: Exception) {
            emit(
                PaginatedResponse.Failure(
                    e = e
                )
            )
        }

    }

    // Syncs the local messages of the folder with the latest window fetched from the server.
    @Throws(NotFoundException::class)
    internal suspend fun refreshFolder(
        user: User,
        folderServerId: FolderServerId
    ): RefreshFolderResult = run {
        Timber.d("refreshFolder")

        // This must run before listingConfig is read below, because reading a lateinit property
        // that was never assigned throws.
        getListingConfig()

        val folder = folderRepository.getFolder(user.uuid, folderServerId)
            ?: throw NotFoundException("folder $folderServerId not found for ${user.uuid}")

        Timber.d("examineAndFetchByWindow")
        val examineResult = mailEngineProxy.performExamine(user, folderServerId)

        val listMsgDB = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        // The window starts stepFetchListing below the examine result; with an examine result of
        // 500 and a step of 50, the fetch covers 450 to 500.
        val totalStartUid: Long = examineResult - listingConfig.stepFetchListing
        val listMsgIMAP =
            mailEngineProxy.fetchByWindow(user, folderServerId, examineResult, totalStartUid)
        Timber.d("refreshFolder listMsgDB.size: ${listMsgDB.size}, listMsgIMAP.size:${listMsgIMAP.size}")

        // Both this step and the next compare against the same database snapshot, which was read
        // before the server fetch.
        deleteAndUpdateMessages(
            listMsgIMAP,
            listMsgDB
        )

        val messagesToBeAdded =
            addNewMessagesIfRequired(
                listMsgIMAP,
                listMsgDB,
                folder,
                user
            )

        // Headers are fetched only when the folder has a server id, but messagesToBeAdded is
        // returned either way.
        folder.serverId?.let {
            fetchHeaderAndSaveResult(user, it, messagesToBeAdded, folder)
        }

        Timber.d("messagesToBeAdded:${messagesToBeAdded.size}")

        mailEngineProxy.refreshFolderCounters(user, folder)

        RefreshFolderResult(folder, messagesToBeAdded, examineResult)
    }

}
