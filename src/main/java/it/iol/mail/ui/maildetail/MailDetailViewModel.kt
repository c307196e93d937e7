/*
 * Runs the mail detail screen. It tracks which message is shown and loads that message from the
 * local store, asks for a priority body download when no body is stored, and turns MessageLoader
 * callbacks into LiveData for the view. Inline images are fetched one part at a time through
 * downloadImages, downloadAttachments and onCompleteAttachment, with the downloadingImage flag
 * guarded by imageDownloadMutex. An attachment the user asks for during that download is parked
 * and then released by finishDownloadImages. Failures caused by IOException are retried up to
 * MAX_RETRY_DOWNLOAD_IMAGE times, and other failures hide the images and report the error. Callers
 * set the message with observeMessage or setMessageFromBrutal first, because most callbacks drop
 * results whose folder id and message id differ from currentMessageId.
 */
package it.iol.mail.ui.maildetail

import advertising.AdvPosition
import advertising.AdvertisingManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bodyop.PriorityBodyOpEvent
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.FolderInfo
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.listing.BrutalFetchResult
import it.iol.mail.ui.listing.BrutalFetchUseCase
import it.iol.mail.ui.maillisting.MailHeaderFilter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.attachment.SingleLiveEvent
import logging.Logger2
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import app.folder.FolderType
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.message.MessageLoader
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor
import it.iol.mail.backend.controller.PendingCommandsController

/**
 * There are two MailEngine and two PendingCommandsController instances. mailEngine downloads
 * attachments and sends disposition notifications, while backgroundMailEngine only enqueues
 * priority body downloads, which pendingBodyController then runs.
 */
class MailDetailViewModel(
    private val app: Application,
    internal val mailEngine: MailEngine,
    internal val userRepository: UserRepository,
    internal val messageRepository: MessageRepository,
    internal val folderRepository: FolderRepository,
    private val backgroundMailEngine: MailEngine,
    private val pendingBodyController: PendingCommandsController,
    private val messageController: MessageLoader,
    private val preferencesDataSource: PreferencesDataSource,
    internal val pendingCommandsController: PendingCommandsController,
    private val imapExceptionHandler: ImapExceptionHandler,
    internal val advertisingManager: AdvertisingManager,
    private val brutalFetchUseCase: BrutalFetchUseCase,
    private val iolMessageRepository: IOLMessageRepository,
    private val newListingMapper: NewListingMapper,
    private val threadHandler: ThreadHandler,
    private val getSmartInboxUseCase: GetSmartInboxUseCase,
    private val isSmartInboxEnabledUseCase: IsSmartInboxEnabledUseCase
) : BaseViewModel(app) {

    /**
     * Tells the view whether an inline image download was running when an attachment was
     * requested. As a SingleLiveEvent, it delivers each answer once.
     */
    private val _checkDownloadAttachmentResult = SingleLiveEvent<CheckDownloadAttachment>()
    val checkDownloadAttachmentResult: LiveData<CheckDownloadAttachment> get() = _checkDownloadAttachmentResult

    /**
     * Carries the id of the message whose content must be re-rendered. It is posted when inline
     * images finish, and also when the download gives up.
     */
    private val _reloadWebView = SingleLiveEvent<Long>()
    val reloadWebView: LiveData<Long> = _reloadWebView

    internal val _currentMessage = MutableLiveData<MessageViewInfo?>()
    val currentMessage: LiveData<MessageViewInfo?> = _currentMessage

    private val _downloadAttachments = MutableLiveData<List<AttachmentViewInfo>>()
    val downloadAttachments: LiveData<List<AttachmentViewInfo>> = _downloadAttachments

    /**
     * Holds the stored row as read by observeMessage or setMessageFromBrutal. completeMessageDB
     * below is posted only from the loader's onLoaded.
     */
    internal val _currentMessageDB = MutableLiveData<LocalMessage?>()
    val currentMessageDB: LiveData<LocalMessage?> = _currentMessageDB

    internal val _completeMessageDB = MutableLiveData<LocalMessage?>()
    val completeMessageDB: LiveData<LocalMessage?> = _completeMessageDB

    /**
     * The values are isTabletLand, isNotificationDetail and the message id, in the order
     * observeMessage posts them.
     */
    internal val _currentMessageToolbar = MutableLiveData<Triple<Boolean, Boolean, Long>>()
    val currentMessageToolbar: LiveData<Triple<Boolean, Boolean, Long>> = _currentMessageToolbar

    private val _visibilityAllMail = MutableLiveData(false)
    val visibilityAllMail: LiveData<Boolean> = _visibilityAllMail

    internal val _checkRead = SingleLiveEvent<LocalMessage>()
    val checkRead: LiveData<LocalMessage> = _checkRead

    private val _brutalFetchResult = MutableLiveData<BrutalFetchResult?>()
    val brutalFetchResult: LiveData<BrutalFetchResult?> = _brutalFetchResult

    /**
     * Is read by getCurrentFolderInfo, which returns null while this is unset.
     */
    internal val _currentFolder = MutableLiveData<Folder?>()

    /**
     * Loads and then follows the current message. It is cancelled and replaced each time
     * observeMessage switches message.
     */
    var flowMessageDb: Job? = null
    /**
     * Holds the same row as currentMessageDB, but is assigned directly, so it can be read without
     * waiting for the posted LiveData value.
     */
    internal var currentMessageDBSync: LocalMessage? = null
    /**
     * Is set to true when inline images are not fetched (image settings, no user, or a final
     * failure), and to false when fetching starts.
     */
    var hasHiddenExternalImages: Boolean = false

    /**
     * Identifies the shown message. Loader callbacks, finishDownloadImages, onError and
     * handlePriorityBodyOp compare their message against it.
     */
    internal var currentMessageId: MessageIdentifier? = null
    private var currentServerId: FolderServerId? = null

    var autoDownloadAttachmentsCalled: Boolean = false
    var showBtnPicturesClicked: Boolean = false

    var downloadJob: Job? = null
    /**
     * Is true from the moment downloadImages schedules a chain until finishDownloadImages ends it.
     * While true, further downloadImages calls return early and checkDownloadAttachment parks
     * requests.
     */
    private var downloadingImage = false
    /**
     * Counts retries for the shown message. Only resetInitialVariables resets it, so retries add
     * up across restarts of the same message.
     */
    var currentDownloadRetryCount = 0
    /**
     * The value -1 means no priority body operation is outstanding. downloadMessageBody enqueues
     * only while it is -1, and a matching failure event sets it back to -1.
     */
    var currentBodyOp: Long = -1L
    var isAllInlineDownloaded = false
    /**
     * Holds an attachment request (attachment and caller code) made while images were downloading.
     * finishDownloadImages posts it to the success or error event and clears it.
     */
    private var pendingDownloadAttachment: Pair<AttachmentViewInfo?, Int>? = null
    private val _currentPendingDownloadAttachment = SingleLiveEvent<Pair<AttachmentViewInfo?, Int>?>()
    val currentPendingDownloadAttachment: LiveData<Pair<AttachmentViewInfo?, Int>?> = _currentPendingDownloadAttachment

    private val _currentPendingDownloadAttachmentError = SingleLiveEvent<Pair<AttachmentViewInfo?, Int>?>()
    val currentPendingDownloadAttachmentError: LiveData<Pair<AttachmentViewInfo?, Int>?> = _currentPendingDownloadAttachmentError

    /**
     * Holds the inline parts fetched for the shown message. downloadImages skips parts whose
     * serverExtra appears here, so a retry resumes with the parts still missing.
     */
    val attachmentsDownloaded = mutableListOf<AttachmentViewInfo>()

    private val _reloadAdv: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val reloadAdv: LiveData<Boolean> = _reloadAdv

    /**
     * A null value means the smart inbox state has not been resolved yet. isCategoryMoveEnable
     * then calls getSmartInbox once.
     */
    var isSmartInboxEnabled: Boolean? = null
    var smartInbox: OxSmartInbox? = null
    var isBodyDownloaded: Boolean = false
    var isDownloadCancelled: Boolean = false
    internal var firstCall: Boolean = true

    /**
     * Receives MessageLoader results for loadMessageParts. Both failure callbacks go through
     * onError, which drops errors for a message that is no longer shown.
     */
    private val callback: MessageLoader.MessageLoaderCallbacks = object : MessageLoader.MessageLoaderCallbacks {
        override fun onLoadFailed(message: LocalMessage, e: Exception) {
            onError(message, e)
        }

        override fun onDecodeFailed(messageViewInfo: MessageViewInfo, e: Exception) {
            onError(messageViewInfo.localMessage, e)
        }

        override fun onLoaded(messageViewInfo: MessageViewInfo) {
            val messageInfo = messageViewInfo.localMessage

            // Loading is asynchronous, and the user may have moved on meanwhile. A result for any
            // other folder id and message id pair is discarded.
            val isSameMessage = currentMessageId?.folderId == messageInfo.folderId && currentMessageId?.id == messageInfo.id
            if (!isSameMessage) return

            viewModelScope.launch {
                _completeMessageDB.postValue(messageInfo)
                // Its inline parts are downloaded (as the image settings allow), then it is shown.
                loadMessageViewInfo(messageInfo, messageViewInfo)
            }
        }
    }

    /**
     * imageDownloadMutex guards downloadingImage, pendingDownloadAttachment and the decisions in
     * downloadImages. bodyDownloadMutex keeps the priority body enqueue to one at a time.
     */
    private val imageDownloadMutex = Mutex()
    private val bodyDownloadMutex = Mutex()

    /**
     * Clears all per-message download state. observeMessage calls it before switching
     * currentMessageId, so nothing from the previous message carries over. Posting null also
     * clears the pending-attachment events.
     */
    private fun resetInitialVariables() {
        showBtnPicturesClicked = false
        hasHiddenExternalImages = false
        downloadingImage = false
        isDownloadCancelled = false
        currentDownloadRetryCount = 0
        pendingDownloadAttachment = null
        _currentPendingDownloadAttachment.postValue(null)
        _currentPendingDownloadAttachmentError.postValue(null)
        attachmentsDownloaded.clear()
        currentServerId = null
        isAllInlineDownloaded = false
    }

    /**
     * Resolves the row in the IOL message table and then its user, and ends silently if either is
     * missing. After the fetch it refreshes the attachment state of the thread root, when there is
     * one, and only then posts the result.
     */
    fun brutalFetch(iolMessageIdentifier: IOLMessageIdentifier) {
        viewModelScope.launch {
            val iolMessage = iolMessageRepository.getMessageFromId(iolMessageIdentifier.id) ?: return@launch
            val user = userRepository.getUser(iolMessage.userUuid) ?: return@launch
            val result = brutalFetchUseCase.brutalFetchMessage(
                iolMessage.uid,
                iolMessage.folderId,
                user,
                NetworkMonitor.hasConnectedState()
            )
            iolMessage.threadRootMessageId?.let { threadId ->
                threadHandler.updateThreadAttachment(threadId, user.uuid)
            }
            _brutalFetchResult.postValue(result)
        }
    }

    /**
     * If an image chain is running, the request is stored and loading is shown, and
     * finishDownloadImages answers later. Otherwise the view may proceed at once; for example,
     * with downloadingImage false, it posts CheckDownloadAttachment(false, attachment, code).
     */
    fun checkDownloadAttachment(attachmentViewInfo: AttachmentViewInfo?, code: Int) {
        viewModelScope.launch {
            imageDownloadMutex.withLock {
                if (downloadingImage) {
                    _loading.postValue(true)
                    pendingDownloadAttachment = Pair(attachmentViewInfo, code)
                    _checkDownloadAttachmentResult.postValue(CheckDownloadAttachment(true, attachmentViewInfo, code))
                } else {
                    _checkDownloadAttachmentResult.postValue(CheckDownloadAttachment(false, attachmentViewInfo, code))
                }
            }
        }
    }

    /**
     * Posts the message for read handling only when the given flag is true. It returns whether it
     * posted.
     */
    fun checkRead(firstCall: Boolean, message: LocalMessage): Boolean {
        if (firstCall) {
            _checkRead.postValue(message)
            return true
        }
        return false
    }

    /**
     * Handles only the head of the list. onCompleteAttachment then calls this again with the rest.
     * For parts A, B and C, A is fetched, the call repeats with B and C after 200 ms, then with C
     * alone, and the empty remainder ends in completeDownloadImage.
     */
    fun downloadAttachments(
        user: User,
        attachments: List<AttachmentViewInfo>,
        folderServerId: FolderServerId?,
        localMessage: LocalMessage
    ) {
        // Clears any earlier cancel flag, so errors from this part are reported again.
        isDownloadCancelled = false

        // When offline, the download fails with retry = false, so no retry is attempted, whatever
        // the retry count.
        if (NetworkMonitor.hasConnectedState().not()) {
            onErrorDownloadImage(
                user = user,
                message = localMessage,
                retry = false,
                e = NoConnectionException()
            )
            return
        }

        if (folderServerId != null && attachments.isNotEmpty()) {
            val attachmentViewInfo = attachments.first()

            // A part whose content is already available skips the network and moves straight on to
            // the next part. It is not added to attachmentsDownloaded.
            if (!attachmentViewInfo.contentAvailable) {
                downloadJob = mailEngine.downloadAttachment(
                    user,
                    localMessage,
                    folderServerId.rawValue,
                    attachmentViewInfo.part,
                    { _: Int ->
                        try {
                            downloadJob?.cancel()
                        } catch (e: Exception) {
                            // a failed cancellation is ignored
                        }
                    },
                    { },
                    { e: Exception ->
                        if (!isDownloadCancelled)
                            // This runs only while isDownloadCancelled is false. Passing retry =
                            // true lets failures caused by IOException start a new attempt.
                            onErrorDownloadImage(
                                user = user,
                                message = localMessage,
                                retry = true,
                                e = e
                            )
                    },
                    {
                        onCompleteAttachment(user, attachments, folderServerId, localMessage, attachmentViewInfo)
                    }
                )
            } else {
                onCompleteAttachment(user, attachments, folderServerId, localMessage)
            }
        } else {
            // A missing server id or an empty list cannot succeed on retry, so it ends the chain
            // with retry = false.
            val e = NotFoundException("folderServerId is null [${folderServerId == null}] or attachments is empty [${attachments.isEmpty()}]")
            onErrorDownloadImage(
                user = user,
                message = localMessage,
                retry = false,
                e = e
            )
        }
    }

    /**
     * Records the finished part, if one is given, then either ends the chain or schedules the next
     * part on viewModelScope after a short pause.
     */
    private fun onCompleteAttachment(
        user: User,
        nextAttachments: List<AttachmentViewInfo>,
        folderServerId: FolderServerId,
        message: LocalMessage,
        attachmentViewInfo: AttachmentViewInfo? = null
    ) {
        attachmentViewInfo?.let {
            attachmentsDownloaded.add(it)
        }
        // the first attachment has just been handled, continue with the rest
        val newAttachList = nextAttachments.drop(1)
        if (newAttachList.isEmpty()) {
            completeDownloadImage(message, user)
        } else {
            viewModelScope.launch {
                delay(200)
                downloadAttachments(user, newAttachList, folderServerId, message)
            }
        }
    }

    /**
     * Asks the view to re-render the message first, so newly fetched images appear, then releases
     * the chain's state.
     */
    private fun completeDownloadImage(
        message: LocalMessage,
        user: User
    ) = viewModelScope.launch {
        _reloadWebView.postValue(message.id)
        finishDownloadImages(message, user)
    }

    /**
     * Closes an image chain and returns early for a message that is no longer shown. A parked
     * attachment request is answered on the success or error event. Without one, an error is
     * passed to the exception handler and, unless it is a login error, reported as
     * DownloadException. On success, isAllInlineDownloaded becomes true.
     */
    private suspend fun finishDownloadImages(
        message: LocalMessage,
        user: User,
        e: Exception? = null
    ) {
        if (currentMessageId == null || message.folderId != currentMessageId!!.folderId) return
        if (currentMessageId == null || message.id != currentMessageId!!.id) return

        imageDownloadMutex.withLock {
            pendingDownloadAttachment?.let { pair ->
                if (e == null) {
                    isAllInlineDownloaded = true
                    _currentPendingDownloadAttachment.postValue(pair)
                } else {
                    // With a parked request, the handler gets false as its last argument, and the
                    // failure is reported to the request's own error event instead of _error.
                    imapExceptionHandler.handleException(mailEngine, e, user, false)
                    _currentPendingDownloadAttachmentError.postValue(pair)
                }
                pendingDownloadAttachment = null
                _loading.postValue(false)
            } ?: run {
                if (e != null) {
                    imapExceptionHandler.handleException(mailEngine, e, user)
                    if (e is LoginException || e is LoginCheckException || e is AuthenticationFailedException) {
                        // login errors are already handled by the exception handler
                    } else {
                        _error.postValue(DownloadException("error on download inline attachments", e))
                    }
                } else {
                    isAllInlineDownloaded = true
                }
            }
            downloadingImage = false
        }
    }

    /**
     * Reports loader failures only for the shown message, matched by folder id and message id.
     */
    private fun onError(message: LocalMessage, e: Exception) {
        if (currentMessageId == null || message.folderId != currentMessageId!!.folderId) return
        if (currentMessageId == null || message.id != currentMessageId!!.id) return
        _error.postValue(e)
    }

    /**
     * A failure is retryable when its cause is an IOException. For a LoginException, a cause or
     * cause's cause that is an IOException also counts. Retries need retry = true and a count
     * below MAX_RETRY_DOWNLOAD_IMAGE. For example, at count 4 the count becomes 5 and the download
     * restarts, while at count 5 the check 5 < 5 fails and the images are hidden.
     */
    private fun onErrorDownloadImage(
        user: User,
        message: LocalMessage,
        retry: Boolean,
        e: Exception
    ) {
        var canRetrySameError = e.cause is IOException
        if (!canRetrySameError && e is LoginException) {
            val cause = e.cause
            canRetrySameError = (cause != null && cause.cause is IOException) || cause is IOException
        }

        val canRetryDownload = retry && currentDownloadRetryCount < MAX_RETRY_DOWNLOAD_IMAGE

        if (canRetryDownload && canRetrySameError) {
            currentDownloadRetryCount += 1
            viewModelScope.launch {
                // Clears the flag under the lock first, otherwise downloadImages would see a
                // running chain and return without doing anything.
                imageDownloadMutex.withLock { downloadingImage = false }
                // Restarts from the shown message's view info. Parts already in
                // attachmentsDownloaded are filtered out there.
                _currentMessage.value?.let {
                    downloadImages(it)
                }
            }
        } else {
            // When giving up, the images stay hidden, the view re-renders without them, and the
            // chain is closed with the error.
            showBtnPicturesClicked = false
            hasHiddenExternalImages = true
            _reloadWebView.postValue(message.id)
            viewModelScope.launch {
                finishDownloadImages(message, user, e)
            }
        }
    }

    /**
     * Decides under imageDownloadMutex whether to download and what, and only builds the work as a
     * lambda. The work is launched after the lock is released, so the lock takers in the chain
     * (finishDownloadImages and the retry reset) do not wait on this call.
     */
    suspend fun downloadImages(messageViewInfo: MessageViewInfo) {
        var completeDownloadImage: (() -> Unit)? = null

        imageDownloadMutex.withLock {
            val attachmentsFiltered = attachmentsDownloaded.toList()
            val cidExtraList = attachmentsFiltered.map { it.part.serverExtra }

            // Keeps only inline parts not yet fetched for this message, compared by serverExtra.
            val attachmentsInline = messageViewInfo.attachments.filter { !cidExtraList.contains(it.part.serverExtra) && it.inlineAttachment }
            val isAllInlineAlreadyDownload = attachmentsInline.isNotEmpty() && attachmentsInline.all { it.contentAvailable }
            // An empty remainder counts as done. For example, two remaining inline parts that are
            // both contentAvailable give true, and the method returns without downloading.
            isAllInlineDownloaded = isAllInlineAlreadyDownload || attachmentsInline.isEmpty()

            if (isAllInlineAlreadyDownload || attachmentsInline.isEmpty() || downloadingImage) return@withLock

            // Downloads proceed automatically with the ALWAYS mode, or with WIFI_ONLY while on
            // Wi-Fi. Otherwise the user must have pressed the show-pictures button.
            val byTrustedSenderOrWifi = preferencesDataSource.imageDownloadMode == User.ImageDownloadMode.ALWAYS
                    || (preferencesDataSource.imageDownloadMode == User.ImageDownloadMode.WIFI_ONLY && ConnectivityLiveData.isWifiConnected(app.applicationContext))

            if (byTrustedSenderOrWifi || showBtnPicturesClicked) {
                hasHiddenExternalImages = false
                // Takes the folder from currentMessageId, not from messageViewInfo. When no server
                // id is found, nothing is scheduled and downloadingImage stays false.
                val folderServerId = currentMessageId?.folderId?.let { folderId ->
                    folderRepository.getFolderTypeServerId(folderId)?.serverId
                }
                if (folderServerId != null) {
                    currentServerId = folderServerId
                    val message = messageViewInfo.localMessage
                    downloadingImage = true
                    if (!isDownloadCancelled) {
                        // Without a stored user the download cannot start, so the images stay
                        // hidden and the flag is cleared again.
                        val user = message.userUuid?.let { userRepository.getUser(it) }
                        if (user != null) {
                            completeDownloadImage = {
                                downloadAttachments(user, attachmentsInline, folderServerId, message)
                            }
                        } else {
                            hasHiddenExternalImages = true
                            downloadingImage = false
                        }
                    }
                }
            } else {
                hasHiddenExternalImages = true
            }
        }

        viewModelScope.launch { completeDownloadImage?.invoke() }
    }

    /**
     * The check and the enqueue run under bodyDownloadMutex, so overlapping calls enqueue only
     * while currentBodyOp is -1. execute(false) then runs the pending commands. Failures from
     * either call are reported as BodyDownloadException.
     */
    fun downloadMessageBody(userId: Long, message: LocalMessage) {
        viewModelScope.launch {
            try {
                bodyDownloadMutex.withLock {
                    if (currentBodyOp == -1L) {
                        currentBodyOp = backgroundMailEngine.enqueuePriorityBodyDownload(userId, message)
                        pendingBodyController.execute(false)
                    }
                }
            } catch (e: Exception) {
                _error.postValue(BodyDownloadException("Error on priority body operation.", e))
            }
        }
    }

    /**
     * Returns null until a folder is set. Without filters it uses a default MailHeaderFilter.
     */
    fun getCurrentFolderInfo(currentFilters: MailHeaderFilter?): FolderInfo? {
        return _currentFolder.value?.let {
            FolderInfo(
                it.userUuid,
                it.id,
                currentFilters ?: MailHeaderFilter(),
                it.type
            )
        }
    }

    /**
     * Does nothing when no message is shown. Otherwise it delivers the server id of the shown
     * message's folder asynchronously.
     */
    private fun getFolderServerId(onResult: (FolderServerId?) -> Unit) {
        currentMessageId?.let { messageId ->
            getFolderTypeServerId(messageId.folderId) { folderTypeServerId ->
                onResult(folderTypeServerId.serverId)
            }
        }
    }

    /**
     * Calls onResult on viewModelScope, and only when the folder id is non-null and the lookup
     * finds a row. Otherwise onResult is never called.
     */
    fun getFolderTypeServerId(folderId: Long?, onResult: (FolderTypeServerId) -> Unit) {
        viewModelScope.launch {
            val folderTypeServerId = folderId?.let {
                folderRepository.getFolderTypeServerId(it)
            }
            folderTypeServerId?.let {
                onResult(it)
            }
        }
    }

    suspend fun getIOLMessageId(id: Long): Long? {
        return newListingMapper.mapToNewTableId(id)
    }

    /**
     * Resolves the smart inbox for the starred account. smartInbox is set only when the feature is
     * enabled and its categories exist and are enabled; use-case errors are logged and treated as
     * disabled. With no account, only isSmartInboxEnabled is set (to false), and smartInbox keeps
     * its earlier value.
     */
    internal suspend fun getSmartInbox() {
        val account = userRepository.getStaredAccount()
        if (account == null) {
            Logger2.i("Can't retrieve current account")
            isSmartInboxEnabled = false
            return
        } else {
            val enableInboxResult = isSmartInboxEnabledUseCase(IsSmartInboxEnabledUseCase.Args(account))
            var enabledSmartInbox = false
            if (enableInboxResult is UseCaseResult.Success) {
                enabledSmartInbox = enableInboxResult.data
            }
            if (enableInboxResult is UseCaseResult.Error) {
                Logger2.i("Can't download Smartinbox config. Categories are disabled", enableInboxResult.throwable.cause)
                enabledSmartInbox = false
            }
            if (!enabledSmartInbox) {
                smartInbox = null
            } else {
                val getSmartInboxResult = getSmartInboxUseCase(GetSmartInboxUseCase.Args(account))
                if (getSmartInboxResult is UseCaseResult.Success) {
                    val type = getSmartInboxResult.data
                    val smartInboxCategories = type.categories
                    smartInbox =
                        if (smartInboxCategories != null && smartInboxCategories.enabled) type else null
                }
                if (getSmartInboxResult is UseCaseResult.Error) {
                    Logger2.i("Unable to download categories for user ${account.uuid}", getSmartInboxResult.throwable.cause)
                    smartInbox = null
                }
            }
            isSmartInboxEnabled = enabledSmartInbox
        }
    }

    /**
     * Reacts only to failures of the operation in currentBodyOp for the shown message id.
     * Resetting to -1 lets downloadMessageBody enqueue again.
     */
    fun handlePriorityBodyOp(event: PriorityBodyOpEvent) {
        if (event is PriorityBodyOpEvent.Failed) {
            if (event.operationId == currentBodyOp && currentMessageId?.id == event.messageId) {
                currentBodyOp = -1L
                _error.postValue(BodyDownloadException("Error on priority body operation.", event.cause))
            }
        }
    }

    fun hasConsent(): Boolean {
        return AdvertisingManager.hasConsent()
    }

    /**
     * Category moves need a resolved smart inbox, the feature enabled, and the message stored in
     * the starred account's INBOX folder. For example, a message in another folder returns false
     * even with smart inbox on.
     */
    suspend fun isCategoryMoveEnable(messageId: Long): Boolean {
        if (isSmartInboxEnabled == null) getSmartInbox()
        val account = userRepository.getStaredAccount() ?: return false
        val currentInbox = folderRepository.getFolderByType(account.uuid, FolderType.INBOX)
        val isInbox = messageRepository.getMessageFromId(messageId)?.folderId == currentInbox?.id
        return smartInbox != null && isSmartInboxEnabled == true && isInbox
    }

    /**
     * A message with no stored body (bodyDownloadType NONE) outside OUTBOX gets a priority body
     * download. Otherwise it is marked DOWNLOAD_FULL and its parts are loaded, with results
     * arriving through callback. Errors are only logged.
     */
    fun loadMessageParts(
        context: Context,
        message: LocalMessage,
        currentUser: User
    ) {
        viewModelScope.launch {
            try {
                val folder = folderRepository.getFolderFromId(message.folderId)
                if (message.bodyDownloadType == LocalMessage.DownloadSizeType.NONE && folder?.type != FolderType.OUTBOX) {
                    downloadMessageBody(currentUser.id, message)
                } else {
                    message.bodyDownloadType = LocalMessage.DownloadSizeType.DOWNLOAD_FULL
                    messageController.loadMessageParts(context, message, currentUser.uuid, callback)
                }
            } catch (e: Exception) {
                Logger2.e("*-------Error while decoding message", e)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO and does nothing when the same non-null id is observed again without
     * force. A new id resets the per-message state, cancels the previous job, and starts a new one
     * that posts the stored row and toolbar values before following the message.
     */
    fun observeMessage(
        messageId: MessageIdentifier?,
        isTabletLand: Boolean,
        isNotificationDetail: Boolean = false,
        force: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (currentMessageId != messageId || messageId == null || force) {
                resetInitialVariables()
                currentMessageId = messageId
                flowMessageDb?.cancel()
                if (messageId != null) {
                    // Is set to true for each newly observed message, so the first update of that
                    // message can be told apart.
                    firstCall = true
                    flowMessageDb = viewModelScope.launch {
                        val message = messageRepository.getMessageFromId(messageId.id)
                        message?.populateForUpload()
                        _currentMessageDB.postValue(message)
                        currentMessageDBSync = message
                        _currentMessageToolbar.postValue(Triple(isTabletLand, isNotificationDetail, messageId.id))
                        // Then follows the stored message (a body download or a flag change
                        // updates it) until another message is observed.
                        collectMessage(messageId, isTabletLand, isNotificationDetail)
                    }
                } else {
                    // A null id clears both the stored row and the decoded message.
                    _currentMessageDB.postValue(null)
                    _currentMessage.postValue(null)
                }
            }
        }
    }

    /**
     * Shows the interstitial only when a starred account exists and it is not premium.
     */
    fun requestInterstitial(activity: Activity) {
        viewModelScope.launch {
            val account = userRepository.getStaredAccount()
            if (account != null && !account.premium) {
                advertisingManager.showInterstitial(activity, AdvPosition.INTERSTITIAL)
            }
        }
    }

    /**
     * Does nothing without a message id, a starred account, or for premium accounts. reloadAdv is
     * posted false before loading and true after, even when no view is returned.
     */
    fun requestReadMail(
        activity: Activity,
        forceRefresh: Boolean = false,
        messageId: Long?,
        onAdvViewLoaded: ((View) -> Unit)? = null
    ) {
        viewModelScope.launch {
            if (messageId == null) return@launch
            val account = userRepository.getStaredAccount()
            if (account == null || account.premium) return@launch
            _reloadAdv.postValue(false)
            advertisingManager.loadReadMailAdv(activity, forceRefresh)?.let { advView ->
                onAdvViewLoaded?.invoke(advView)
            }
            _reloadAdv.postValue(true)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. It clears the event after the view
     * has consumed it.
     */
    fun resetPendingDownloadAtt() {
        _currentPendingDownloadAttachment.setValue(null)
    }

    /**
     * Uses setValue as well, so it too must be called on the main thread.
     */
    fun resetPendingDownloadAttErr() {
        _currentPendingDownloadAttachmentError.setValue(null)
    }

    fun restartDownloadImages(messageViewInfo: MessageViewInfo) {
        viewModelScope.launch {
            downloadImages(messageViewInfo)
        }
    }

    /**
     * Parks the request the same way checkDownloadAttachment does, then starts a download pass for
     * the shown message. Nothing happens while no decoded message is present.
     */
    fun restartPendingDownloadAttachment(attachmentViewInfo: AttachmentViewInfo?, code: Int) {
        viewModelScope.launch {
            val current = _currentMessage.value ?: return@launch

            imageDownloadMutex.withLock {
                pendingDownloadAttachment = Pair(attachmentViewInfo, code)
                _loading.postValue(true)
            }
            downloadImages(current)
        }
    }

    /**
     * Silently does nothing when any id, user, message or folder server id is missing. Failures of
     * the lookups or the send are posted to _error.
     */
    fun sendDispositionNotification(userUuid: String, folderId: Long?, messageId: Long?) {
        viewModelScope.launch {
            if (folderId == null || messageId == null) return@launch
            try {
                val user = userRepository.getUser(userUuid) ?: return@launch
                val message = messageRepository.getMessageFromId(messageId) ?: return@launch
                val folderServerId = folderRepository.getFolderTypeServerId(folderId)?.serverId ?: return@launch
                mailEngine.sendDispositionNotification(
                    user, message, folderServerId, SendDispositionNotificationAction(this@MailDetailViewModel), {}
                )
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Sets currentMessageId at once, before the row is loaded. Unlike observeMessage, it does not
     * reset download state or follow later changes.
     */
    fun setMessageFromBrutal(identifier: MessageIdentifier) {
        currentMessageId = identifier
        viewModelScope.launch {
            val message = messageRepository.getMessageFromId(identifier.id)
            message?.populateForUpload()
            _currentMessageDB.postValue(message)
            currentMessageDBSync = message
        }
    }

    fun setupAdvRefresh(listener: AdvertisingManager.AdvRefreshListener?) {
        advertisingManager.refreshListener = listener
    }

    /**
     * Cancels the running refresh job and clears it, so a later refresh cannot cancel an old job.
     */
    fun stopAdvRefresh() {
        advertisingManager.refreshJob?.cancel()
        advertisingManager.refreshJob = null
    }

    /**
     * A missing value counts as false, so the first toggle shows all mail. It uses setValue, so it
     * must be called on the main thread.
     */
    fun toggleVisibilityAllEmail() {
        val oldValue = _visibilityAllMail.value ?: false
        _visibilityAllMail.value = !oldValue
    }

    /**
     * Copies hasAttachment from the stored message to the mapped row of the IOL message table. It
     * stops when there is no mapping or no stored message.
     */
    fun updateAttachments(messageId: Long) {
        viewModelScope.launch {
            val newTableRowId = newListingMapper.mapToNewTableId(messageId) ?: return@launch
            val hasAttachments = messageRepository.getMessageFromId(messageId)?.hasAttachment ?: return@launch
            iolMessageRepository.updateHasAttachments(newTableRowId, hasAttachments)
        }
    }

    /**
     * Is posted by checkDownloadAttachment and echoes the request's attachment and code back to
     * the view.
     */
    data class CheckDownloadAttachment(
        val isDownloadingImage: Boolean,
        val attachmentViewInfo: AttachmentViewInfo?,
        val code: Int
    )

    /**
     * Wraps inline image failures that finishDownloadImages reports, keeping the original
     * exception as cause.
     */
    class DownloadException(
        message: String,
        cause: Throwable? = null
    ) : Exception(message, cause)

    class BodyPartsException(
        message: String,
        cause: Throwable? = null
    ) : Exception(message, cause)

    /**
     * Wraps a failed priority body download, whether the enqueue call threw or a matching failure
     * event arrived.
     */
    class BodyDownloadException(
        message: String,
        cause: Throwable? = null
    ) : Exception(message, cause)

    companion object {
        /**
         * The count starts at 0 and retries run while it is below this value, so a message gets at
         * most five retries after its first attempt.
         */
        private const val MAX_RETRY_DOWNLOAD_IMAGE = 5
    }
}
