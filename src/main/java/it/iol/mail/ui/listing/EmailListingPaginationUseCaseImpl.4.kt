package it.iol.mail.ui.listing

import mail.imap.operation.RemoteMessage2
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import kotlinx.coroutines.flow.FlowCollector
import app.net.ConnectionChecker

class EmailListingPaginationUseCaseImpl(
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val mailEngineProxy: MailEngineProxy,
    private val appReachability: ConnectionChecker,
) : EmailListingPaginationUseCase {

    /**
     * Compared with the requested page to mark the failure as the last page.
     */
    private var totalPages: Int = 0

    /**
     * Set by getListingConfig() just before stepFetchHeader is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listingConfig: ListingConfig

    private suspend fun scroll(
        user: User,
        folderServerId: FolderServerId,
        page: Int,
        categoryQueries: CategoryQueries?,
        flowCollector: FlowCollector<in PaginatedResponse<List<ListingMessages>>>,
    ) {
        val emptyStringList = emptyList<String>()
        // A missing folder aborts the scroll with NotFoundException.
        val folder =
            folderRepository.getFolder(
                user.uuid,
                folderServerId,
            ) ?: throw NotFoundException("folder $folderServerId not found for ${user.uuid}")

        val rawQueryByFilters =
            getRawQuery(
                emptyStringList,
                categoryQueries,
                folder.id.toString(),
            )
        rawQueryByFilters.build()
        val rawThreadQueryByFilters =
            getThreadRawQuery(emptyStringList, folder.id.toString(), user.uuid).build()

        var localMessages =
            iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQueryByFilters,
                rawThreadQueryByFilters,
                user.id,
                folder.id,
            )
        val imapRecoveryResult =
            ImapRecoveryResult(
                localMessages,
                localMessages.size.toLong(),
            )
        var resp = loadMessages(page, imapRecoveryResult, user)

        // Cached rows are emitted before any network work. An empty local result is reported as a
        // failure only when offline; when online, the refreshed list below is the only emission.
        if ((resp as PaginatedResponse.Success).data.isNotEmpty()) {
            flowCollector.emit(resp)
        } else {
            if (!appReachability.isNetworkAvailable()) {
                flowCollector.emit(
                    PaginatedResponse.Failure(
                        PaginationEndingException("No messages in db and network is not available"),
                        page != 1,
                        page >= totalPages,
                    ),
                )
            }
        }

        // Offline, the flow ends after the local result, so no examine or header fetch is tried.
        if (!appReachability.isNetworkAvailable()) {
            return
        }

        getListingConfig()

        // first fetch messages UIDs
        val serialized = mailEngineProxy.performExamine(user, folderServerId)

        // pick the next chunk of messages to fetch
        val dbMessages = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        val messagesWithHeaders = dbMessages.filterNot { it.headerLoaded == null }
        val messagesWithoutHeaders = dbMessages.filter { it.headerLoaded == null }

        val messageToBeAdded =
            getNextChunk(
                messagesWithoutHeaders,
                serialized,
                messagesWithHeaders,
                dbMessages,
                user,
                folderServerId,
                folder,
            )

        // SECOND MESSAGES
        val sortedByAscMessages = mutableListOf<RemoteMessage2>()
        // With a category filter, only filtered messages without headers are candidates, not every
        // header-less message in the folder.
        if (categoryQueries == null) {
            val sortedUidsToFetch = messagesWithoutHeaders.map { it.toImapMessage() }
            sortedByAscMessages.addAll(sortedUidsToFetch)
        } else {
            val filteredMessagesWithoutHeaders =
                iolMessageRepository.getMessagesByRawQuery(rawQueryByFilters.build())
                    .filter { it.headerLoaded == null }

            val sortedUidsToFetch = filteredMessagesWithoutHeaders.map { it.toImapMessage() }
            sortedByAscMessages.addAll(sortedUidsToFetch)
        }
        // Next-chunk messages join the candidates. After sorting by ascending uid, only the first
        // stepFetchHeader are fetched: with 120 candidates and a step of 50, the 50 lowest uids.
        sortedByAscMessages.addAll(messageToBeAdded)

        // order messages by UIDASC
        val messagesToFetchHeadersFor =
            sortedByAscMessages
                .sortedBy { it.uid }
                .take(listingConfig.stepFetchHeader)

        // A folder without a server id skips the header fetch but still emits the reloaded list.
        folder.serverId?.let { fetchHeaderAndSaveResult(user, it, messagesToFetchHeadersFor, folder) }

        // Reloaded so the second emission includes the headers just saved.
        localMessages =
            iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQueryByFilters,
                rawThreadQueryByFilters,
                user.id,
                folder.id,
            )
        resp =
            loadMessages(
                page,
                ImapRecoveryResult(localMessages, localMessages.size.toLong()),
                user,
            )
        flowCollector.emit(resp)
    }

    private suspend fun scrollWithoutFilterActive(
        user: User,
        serverId: FolderServerId?,
        page: Int,
        categoryQueries: CategoryQueries?,
        flowCollector: FlowCollector<in PaginatedResponse<List<ListingMessages>>>,
    ) {
        // A null server id emits nothing.
        if (serverId != null) {
            scroll(
                user = user,
                folderServerId = serverId,
                page = page,
                categoryQueries = categoryQueries,
                flowCollector = flowCollector,
            )
        }
    }

}
