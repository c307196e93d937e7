package it.iol.mail.ui.listing

import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import mail.imap.operation.RemoteMessage2
import app.net.ConnectionChecker

class EmailListingPaginationUseCaseImpl @Inject constructor(
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val appReachability: ConnectionChecker,
) : EmailListingPaginationUseCase {

    var currentList = emptyList<ListingMessages>()
    private var totalPages = 0
    private var pageSize = 10

    private suspend fun fetchEmailByWindow(
        user: User,
        folderDisplayUiModel: FolderDisplayUiModel?,
        categoryQueries: CategoryQueries,
        coroutineScope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        val folder = folderDisplayUiModel?.type?.let { type ->
            folderRepository.getFolderByType(
                userUUID = user.uuid,
                type = type
            )
        }
        val messageQuery = getRawQuery(
            emptyList(),
            categoryQueries,
            folderServerIds = folder?.id.toString()
        )
        messageQuery.build()

        val threadQuery = getThreadRawQuery(
            emptyList(),
            folderServerIds = folder?.id.toString(),
            userUUID = user.uuid
        ).build()

        val shouldEmitLoading = folderDisplayUiModel?.type == FolderType.OUTBOX
        // Stays true when there is no folder, or when the local page is empty while online, so
        // Loading is shown before the remote fetch.
        var collectingLoading = true
        if (folder != null) {
            val localMessages = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                messageRawQuery = messageQuery,
                threadRawQuery = threadQuery,
                folderServerId = user.id,
                folderId = folder.id
            )
            // Rounds up so a partial last page still counts, e.g. 23 messages at 10 per page give
            // 3 pages; an empty folder gives 0.
            totalPages = Math.ceil(localMessages.size.toDouble() / pageSize).toInt()
            // Only the first page is shown, and messages whose headers are not loaded yet are
            // dropped, so this page can hold fewer than pageSize entries.
            currentList =
                getMessageAndThreadUI(
                    localMessages.take(pageSize),
                    showAvatar = user.showAvatar,
                    showSnippet = user.showSnippet
                ).filterNot { email ->
                    email is ListingMessages.MessageUI && email.completeIOLMessage.headerLoaded == null
                }

            // Outbox always shows its local page, even when empty. Clearing collectingLoading
            // stops the later Loading state from covering this page.
            if (currentList.isNotEmpty() || shouldEmitLoading) {
                collectingLoading = false
                flowCollector.emit(PaginatedResponse.Success(currentList, 1))
            } else if (!appReachability.isNetworkAvailable()) {
                flowCollector.emit(
                    PaginatedResponse.Success(
                        emptyList(),
                        1
                    )
                )
                collectingLoading = false
            }
        }

        // todo: this check should be here?
        if (shouldEmitLoading || !appReachability.isNetworkAvailable()) return


        /*
         ** Outbox and offline scenarios have already returned above,
         ** so they emit no loading state and make no remote fetch call.
         */
        if (collectingLoading) flowCollector.emit(PaginatedResponse.Loading(false))
        // The remote fetch runs only when the folder has a server id.
        folderDisplayUiModel?.serverId?.let {
            fetchEmailByWindow(
                user = user,
                folderServerIds = it,
                categoryQueries = messageQuery,
                threadQuery = threadQuery,
                coroutineScope = coroutineScope,
                flowCollector = flowCollector
            )
        }
    }

    data class RefreshFolderResult(
        val folder: Folder,
        val newMessages: List<RemoteMessage2>,
        val exists: Long,
    )

}
