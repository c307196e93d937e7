/*
 * Loads the messages of one mail thread for the account returned by getStaredAccount and publishes
 * them to the UI through LiveData. getThreadMessages posts Loading, records the stored thread,
 * runs an IMAP thread search, then fetches the matching messages, and hands a flow of the stored
 * messages for those ids to observerThreadMessages. That observer keeps one collecting job in
 * flowJob and replaces any earlier one. On each distinct emission it sorts the messages newest
 * first, marks untagged ones as thread members and posts a first-page Success list to rvList.
 * fetchMessage works separately: it downloads one message in full, refreshes its thread's
 * attachment state and posts the result to brutalFetchResult.
 */
package it.iol.mail.ui.threadmessageslisting

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.trackPageEvent
import app.attachment.SingleLiveEvent
import app.net.NetworkMonitor
import app.tracking2.MailParam
import app.tracking2.PageName

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.iolthread.IOLThreadRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCase
import it.iol.mail.domain.usecase.thread.ImapSearchThreadMessagesUseCase
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.IOLMessagesAndThreadsModel
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.listing.BrutalFetchResult
import it.iol.mail.ui.listing.BrutalFetchUseCase
import it.iol.mail.ui.listing.EmailListingPaginationUseCase
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.listing.PaginatedResponse
import it.telberio.mpa.tracker.Tracker

import javax.inject.Inject

class ThreadMessagesListingViewModel
    @Inject
    constructor(
        private val emailListingPaginationUseCase: EmailListingPaginationUseCase,
        private val imapSearchThreadMessagesUseCase: ImapSearchThreadMessagesUseCase,
        private val imapAdvancedSearchFetchUseCase: ImapAdvancedSearchFetchUseCase,
        private val userRepository: UserRepository,
        private val tracker: Tracker,
        private val brutalFetchUseCase: BrutalFetchUseCase,
        private val iolMessageRepository: IOLMessageRepository,
        private val iolThreadRepository: IOLThreadRepository,
        private val threadHandler: ThreadHandler,
    ) : IOLBaseViewModel() {
        // Set only when getThreadMessages finds a stored thread; if the lookup returns null, the
        // previous value stays in place.
        var currentThread: IOLThread? = null

        private val _user = MutableLiveData<User>()
        val user: LiveData<User> = _user

        // Job collecting the current thread's message flow. Keeping it lets a reload cancel the
        // earlier collector, so an old thread's flow stops posting lists into rvList.
        private var flowJob: Job? = null

        private val _brutalFetchResult = SingleLiveEvent<BrutalFetchResult>()
        val brutalFetchResult: LiveData<BrutalFetchResult> = _brutalFetchResult

        private val _rvList = SingleLiveEvent<PaginatedResponse<List<ListingMessages>>>()
        val rvList: LiveData<PaginatedResponse<List<ListingMessages>>> = _rvList

        fun fetchMessage(iolMessage: IOLMessage) =
            this.viewModelScope.launch(backgroundCoroutineContext) {
                // Returns without posting anything when no account is available, so observers of
                // brutalFetchResult get no event in that case.
                val user = userRepository.getStaredAccount() ?: return@launch
                val result =
                    brutalFetchUseCase.brutalFetchMessage(
                        messageUid = iolMessage.uid,
                        folderId = iolMessage.folderId,
                        user = user,
                        connectivityState = NetworkMonitor.hasConnectedState(),
                    )
                // Only messages with a thread root id trigger the attachment refresh, and it runs
                // after the fetch call has returned.
                iolMessage.threadRootMessageId?.let { threadId ->
                    threadHandler.updateThreadAttachment(threadId, user.uuid)
                }
                _brutalFetchResult.postValue(result)
            }

        fun getThreadMessages(threadRootMessageId: String) =
            this.viewModelScope.launch(backgroundCoroutineContext) {
                // Loading is posted before any lookup. Each later branch ends in a Failure, or in
                // Success posted by the observer.
                _rvList.postValue(PaginatedResponse.Loading(false))
                val user = userRepository.getStaredAccount()

                if (user != null) {
                    _user.postValue(user)

                    iolThreadRepository.getThread(threadRootMessageId, user.uuid)?.let { iolThread ->
                        currentThread = iolThread
                    }

                    // The search result's data feeds the fetch step. The fetch step's data is the
                    // list of message ids used to read the stored messages. Both use cases receive
                    // this coroutine scope in their Args.
                    when (val result = imapSearchThreadMessagesUseCase(ImapSearchThreadMessagesUseCase.Args(threadRootMessageId, user, this))) {
                        is UseCaseResult.Success -> {
                            when (val fetchResult = imapAdvancedSearchFetchUseCase(ImapAdvancedSearchFetchUseCase.Args(user, result.data, this))) {
                                is UseCaseResult.Success -> {
                                    val messageFromIdsFlow =
                                        iolMessageRepository.getMessageFromIdsFlow(
                                            messageIds = fetchResult.data,
                                            userUuid = user.uuid,
                                        )

                                    // Returns right after starting collection, because the
                                    // observer launches its own job in viewModelScope; this launch
                                    // then completes while collection goes on.
                                    observerThreadMessages(messageFromIdsFlow, threadRootMessageId, user)
                                }

                                is UseCaseResult.Error -> {
                                    // Wraps the throwable in a new Exception, so observers see the
                                    // use case error as the cause rather than as the failure
                                    // itself.
                                    _rvList.postValue(PaginatedResponse.Failure(Exception(fetchResult.throwable)))
                                }
                            }
                        }

                        is UseCaseResult.Error -> {
                            _rvList.postValue(PaginatedResponse.Failure(Exception(result.throwable)))
                        }
                    }
                } else {
                    // A missing account is reported as NotLoggedUserException instead of a search
                    // error.
                    _rvList.postValue(PaginatedResponse.Failure(NotLoggedUserException("Current user not found")))
                }
            }

        suspend fun observerThreadMessages(
            messagesFromThread: Flow<List<IOLMessage>>,
            threadRootMessageId: String,
            user: User,
        ): Job {
            // Cancels the previous collector before starting a new one, so at most one collection
            // posts to rvList from here.
            if (flowJob != null && !flowJob!!.isCancelled) {
                flowJob?.cancel()
            }

            // The distinct check compares contents as sets plus sizes. An emission that only
            // reorders messages, such as [A, B] followed by [B, A], is dropped. [A, A, B] followed
            // by [A, B] still passes, because the sizes differ.
            return this.viewModelScope.launch(backgroundCoroutineContext) {
                // skip emissions that hold the same messages as the previous one
                messagesFromThread.distinctUntilChanged { old, new -> old.toSet() == new.toSet() && old.size == new.size }
                    .collect { messagesList ->
                        val list =
                            messagesList
                                // sort descending message internal date (newest on top)
                                .sortedByDescending { it.internalDate }

                        // Runs before the post, so stored fromThread flags are updated first. The
                        // apply inside it changes the same objects that list holds.
                        updateMessagesFromThread(
                            messagesFromThread = list,
                            threadRootMessageId = threadRootMessageId,
                            userUuid = user.uuid,
                        )

                        // getMessageUI may return other item kinds, and only MessageUI entries are
                        // kept. currentPage is always 1 because the whole thread is sent in one
                        // response.
                        _rvList.postValue(
                            PaginatedResponse.Success(
                                data =
                                    emailListingPaginationUseCase
                                        .getMessageUI(
                                            mailList =
                                                list.map {
                                                    // internalDate is passed as the item's date,
                                                    // matching the descending sort above.
                                                    IOLMessagesAndThreadsModel.Message(it, it.internalDate)
                                                },
                                            showAvatar = user.showAvatar,
                                            showSnippet = user.showSnippet,
                                        ).filterIsInstance<ListingMessages.MessageUI>(),
                                currentPage = 1,
                            ),
                        )
                    }
            }.also { flowJob = it }
        }

        /**
         * Marks the messages not yet flagged as part of the thread, saves them and updates the flags and metadata
         * of the thread they belong to.
         *
         * @param messagesFromThread [List<IOLMessage>] message list of current thread
         * @param threadRootMessageId [String] currently viewed message root id
         * @param userUuid [String] account uuid to which the current thread and messages belongs
         */
        private suspend fun updateMessagesFromThread(
            messagesFromThread: List<IOLMessage>,
            threadRootMessageId: String,
            userUuid: String,
        ) {
            // Only messages not yet flagged are changed. apply mutates the caller's objects in
            // place instead of copying them.
            val messages =
                messagesFromThread
                    .filter { !it.fromThread }
                    .map {
                        it.apply {
                            this.fromThread = true
                            this.threadRootMessageId = threadRootMessageId
                        }
                    }
            // With nothing new to flag, no message or thread write happens.
            if (messages.isNotEmpty()) {
                iolMessageRepository.updateMessages(messages)
                // The thread is threaded through setFlagsAndMetadata one message at a time, each
                // call taking the previous result, and it is saved once at the end. If no stored
                // thread exists, the messages are still saved but no thread update happens.
                var thread = iolThreadRepository.getThread(threadRootMessageId = threadRootMessageId, userUuid = userUuid)
                messages.forEach { message ->
                    thread
                        ?.let {
                            thread = threadHandler.setFlagsAndMetadata(iolMessage = message, iolThread = it, threadRootMessageId = threadRootMessageId)
                        }
                }
                thread?.let { iolThreadRepository.update(it) }
            }
        }

        // Forwards to the tracker's page event helper; mailParam defaults to null for pages
        // without mail details.
        fun trackPage(
            pageName: PageName,
            mailParam: MailParam? = null,
        ) = tracker.trackPageEvent(pageName, mailParam)
    }
