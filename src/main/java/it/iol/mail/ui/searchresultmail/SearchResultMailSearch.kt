/*
 * Runs one mail search for a user and reports progress, errors and results through the shared
 * SearchResultMailViewModel. execute delegates to searchBody, which resets view model state,
 * cancels earlier download jobs and collects the searchable server folder ids. It then either
 * re-filters existing results through searchFilter, or clears the previous search data and
 * searches the folders in parallel batches of ten. It retries any folders queued for further
 * examination, records per-folder errors, marks the shimmer complete under searchLock and ends
 * with searchFilter. Cancellation arrives through viewModel.isCancelled; after handling it, the
 * flag is reset and cancelLatch is counted down so a waiting caller can continue.
 */
package it.iol.mail.ui.searchresultmail

import androidx.core.util.Pair
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.message.Utility
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class SearchResultMailSearch(
    private val viewModel: SearchResultMailViewModel,
    private val user: User,
    private val flags: List<Boolean>,
    private val query: String,
    private val filterList: List<CharSequence>,
    private val dateRange: Pair<Long?, Long?>,
    private val folder: Folder?,
    private val skipFilterCheck: Boolean
) {
    /**
     * After searchBody returns, a pending cancellation is acknowledged by resetting the flag and
     * releasing the latch, and isFirstSearch becomes true only on the non-cancelled path.
     */
    suspend fun execute(scope: CoroutineScope) {
        searchBody(scope)
        // Notifica il ViewModel della cancellazione di un vecchio job
        if (viewModel.isCancelled.get()) {
            Timber.d("*------ cancellation")
            viewModel.isCancelled.set(false)
            viewModel.cancelLatch?.countDown()
            return
        }
        viewModel.isFirstSearch = true
    }

    private suspend fun searchBody(scope: CoroutineScope) {
        viewModel.clearShimmerObjects()
        viewModel.hasSearchedOnce = false
        viewModel.hasDownloadError = false
        viewModel.downloadError = null

        // Job cancellation is dispatched to the IO pool, and the search waits for it to finish
        // before touching any state.
        withContext(Dispatchers.IO) {
            viewModel.cancelDownloadJobs(viewModel, user)
        }

        viewModel.isFirstSearch = false
        viewModel.mutableSearchLoading.postValue(true)

        Timber.d("searchCall")

        val folders = viewModel.folderRepository.getFolders(user.userId)
        // A folder qualifies only if it is not hidden, not local-only, not a Gmail special folder
        // for this user and not pending deletion, and has a non-null serverId; the result holds
        // server ids, not Folder objects.
        val allFolders =
            folders
                .filter {
                    !it.isHidden &&
                        !it.isLocalOnly &&
                        !Utility.isGmailSpecialFolder(user, it, ConfigImpl.getConfigValue(3, viewModel.context)) &&
                        !it.isPendingDeletion
                }
                .mapNotNull { it.serverId }

        // flags must hold at least four entries: index 3 is read as the attachments filter and
        // index 2 as the flagged filter.
        val hasAttachments = flags[3]
        val isFlagged = flags[2]
        val filterId = folder?.id
        val filterSearch =
            FilterSearch(
                query = query,
                filterList = filterList,
                flags = flags,
                dateRange = dateRange,
                mFilterId = filterId
            )

        // Re-filtering needs the same query and existing results, plus either an attachments
        // filter or an incomplete fetch. For example, with the same query, results present, no
        // attachments filter and isFetchComplete true, the code takes the full-submit branch
        // instead.
        if (!skipFilterCheck &&
            query == viewModel.currentQuery &&
            viewModel.hasFilterResults &&
            (hasAttachments || !viewModel.isFetchComplete)
        ) {
            Timber.d("isSearchFilter")

            viewModel.searchFilter(
                user,
                query,
                filterList,
                dateRange,
                flags,
                folder,
                allFolders,
                scope,
                filterSearch,
                false
            )
        } else {
            Timber.d("isSubmit")

            // The ids are read before the search tables are cleared so that their message files
            // can still be deleted below.
            val messagesIds = viewModel.messageRepository.getMessageUserPartIds()
            viewModel.messageRepository.clearSearchResults()
            viewModel.messageRepository.clearSearchMessages(user.userId)
            viewModel.messageRepository.clearSearchFolders(user.userId)

            viewModel.mailEngine.stopSearch()
            Timber.d("delete messageFileIds $messagesIds")
            // Only entries that belong to this user and have a non-null messageId are passed for
            // file deletion.
            MailEngine.deleteMessageFiles(
                viewModel.mailEngine.context,
                user.userId,
                messagesIds.filter { it.userId == user.userId }.mapNotNull { it.messageId }
            )

            viewModel.hasFilterResults = false
            viewModel.filterPending = false
            viewModel.filtersApplied = false
            viewModel.isFetchComplete = false
            viewModel.currentQuery = query

            delay(200L)

            viewModel.isSearching = false
            viewModel.mutableProgress.postValue(false)

            val searchAborted = Ref.BooleanRef()
            // A null value means the folder has no error. Insertion order follows allFolders, so
            // firstOrNull below yields the error of the earliest folder.
            val folderErrorMap = allFolders.associateWithTo(LinkedHashMap<String, Exception?>()) { null }

            val batchSize = 10
            // For example, 25 folders give batches of 10, 10 and 5, and each batch is awaited
            // before the next one starts.
            val batches = allFolders.chunked(batchSize)
            val foldersForFurtherExamination = mutableListOf<String>()
            // Each full submit gets a new id, which is passed to every folder search and to
            // markShimmerCompleted.
            val currentOperationId = ++viewModel.operationCounter

            for ((batchIndex, batch) in batches.withIndex()) {
                // Once the search is aborted, the remaining batches are skipped, although the loop
                // still iterates over them.
                if (!searchAborted.element) {
                    viewModel.downloadJobs =
                        batch.map { f ->
                            scope.async(Dispatchers.IO) {
                                viewModel.searchFolderMessages(
                                    folderName = f,
                                    scope = scope,
                                    searchAborted = searchAborted,
                                    hasAttachments = hasAttachments,
                                    isFlagged = isFlagged,
                                    filterSearch = filterSearch,
                                    currentOperationId = currentOperationId,
                                    foldersForFurtherExamination = foldersForFurtherExamination,
                                    folderErrorMap = folderErrorMap
                                )
                            }
                        }

                    Timber.d("init await: $batchIndex")
                    try {
                        viewModel.downloadJobs?.awaitAll()
                    } catch (e: Exception) {
                        // a failing batch does not stop the search
                    }
                    Timber.d("finish await, block: $batchIndex")

                    // Notifica il ViewModel della cancellazione del nuovo job.
                    if (viewModel.isCancelled.get()) {
                        // Setting this flag skips the later batches, the shimmer completion and
                        // the final searchFilter call.
                        searchAborted.element = true
                        Timber.d("*------ cancellation")
                        viewModel.isCancelled.set(false)
                        viewModel.cancelLatch?.countDown()
                    }
                }
            }

            if (foldersForFurtherExamination.isNotEmpty()) {
                viewModel.retrySearch(
                    user,
                    query,
                    foldersForFurtherExamination,
                    scope,
                    hasAttachments,
                    isFlagged,
                    filterSearch,
                    currentOperationId,
                    folderErrorMap
                )
            }

            // If all of them are errors
            if (folderErrorMap.all { it.value != null }) {
                // If allFolders is empty, all() is true but there is no first value, so
                // downloadError stays null.
                folderErrorMap.values.firstOrNull()?.let { viewModel.downloadError = it }
            }

            // The abort check and the shimmer update are made together while searchLock is held.
            viewModel.searchLock.withLock {
                if (!searchAborted.element) {
                    viewModel.markShimmerCompleted(currentOperationId)
                }
            }

            Timber.d("SEARCH_IMPROVEMENT SEARCH ENDED ALL at ${System.currentTimeMillis()}")

            if (!searchAborted.element) {
                Timber.d("lastSearchResultsDone = true")

                // Results are marked as reusable for the next re-filter only when no folder
                // reported an error; this condition also holds when there are no folders.
                if (folderErrorMap.all { it.value == null }) {
                    viewModel.hasFilterResults = true
                    if (hasAttachments) {
                        viewModel.filtersApplied = true
                        viewModel.isFetchComplete = true
                    }
                    if (isFlagged) viewModel.filterPending = true
                }

                // This call passes true as the last argument, while the early re-filter path
                // passes false.
                viewModel.searchFilter(
                    user,
                    query,
                    filterList,
                    dateRange,
                    flags,
                    folder,
                    allFolders,
                    scope,
                    filterSearch,
                    true
                )
            }
        }
    }
}
