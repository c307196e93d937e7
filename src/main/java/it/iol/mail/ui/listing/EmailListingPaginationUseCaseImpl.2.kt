package it.iol.mail.ui.listing

import app.folder.FolderType
import app.net.ConnectionChecker
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

class EmailListingPaginationUseCaseImpl(
    private val folderRepository: FolderRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val appReachability: ConnectionChecker,
) : EmailListingPaginationUseCase {

    /**
     * Emits exactly one page result for the given raw query, online or offline.
     */
    private suspend fun getEmailFilteredByVirtual(
        page: Int,
        rawQuery: String,
        user: User,
        scope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>?>>,
    ) {
        // When offline, only messages already in the local database are emitted, and unreadMails
        // is the count of those messages.
        if (!appReachability.isNetworkAvailable()) {
            Logger2.d("NETWORK NOT AVAILABLE")
            val messagesDB = iolMessageRepository.getOnlyMessagesByRawQuery(rawQuery)
            val imapRecoveryResult = ImapRecoveryResult(
                messagesDB = messagesDB,
                unreadMails = messagesDB.size
            )
            flowCollector.emit(loadMessages(page, imapRecoveryResult, user))
            return
        }

        // Loads the folder configuration; the result is not used here
        getFolderConfig()
        // Messages flagged toBeDeleted are dropped before the current page's headers are fetched.
        val messagesDB = iolMessageRepository.getMessagesFromVirtual(rawQuery).filter { !it.toBeDeleted }
        fetchCurrentPageMessageHeaders(
            page = page,
            messagesDB = messagesDB,
            user = user,
            scope = scope
        )

        val receivedHeaders = getNextChunkForVirtual(
            user = user,
            scope = scope
        )
        Logger2.d("HEADERS RECEIVED: ${receivedHeaders.map { it.a }}")

        // Re-reads the database after the header fetch, so messages stored during that fetch are
        // included in what is emitted.
        val newMessagesDB = iolMessageRepository.getOnlyMessagesByRawQuery(rawQuery)
        val imapRecoveryResult = ImapRecoveryResult(
            messagesDB = newMessagesDB,
            unreadMails = messagesDB.size
        )
        flowCollector.emit(loadMessages(page, imapRecoveryResult, user))

    }

    private suspend fun getEmailFromVirtual(
        page: Int,
        folderDisplay: FolderDisplayUiModel?,
        filterQueries: List<FilterQueries>,
        user: User,
        scope: CoroutineScope,
        flowCollector: FlowCollector<PaginatedResponse<List<ListingMessages>?>>,
    ) {
        Logger2.d("FETCHING VIRTUAL FOLDER '${folderDisplay?.type}'")
        // IDs of this user's trash, spam, outbox and drafts folders, passed to the query builder
        // as folderIds.
        val ignoredFolders = folderRepository.getFolderByTypes(
            userUuid = user.uuid,
            types = listOf(FolderType.TRASH, FolderType.SPAM, FolderType.OUTBOX, FolderType.DRAFTS)
        ).map { it.id }

        // Copied so adding the virtual folder's filter never changes the caller's list.
        val finalFilterList = filterQueries.toMutableList()

        // A null or unlisted type adds no filter, so only the caller's filters apply.
        when (folderDisplay?.type) {
            FolderType.TO_READ -> finalFilterList.add(FilterQueries.TO_READ)
            FolderType.FAVORITES -> finalFilterList.add(FilterQueries.FAVOURITE)
            FolderType.WITH_ATTACHMENTS -> finalFilterList.add(FilterQueries.WITH_ATTACHMENT)
            else -> Logger2.i("Virtual Folder type ${folderDisplay?.type} not found")
        }

        val rawQuery = getRawQuery(
            filterQueries = finalFilterList,
            userUuid = user.uuid,
            folderIds = ignoredFolders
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

}
