/*
 * Builds an IMAP search from a text query and the chosen filters, runs it for the starred account,
 * fetches the matching messages and exposes them from the local message DAO. In
 * getEmailSearchAdvanced, imapSearchQueryBuilder builds the criteria, then advancedEmailFlow runs
 * a multi-folder search, trims the result with limitedUidsToFetch and hands it to
 * advancedSearchFetch. advancedSearchFetch writes its outcome into the shared fields ids and
 * fetchError, which the callers read right after it returns, so overlapping searches on one
 * instance can overwrite each other's result. getEmails instead searches folder by folder, each
 * through a continuation, and returns a plain message list.
 */
package it.iol.mail.data.repository.iolsearchadvanced

import androidx.lifecycle.MutableLiveData
import com.melletix.k9.mail.z_2
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.dao.IOLMessageDao
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCase
import it.iol.mail.domain.usecase.searchv2.SearchV2MultiFoldersUseCase
import it.iol.mail.domain.usecase.searchv2.SearchV2UseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.advancedsearch.ChosenSearchFilters
import it.iol.mail.ui.advancedsearch.SearchChips
import it.iol.mail.ui.advancedsearch.SearchFilters
import app.folder.FolderType
import search.SearchCriteria
import search.SearchReturnCriteria
import logging.Logger
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation

class IOLSearchAdvancedRepositoryImpl(
    private val userRepository: UserRepository,
    private val searchV2UseCase: SearchV2UseCase,
    private val imapAdvancedSearchFetchUseCase: ImapAdvancedSearchFetchUseCase,
    private val iolMessageDao: IOLMessageDao,
    private val searchV2MultiFoldersUseCase: SearchV2MultiFoldersUseCase,
) : IOLSearchAdvancedRepository {

    /**
     * Result of the last advancedSearchFetch; it is overwritten on every call, including with an
     * empty list when there was nothing to fetch or the fetch failed.
     */
    var ids: List<Long> = emptyList()

    /**
     * Cleared at the start of each advancedSearchFetch and set only when the fetch returns an
     * Error; getEmailSearchAdvanced checks it to choose an error status.
     */
    private var fetchError: Throwable? = null

    private val _uncaughtException = MutableLiveData<Throwable>()

    /**
     * Catches exceptions that escape coroutines launched with backgroundCoroutineContext, logs
     * them and posts them with postValue, because they arrive on an IO thread rather than the main
     * thread.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        Logger.e("IOLSearchAdvancedRepositoryImpl CoroutineExceptionHandler got $e", e)
        _uncaughtException.postValue(e)
    }

    private val backgroundCoroutineContext: CoroutineContext =
        Dispatchers.IO + coroutineExceptionHandler


    /**
     * Suspends the caller until a coroutine launched in the given scope resumes the continuation:
     * with the DAO messages on success, or with an exception when the folder has no serverId, the
     * uid search returns null, or the fetch fails.
     */
    private suspend fun searchForEmail(
        folder: Folder?,
        user: User,
        searchQueryBuilder: SearchCriteria,
        scope: CoroutineScope,
    ): Collection<IOLMessage> = suspendCancellableCoroutine { k ->
        scope.launch(backgroundCoroutineContext) {

            val safeFolder = folder?.serverId
            val uids = safeFolder?.let {
                searchV2UseCase.searchV2(user, searchQueryBuilder, true, it) { error ->
                    Logger.d("Got an error searching uids: ${error.message}")
                }
            }

            if (safeFolder == null || uids == null) {
                Exception("Unable to use a valid folder").let {
                    Logger.d(it.message)
                    k.resumeWithException(it)
                }
                // Leaving here keeps the fetch from running after the continuation has already
                // been resumed; resuming it a second time would throw IllegalStateException.
                return@launch
            }

            // A single-folder fetch request is built from the folder's rawValue and the uids just
            // found; on Success the returned ids are looked up in the DAO and passed to the
            // continuation.
            when (
                val result = imapAdvancedSearchFetchUseCase.invoke(
                    ImapAdvancedSearchFetchUseCase.Args(
                        user = user, listOf(
                            z_2(
                                safeFolder.rawValue,
                                uids
                            )
                        ), scope
                    )
                )
            ) {
                is UseCaseResult.Success -> observeMessages(result.data!!, k)
                is UseCaseResult.Error -> Logger.e(
                    "Got an error fetching uids: ${result.throwable.message}",
                    result.throwable
                ).run {
                    k.resumeWithException(result.throwable)
                }
            }
        }
    }

    private suspend fun advancedSearchFetch(
        scope: CoroutineScope,
        list: List<z_2>?,
        user: User,
    ) {
        val reallyFetchedUids = arrayListOf<Long>()
        fetchError = null

        // A null list from limitedUidsToFetch gives an empty ids and no fetchError, so the caller
        // reports an empty success.
        if (list == null) {
            ids = reallyFetchedUids
            return
        }

        when (
            val result = imapAdvancedSearchFetchUseCase.invoke(
                ImapAdvancedSearchFetchUseCase.Args(
                    user = user,
                    list,
                    scope
                )
            )
        ) {
            is UseCaseResult.Success -> reallyFetchedUids.addAll(result.data!!)
            is UseCaseResult.Error -> {
                Logger.e(
                    "Got an error fetching uids: ${result.throwable.message}",
                    result.throwable
                )
                fetchError = result.throwable
            }
        }

        // An Error result leaves this empty and keeps the error in fetchError for the caller.
        ids = reallyFetchedUids
    }

    /**
     * Resumes the continuation synchronously with the DAO lookup; it runs inside the coroutine
     * launched on backgroundCoroutineContext, which uses the IO dispatcher.
     */
    private fun observeMessages(
        ids: List<Long>,
        k: CancellableContinuation<List<IOLMessage>>,
    ) {
        k.resume(iolMessageDao.getMessageFromIds(ids))
    }

    /**
     * Returns the ids field rather than a local value; that field was set by the
     * advancedSearchFetch call just before, and fetchError from the same call stays set for
     * getEmailSearchAdvanced.
     */
    internal suspend fun advancedEmailFlow(
        user: User,
        folder: Folder?,
        searchQueryBuilder: SearchCriteria,
        scope: CoroutineScope,
        maxResults: Int,
    ): List<Long> {

        val uids = searchV2MultiFoldersUseCase.searchV2MultiFolders(
            user,
            folder,
            searchQueryBuilder,
            true,
            scope
        ) { error ->
            Logger.d("Got an error searching uids: ${error.message}")
        }

        // Caps the multi-folder result at maxResults uids in total before anything is fetched.
        val limitedUids = limitedUidsToFetch(uids, maxResults)

        advancedSearchFetch(scope, limitedUids, user)

        return ids
    }

    override suspend fun cancelSearch() {
        imapAdvancedSearchFetchUseCase.cancelFetch()
    }

    override suspend fun getEmailSearchAdvanced(
        query: String,
        scope: CoroutineScope,
        folder: Folder?,
        chosenSearchFilters: ChosenSearchFilters,
        maxResults: Int,
    ): SearchAdvancedResultFlow {
        val user = userRepository.getStaredAccount()

        // Without a starred account, the result carries an empty flow and an error status wrapping
        // NotLoggedUserException.
        if (user == null) {
            val status = RequestStatus.error(NotLoggedUserException("Unable to use a valid user"))
            return SearchAdvancedResultFlow(flowOf(), status)
        }

        val searchQueryBuilder = imapSearchQueryBuilder(query, chosenSearchFilters, user)

        val finalList = arrayListOf<Long>()

        finalList.addAll(
            advancedEmailFlow(
                user,
                folder,
                searchQueryBuilder,
                scope,
                maxResults
            )
        )

        // A failed fetch returns a flow holding one empty list with the error status; otherwise
        // the fetched ids go to the DAO-backed flow.
        fetchError?.let {
            return SearchAdvancedResultFlow(flowOf(emptyList()), RequestStatus.error(it))
        }

        return observeMessages(finalList)
    }

    /**
     * Folders are searched one after another; an exception from searchForEmail (for example an
     * unusable folder) propagates out of this method, so no partial list is returned.
     */
    override suspend fun getEmails(
        query: String,
        scope: CoroutineScope,
        folderList: List<Folder>,
        chosenSearchFilters: ChosenSearchFilters,
    ): SearchAdvancedResult {
        val user = userRepository.getStaredAccount()

        if (user == null) {
            val status = RequestStatus.error((Throwable("Unable to retrieve the current user")))
            return SearchAdvancedResult(arrayListOf(), status)
        }

        val searchQueryBuilder = imapSearchQueryBuilder(query, chosenSearchFilters, user)

        val finalList = arrayListOf<IOLMessage>()

        folderList.forEach { folder ->
            finalList.addAll(searchForEmail(folder, user, searchQueryBuilder, scope))
        }

        return SearchAdvancedResult(finalList, RequestStatus.success(Unit))
    }

    /**
     * Wraps the DAO flow for the given ids with a success status.
     */
    internal fun observeMessages(ids: List<Long>): SearchAdvancedResultFlow {
        val flow = iolMessageDao.getMessageFromIdList(ids)

        return SearchAdvancedResultFlow(flow, RequestStatus.success(Unit))
    }

    /**
     * Same steps as searchForEmail without a continuation: returns the fetched ids and gives an
     * empty list instead of an exception for a missing folder, a null uid search or a fetch error.
     */
    internal suspend fun searchForEmailFlow(
        folder: Folder?,
        user: User,
        searchQueryBuilder: SearchCriteria,
        scope: CoroutineScope,
    ): List<Long> {

        val safeFolder = folder?.serverId
        val uids = safeFolder?.let {
            searchV2UseCase.searchV2(user, searchQueryBuilder, true, it) { error ->
                Logger.d("Got an error searching uids: ${error.message}")
            }
        }

        if (safeFolder == null || uids == null) {
            // The exception is created only to log its message; nothing is thrown.
            Exception("Unable to use a valid folder").let {
                Logger.d(it.message)
            }

            return emptyList()
        }

        val ret = when (
            val result = imapAdvancedSearchFetchUseCase.invoke(
                ImapAdvancedSearchFetchUseCase.Args(
                    user = user, listOf(
                        z_2(
                            safeFolder.rawValue,
                            uids
                        )
                    ), scope
                )
            )
        ) {
            is UseCaseResult.Success -> result.data!!
            is UseCaseResult.Error -> {
                Logger.e(
                    "Got an error fetching uids: ${result.throwable.message}",
                    result.throwable
                )

                emptyList()
            }
        }

        return ret
    }

    /**
     *  Returns the uids to fetch, limited to the number of requested items;
     *  falls back to the given list when nothing was selected.
     */
    fun limitedUidsToFetch(filterNoEmptyFolders: List<z_2>?, maxResults: Int): List<z_2>? {
        // Example with maxResults 10 and entries [INBOX with 4, A with 5, B with 3]: INBOX is
        // added (remaining 6), A is added (remaining 1), B is cut to its first 1, giving 10. If
        // INBOX holds 12, only INBOX's first 10 are returned. With maxResults 0 nothing is added
        // and the input comes back unchanged.
        val limitedFetchUids = ArrayList<z_2>()
        val uidsToFetch = filterNoEmptyFolders

        // inbox uids of the account.
        val folderInboxServerDTO = uidsToFetch?.firstOrNull { folderServerDTO ->
            folderServerDTO.a.lowercase(Locale.ROOT) == FolderType.INBOX.toString()
        }
        // Remaining budget of uids; once it reaches 0, later entries are skipped.
        var totalUidsToFetch = maxResults

        // all inbox uids
        val totalInboxUids: Int? = folderInboxServerDTO?.b?.size

        // Each entry's list in b is dereferenced with !!, so an entry whose b is null throws
        // NullPointerException.
        uidsToFetch?.forEach { folderServer: z_2 ->

            // all folder uids
            val folderUids = folderServer.b!!

            // When the inbox alone can fill the budget, its first maxResults uids are taken on the
            // first iteration, whichever entry is current, and every other entry is skipped.
            if (totalInboxUids != null && totalInboxUids >= maxResults && totalUidsToFetch > 0) {
                val list = folderInboxServerDTO!!.b!!.subList(0, maxResults)

                limitedFetchUids.add(
                    z_2(
                        folderInboxServerDTO.a,
                        list
                    )
                )

                totalUidsToFetch = 0
            } else if (folderUids.size < totalUidsToFetch) {
                totalUidsToFetch -= folderUids.size

                limitedFetchUids.add(folderServer)
            } else if (totalUidsToFetch > 0) {
                val list = folderUids.subList(0, totalUidsToFetch)
                totalUidsToFetch = 0

                limitedFetchUids.add(
                    z_2(
                        folderServer.a,
                        list
                    )
                )
            }
        }

        return limitedFetchUids.ifEmpty { uidsToFetch }
    }

    fun imapSearchQueryBuilder(
        query: String,
        chosenSearchFilters: ChosenSearchFilters,
        user: User,
    ): SearchCriteria {
        // A fresh criteria object per call; filter terms are added first and the chip term after
        // them.
        val searchQueryBuilder = SearchReturnCriteria(null)

        addChosenFilters(searchQueryBuilder, chosenSearchFilters, user)
        addChosenChipFilter(searchQueryBuilder, chosenSearchFilters.searchChip, query)

        return searchQueryBuilder
    }

    private fun addChosenChipFilter(
        searchQueryBuilder: SearchCriteria,
        searchChip: SearchChips?,
        token: String?,
    ) {
        // A null or empty query adds no text term, so only the chosen filters restrict the search.
        if (token.isNullOrEmpty()) {
            return
        }

        // FROM, TO and SUBJECT match one field; ALL builds (from OR to) OR subject; a null or any
        // other chip matches from OR to.
        when (searchChip) {
            SearchChips.FROM -> {
                searchQueryBuilder.addFrom(token)
            }
            SearchChips.TO -> {
                searchQueryBuilder.addTo(token)
            }
            SearchChips.SUBJECT -> {
                // The token is placed between double quotes exactly as typed.
                searchQueryBuilder.terms.add("SUBJECT \"$token\"")
            }
            SearchChips.ALL -> {
                searchQueryBuilder.addOr {
                    it.addOr {
                        it.addFrom(token)
                        it.addTo(token)
                    }

                    it.terms.add("SUBJECT \"$token\"")
                }
            }
            else -> {
                searchQueryBuilder.addOr {
                    it.addFrom(token)
                    it.addTo(token)
                }
            }
        }
    }

    private fun addChosenFilters(
        searchQueryBuilder: SearchCriteria,
        chosenSearchFilters: ChosenSearchFilters,
        user: User,
    ) {
        // Each selected flag filter adds one bare IMAP search key, and all terms must match
        // together.
        if (chosenSearchFilters.searchFilters.contains(SearchFilters.UNSEEN)) {
            searchQueryBuilder.terms.add("UNSEEN")
        }

        if (chosenSearchFilters.searchFilters.contains(SearchFilters.FLAGGED)) {
            searchQueryBuilder.terms.add("FLAGGED")
        }

        // The attachment filter: Google accounts get an X-GM-RAW term; other accounts require two
        // Content-type header matches, one for multipart/mixed and one for boundary.
        if (chosenSearchFilters.searchFilters.contains(SearchFilters.HEADER)) {
            // Gmail accounts use the X-GM-RAW search extension
            if (user.type == User.AccountType.TYPE_GOOGLE) {
                searchQueryBuilder.terms.add("X-GM-RAW \"has:attachment\"")
            } else {
                searchQueryBuilder.addHeader("Content-type", "multipart/mixed;")
                searchQueryBuilder.addHeader("Content-type", "boundary")
            }
        }

        val singleDay = chosenSearchFilters.singleDay
        // A single day takes precedence, and since and before dates are then ignored.
        if (singleDay != null) {
            searchQueryBuilder.terms.add("ON ${searchQueryBuilder.dateFormat.format(singleDay)}")
        } else {
            chosenSearchFilters.sinceDate?.let(searchQueryBuilder::addSince)
            // IMAP BEFORE matches only dates earlier than the one given, so the chosen end day is
            // moved one day forward to include it: an end day D is sent as BEFORE D+1.
            chosenSearchFilters.beforeDate?.let {
                addDaysToDate(it).let { date ->
                    searchQueryBuilder.terms.add("BEFORE ${searchQueryBuilder.dateFormat.format(date)}")
                }
            }
        }
    }

    /**
     * Uses the default time zone through Calendar; DAY_OF_YEAR arithmetic carries into the next
     * month or year, and a negative daysToAdd moves the date back.
     */
    fun addDaysToDate(originalDate: Date, daysToAdd: Int = 1): Date {
        val calendar = Calendar.getInstance()
        calendar.time = originalDate
        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)

        return calendar.time
    }
}
