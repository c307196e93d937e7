package it.iol.mail.ui.listing

import app.folder.FolderType
import app.util.CommonUtils
import mail.imap.operation.RemoteMessage2
import app.attachment.FolderNameFormatter
import gs.u_2
import app.util.r_2
import `is`.CoroutineScope
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.IOLMessagesAndThreadsModel
import javax.inject.Inject
import kotlin.math.ceil
import ls.Flow
import ls.map
import uv.a_2

class EmailListingPaginationUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val mailEngineProxy: MailEngineProxy,
) : EmailListingPaginationUseCase {
    /**
     * This must be assigned before getNextChunk or isSnippetAvailableByDomain runs, or reading it
     * throws.
     */
    private lateinit var listingConfig: ListingConfig
    private var currentList = emptyList<ListingMessages>()
    internal var pageSize: Int = 0
    internal var totalPages: Int = 0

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
        val newFiltersQueries = ArrayList(filterQueries)
        if (folderDisplay == null || !folderDisplay.isVirtual) {
            queryThread = getThreadRawQuery(
                newFiltersQueries,
                folderDisplay?.takeIf { !it.isVirtual }?.id?.toString(),
                user.uuid,
                folderToExclude,
            )
        } else {
            // Virtual folders span every folder except these four. No folder id is passed for
            // them, and no thread query is built.
            folderToExclude = folderRepository.getFolderByTypes(
                user.uuid,
                listOf(FolderType.TRASH, FolderType.SPAM, FolderType.OUTBOX, FolderType.DRAFTS),
            ).map { it.id }
            when (folderDisplay.type) {
                FolderType.TO_READ -> newFiltersQueries.add(FilterQueries.TO_READ)
                FolderType.FAVORITES -> newFiltersQueries.add(FilterQueries.FAVOURITE)
                FolderType.WITH_ATTACHMENTS -> newFiltersQueries.add(FilterQueries.WITH_ATTACHMENT)
                else -> a_2.a.i("Virtual Folder type ${folderDisplay.type} not found")
            }
        }

        val query = getRawQuery(
            newFiltersQueries,
            categoryQueries,
            folderDisplay?.takeIf { !it.isVirtual }?.id?.toString(),
            user.uuid,
            folderToExclude,
        )
        query.notDeleted()

        val user1 = userRepository.getStaredAccount() ?: return null

        val data = iolMessageRepository.getMessagesAndThreadsByRawQueryFlow(
            query,
            queryThread?.build(),
            user1.id,
            folderDisplay?.id ?: -1,
        )

        return r_2.g(
            r_2.p(data) { old, new -> old == new }.map { messagesAndThreads ->
                val listMessages = getMessageAndThreadUI(messagesAndThreads, user.showAvatar, user.showSnippet)
                PaginatedResponse.Success(
                    data = listMessages,
                    nextPage = page,
                    isLastPage = page != 1,
                )
            },
        )
    }

    override suspend fun getMessageUI(
        mailList: List<IOLMessagesAndThreadsModel.Message>,
        showAvatar: Boolean,
        showSnippet: Boolean,
    ) = mutableListOf<ListingMessages.MessageUI>().apply {
        mailList.forEach { model ->
            val folder = folderRepository.getFolderFromId(model.iolMessage.folderId) ?: return@forEach
            val folderDisplay = folderNameFormatter.formatFolderName(folder)
            val item = ListingMessages.MessageUI(
                completeIOLMessage = model.iolMessage,
                originalFolder = folder.type.toString(),
                folderDisplay = folderDisplay,
                showAvatar = showAvatar,
                isSnippetAvailable = showSnippet,
            )
            add(item)
        }
    }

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
        // A null domain matches no entry, so snippets stay available.
        return listingConfig.fetchPeekBodyBlacklist.none { domain != null && u_2.J(domain, it, false) }
    }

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

        // The window runs downward from end to start and never goes below 1. With exists 100, 20
        // stored messages and a step of 30, end is 79 and start is 49. With end 10, start becomes
        // 1.
        val minIdNextFetch = end - listingConfig.stepFetchListing
        val start = if (minIdNextFetch >= 1) minIdNextFetch else 1L
        val chunk = mailEngineProxy.fetchByWindow(user, folderServerId, end, start)
        // The chunk is stored only when a local folder is known, but it is returned either way.
        if (folder != null) {
            storeResult(chunk, folder, user)
        }
        return chunk
    }

    suspend fun loadMessages(
        page: Int,
        imapRecoveryResult: ImapRecoveryResult,
        user: User,
    ): PaginatedResponse<List<ListingMessages>> {
        // the first page starts from an empty list
        if (page == 1) {
            // Page 1 forgets what was returned before, so a reload starts over.
            currentList = listOf()
        }
        // pageSize must be positive before this runs. For example, 45 messages with a pageSize of
        // 20 gives 3 pages.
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
            // Later pages first drop items already returned by earlier calls, then take up to
            // pageSize. Messages with no loaded header are removed after the take, so a page can
            // hold fewer than pageSize items.
            totalList.minus(currentList.toSet()).take(pageSize).filterNot {
                it is ListingMessages.MessageUI && it.completeIOLMessage.headerLoaded == null
            }
        }
        // New items go in front of those already returned, so the next call excludes them too.
        currentList = result + currentList

        return PaginatedResponse.Success(result, page, page != 1)
    }
}
