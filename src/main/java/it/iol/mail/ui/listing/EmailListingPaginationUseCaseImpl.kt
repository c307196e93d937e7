/*
 * Builds paged mail listings for a real folder, a filtered folder or a virtual folder, mixing
 * local database queries with windows and headers fetched through MailEngineProxy. fetchEmail and
 * pullToRefresh are the entry flows: a first page reads local rows and then examines and fetches a
 * server window, later pages scroll or re-run the filter query, and virtual folders query across
 * all folders except trash, spam, outbox and drafts. Every server result goes through storeResult
 * (delete, update or add rows) or saveResult (insert header-loaded rows and thread them).
 * pageSize, totalPages, currentList and the two configs are shared mutable state across calls, so
 * getListingConfig must run before listingConfig values are read, and a first-page load sets the
 * totalPages that gates later pages.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.MutableLiveData
import it.iol.mail.util.FolderNameFormatter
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
import app.folder.FolderType
import it.iol.mail.models.FolderDisplayUiModel
import logging.Logger2
import com.melletix.k9.mail.m_2
import com.melletix.k9.mail.n_2
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.backend.NotFoundException
import accounts.AccountTypeLabels
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import app.attachment.MessageException
import mail.imap.operation.RemoteMessage2 as ServerMessage
import it.iol.mail.data.source.local.database.entities.IOLMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import androidx.annotation.VisibleForTesting
import it.iol.mail.models.IOLMessagesAndThreadsModel
import javax.inject.Inject
import kotlin.math.max
import logging.Logger
import app.util.CommonUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.conflate
import com.melletix.k9.mail.j_2
import com.melletix.k9.mail.t_2
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.launch

/**
 * Keeps its paging state in mutable fields shared by every flow it returns, so calls on one
 * instance see each other's pageSize, totalPages and currentList.
 */
class EmailListingPaginationUseCaseImpl(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val iolConfigRepository: IOLConfigRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val mailEngineProxy: MailEngineProxy,
    private val messageLoaderProxy: MessageImageSource,
    internal val appReachability: ConnectionChecker,
    private val threadHandler: ThreadHandler,
) : EmailListingPaginationUseCase {

    /**
     * Stays 25 until getListingConfig succeeds, then follows listingConfig.stepFetchHeader; it is
     * the divisor of every page count and the size of every take().
     */
    internal var pageSize : Int = 25
    /**
     * Recomputed as ceil(count / pageSize) by each local load; fetchEmail refuses any page above
     * it, e.g. 51 rows with pageSize 25 give 3, so page 4 yields a Failure.
     */
    private var totalPages : Int = 1
    /**
     * Starts with no default folders and is replaced only when getFolderConfig succeeds; its
     * maxSyncVirtualFolder caps how many folders one virtual chunk examines.
     */
    private var folderConfig: FoldersConfig = FoldersConfig(defaultFolders = emptyList())
    /**
     * Default values until getListingConfig succeeds; a failed download keeps whatever value was
     * last loaded.
     */
    private var listingConfig: ListingConfig = ListingConfig()

    /**
     * The items already handed to the UI: loadMessages prepends each new page here and removes
     * these items from the next page, and first-page loads and pullToRefresh reset it.
     */
    internal var currentList: List<ListingMessages> = listOf()

    /**
     * Set with postValue, so the handler can report from any background thread.
     */
    internal val _uncaughtException = MutableLiveData<Throwable>()

    /**
     * At most one notification refresh runs per instance; refreshForNotification cancels the
     * previous job before launching another.
     */
    private var notificationJob: Job? = null

    // Forwards uncaught coroutine errors to the observers
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> _uncaughtException.postValue(throwable) }

    /**
     * Runs work on the IO dispatcher with the handler above, so an uncaught failure reaches
     * _uncaughtException instead of crashing the scope.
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
        // Loaded first because stepFetchListing below and pageSize further down both come from the
        // listing config.
        getListingConfig()
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        // Define a window to query the server
        // This where we perform a pre-fetch to EXPUNGE and EXAMINE the current folder, retrieved the last stored messages.
        val examineWindow = mailEngineProxy.performSelectExpungeExamine(user, folderServerId)
        // The window spans stepFetchListing below the examined value, e.g. examine 500 and step 50
        // give a fetch from 500 down to 450.
        val fetchWindow = examineWindow - listingConfig.stepFetchListing

        // Query the server with a window
        val fetched = mailEngineProxy.fetchByWindow(user, folderServerId, examineWindow, fetchWindow)

        Timber.e("Fetch messages by window || placeholder fetched = ${fetched.size}, examine = $examineWindow")

        // When the folder is not stored locally the server fetch has already run but nothing is
        // stored or emitted for this call.
        if (folder != null) {

            // Update the current folder status from server to local
            mailEngineProxy.refreshFolderCounters(user, folder)

            // Store the messages placeholder from server
            storeResult(fetched, folder, user)

            // Built after storeResult so the query sees the placeholders just stored.
            val query = rawQuery.build()

            // Retrieve local stored messages
            val messageEntities = iolMessageRepository.getMessagesByRawQuery(query)

            // Download first page headers
            fetchCurrentPageMessageHeaders(1, messageEntities, user, scope)

            // Emit the first page result
            val allMessages = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQuery = rawQuery,
                threadRawQuery = threadRawQuery,
                userId = user.id,
                folderId = folder.id
            )

            // E.g. 60 messages and threads with pageSize 25 give ceil(2.4) = 3 pages.
            val pageCount = ceil(allMessages.size.toDouble() / pageSize).toInt()

            totalPages = pageCount

            Timber.e("Fetch messages by window || fetchEmailByWindow || TotalPages = $totalPages")

            val page = allMessages.take(pageSize)

            // Replaces the whole currentList, since this is always page 1 of a fresh load.
            currentList = getMessageAndThreadUI(messageAndThreadList = page, showAvatar = user.showAvatar, showSnippet = user.showSnippet)

            flowCollector.emit(
                PaginatedResponse.Success(
                    data = currentList,
                    currentPage = 1
                )
            )
        }
    }

    /**
     * Fetches headers for the given messages with the current listing config and the user's
     * snippet rule, then passes them to saveResult, which ignores rows it already holds with
     * headers when the fetch brought none.
     */
    private suspend fun fetchHeaderAndSaveResult(
        user: User,
        id: FolderServerId,
        messagesToBeAdded: List<RemoteMessage2>,
        folder: Folder,
    ) {
        // Read once so all header settings in the call come from the same config snapshot.
        val config = listingConfig

        val result = mailEngineProxy.fetchMailHeaders(
            user = user,
            folderServerId = id,
            messages = messagesToBeAdded,
            preview = config.preview, maxFetchPeekBody = config.maxFetchPeekBody,
            stepFetchHeader = config.stepFetchHeader,
            snippetAvailable = isSnippetAvailableByDomain(user)
        )
        saveResult(mailList = result, folder = folder, user = user)
    }

    /**
     * Offline it only emits the local rows; online it first loads headers for the current page,
     * then pulls a window from folders the server shows as fuller than local storage, and emits
     * after re-reading so newly stored rows are included.
     */
    private suspend fun getEmailFilteredByVirtual(
        page: Int,
        rawQuery: String,
        user: User,
        scope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        if (!appReachability.isNetworkAvailable()) {
            Logger2.d("NETWORK NOT AVAILABLE")
            val messagesDB = iolMessageRepository.getOnlyMessagesByRawQuery(rawQuery)
            // examine is the local row count, so totalPages in loadMessages counts only what is
            // already stored.
            val imapRecoveryResult = ImapRecoveryResult(
                messages = messagesDB,
                examine = messagesDB.size.toLong()
            )
            flowCollector.emit(loadMessages(page, imapRecoveryResult, user))
            return
        }

        // Loads the folder configuration; the result is not used here
        getFolderConfig()
        // Rows flagged toBeDeleted are left out so no headers are requested for them.
        val messagesDB = iolMessageRepository.getMessagesFromVirtual(rawQuery).filter { !it.toBeDeleted }
        fetchCurrentPageMessageHeaders(
            page = page,
            messagesDB = messagesDB,
            user = user,
            scope = scope
        )

        val receivedHeaders = getNextChunkForVirtual(
            user = user,
            currentCoroutineScope = scope
        )
        Logger2.d("HEADERS RECEIVED: ${receivedHeaders.map { it.a }}")

        // Re-read after getNextChunkForVirtual stored its results, which the first query could not
        // contain.
        val newMessagesDB = iolMessageRepository.getOnlyMessagesByRawQuery(rawQuery)
        val imapRecoveryResult = ImapRecoveryResult(
            messages = newMessagesDB,
            examine = newMessagesDB.size.toLong()
        )
        flowCollector.emit(loadMessages(page, imapRecoveryResult, user))

    }

    /**
     * Turns a virtual folder into one query: trash, spam, outbox and drafts are excluded by id,
     * and the folder type adds one filter to the caller's filters before delegating to
     * getEmailFilteredByVirtual.
     */
    private suspend fun getEmailFromVirtual(
        page: Int,
        folderDisplay: FolderDisplayUiModel?,
        filterQueries: List<FilterQueries>,
        user: User,
        scope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        Logger2.d("FETCHING VIRTUAL FOLDER '${folderDisplay?.type}'")
        val ignoredFolders = folderRepository.getFolderByTypes(
            userUuid = user.uuid,
            folderTypes = listOf(FolderType.TRASH, FolderType.SPAM, FolderType.OUTBOX, FolderType.DRAFTS)
        ).map { it.id }

        // Copied so the caller's list is not changed when the type filter is added.
        val finalFilterList = filterQueries.toMutableList()

        // An unknown or null type only logs, and the query then runs with the caller's filters
        // alone.
        when (folderDisplay?.type) {
            FolderType.TO_READ -> finalFilterList.add(FilterQueries.TO_READ)
            FolderType.FAVORITES -> finalFilterList.add(FilterQueries.FAVOURITE)
            FolderType.WITH_ATTACHMENTS -> finalFilterList.add(FilterQueries.WITH_ATTACHMENT)
            else -> Logger2.i("Virtual Folder type ${folderDisplay?.type} not found")
        }

        val rawQuery = getRawQuery(
            filterQueries = finalFilterList,
            userUuid = user.uuid,
            folderToExclude = ignoredFolders
        ).build()

        Logger2.d("VIRTUAL FOLDER $rawQuery")

        getEmailFilteredByVirtual(
            page = page,
            rawQuery = rawQuery,
            user = user,
            scope = scope,
            flowCollector
        )
    }

    /**
     * Picks the folders whose server count exceeds their stored rows, examines them together,
     * fetches one window per folder and stores each result; returns the raw per-folder results or
     * an empty list when no folder qualified.
     */
    private suspend fun getNextChunkForVirtual(
        user: User,
        currentCoroutineScope: CoroutineScope,
    ): List<m_2> {
        // Folders whose server holds more messages than are stored locally
        val personalFoldersWithHeader = mutableListOf<m_2>()
        // Sorted by id, so when the maxSyncVirtualFolder cap is reached the folders with the
        // lowest ids are the ones taken.
        val personalFolder = folderRepository.getFolders(user.uuid).sortedBy { it.id }
        personalFolder.forEach {
            val messagesToServerState = iolMessageRepository.getOnlyMessagesByFolder(it.id)
            val serverMessageCount = it.mailCount
            val localMessageCount = messagesToServerState.size
            // A folder with mailCount 120 and 100 stored rows qualifies only while fewer than
            // maxSyncVirtualFolder folders have been picked.
            if (serverMessageCount > localMessageCount &&
                personalFoldersWithHeader.size < folderConfig.maxSyncVirtualFolder
            ) {
                // Folders without a server id cannot be examined and are skipped.
                it.serverId?.let { id ->
                    personalFoldersWithHeader.add(
                        m_2(
                            id.rawValue,
                            messagesToServerState.map { it.toImapMessage() },
                        ),
                    )
                }
            }
        }
        if (personalFoldersWithHeader.isNotEmpty()) {
            val response =
                mailEngineProxy.performExamineMultiFolder(
                    user = user,
                    personalFoldersWithHeader.map {
                        it.a.toFolderServerId()
                    },
                    currentCoroutineScope,
                )
            // Fetch window per folder: from just below the locally known messages, one step back, never below 1
            val foldersToFetch =
                response.map { result ->
                    val messagesToServerState =
                        personalFoldersWithHeader.find { it.a == result.a }?.b?.size ?: 0
                    // E.g. a value of 300 with 40 stored rows gives 259; a step of 50 then gives
                    // 209, while a step of 300 would go below 1 and is clamped to 1.
                    val startByViewportPosition = (result.b - (messagesToServerState) - 1)
                    val startByStepFetch = (startByViewportPosition - listingConfig.stepFetchListing)
                    val endVirtualNumber = if (startByStepFetch < 1) 1L else startByStepFetch
                    n_2(result.a, startByViewportPosition, endVirtualNumber)
                }
            val results =
                mailEngineProxy.fetchByWindowMultiFolder(
                    user,
                    foldersToFetch,
                    currentCoroutineScope,
                )
            results.forEach { xd ->
                Timber.d(
                    xd.a + " -> result--> " + xd.b.size,
                )
            }
            // A result whose folder is not found locally is not stored, but it is still part of
            // the returned list.
            results.forEach {
                val folder = folderRepository.getFolder(user.uuid, it.a.toFolderServerId())
                folder?.let { f ->
                    storeResult(
                        it.b,
                        f,
                        user,
                    )
                }
            }
            return results
        }
        return emptyList()
    }

    /**
     * Wraps the filters, category, folder, user and exclusions in a MessageFilterFolderSearch;
     * callers call build() to get the value passed to the repository.
     */
    private fun getRawQuery(
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries? = null,
        folderId: String? = null,
        userUuid: String? = null,
        folderToExclude: List<Long>? = null,
    ): MessageSQLQueryBuilder =
        MessageFilterFolderSearch(
            RawQueryBuilderAction(folderId, userUuid, filterQueries, categoryQueries, folderToExclude)
        )

    /**
     * Same as getRawQuery for the thread side; it takes no category filter.
     */
    private fun getThreadRawQuery(
        filterQueries: List<FilterQueries>,
        folderId: String? = null,
        userUuid: String? = null,
        folderToExclude: List<Long>? = null,
    ): ThreadSQLQueryBuilder =
        ThreadFilterFolderSearch(
            ThreadRawQueryBuilderAction(folderId, userUuid, filterQueries, folderToExclude)
        )

    /**
     * Loads a later page of a real folder in two passes: it emits the local page at once, then,
     * when online, examines the server, fetches the next window or the missing headers and emits
     * the page again from the updated rows.
     */
    private suspend fun scroll(
        user: User,
        folderServerId: FolderServerId,
        page: Int,
        categoryQueries: CategoryQueries?,
        flowCollector: FlowCollector<in PaginatedResponse<List<ListingMessages>>>,
    ) {
        val emptyStringList = emptyList<FilterQueries>()
        // Throws NotFoundException, which fetchEmail catches and emits as a Failure.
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
        // loadMessages also resets totalPages from the local count and adds the page to
        // currentList.
        var resp = loadMessages(page, imapRecoveryResult, user)

        // The cast holds because loadMessages only builds Success responses.
        if ((resp as PaginatedResponse.Success).data.isNotEmpty()) {
            flowCollector.emit(resp)
        } else {
            // Offline with an empty page emits a Failure whose flags mark a pagination error for
            // pages after 1 and exhaustion once the page reaches totalPages.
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

        // Offline nothing more can be fetched, so the local emission above is the only one.
        if (!appReachability.isNetworkAvailable()) {
            return
        }

        getListingConfig()

        // first fetch messages UIDs
        val serialized = mailEngineProxy.performExamine(user, folderServerId)

        // pick the next chunk of messages to fetch
        val dbMessages = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        // Rows with headerLoaded null are placeholders stored from a window fetch whose headers
        // are not downloaded yet.
        val messagesWithHeaders = dbMessages.filterNot { it.headerLoaded == null }
        val messagesWithoutHeaders = dbMessages.filter { it.headerLoaded == null }

        // getNextChunk returns an empty list while any placeholder remains, so new windows are
        // fetched only after all headers are loaded.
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
        // Without a category every placeholder is a candidate; with one, only placeholders that
        // also match the category query are.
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
        sortedByAscMessages.addAll(messageToBeAdded)

        // order messages by UIDASC
        val messagesToFetchHeadersFor =
            sortedByAscMessages
                .sortedBy { it.uid }
                .take(listingConfig.stepFetchHeader)

        folder.serverId?.let { fetchHeaderAndSaveResult(user, it, messagesToFetchHeadersFor, folder) }

        // Re-read so the second emission contains the headers just saved.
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
        // distinctUntilChanged in fetchEmail drops this emission when it equals the first one.
        flowCollector.emit(resp)
    }

    /**
     * With a null serverId nothing is emitted, so the collector only sees the Loading emitted by
     * fetchEmail.
     */
    private suspend fun scrollWithoutFilterActive(
        user: User,
        serverId: FolderServerId?,
        page: Int,
        categoryQueries: CategoryQueries?,
        flowCollector: FlowCollector<in PaginatedResponse<List<ListingMessages>>>,
    ) {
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

    /** Will attempt to save the messages not yet saved to the database and return those that were new */
    internal suspend fun addNewMessagesIfRequired(
        messagesIMAP: List<Message>,
        messagesDB: List<IOLMessage>,
        folder: Folder?,
        user: User,
    ): List<ServerMessage> {
        // Collects the server messages whose uid matches no stored row; the comparison converts
        // the server uid to Long to match the stored uid type.
        return mutableListOf<ServerMessage>()
            .apply {
                for (messageIMAP in messagesIMAP) {
                    // Any failure is reported with account, folder and size context and then
                    // rethrown, so nothing from this call reaches saveResult.
                    try {
                        val isNewMessage =
                            messagesDB
                                .none { iolMessage -> iolMessage.uid == messageIMAP.uid.toLong() }
                        if (isNewMessage) add(messageIMAP as ServerMessage)
                    } catch (e: Exception) {
                        // size is the number of new messages gathered before the failing one.
                        val msg = """User type: ${AccountTypeLabels.label(user.type)} [${user.type}]
                    |* stared? ${user.stared}
                    |* messagesImap size ${messagesIMAP.size}
                    |* message uid ${messageIMAP.uid}
                    |* messagesToBeAdded size $size
                    |* folder ${folder?.type} - ${folder?.serverId?.rawValue}
                    |* cause $e - ${e.message}
                """.trimMargin()
                        Timber.i(msg)
                        val exception = MessageException(msg)
                        // Reporting the exception must never hide the original failure
                        try {
                            Timber.i("Send FirebaseException $exception")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        } catch (_: Exception) {
                        }
                        // Rethrown after reporting so the caller's own error handling still sees
                        // the original exception.
                        throw e
                    }
                }
            }.also { saveResult(it, folder, user) }
    }

    /**
     * [messagesIMAP] messages that I found in the Imap folder
     * [messagesDB] messages that I found in the local dao
     */
    internal suspend fun deleteAndUpdateMessages(
        messagesIMAP: List<Message>,
        messagesDB: List<IOLMessage>,
    ): MessagesUpdated {
        val messagesToDelete = mutableListOf<IOLMessage>()
        val messagesToUpdate = mutableListOf<IOLMessage>()

        // Each stored row missing from the server list is marked for deletion; each one still
        // present gets its thread flags and its own flags refreshed from the server copy.
        for (iolMessage in messagesDB) {
            val found = messagesIMAP.firstOrNull { it.uid.toLong() == iolMessage.uid }
            if (found == null) messagesToDelete += iolMessage
            else {
                // mail saved in my db, but I need to update some flags!!
                // thread flags!!
                threadHandler.updateThreadFlag(iolMessage, Flag.SEEN, found.isSet(Flag.SEEN))
                threadHandler.updateThreadFlag(iolMessage, Flag.FLAGGED, found.isSet(Flag.FLAGGED))
                // now, update mail flags!
                messagesToUpdate += updateFlagsMessage(found, iolMessage)
            }
        }

        // here I delete the duplicates
        val mapOfId = hashMapOf<Long, Long>()
        val duplicatesResolved = mutableListOf<IOLMessage>()
        for (iolMessage in messagesDB) {
            // in this, I retrieve messages not duplicated!!
            val messageUid = iolMessage.uid
            val folderId = iolMessage.folderId
            val pair = mapOfId.containsKey(messageUid) && mapOfId.containsValue(folderId)
            if (pair) {
                // in this case are duplicated!!! delete one!
                duplicatesResolved += iolMessage
            } else mapOfId[messageUid] = folderId
        }
        // Duplicates join the deletions, so they also pass through threadHandler below and are
        // counted in deletedMessages.
        messagesToDelete.addAll(duplicatesResolved)
        if (duplicatesResolved.isNotEmpty()) {
            val size = duplicatesResolved.size
            Timber.i("ACHTUNG!!! It appears that $size mails have been duplicated! Don't worry (now) because they are will be removed")
        }

        // Delete possible associated thread if message delete & update thread flag in one way
        for (itemToDelete in messagesToDelete)
            threadHandler.deleteMessageAndUpdateThread(itemToDelete)

        // Delete & update messages
        iolMessageRepository.delete(messagesToDelete)
        iolMessageRepository.updateMessages(messagesToUpdate)

        // Counts include the duplicates removed above.
        return MessagesUpdated(
            deletedMessages = messagesToDelete.size,
            updateMessages = messagesToUpdate.size,
        )
    }

    /**
     * Makes sure the rows of pages 1 to page have headers: it takes the first stepFetchHeader *
     * page rows, groups the headerless ones by folder, fetches their headers across those folders
     * in one call and saves each folder's result.
     */
    suspend fun fetchCurrentPageMessageHeaders(page: Int, messagesDB: List<IOLMessage>, user: User, scope: CoroutineScope) {

        // E.g. stepFetchHeader 25 and page 2 cover the first 50 rows.
        val pageMessageCount = listingConfig.stepFetchHeader * page
        val currentPageMessages = messagesDB.take(pageMessageCount) //current page messages read from db

        val currentPageMessagesWithHeader = currentPageMessages.filter { it.headerLoaded != null }

        val currentPageMessagesWithoutHeader =
            currentPageMessages.filter { it.headerLoaded == null }

        val diff = pageMessageCount - currentPageMessagesWithHeader.size

        // Returns when all covered rows already have headers, e.g. 50 of 50.
        if (diff <= 0) return

        // ----- MULTIFOLDER version ----------

        val listHeaders = mutableListOf<m_2>()
        // keeps one message per folder, so each folder is looked up only once
        val folderIdsAlreadyLoaded = mutableSetOf<Long>()
        // Set.add returns false for a folder id already seen, so only the first headerless row of
        // each folder is kept and each folder is looked up once.
        val messagesPerFolders = currentPageMessagesWithoutHeader.filter {
            folderIdsAlreadyLoaded.add(it.folderId)
        }

        // For a folder id not found the entry gets an empty raw id and an empty message list,
        // since a null folder id matches no row.
        messagesPerFolders.map {
            folderRepository.getFolderFromId(it.folderId)
        }.forEach { folder ->
            listHeaders.add(
                m_2(
                    folder?.serverId?.rawValue.orEmpty(),
                    currentPageMessagesWithoutHeader.filter {
                        folder?.id == it.folderId
                    }.map {
                        it.toImapMessage()
                    }
                )
            )
        }

        val headers = mailEngineProxy.fetchMailHeadersMultifolder(
            user = user,
            messages = listHeaders,
            preview = listingConfig.preview,
            maxFetchPeekBody = listingConfig.maxFetchPeekBody,
            stepFetchHeader = listingConfig.stepFetchHeader,
            snippetAvailable = isSnippetAvailableByDomain(user = user),
            scope = scope
        )

        // saveResult ignores results whose folder is not found locally.
        headers.forEach { pair ->
            val folder = folderRepository.getFolder(user.uuid, pair.a.toFolderServerId())
            val body = pair.b
            saveResult(
                mailList = body,
                folder = folder,
                user = user
            )
        }
    }

    /**
     * Returns a cold flow that picks the load path by page number, folder kind and filters; with
     * no stared account or no folder model it completes without emitting, and any exception inside
     * becomes a Failure.
     */
    override suspend fun fetchEmail(
        folderDisplayUiModel: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>> = flow<PaginatedResponse<List<ListingMessages>>> {
        val user = userRepository.getStaredAccount() ?: run {
            return@flow
        }
        val model = folderDisplayUiModel ?: return@flow

        try {
            when {
                // Page 1 of a filtered real folder and of a virtual folder emit Loading first; the
                // unfiltered real folder path goes to the overload below, which decides itself
                // whether Loading is needed.
                page == 1 -> {
                    when {
                        !model.isVirtual() && filterQueries.isNotEmpty() -> {
                            emit(PaginatedResponse.Loading(isPaginating = false))
                            setEmailFilter(page, filterQueries, categoryQueries, user, model, this)
                            return@flow
                        }
                        model.isVirtual() -> {
                            emit(PaginatedResponse.Loading(isPaginating = false))
                            getEmailFromVirtual(
                                page,
                                model,
                                filterQueries,
                                user,
                                scope,
                                this
                            )
                        }
                        else -> {
                            // Resolves to the FolderDisplayUiModel overload by its argument types.
                            fetchEmailByWindow(user, model, categoryQueries, scope, this)
                        }
                    }
                }
                // Every later page emits Loading with isPaginating set before checking the page
                // against totalPages.
                page != 1 -> {
                    emit(PaginatedResponse.Loading(isPaginating = true))
                    if (page <= totalPages) {
                        when {
                            !model.isVirtual() && filterQueries.isNotEmpty() -> {
                                setEmailFilter(
                                    page,
                                    filterQueries,
                                    categoryQueries,
                                    user,
                                    model,
                                    this
                                )
                            }
                            model.isVirtual() -> {
                                getEmailFromVirtual(
                                    page,
                                    model,
                                    filterQueries,
                                    user,
                                    scope,
                                    this
                                )
                            }
                            else -> {
                                scrollWithoutFilterActive(
                                    user,
                                    model.serverId,
                                    page,
                                    categoryQueries,
                                    this
                                )
                            }
                        }
                    } else {
                        // Asking past the last page emits a Failure marked as both a pagination
                        // error and exhausted instead of querying.
                        emit(
                            PaginatedResponse.Failure(
                                PaginationEndingException("Can't paginate || page: $page total: $totalPages"),
                                isPaginationError = true,
                                isPaginationExhaust = true
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // E.g. a failure on page 3 of 3 reports a pagination error and exhaustion; on page 1
            // of 3 it reports neither.
            emit(
                PaginatedResponse.Failure(
                    e,
                    isPaginationError = page != 1,
                    isPaginationExhaust = page >= totalPages
                )
            )
        }
    }.distinctUntilChanged()

    /**
     * Loads one page of a filtered real folder: online it examines the folder, fetches headers for
     * a batch of headerless messages and re-queries; offline it only queries; both paths end in
     * loadMessages.
     */
    suspend fun getEmailByRawQuery(
        page: Int,
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String,
        user: User,
        folderServerId: FolderServerId,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        val folder = folderRepository.getFolder(user.uuid, folderServerId)
        /* STEP 1 */
        val messageAndThreadList = if (appReachability.isNetworkAvailable()) {
            mailEngineProxy.performSelectExpungeExamine(user, folderServerId)

            val unsaveMessageList =
                iolMessageRepository.getMessagesAndThreadsByRawQuery(
                    rawQuery,
                    threadRawQuery,
                    user.id,
                    folder?.id ?: -1
                )

                // Split the already header-loaded messages from those that still need a fetch
                // from the server.
                val headerLoadedList = unsaveMessageList
                    .filterIsInstance<IOLMessagesAndThreadsModel.Message>()
                    .filter { it.iolMessage.headerLoaded != null }

                // Threads are left out; on page 1 the batch only tops up to stepFetchHeader, e.g.
                // a step of 25 with 10 loaded rows fetches 15, and max keeps it at 0 when more are
                // loaded; later pages fetch a full step.
                val messageListToSaved = unsaveMessageList
                    .filterIsInstance<IOLMessagesAndThreadsModel.Message>()
                    .filter { it.iolMessage.headerLoaded == null }
                    .take(
                        max(
                            0,
                            if (page == 1) {
                                listingConfig.stepFetchHeader - headerLoadedList.size
                            } else {
                                listingConfig.stepFetchHeader
                            }
                        )
                    )
                    .map { messageAndThread -> messageAndThread.iolMessage.toImapMessage() }

                val mailList = mailEngineProxy.fetchMailHeaders(
                    user,
                    folderServerId,
                    messageListToSaved,
                    listingConfig.preview,
                    listingConfig.maxFetchPeekBody,
                    listingConfig.stepFetchHeader,
                    isSnippetAvailableByDomain(user)
                )

                // With a null folder saveResult does nothing, so the following query returns the
                // same rows as before.
                saveResult(mailList, folder, user)

                iolMessageRepository.getMessagesAndThreadsByRawQuery(
                    rawQuery,
                    threadRawQuery,
                    user.id,
                    folder?.id ?: -1
                )
        } else {
            iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQuery,
                threadRawQuery,
                user.id,
                folder?.id ?: -1
            )
        }

        /* STEP 2 */
        val result = loadMessages(
            page = page,
            imapRecoveryResult = ImapRecoveryResult(
                messageAndThreadList,
                messageAndThreadList.size.toLong()
            ),
            user = user
        )

        flowCollector.emit(result)
    }

    /**
     * On failure keeps the last loaded config, which is the default until a download succeeds.
     */
    override suspend fun getFolderConfig(): FoldersConfig {
        try {
            folderConfig = iolConfigRepository.getFoldersConfig()
        } catch (e: Exception) {
            Logger.i("Unable to download folderConfig - using default one")
        }

        return folderConfig
    }

    /**
     * pageSize changes only with a successful download, so both stay consistent with each other.
     */
    override suspend fun getListingConfig(): ListingConfig {
        try {
            listingConfig = iolConfigRepository.getListingConfig()
            pageSize = listingConfig.stepFetchHeader
        } catch (e: Exception) {
            Logger.i("Unable to download listingConfig - using default one")
        }

        return listingConfig
    }

    /**
     * Keeps input order; each message and thread is converted on its own and items of any other
     * subtype are dropped.
     */
    override suspend fun getMessageAndThreadUI(
        messageAndThreadList: List<IOLMessagesAndThreadsModel>,
        showAvatar: Boolean,
        showSnippet: Boolean,
    ): List<ListingMessages> = messageAndThreadList.mapNotNull { item ->
        when (item) {
            is IOLMessagesAndThreadsModel.Message -> getMessageUI(listOf(item), showAvatar, showSnippet).first()
            is IOLMessagesAndThreadsModel.Thread -> getThreadUI(listOf(item)).first()
            else -> null
        }
    }

    /**
     * Returns a flow that re-emits the listing whenever the repository's rows change, or null
     * without a stared account; real folders are scoped by folder id with a thread query, virtual
     * folders use exclusions and a type filter with no thread query.
     */
    override suspend fun observeMessagesChanges(
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries,
        folderDisplay: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
    ): Flow<PaginatedResponse<List<ListingMessages>>>? {
        val user = userRepository.getStaredAccount() ?: return null
        var folderToExclude: List<Long> = emptyList()

        var queryThread: ThreadSQLQueryBuilder? = null
        // Copied so the type filter does not change the caller's list.
        val newFiltersQueries = ArrayList(filterQueries)
        if (folderDisplay == null || !folderDisplay.isVirtual()) {
            queryThread = getThreadRawQuery(
                newFiltersQueries,
                folderDisplay?.takeIf { !it.isVirtual() }?.id?.toString(),
                user.uuid,
                folderToExclude,
            )
        } else {
            folderToExclude = folderRepository.getFolderByTypes(
                user.uuid,
                listOf(FolderType.TRASH, FolderType.SPAM, FolderType.OUTBOX, FolderType.DRAFTS),
            ).map { it.id }
            when (folderDisplay.type) {
                FolderType.TO_READ -> newFiltersQueries.add(FilterQueries.TO_READ)
                FolderType.FAVORITES -> newFiltersQueries.add(FilterQueries.FAVOURITE)
                FolderType.WITH_ATTACHMENTS -> newFiltersQueries.add(FilterQueries.WITH_ATTACHMENT)
                else -> Timber.i("Virtual Folder type ${folderDisplay.type} not found")
            }
        }

        val query = getRawQuery(
            newFiltersQueries,
            categoryQueries,
            folderDisplay?.takeIf { !it.isVirtual() }?.id?.toString(),
            user.uuid,
            folderToExclude,
        )
        // Applied to the builder before it is passed to the repository.
        query.notDeleted()

        val user1 = userRepository.getStaredAccount() ?: return null

        // The folder id is -1 when no folder is given.
        val data = iolMessageRepository.getMessagesAndThreadsByRawQueryFlow(
            query,
            queryThread?.build(),
            user1.id,
            folderDisplay?.id ?: -1,
        )

        // Equal consecutive row lists are skipped, and conflate lets a slow collector see only the
        // newest mapped page.
        return (
            data.distinctUntilChanged { old, new -> old == new }.map { messagesAndThreads ->
                val listMessages = getMessageAndThreadUI(messagesAndThreads, user.showAvatar, user.showSnippet)
                PaginatedResponse.Success(
                    data = listMessages,
                    currentPage = page,
                    isPaginationData = page != 1,
                )
            }
        ).conflate()
    }

    /**
     * Builds one MessageUI per message with the folder's type and display name; a message whose
     * folder id is not found is skipped.
     */
    override suspend fun getMessageUI(
        mailList: List<IOLMessagesAndThreadsModel.Message>,
        showAvatar: Boolean,
        showSnippet: Boolean,
    ) = mutableListOf<ListingMessages.MessageUI>().apply {
        mailList.forEach { model ->
            val folder = folderRepository.getFolderFromId(model.iolMessage.folderId) ?: return@forEach
            val folderDisplay = folderNameFormatter.getDisplayName(folder)
            val item = ListingMessages.MessageUI(
                completeIOLMessage = model.iolMessage,
                folderType = folder.type.toString(),
                folderBadgeName = folderDisplay,
                showAvatar = showAvatar,
                showSnippet = showSnippet,
            )
            add(item)
        }
    }

    /**
     * Builds one ThreadUI per thread from its iolThread, in input order.
     */
    override suspend fun getThreadUI(
        threadList: List<IOLMessagesAndThreadsModel.Thread>,
    ) = mutableListOf<ListingMessages.ThreadUI>().apply {
        threadList.forEach {
            val item = ListingMessages.ThreadUI(
                iolThread = it.iolThread,
            )
            add(item)
        }
    }

    // snippets are not available when the user's domain matches an entry of the peek body blacklist
    internal fun isSnippetAvailableByDomain(user: User): Boolean {
        val domain = CommonUtils.getDomain(user.email)
        // The match is a case-sensitive substring test, and a null domain makes every entry fail
        // it, so snippets count as available.
        return listingConfig.fetchPeekBodyBlacklist.none { domain != null && domain.contains(it, false) }
    }

    /**
     * Returns the next window of server messages below those already stored, after storing it; an
     * empty list means no window is due yet.
     */
    suspend fun getNextChunk(
        mailWithoutHeaders: List<IOLMessage>,
        exists: Long,
        mailWithHeaders: List<IOLMessage>,
        messagesDB: List<IOLMessage>,
        user: User,
        folderServerId: FolderServerId,
        folder: Folder?,
    ): List<RemoteMessage2> {
        // some messages still have no headers -> nothing to fetch
        if (mailWithoutHeaders.isNotEmpty()) return emptyList()
        // no more headers to fetch
        if (exists <= mailWithHeaders.size) return emptyList()
        // pagination with header fetched
        val end = exists - 1 - messagesDB.size

        val minIdNextFetch = end - listingConfig.stepFetchListing
        val start = if (minIdNextFetch >= 1) minIdNextFetch else 1L
        val chunk = mailEngineProxy.fetchByWindow(user, folderServerId, end, start)
        // A null folder still returns the fetched chunk but stores nothing.
        if (folder != null) {
            storeResult(chunk, folder, user)
        }
        return chunk
    }

    /**
     * Turns the full message and thread list into the next page: page 1 takes the first pageSize
     * items, later pages take the next pageSize items not yet in currentList, and both drop
     * placeholders without headers.
     */
    suspend fun loadMessages(
        page: Int,
        imapRecoveryResult: ImapRecoveryResult,
        user: User,
    ): PaginatedResponse<List<ListingMessages>> {
        // the first page starts from an empty list
        if (page == 1) {
            currentList = listOf()
        }
        // E.g. examine 60 with pageSize 25 gives 3 pages.
        totalPages = ceil(imapRecoveryResult.examine.toDouble() / pageSize).toInt()
        val totalList = getMessageAndThreadUI(
            messageAndThreadList = imapRecoveryResult.messages,
            showAvatar = user.showAvatar,
            showSnippet = user.showSnippet,
        )
        val result = if (page == 1) {
            totalList.take(pageSize).filterNot {
                it is ListingMessages.MessageUI && it.completeIOLMessage.headerLoaded == null
            }
        } else {
            // E.g. 60 items with 25 already in currentList leave 35, of which 25 are returned.
            totalList.minus(currentList.toSet()).take(pageSize).filterNot {
                it is ListingMessages.MessageUI && it.completeIOLMessage.headerLoaded == null
            }
        }
        // New items go in front of the ones already delivered.
        currentList = result + currentList

        // The third argument marks the response as pagination data for every page after the first.
        return PaginatedResponse.Success(result, page, page != 1)
    }

    /**
     * Refreshes the shown folder from the server and re-emits everything loaded so far; a filtered
     * listing restarts from an empty currentList and goes through setEmailFilter instead.
     */
    override suspend fun pullToRefresh(
        currentFolder: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>> = CommonUtils.safeFlow {
        Timber.d("pullToRefresh")
        val user = userRepository.getStaredAccount() ?: return@safeFlow
        if (filterQueries.isNotEmpty()) {
            currentList = listOf()
            return@safeFlow setEmailFilter(page, filterQueries, categoryQueries, user, currentFolder, this)
        }

        // Without a folder or its server id the flow ends with no emission.
        val localCurrentFolder = currentFolder ?: return@safeFlow
        val folderServerId = localCurrentFolder.serverId ?: return@safeFlow

        try {
            val builder = getRawQuery(emptyList(), categoryQueries, localCurrentFolder.id.toString())

            Timber.d("DBRequestHeader: ${builder.build()}")

            val threadRawQuery =
                getThreadRawQuery(emptyList(), localCurrentFolder.id.toString(), user.uuid).build()

            // Syncs the folder first, so the query below sees the rows added, updated and deleted
            // by the refresh.
            val refreshResult = refreshFolder(user, folderServerId)
            val fullMsgList = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQuery = builder,
                threadRawQuery = threadRawQuery,
                userId = user.id,
                folderId = refreshResult.folder.id
            )
            val listingMessages = getMessageAndThreadUI(
                fullMsgList,
                user.showAvatar,
                user.showSnippet
            )
            // Keeps as many items as the pages already shown, e.g. pageSize 25 and page 3 keep 75.
            currentList = listingMessages.take(pageSize * page)

            Timber.d("pullToRefresh: refreshing folder counters")
            folderRepository.getFolder(user.uuid, folderServerId)?.let { folder ->
                mailEngineProxy.refreshFolderCounters(user, folder)
            }

            emit(
                PaginatedResponse.Success(
                    data = currentList,
                    currentPage = page
                )
            )

        } catch (e: Exception) {
            // Any failure during the refresh is emitted as a Failure instead of ending the flow.
            emit(
                PaginatedResponse.Failure(
                    exception = e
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

        getListingConfig()

        val folder = folderRepository.getFolder(user.uuid, folderServerId)
            ?: throw NotFoundException("folder $folderServerId not found for ${user.uuid}")

        Timber.d("examineAndFetchByWindow")
        val examineResult = mailEngineProxy.performExamine(user, folderServerId)

        val listMsgDB = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        // The window covers stepFetchListing below the examined value, e.g. 500 and 50 give 450 to
        // 500.
        val totalStartUid: Long = examineResult - listingConfig.stepFetchListing
        val listMsgIMAP =
            mailEngineProxy.fetchByWindow(user, folderServerId, examineResult, totalStartUid)
        Timber.d("refreshFolder listMsgDB.size: ${listMsgDB.size}, listMsgIMAP.size:${listMsgIMAP.size}")

        // Runs before the add step, and both receive the same snapshot of stored rows taken before
        // the refresh.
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

        // Headers are fetched only for the messages new in this refresh.
        folder.serverId?.let {
            fetchHeaderAndSaveResult(user, it, messagesToBeAdded, folder)
        }

        Timber.d("messagesToBeAdded:${messagesToBeAdded.size}")

        mailEngineProxy.refreshFolderCounters(user, folder)

        // exists carries the value returned by performExamine.
        RefreshFolderResult(folder, messagesToBeAdded, examineResult)
    }

    /**
     * Runs refreshFolder on the IO dispatcher and reports the new messages or the exception to the
     * listener, which is called from that background thread; starting a new refresh cancels the
     * one still running.
     */
    override fun refreshForNotification(
        scope: CoroutineScope,
        user: User,
        id: FolderServerId,
        newMessagesListener: (UseCaseResult<List<RemoteMessage2>>) -> Unit
    ): Job {
        notificationJob?.cancel()
        notificationJob = scope.launch(Dispatchers.IO) {
            try {
                refreshFolder(user, id).apply {
                    newMessagesListener(
                        UseCaseResult.success(newMessages)
                    )
                }
            } catch (e: Exception) {
                newMessagesListener(UseCaseResult.error(e))
            }
        }
        // The cast holds because the job was assigned just above.
        return notificationJob as Job
    }

    /**
     * Stores fetched messages of a folder: known uids are updated in place unless the fetch lost
     * headers the row already has, new uids are inserted, and messages that gain headers now are
     * threaded afterwards; a null folder stores nothing.
     */
    suspend fun saveResult(mailList: List<t_2>, folder: Folder?, user: User) {
        if (folder == null) {
            Timber.i("Folder id null - do nothing")
            return
        }
        val messagesToThread = ArrayList<IOLMessage>()
        // The folder's lists (the home tab's and the one the drawer opens) may sync it at once: the
        // lookup and the insert run under the repository's lock, so a new uid is stored once.
        iolMessageRepository.withLock {
            val dbMessages = iolMessageRepository.getOnlyMessagesByFolder(folder.id)

            val savedMessages = mailList.map {
                // Messages are matched to stored rows by uid only, within this folder's rows.
                val message = dbMessages.firstOrNull { dbMsg -> dbMsg.uid == it.uid.toLong() }
                val headers = it.headers

                if (headers.isNullOrEmpty() && message?.headerLoaded != null) {
                    // Never override a message with headers with one without headers
                    return@map message
                }

                // The stored row's id is copied onto the new entity, so the insert carries the
                // existing id for a known uid.
                val loadedMessage = messageLoaderProxy.loadImageWithDefaults(
                    it,
                    folder.id,
                    user.uuid
                ).also { m ->
                    message?.let { old -> m.id = old.id }
                }

                // Only messages that get headers for the first time are threaded, so refreshing an
                // already loaded message does not thread it again.
                if (headers?.isNotEmpty() == true && message?.headerLoaded == null)
                    messagesToThread.add(loadedMessage)

                loadedMessage
            }

            iolMessageRepository.insertList(savedMessages)
        }
        // update thread structure
        threadHandler.updateDBMessageFromThread(
            threadHandler.setMessageBelongsToThreads(messagesToThread)
        )
    }

    /**
     * Builds the message and thread queries for the filters and the folder model and loads the
     * page through getEmailByRawQuery; a model without a server id emits nothing.
     */
    suspend fun setEmailFilter(
        page: Int,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries,
        user: User,
        folderDisplay: FolderDisplayUiModel?,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>
    ) {
        val messageQuery =
            getRawQuery(
                filterQueries,
                categoryQueries,
                folderDisplay?.id.toString()
            )
        val threadQuery =
            getThreadRawQuery(
                filterQueries,
                folderDisplay?.id.toString(),
                user.uuid
            ).build()
        folderDisplay?.serverId?.let {
            getEmailByRawQuery(
                page,
                messageQuery,
                threadQuery,
                user,
                it,
                flowCollector
            )
        }
    }

    /**
     * Syncs stored rows with a server window: deletions and flag updates first, then new uids;
     * both steps get the same row snapshot read at the start.
     */
    suspend fun storeResult(messages: List<t_2>, folder: Folder, user: User) {
        val messagesDB = iolMessageRepository.getOnlyMessagesByFolder(folder.id)
        deleteAndUpdateMessages(messages, messagesDB)
        addNewMessagesIfRequired(messages, messagesDB, folder, user)
    }

    /**
     * Copies the server's standard, custom and category flags onto the stored row and returns the
     * same instance, which the caller collects for updateMessages.
     */
    internal fun updateFlagsMessage(
        newMessage: t_2,
        oldMessage: IOLMessage
    ): IOLMessage {
        oldMessage.flags = IOLMessage.serializeFlags(newMessage.flags)
        oldMessage.read = newMessage.isSet(Flag.SEEN)
        oldMessage.flagged = newMessage.isSet(Flag.FLAGGED)
        oldMessage.answered = newMessage.isSet(Flag.ANSWERED)
        oldMessage.forwarded = newMessage.isSet(Flag.FORWARDED)
        oldMessage.customFlags = IOLMessage.serializeCustomFlags(
            newMessage.customFlags
        )
        oldMessage.offerte = newMessage.isSet(j_2.OFFERTE)
        oldMessage.ordini = newMessage.isSet(j_2.ORDINI)
        oldMessage.social = newMessage.isSet(j_2.SOCIAL)
        oldMessage.prenotazioni = newMessage.isSet(j_2.PRENOTAZIONI)
        oldMessage.utenze = newMessage.isSet(j_2.UTENZE)
        oldMessage.custom1 = newMessage.isSet(j_2.CUSTOM1)
        oldMessage.custom2 = newMessage.isSet(j_2.CUSTOM2)
        return oldMessage
    }

    /**
     * First-page load of a real folder: emits the local page when it has content, then examines
     * and fetches a server window through the other overload; outbox and offline loads stop after
     * the local step.
     */
    private suspend fun fetchEmailByWindow(
        user: User,
        folderDisplayUiModel: FolderDisplayUiModel?,
        categoryQueries: CategoryQueries,
        coroutineScope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>>>,
    ) {
        // The local folder is found by its type, not by the model's server id.
        val folder = folderDisplayUiModel?.type?.let { type ->
            folderRepository.getFolderByType(
                userUuid = user.uuid,
                folderType = type
            )
        }
        val messageQuery = getRawQuery(
            emptyList(),
            categoryQueries,
            folderId = folder?.id.toString()
        )
        messageQuery.build()

        val threadQuery = getThreadRawQuery(
            emptyList(),
            folderId = folder?.id.toString(),
            userUuid = user.uuid
        ).build()

        // Outbox always emits its local list, even an empty one, and never reaches the server.
        val shouldEmitLoading = folderDisplayUiModel?.type == FolderType.OUTBOX
        // Tracks whether a Success is still owed, so Loading is emitted only when nothing has been
        // shown yet.
        var collectingLoading = true
        if (folder != null) {
            val localMessages = iolMessageRepository.getMessagesAndThreadsByRawQuery(
                rawQuery = messageQuery,
                threadRawQuery = threadQuery,
                userId = user.id,
                folderId = folder.id
            )
            // Set from the local rows so paging works before the server window is fetched.
            totalPages = Math.ceil(localMessages.size.toDouble() / pageSize).toInt()
            currentList =
                getMessageAndThreadUI(
                    localMessages.take(pageSize),
                    showAvatar = user.showAvatar,
                    showSnippet = user.showSnippet
                ).filterNot { email ->
                    email is ListingMessages.MessageUI && email.completeIOLMessage.headerLoaded == null
                }

            // Placeholders without headers are filtered out, so a folder of only placeholders
            // counts as empty here.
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
        // A model without a server id stops after the local step, possibly right after Loading.
        folderDisplayUiModel?.serverId?.let {
            fetchEmailByWindow(
                user = user,
                folderServerId = it,
                rawQuery = messageQuery,
                threadRawQuery = threadQuery,
                scope = coroutineScope,
                flowCollector = flowCollector
            )
        }
    }

    /**
     * Returned by refreshFolder: the local folder, the messages new in this refresh, and the
     * examined value used for the window.
     */
    data class RefreshFolderResult(
        val folder: Folder,
        val newMessages: List<RemoteMessage2>,
        val exists: Long,
    )
}
