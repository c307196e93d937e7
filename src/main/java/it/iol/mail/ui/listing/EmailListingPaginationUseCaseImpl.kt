package it.iol.mail.ui.listing

import androidx.lifecycle.MutableLiveData
import attachment.FolderNameFormatter
import app.attachment.MessageImageSource
import app.net.ConnectionChecker
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.usecase.thread.ThreadHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import mail.imap.operation.RemoteMessage2
import timber.log.Timber
import kotlin.math.ceil

class EmailListingPaginationUseCaseImpl(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val iolConfigRepository: IOLConfigRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val mailEngineProxy: MailEngineProxy,
    private val messageLoaderProxy: MessageImageSource,
    private val appReachability: ConnectionChecker,
    private val threadHandler: ThreadHandler,
) : EmailListingPaginationUseCase {

    private var pageSize : Int = 25
    private var totalPages : Int = 1
    private var folderConfig: FoldersConfig = FoldersConfig(folders = emptyList())
    private var listingConfig: ListingConfig = ListingConfig()

    private var currentList: List<ListingMessages> = listOf()

    internal val _uncaughtException = MutableLiveData<Throwable>()

    private var notificationJob: Job? = null

    // Forwards uncaught coroutine errors to the observers
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> _uncaughtException.postValue(throwable) }

    /**
     * Background work runs on the IO dispatcher, and its uncaught errors are posted to
     * _uncaughtException.
     */
    private val backgroundCoroutineContext = Dispatchers.IO + coroutineExceptionHandler

    /**
     * Fetch a predetermined number of messages on the current folder
     * */
    private suspend fun fetchEmailByWindow(
        user: User,
        folderServerId: FolderServerId,
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String,
        scope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>
    ) {
        // Refresh the listing config first, because the fetch window below is derived from its
        // stepFetchListing.
        getListingConfig()
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        // Define a window to query the server
        // This where we perform a pre-fetch to EXPUNGE and EXAMINE the current folder, retrieved the last stored messages.
        val examineWindow = mailEngineProxy.performSelectExpungeExamine(user, folderServerId)
        // The window covers stepFetchListing messages below the examine position, e.g. examine 500
        // and step 50 give 450.
        val fetchWindow = examineWindow - listingConfig.stepFetchListing

        // Query the server with a window
        val fetched = mailEngineProxy.fetchByWindow(user, folderServerId, examineWindow, fetchWindow)

        Timber.e("Fetch messages by window || placeholder fetched = ${fetched.size}, examine = $examineWindow")

        // With no local folder, nothing is emitted to the collector even though the server fetch
        // above already ran.
        if (folder != null) {

            // Update the current folder status from server to local
            mailEngineProxy.refreshFolderCounters(user, folder)

            // Store the messages placeholder from server
            storeResult(fetched, folder, user)

            // Headers are downloaded only after the placeholders are stored, so this query can see
            // the newly fetched rows.
            val query = rawQuery.build()

            // Retrieve local stored messages
            val messageEntities = iolMessageRepository.getMessagesByRawQuery(query)

            // Download first page headers
            fetchCurrentPageMessageHeaders(1, messageEntities, user, scope)

            // Emit the first page result
            val allMessages = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                queryMessages = rawQuery,
                queryThread = threadRawQuery,
                accountId = user.id,
                folderId = folder.id
            )

            // Rounds up so a partial last page still counts, e.g. 60 messages with pageSize 25
            // give 3 pages; an empty list gives 0.
            val pageCount = ceil(allMessages.size.toDouble() / pageSize).toInt()

            totalPages = pageCount

            Timber.e("Fetch messages by window || fetchEmailByWindow || TotalPages = $totalPages")

            // Only the first page is emitted; with fewer than pageSize messages the whole list is
            // taken.
            val page = allMessages.take(pageSize)

            // Kept in currentList so later steps can work from the page already shown.
            currentList = getMessageAndThreadUI(messageAndThreadList = page, showAvatar = user.showAvatar, showSnippet = user.showSnippet)

            flowCollector.emit(
                PaginatedResponse.Success(
                    data = currentList,
                    previousPage = 1
                )
            )
        }
    }

    private suspend fun fetchHeaderAndSaveResult(
        user: User,
        id: FolderServerId,
        messagesToBeAdded: List<RemoteMessage2>,
        folder: Folder,
    ) {
        // Read listingConfig once so every fetch parameter comes from the same config, even if the
        // property is reassigned meanwhile.
        val config = listingConfig

        val result = mailEngineProxy.fetchMailHeaders(
            user = user,
            id = id,
            messages = messagesToBeAdded,
            preview = config.preview, maxBodyPreviewFetch = config.maxFetchPeekBody,
            stepFetch = config.stepFetchHeader,
            isSnippetAvailableByDomain = isSnippetAvailableByDomain(user)
        )
        saveResult(mailList = result, folder = folder, user = user)
    }

}
