/*
 * Holds the state shared by the main screen and its fragments, and runs their work against the
 * mail repositories and engines. The state is a set of LiveData pairs: a private or internal
 * mutable field, and a read-only view that callers observe. Most operations launch a coroutine in
 * viewModelScope, call a repository, use case or engine, and report back through postValue,
 * setValue or a callback. observeUsers starts two flow collectors; StaredAccountCollector
 * publishes the current user and, on an account switch, calls observeFolders, which replaces the
 * folder collector. Messages live in a legacy table (messageRepository) and a new table
 * (iolMessageRepository), and newListingMapper translates ids between them. The instance registers
 * on EventBus when it is built and unregisters in onCleared.
 */
package it.iol.mail.ui.main

import advertising.AdvertisingManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Range
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import consent.ConsentListener
import cmp.ConsentManagerListener
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.gartetro.iab.GartetroCMP
import com.gartetro.iab.internal.GartetroCMPInternal
import app.attachment.NotificationConsentManager
import app.attachment.SingleLiveEvent
import dagger.Lazy
import it.iol.mail.backend.AutoDownloadAttachmentController
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.backend.MailEngine
import engine.ResendFailureCallback
import engine.ResendSuccessCallback
import engine.RevertDraftFailureCallback
import app.analytics.FlagParser
import it.iol.mail.data.MoveException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.ConfigProvider
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase
import it.iol.mail.domain.usecase.spam.IOLSetSpamResult
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCase
import it.iol.mail.domain.usecase.spam.SetSpamResult
import it.iol.mail.domain.usecase.spam.SetSpamUseCase
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamResult
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCase
import it.iol.mail.domain.usecase.spam.UnsetSpamResult
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCase
import it.iol.mail.models.ActionDeleteDraftEmail
import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderInfo
import it.iol.mail.models.VirtualActionMove
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.downloadprogress.AttachmentResult
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.iol.mail.ui.widget.RecipientSelectView
import it.telberio.maor.Maor
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import app.folder.FolderType
import it.iol.mail.backend.mailstore.MessageViewInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.notification.TokenApiManager
import app.tracking.CustomFlurryEvent
import app.tracking2.PageName
import logging.AppLogger
import util.BadgeUtils
import app.net.ConnectivityLiveData
import folder.toFolderName
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.IOLVirtualActionMove
import it.iol.mail.models.LegacyActionMove
import kotlinx.coroutines.flow.FlowCollector

/**
 * Three MailEngine instances are injected. mailEngine serves most operations here; iolMailEngine
 * is used only for moves of the new listing; backgroundMailEngine is only handed out through its
 * getter.
 */
class MainViewModel(
    app: Application,
    internal val folderRepository: FolderRepository,
    internal val messageRepository: MessageRepository,
    internal val userRepository: UserRepository,
    private val userLoginConfigRepository: UserLoginConfigRepository,
    private val outboxStateRepository: OutboxStateRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val tokenApiManager: TokenApiManager,
    internal val mailEngine: MailEngine,
    internal val backgroundMailEngine: MailEngine,
    internal val advertisingManager: AdvertisingManager,
    internal val badgeController: BadgeCountManager,
    internal val autoDownloadAttachmentController: AutoDownloadAttachmentController,
    private val pinLifecycleObserver: Lazy<PinLifecycleObserver>,
    private val messagesManager: MessagesManager,
    private val preferencesDataSource: PreferencesDataSource,
    private val configProvider: ConfigProvider,
    private val getImapContactCollectedUseCase: GetImapContactCollectedUseCase,
    private val userMarketingConsentManager: NotificationConsentManager,
    private val setSpamUseCase: SetSpamUseCase,
    private val iolSetSpamUseCase: IOLSetSpamUseCase,
    private val unsetSpamUseCase: UnsetSpamUseCase,
    private val unsetIOLSpamUseCase: UnsetIOLSpamUseCase,
    internal val iolMessageRepository: IOLMessageRepository,
    internal val iolMailEngine: MailEngine,
    internal val newListingMapper: NewListingMapper,
    private val tracker: Tracker,
) : BaseViewModel(app) {

    // Filled by UserCollector with the address of every stored account, inactive ones included.
    internal val _configuredEmails : MutableLiveData<List<String>> = MutableLiveData()
    internal val configuredEmails : LiveData<List<String>> = _configuredEmails

    // Kept as a property so that sendUatLog can read the config version outside the constructor.
    private val app : Application = app

    // Filled by UserCollector with only the accounts whose accountInactive is false, in the order
    // of the flow (stared first).
    internal val _allUsersActive = MutableLiveData<List<User>>()
    internal val allUsersActive: LiveData<List<User>>
        get() = _allUsersActive


    // Set by StaredAccountCollector on every emission of the stared account, including edits that
    // keep the same account.
    internal val _currentUser = MutableLiveData<User>()
    internal val currentUser: LiveData<User>
        get() = _currentUser

    // Updated only when the stared account's uuid changes. Observers of this field are therefore
    // not woken by edits to the same account, unlike observers of currentUser.
    internal val _minCurrentUser = MutableLiveData<User>()
    internal val minCurrentUser: LiveData<User>
        get() = _minCurrentUser

    // Fired by StaredAccountCollector when the stared-account flow emits null; currentUser keeps
    // its last value in that case.
    internal val _noUserFound = SingleLiveEvent<Boolean>()
    internal val noUserFound: LiveData<Boolean>
        get() = _noUserFound

    // Holds the pair (logout requested, attachments). latestRequestLogout mirrors the last pair
    // posted. postValue only reaches the LiveData later on the main thread, so reading
    // _requestLogout.value right after a post could return the older pair. setAllAttachments and
    // setRequestLogout merge into the mirror, under a lock on _requestLogout, so neither half of
    // the pair is lost.
    private val _requestLogout = MutableLiveData<Pair<Boolean, List<Attachment>?>>()
    private var latestRequestLogout: Pair<Boolean, List<Attachment>?>? = null
    internal val requestLogout: LiveData<Pair<Boolean, List<Attachment>?>>
        get() = _requestLogout

    private val _cascadeNavigateUp = MutableLiveData<Boolean>()
    internal val cascadeNavigateUp: LiveData<Boolean>
        get() = _cascadeNavigateUp

    internal val _displayName = MutableLiveData<String>()
    internal val displayName: LiveData<String>
        get() = _displayName

    // Written directly by FolderCollector. observeFolders decides which account's folders it
    // carries.
    internal val _folders = MediatorLiveData<List<Folder>>()
    internal val folders: LiveData<List<Folder>>
        get() = _folders

    // Starts as null so that observers can tell that no mail detail is open yet.
    private val _currentMailDetail = MutableLiveData<MessageIdentifier?>(null)
    internal val currentMailDetail: LiveData<MessageIdentifier?>
        get() = _currentMailDetail

    private val _forceReloadMailDetail = SingleLiveEvent<Boolean>()
    internal val forceReloadMailDetail: LiveData<Boolean>
        get() = _forceReloadMailDetail

    // Kotlin runs initializers in declaration order, so this registration happens before the
    // properties declared below are set. Any @Subscribe method must therefore use only constructor
    // properties or fields declared above this point; onMessageEvent uses only tracker.
    init {
        subscribeEventBus()
    }

    // Published by updateToolbarMailDetail once the folder type of the open message is known.
    private val _toolbarMailDetail = MutableLiveData<ToolbarMailDetail>()
    internal val toolbarMailDetail: LiveData<ToolbarMailDetail>
        get() = _toolbarMailDetail

    private val _currentMessageViewInfo = MutableLiveData<MessageViewInfo?>()
    internal val currentMessageViewInfo: LiveData<MessageViewInfo?>
        get() = _currentMessageViewInfo

    // Filled by setCurrentDraftAttachmentViewInfo with the attachment list of the draft being
    // edited.
    private val _currentDraftAttachments = MutableLiveData<List<AttachmentViewInfo>>()
    internal val currentDraftAttachments: LiveData<List<AttachmentViewInfo>>
        get() = _currentDraftAttachments

    private val _currentAttachmentViewInfo = MutableLiveData<AttachmentViewInfo>()
    internal val currentAttachmentViewInfo: LiveData<AttachmentViewInfo>
        get() = _currentAttachmentViewInfo

    // Cleared to an empty list, not null, by resetPendingAttachmentViewInfoAvailable.
    private val _pendingAttachmentViewInfoAvailable = MutableLiveData<List<AttachmentViewInfo>>()
    internal val pendingAttachmentViewInfoAvailable: LiveData<List<AttachmentViewInfo>>
        get() = _pendingAttachmentViewInfoAvailable

    private val _pendingToast = MutableLiveData<String>()
    internal val pendingToast: LiveData<String>
        get() = _pendingToast

    private val _attachmentsOtherDialogClickListener = MutableLiveData<Int>()
    internal val attachmentsOtherDialogClickListener: LiveData<Int>
        get() = _attachmentsOtherDialogClickListener

    // Published by setCurrentActionMoveTask after the unread counts have been shifted to the
    // target folder.
    internal val _currentActionMove = SingleLiveEvent<ActionMove>()
    internal val currentActionMove: LiveData<ActionMove>
        get() = _currentActionMove

    // Published by setCurrentVirtualActionMoveTask for moves out of a listing that mixes several
    // folders.
    internal val _currentVirtualActionMove = SingleLiveEvent<VirtualActionMove>()
    internal val currentVirtualActionMove: LiveData<VirtualActionMove>
        get() = _currentVirtualActionMove

    private val _actionDeleteDraftEmail = SingleLiveEvent<ActionDeleteDraftEmail>()
    internal val actionDeleteDraftEmail: LiveData<ActionDeleteDraftEmail>
        get() = _actionDeleteDraftEmail

    private val _lastItemActionMove = SingleLiveEvent<ActionMove>()
    internal val lastItemActionMove: LiveData<ActionMove>
        get() = _lastItemActionMove

    private val _homeErrorActionMove = SingleLiveEvent<MoveException>()
    internal val homeErrorActionMove: LiveData<MoveException>
        get() = _homeErrorActionMove

    private val _homeSuccessActionMove = SingleLiveEvent<ActionMove>()
    internal val homeSuccessActionMove: LiveData<ActionMove>
        get() = _homeSuccessActionMove

    private val _folderErrorActionMove = SingleLiveEvent<MoveException>()
    internal val folderErrorActionMove: LiveData<MoveException>
        get() = _folderErrorActionMove

    private val _folderSuccessActionMove = SingleLiveEvent<ActionMove>()
    internal val folderSuccessActionMove: LiveData<ActionMove>
        get() = _folderSuccessActionMove

    private val _pendingActionMove = SingleLiveEvent<ActionMove>()
    internal val pendingActionMove: LiveData<ActionMove>
        get() = _pendingActionMove

    private val _pendingActionMoveDetail = SingleLiveEvent<ActionMove>()
    internal val pendingActionMoveDetail: LiveData<ActionMove>
        get() = _pendingActionMoveDetail

    private val _folderParent = SingleLiveEvent<Folder>()
    internal val folderParent: LiveData<Folder>
        get() = _folderParent

    private val _selectFolder = SingleLiveEvent<Folder>()
    internal val selectFolder: LiveData<Folder>
        get() = _selectFolder

    private val _forceReloadFiltersRule = SingleLiveEvent<Boolean>()
    internal val forceReloadFiltersRule: LiveData<Boolean>
        get() = _forceReloadFiltersRule

    private val _folderName = SingleLiveEvent<String>()
    internal val folderName: LiveData<String>
        get() = _folderName

    // updatePendingHiddenMessage routes a message to this event when its folder type is INBOX, and
    // to the Regular event otherwise.
    private val _pendingHiddenMessageInbox = SingleLiveEvent<MessageIdentifier>()
    internal val pendingHiddenMessageInbox: LiveData<MessageIdentifier>
        get() = _pendingHiddenMessageInbox

    private val _pendingHiddenMessageRegular = SingleLiveEvent<MessageIdentifier>()
    internal val pendingHiddenMessageRegular: LiveData<MessageIdentifier>
        get() = _pendingHiddenMessageRegular

    // A plain field, not LiveData: setting it notifies no one, and readers see it only when they
    // read it.
    internal var currentFolderInfo: FolderInfo? = null

    private val _currentFolder = MutableLiveData<FolderDisplayUiModel>()
    internal val currentFolder: LiveData<FolderDisplayUiModel>
        get() = _currentFolder

    private val _singleDismissSnackbar = SingleLiveEvent<Boolean>()
    internal val singleDismissSnackbar: LiveData<Boolean>
        get() = _singleDismissSnackbar

    private val _newContactToInsert = SingleLiveEvent<Pair<Message.RecipientType, RecipientSelectView.Recipient>>()
    internal val newContactToInsert: LiveData<Pair<Message.RecipientType, RecipientSelectView.Recipient>>
        get() = _newContactToInsert
    private val _submitQuerySearch = SingleLiveEvent<String>()
    internal val submitQuerySearch: LiveData<String>
        get() = _submitQuerySearch
    private val _appBarLayoutHeight = MutableLiveData<Int>()
    internal val appBarLayoutHeight: LiveData<Int>
        get() = _appBarLayoutHeight
    private val _hideBottomNav = MutableLiveData(false)
    internal val hideBottomNav: LiveData<Boolean>
        get() = _hideBottomNav
    // Plain field set and read through setCurrentCarousel and getCurrentCarousel; no observer is
    // notified of changes.
    internal var currentCarousel: List<IOLMessage>? = null
    private val _isSoftKeyboardVisible = MutableLiveData(false)
    internal val isSoftKeyboardVisible: LiveData<Boolean>
        get() = _isSoftKeyboardVisible
    // Starts at -1 until setOldThreadId stores a thread id.
    internal var oldThreadId: Long = -1L

    // Together with usersJob, lets observeUsers start each collector only once for the life of the
    // ViewModel.
    private var currentUserJob: Job? = null
    private var usersJob: Job? = null

    internal val _logout = SingleLiveEvent<Boolean>()
    internal val logout: LiveData<Boolean>
        get() = _logout

    private var lastUserId: Long? = null
    // Cancelled and replaced on each observeFolders call, so only one account's folder flow feeds
    // _folders at a time.
    private var foldersJob: Job? = null
    private val _postDidActionOnMailDetail = SingleLiveEvent<Boolean>()
    internal val postDidActionOnMailDetail: LiveData<Boolean>
        get() = _postDidActionOnMailDetail

    private val _shouldUpdateSmartinbox = SingleLiveEvent<Boolean>()
    internal val shouldUpdateSmartinbox: LiveData<Boolean>
        get() = _shouldUpdateSmartinbox

    internal val _dialogProgress = SingleLiveEvent<Boolean>()
    internal val dialogProgress: LiveData<Boolean>
        get() = _dialogProgress
    private val _authenticationError = SingleLiveEvent<Exception>()
    internal val authenticationError: LiveData<Exception>
        get() = _authenticationError
    // Exposed mutable through get_hasAccountSwitchedDialog, so code outside this class can both
    // set and observe it.
    internal val _hasAccountSwitchedDialog = MutableLiveData(false)
    internal val hasAccountSwitchedDialog: LiveData<Boolean>
        get() = _hasAccountSwitchedDialog

    internal val _showPMDialog = MutableLiveData(false)
    internal val showPMDialog: LiveData<Boolean>
        get() = _showPMDialog

    internal var mainActivityPaused = false
    internal var hasAccountChanged = false
    private var lastUserTheme: Int? = null
    private var shouldHideBottomBar = false

    private val _nielsenMetadataLoaded = MutableLiveData(false)
    internal val nielsenMetadataLoaded: LiveData<Boolean>
        get() = _nielsenMetadataLoaded

    private val _showPermissionsRequest = SingleLiveEvent<Boolean>()
    internal val showPermissionsRequest: LiveData<Boolean>
        get() = _showPermissionsRequest

    private val _refreshListing = SingleLiveEvent<Boolean>()
    internal val refreshListing: LiveData<Boolean>
        get() = _refreshListing
    // The four request-status events below are posted by the spam methods: loading first, then
    // success with the use case data, or error with the throwable.
    internal val setSpamRequestStatus = SingleLiveEvent<RequestStatus<SetSpamResult>>()
    internal val setIOLSpamRequestStatus = SingleLiveEvent<RequestStatus<IOLSetSpamResult>>()
    internal val unsetSpamRequestStatus = SingleLiveEvent<RequestStatus<UnsetSpamResult>>()
    internal val unsetIOLSpamRequestStatus = SingleLiveEvent<RequestStatus<UnsetIOLSpamResult>>()
    // Carries the ids that could not be moved to or from spam. On success it holds the use case's
    // messageIdsError; on failure it holds every id that was passed in.
    private val _spamMessagesError = SingleLiveEvent<List<Long>>()
    internal val spamMessagesError: LiveData<List<Long>>
        get() = _spamMessagesError

    private var isFirstUser = true

    // The first toolbar height passed to saveInitialToolBarBoxHeight; restoreAppBarLayoutHeight
    // republishes it.
    private var mailDetailToolbarBox: Int? = null
    internal var isToRefreshADVfolderChanged = false
    private var isToRefreshADVShownGartetro = false
    internal var didActionOnMailDetail = false
    internal var didActionOnMailDetailAfterToast = false
    internal var isOpenDetailRefreshAd = false
    private var activityPausedWithListingAdv = false
    private var activityStoppedWithDisplayAdv = false
    internal var activityStoppedWithListingAdv = false
    private var activityPausedWithDisplayAdv = false
    // Set the first time showPowerManagementDialog finds a qualifying user, so the dialog is
    // requested at most once per ViewModel.
    private var powerManagerDialogRequested = false

    private var isAccountFragmentLocked = false

    internal var isOauthOpened = false

    internal val _isThreadEnable = SingleLiveEvent<Boolean>()
    internal val isThreadEnable: LiveData<Boolean>
        get() = _isThreadEnable
    private val _statusBarHeight = MutableLiveData<Int>()
    internal val statusBarHeight: LiveData<Int>
        get() = _statusBarHeight
    private val _forceDraftPullToRefresh = SingleLiveEvent<Long>()
    internal val forceDraftPullToRefresh: LiveData<Long>
        get() = _forceDraftPullToRefresh
    private val _isGartetroHandled = MutableLiveData<Boolean>()
    internal val isGartetroHandled: LiveData<Boolean>
        get() = _isGartetroHandled
    // Written by code outside the members shown here (the field is internal); read through
    // getOnboardingState.
    internal val _onboardingState = MutableLiveData<OnboardingState>()
    internal val onboardingState: LiveData<OnboardingState>
        get() = _onboardingState
    private val _attachmentResult = MutableLiveData<AttachmentResult>()
    internal val attachmentResult: LiveData<AttachmentResult>
        get() = _attachmentResult
    private val _currentContact = MutableLiveData<OxContact?>(null)
    internal val currentContact: LiveData<OxContact?>
        get() = _currentContact

    // Takes an id of the new table, maps it to the legacy table and deletes that legacy row. If
    // the mapping or the legacy row is missing, nothing is deleted and no error is raised.
    private suspend fun deleteMessageOnLegacyTable(messageId: Long) {
        val oldMessageId = newListingMapper.mapToLegacyTableId(messageId)
        val localMessage = oldMessageId?.let { messageRepository.getMessageFromId(it) }
        localMessage?.let {
            messageRepository.deleteMessageFromId(it.id)
        }
    }

    /**
     * Runs the queued pending commands on the engine, the same way the splash does after login.
     */
    internal fun runPendingCommands() {
        // Reads the next batch of queued commands and hands it to the main engine on the IO
        // dispatcher. logout runs the same step with true as the second argument.
        viewModelScope.launch(Dispatchers.IO) {
            mailEngine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), false)
        }
    }

    // Looks up only the first id, so every id is expected to belong to the same account. An empty
    // list gives null without touching either repository; the flag chooses between the legacy and
    // the new table.
    internal suspend fun getUserFromMessages(
        messageServerIds: List<Long>,
        useLegacyMailEngine: Boolean,
    ): User? =
        if(messageServerIds.isNotEmpty()) {
            if (useLegacyMailEngine) messageRepository.getUserFromId(messageServerIds.first())
            else iolMessageRepository.getUserFromId(messageServerIds.first())
        }
        else null

   // Precondition: the list is not empty, because first() throws on an empty list; setCurrentList
   // checks this. Only the first message's folder is read from the database, so the list is
   // expected to hold one folder.
   private suspend fun insertMessagesIfNeeded(currentList: List<LocalMessage>) {
       val newList = mutableListOf<LocalMessage>()
       val folderI = currentList.first().folderId
       val messagesDb = messageRepository.getMessages(folderI)

       // A message is kept only when no stored row has the same uid and folderId. Example: the
       // folder holds uids 10 and 11 and the list holds 10 and 12, so only 12 is inserted.
       for (localMessage in currentList) {
           if (messagesDb?.firstOrNull { it?.uid == localMessage.uid && it?.folderId == localMessage.folderId } == null) {
               newList.add(localMessage)
           }
       }

       messageRepository.insertMessages(newList)
   }

    private fun subscribeEventBus() {
        EventBus.getDefault().register(this)
    }

    private fun unsubscribeEventbus() {
        EventBus.getDefault().unregister(this)
    }

    // setValue must run on the main thread; the pair reaches observers at once.
    fun addContactToInsert(recipientType: Message.RecipientType, recipient: RecipientSelectView.Recipient) {
        _newContactToInsert.setValue(Pair(recipientType, recipient))
    }

    // Under the controller's lock, decides whether this message starts a new auto-download. It
    // does only when the controller is on a different message, the message has a non-inline
    // attachment without content, and the mode is ALWAYS, or WIFI_ONLY with Wi-Fi connected.
    // Reopening the message already being downloaded leaves the running state untouched.
    fun autoDownloadAttachments(currentMvi: MessageViewInfo, messageId: MessageIdentifier, user: User) {
        val autoDownloadAttachmentController = autoDownloadAttachmentController
        val allAttachmentsToAutoDownload = currentMvi.attachments.filter { !it.inlineAttachment }
        var haveToStartNewDownload: Boolean
        // The check and the state writes below happen under the same lock that
        // isAttachmentInAutoDownload reads, so neither method sees a half-reset controller.
        synchronized(autoDownloadAttachmentController.lock) {
            haveToStartNewDownload = autoDownloadAttachmentController.messageId != messageId
            // && binds tighter than ||, so the mode test reads as ALWAYS, or WIFI_ONLY together
            // with Wi-Fi. Example: WIFI_ONLY on mobile data makes the test false, and no new
            // download starts.
            if (haveToStartNewDownload && allAttachmentsToAutoDownload.isNotEmpty() && allAttachmentsToAutoDownload.any { !it.contentAvailable } && (
                        autoDownloadAttachmentController.preferences.attachmentDownloadMode == User.AttachmentDownloadMode.ALWAYS ||
                        autoDownloadAttachmentController.preferences.attachmentDownloadMode == User.AttachmentDownloadMode.WIFI_ONLY && ConnectivityLiveData.isWifiConnected(
                            autoDownloadAttachmentController.app.applicationContext
                        )
                        )
            ) {
                // Points the controller at the new message with an empty history, so no current
                // attachment, earlier results or earlier errors carry over.
                autoDownloadAttachmentController.isAutoDownloadActive = true
                autoDownloadAttachmentController.attachments = allAttachmentsToAutoDownload
                autoDownloadAttachmentController.messageId = messageId
                autoDownloadAttachmentController.currentAttachment = null
                autoDownloadAttachmentController.downloadedAttachments = ArrayList()
                autoDownloadAttachmentController.openRequestType = null
                autoDownloadAttachmentController.lastError = null
                // The previous message's progress and outcomes are cleared before the new download
                // starts.
                autoDownloadAttachmentController.downloadProgress.setValue(null)
                autoDownloadAttachmentController.downloadCompleted.setValue(null)
                autoDownloadAttachmentController.downloadFailed.setValue(null)
                autoDownloadAttachmentController.downloadResult.setValue(null)
            } else {
                // Set back to false when any condition fails, so the steps after the lock neither
                // reset the controller nor change its user.
                haveToStartNewDownload = false
            }
        }
        // reset and the user assignment run outside the lock, only for a newly started download.
        if (haveToStartNewDownload) {
            autoDownloadAttachmentController.reset(false)
            autoDownloadAttachmentController.user = user
        }
        messageId.toString()
        // The coroutine runs in every case; it receives the decision flag along with the message,
        // so it can also serve a message whose download is already under way.
        viewModelScope.launch {
            autoDownloadAttachmentsCoroutine(haveToStartNewDownload, this@MainViewModel, currentMvi, messageId)
        }
    }

    fun deleteAccount(user: User) {
        // The progress flag is set on the caller's thread before the deletion coroutine starts, so
        // the dialog shows at once.
        _dialogProgress.setValue(true)
        viewModelScope.launch {
            deleteAccountCoroutine(user, this@MainViewModel)
        }
    }

    fun deleteMessages(
        useLegacyMailEngine: Boolean,
        folderServerId: FolderServerId,
        messageIds: List<Long>,
        onError: (Exception) -> Unit,
        onSuccess: (List<Long>, Long) -> Unit,
    ) {
        viewModelScope.launch {
            deleteMessagesCoroutine(useLegacyMailEngine, this@MainViewModel, folderServerId, messageIds, onError, onSuccess)
        }
    }

    fun deleteMessagesPermanently(
        useLegacyMailEngine: Boolean,
        folderServerId: FolderServerId,
        messageIds: List<Long>,
        onError: (Exception) -> Unit,
        onSuccess: (List<Long>, Long) -> Unit,
    ) {
        viewModelScope.launch {
            deleteMessagesPermanentlyCoroutine(useLegacyMailEngine, this@MainViewModel, messageIds, folderServerId, onError, onSuccess)
        }
    }

    // messageId is a legacy-table id. It is mapped to the new table, and the method returns
    // quietly when there is no mapping or no row.
    fun deleteOutboxedEmail(messageId: Long) {
        viewModelScope.launch {
            val message =
                newListingMapper.mapToNewTableId(messageId)
                    ?.let { iolMessageRepository.getMessageFromId(it) }
                    ?: return@launch

            // The row is removed from both tables, and then its stored parts are deleted when it
            // has a root part id.
            deleteMessageOnLegacyTable(message.id)

            iolMessageRepository.deleteMessageFromId(message.id)

            message.rootMessagePartId?.let { mailEngine.deleteMessageParts(it.toLong(), message.userUuid) }

            // Update counters
            val outboxFolderId = (currentUser.value as User).uuid.let {
                // The outbox folder of the current user is looked up by type. Its unread count is
                // recomputed after the deletion, and nothing more happens when the account has no
                // outbox folder.
                folderRepository.getFolderByType(
                    it,
                    FolderType.OUTBOX
                )
            }?.id ?: return@launch
            folderRepository.updateUnreadCount(outboxFolderId)
        }
    }

    // Fires at most once per setDidActionOnMailDetailAfterToast(true): the flag is cleared before
    // the event is posted, so a second call does nothing.
    fun doPullToRefreshAfterToast() {
        if (didActionOnMailDetailAfterToast) {
            didActionOnMailDetailAfterToast = false
            _postDidActionOnMailDetail.setValue(true)
        }
    }

    fun downloadCompleted(result: AttachmentResult) {
        result.toString()
        // Publishes only a value that differs (by equals) from the current one, so observers are
        // not woken twice for the same result.
        if (attachmentResult.value != result) {
            _attachmentResult.value = result
        }
    }

    // The consent dialog opens only when the consent library's manager is set up; otherwise the
    // call only writes a debug line.
    fun editCMP(activity: Activity) {
        val maor = Maor.getInstance()
        val cmpManager = maor.consentManager
        val logger = maor.logger
        if (cmpManager != null) {
            cmpManager.logger.debug("editConsent")
            GartetroCMP.showConsentDialog(activity)
            logger.debug("editConsent - return true")
        } else {
            logger.debug("editConsent - return false")
        }
    }

    fun forceReloadCurrentMailDetail() {
        _forceReloadMailDetail.setValue(true)
    }

    fun forceReloadFiltersRule() {
        _forceReloadFiltersRule.setValue(true)
    }

    fun forceSelectFolder() {
        // Re-emits the current folder so that observers run again even though the folder has not
        // changed. When no folder was ever selected, it emits null.
        val folder = selectFolder.value
        _selectFolder.setValue(folder)
    }

    fun forceSetCurrentMailDetail(currentMailDetail: MessageIdentifier) {
        _currentMailDetail.value = currentMailDetail
    }

    fun getActionDeleteDraftEmail(): LiveData<ActionDeleteDraftEmail> {
        return actionDeleteDraftEmail
    }

    fun getActivityPausedWithDisplayAdv(): Boolean {
        return activityPausedWithDisplayAdv
    }

    fun getActivityPausedWithListingAdv(): Boolean {
        return activityPausedWithListingAdv
    }

    fun getActivityStoppedWithDisplayAdv(): Boolean {
        return activityStoppedWithDisplayAdv
    }

    fun getActivityStoppedWithListingAdv(): Boolean {
        return activityStoppedWithListingAdv
    }

    fun getAdvertisingManager(): AdvertisingManager {
        return this.advertisingManager
    }

    fun getAllUsersActive(): LiveData<List<User>> {
        return allUsersActive
    }

    fun getAppBarLayoutHeight(): LiveData<Int> {
        return appBarLayoutHeight
    }

    fun getAttachmentResult(): LiveData<AttachmentResult> {
        return attachmentResult
    }


    fun getAttachmentsOtherDialogClickListener(): LiveData<Int> {
        return attachmentsOtherDialogClickListener
    }

    fun getAuthenticationError(): LiveData<Exception> {
        return authenticationError
    }

    fun getAutoDownloadAttachmentController(): AutoDownloadAttachmentController {
        return autoDownloadAttachmentController
    }

    fun getBackgroundMailEngine(): MailEngine {
        return this.backgroundMailEngine
    }

    fun getCascadeNavigateUp(): LiveData<Boolean> {
        return cascadeNavigateUp
    }

    fun getConfiguredEmails(): LiveData<List<String>> {
        return configuredEmails
    }

    fun getCurrentActionMove(): LiveData<ActionMove> {
        return currentActionMove
    }

    fun getCurrentAttachmentViewInfo(): LiveData<AttachmentViewInfo> {
        return currentAttachmentViewInfo
    }

    fun getCurrentCarousel(): List<IOLMessage>? {
        return currentCarousel

    }

    fun getCurrentContact(): LiveData<OxContact?> {
        return currentContact
    }

    fun getCurrentDraftAttachments(): LiveData<List<AttachmentViewInfo>> {
        return currentDraftAttachments
    }

    // Reads the legacy table by the folder's id; the flow emits again whenever those rows change.
    suspend fun getCurrentFlowList(currentFolder: FolderDisplayUiModel): Flow<List<LocalMessage>> {
        return messageRepository.getMessagesByFolderFlow(currentFolder.id)
    }

    fun getCurrentFolder(): LiveData<FolderDisplayUiModel> {
        return currentFolder
    }

    fun getCurrentFolderInfo(): FolderInfo? {
        return currentFolderInfo
    }

    fun getCurrentMailDetail(): LiveData<MessageIdentifier?> {
        return currentMailDetail
    }

    fun getCurrentMessageViewInfo(): LiveData<MessageViewInfo?> {
        return currentMessageViewInfo
    }

    fun getCurrentUser(): LiveData<User> {
        return currentUser
    }

    fun getCurrentVirtualActionMove(): LiveData<VirtualActionMove> {
        return currentVirtualActionMove
    }

    fun getDialogProgress(): LiveData<Boolean> {
        return dialogProgress
    }

    fun getDidActionOnMailDetail(): Boolean {
        return didActionOnMailDetail
    }

    fun getDidActionOnMailDetailAfterToast(): Boolean {
        return didActionOnMailDetailAfterToast
    }

    fun getDisplayName(): LiveData<String> {
        return displayName
    }

    fun getFolderErrorActionMove(): LiveData<MoveException> {
        return folderErrorActionMove
    }

    fun getFolderName(): LiveData<String> {
        return folderName
    }

    fun getFolderParent(): LiveData<Folder> {
        return folderParent
    }

    fun getFolderSuccessActionMove(): LiveData<ActionMove> {
        return folderSuccessActionMove
    }

    // The lookup runs in viewModelScope, so onResult is called later, not before this method
    // returns.
    fun getFolderTypeServerId(folderId: Long?, onResult: (FolderTypeServerId?) -> Unit) {
        viewModelScope.launch {
            getFolderTypeServerIdCoroutine(folderId, this@MainViewModel, onResult)
        }
    }

    fun getFolders(): LiveData<List<Folder>> {
        return folders
    }

    fun getForceDraftPullToRefresh(): LiveData<Long> {
        return forceDraftPullToRefresh
    }

    fun getForceReloadFiltersRule(): LiveData<Boolean> {
        return forceReloadFiltersRule
    }

    fun getForceReloadMailDetail(): LiveData<Boolean> {
        return forceReloadMailDetail
    }

    fun getHasAccountChanged(): Boolean {
        return hasAccountChanged
    }

    fun getHasAccountSwitchedDialog(): LiveData<Boolean> {
        return hasAccountSwitchedDialog
    }

    fun getHideBottomNav(): LiveData<Boolean> {
        return hideBottomNav
    }

    fun getHomeErrorActionMove(): LiveData<MoveException> {
        return homeErrorActionMove
    }

    fun getHomeSuccessActionMove(): LiveData<ActionMove> {
        return homeSuccessActionMove
    }

    fun getLastItemActionMove(): LiveData<ActionMove> {
        return lastItemActionMove
    }

    fun getLastUserId(): Long? {
        return lastUserId
    }

    fun getLastUserTheme(): Int? {
        return lastUserTheme
    }

    fun getLogout(): LiveData<Boolean> {
        return logout
    }

    fun getMailEngine(): MailEngine {
        return this.mailEngine
    }

    fun getMainActivityPaused(): Boolean {
        return mainActivityPaused
    }

    fun getMessageServerId(list: List<Long>, onResult: (List<MessageIdentifierRemote>)-> Unit) {
      viewModelScope.launch {
          // viewModelScope runs on the main dispatcher, so onResult is called on the main thread
          // once the repository returns.
          val oxIdMessages = messageRepository.getMessageServerId(list)
          onResult(oxIdMessages)
      }
    }

    fun getMessagesIdentifier(list: List<Long>, onResult: (List<MessageIdentifierType>)-> Unit) {
        viewModelScope.launch {
            val oxIdMessages = messageRepository.getMessagesIdentifierType(list)
            onResult(oxIdMessages)
        }
    }

    fun getMessagesManager(): MessagesManager {
        return this.messagesManager
    }

    fun getMinCurrentUser(): LiveData<User> {
        return minCurrentUser
    }

    fun getNewContactToInsert(): LiveData<Pair<Message.RecipientType, RecipientSelectView.Recipient>> {
        return newContactToInsert
    }

    fun getNielsenMetadataLoaded(): LiveData<Boolean> {
        return nielsenMetadataLoaded
    }

    fun getNoUserFound(): LiveData<Boolean> {
        return noUserFound
    }

    fun getOldThreadId(): Long {
        return oldThreadId
    }

    fun getOnboardingState(): LiveData<OnboardingState> {
        return onboardingState
    }

    fun getPendingActionMove(): LiveData<ActionMove> {
        return pendingActionMove
    }

    fun getPendingActionMoveDetail(): LiveData<ActionMove> {
        return pendingActionMoveDetail
    }

    fun getPendingAttachmentViewInfoAvailable(): LiveData<List<AttachmentViewInfo>> {
        return pendingAttachmentViewInfoAvailable
    }

    fun getPendingHiddenMessageInbox(): LiveData<MessageIdentifier> {
        return pendingHiddenMessageInbox
    }

    fun getPendingHiddenMessageRegular(): LiveData<MessageIdentifier> {
        return pendingHiddenMessageRegular
    }

    fun getPendingToast(): LiveData<String> {
        return pendingToast
    }

    fun getPinLifecycleObserver(): Lazy<PinLifecycleObserver> {
        return pinLifecycleObserver
    }

    fun getPostDidActionOnMailDetail(): LiveData<Boolean> {
        return postDidActionOnMailDetail
    }

    fun getRefreshListing(): LiveData<Boolean> {
        return refreshListing
    }

    fun getRequestLogout(): LiveData<Pair<Boolean, List<Attachment>?>> {
        return requestLogout
    }

    fun getSelectFolder(): LiveData<Folder> {
        return selectFolder
    }

    // Without a current user, or without a folder of that type, the callback is never invoked.
    fun getServerIdByType(type: FolderType, onSuccess: (FolderServerId)->Unit) {
        val user = _currentUser.value
        if(user != null) {
            viewModelScope.launch {
                folderRepository.getServerIdByType(user.uuid, type)?.let { id -> onSuccess(id) }
            }
        }
    }

    fun getSetIOLSpamRequestStatus(): SingleLiveEvent<RequestStatus<IOLSetSpamResult>>{
        return setIOLSpamRequestStatus
    }

    fun getSetSpamRequestStatus(): SingleLiveEvent<RequestStatus<SetSpamResult>> {
        return setSpamRequestStatus
    }

    fun getShouldHideBottomBar(): Boolean {
        return shouldHideBottomBar
    }

    fun getShouldUpdateSmartinbox(): LiveData<Boolean> {
        return shouldUpdateSmartinbox
    }


    fun getShowPMDialog(): LiveData<Boolean> {
        return showPMDialog
    }

    fun getShowPermissionsRequest(): LiveData<Boolean> {
        return showPermissionsRequest
    }

    fun getSingleDismissSnackbar(): LiveData<Boolean> {
        return singleDismissSnackbar
    }

    fun getSpamMessagesError(): LiveData<List<Long>> {
        return spamMessagesError
    }

    fun getStatusBarHeight(): LiveData<Int> {
        return statusBarHeight
    }

    fun getSubmitQuerySearch(): LiveData<String> {
        return submitQuerySearch
    }

    fun getToolbarMailDetail(): LiveData<ToolbarMailDetail> {
        return toolbarMailDetail
    }

    fun getUnsetIOLSpamRequestStatus(): SingleLiveEvent<RequestStatus<UnsetIOLSpamResult>> {
        return unsetIOLSpamRequestStatus
    }

    fun getUnsetSpamRequestStatus(): SingleLiveEvent<RequestStatus<UnsetSpamResult>>{
        return unsetSpamRequestStatus
    }
    // Unlike the read-only getters, this and the next two return the mutable holders, so callers
    // can write the values.
    fun get_hasAccountSwitchedDialog(): MutableLiveData<Boolean> {
        return _hasAccountSwitchedDialog
    }
    fun get_isThreadEnable(): SingleLiveEvent<Boolean> {
        return _isThreadEnable
    }
    fun get_showPMDialog(): MutableLiveData<Boolean> {
        return _showPMDialog
    }
    fun hideBottomNav(isOpenMD: Boolean) {
        _hideBottomNav.value = isOpenMD
    }

    fun isAccountFragmentLocked(): Boolean {
        return isAccountFragmentLocked
    }
    // Answers, under the controller's lock, whether opening a message or attachment is already
    // handled by the running auto-download. It returns true in two cases, described below. A
    // different message, or any other request, gives false, so the caller must fetch the
    // attachment itself.
    fun isAttachmentInAutoDownload(
        messageId: MessageIdentifier,
        attachmentViewInfo: AttachmentViewInfo?,
        mvi: MessageViewInfo,
    ): Boolean {
        val autoDownloadAttachmentController = autoDownloadAttachmentController
        var i: Int
        // Publishes through setValue, so this method must be called on the main thread when the
        // requested attachment is the one being downloaded.
        val onAttachmentReady: (AttachmentViewInfo) -> Unit = {
            setCurrentAttachmentViewInfo(it)
        }
        synchronized(autoDownloadAttachmentController.lock) {
            if (autoDownloadAttachmentController.messageId == messageId) {
                if (attachmentViewInfo == null) {
                    // Case one: the whole message is being opened while its auto-download runs.
                    // openRequestType 1 is recorded and the message's view info is kept.
                    if (autoDownloadAttachmentController.isAutoDownloadActive) {
                        autoDownloadAttachmentController.openRequestType = 1
                        // Snapshot of the serverExtra keys already queued. When the controller has
                        // no list, nothing is appended.
                        val tempAttachments = autoDownloadAttachmentController.attachments?.map {
                            it.part.serverExtra
                        }?.let { ArrayList(it) }
                        // Queue the message's non-inline attachments that are not scheduled yet
                        for (attachment in mvi.attachments.filter { !it.inlineAttachment }) {
                            // Example: the queue holds a and b, and the message lists a, b and c;
                            // only c is appended. Attachments are matched by part.serverExtra.
                            if (tempAttachments != null && !tempAttachments.contains(attachment.part.serverExtra)
                            ) {
                                autoDownloadAttachmentController.attachments =
                                    autoDownloadAttachmentController.attachments?.plus(attachment)
                            }
                        }
                        autoDownloadAttachmentController.messageViewInfo = mvi
                        i = 1
                        messageId.toString()
                        return i != 0
                    }
                } else {
                    val tmpAttachment = autoDownloadAttachmentController.currentAttachment

                    // Case two: the requested attachment is the one downloading right now, matched
                    // by internalUri. openRequestType 0 is recorded and the attachment is
                    // published as current.
                    if (tmpAttachment?.internalUri == attachmentViewInfo.internalUri) {
                        autoDownloadAttachmentController.openRequestType = 0
                        autoDownloadAttachmentController.messageViewInfo = mvi
                        onAttachmentReady(attachmentViewInfo)
                        attachmentViewInfo.part.serverExtra
                        messageId.toString()
                        return true
                    } else {
                        // Otherwise a requested attachment that is still queued is removed from
                        // the queue, so the auto-download does not fetch it again while the caller
                        // downloads it on its own; the method then returns false.
                        val list = autoDownloadAttachmentController.attachments
                        if (list != null && autoDownloadAttachmentController.isAutoDownloadActive) {
                            val tempAttachments = ArrayList(list.map { it.part.serverExtra })
                            if (tempAttachments.contains(attachmentViewInfo.part.serverExtra)) {
                                autoDownloadAttachmentController.attachments =  autoDownloadAttachmentController.attachments?.filter {
                                    it.part.serverExtra != attachmentViewInfo.part.serverExtra
                                }
                            }
                        }
                    }
                }
            }
            i = 0
            attachmentViewInfo?.part?.serverExtra
            messageId.toString()
            return i != 0
        }
    }

    fun isGartetroHandled(): LiveData<Boolean> {
        return isGartetroHandled
    }

    fun isOauthOpened(): Boolean {
        return isOauthOpened
    }

    fun isOpenDetailRefreshAd(): Boolean {
        return isOpenDetailRefreshAd
    }

    fun isSoftKeyboardVisible(): LiveData<Boolean> {
        return isSoftKeyboardVisible
    }

    fun isThreadEnable(): LiveData<Boolean> {
        return isThreadEnable
    }

    fun isToRefreshADVShownGartetro(): Boolean {
        return isToRefreshADVShownGartetro
    }

    fun isToRefreshADVfolderChanged(): Boolean {
        return isToRefreshADVfolderChanged
    }

    // The progress dialog opens on the caller's thread, and the work runs on IO, which is why
    // results are posted. Other active accounts remain after the current user is deleted: their
    // pending commands run, and the first one is stared, so the stared-account flow moves to it.
    fun logout() {
        _dialogProgress.setValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val user = currentUser.value
                if (user != null) {
                    mailEngine.deleteUser(user)
                    val remainingActiveUsers = userRepository.getAllActiveUsers()
                    if (remainingActiveUsers.isNotEmpty()) {
                        mailEngine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)
                        userRepository.setStared(remainingActiveUsers.first().id, true)
                    }
                    // Posted only when there was a current user. With none, no logout event fires,
                    // but the progress dialog still closes.
                    _logout.postValue(true)
                }
            } catch (e: Exception) {
                // Any exception posts false plus the error, and then falls through to close the
                // progress dialog.
                _logout.postValue(false)
                _error.postValue(e)
            }
            _dialogProgress.postValue(false)
        }
    }

    fun manageOnboarding(context: Context, currentOnboardingState: OnboardingState? = null): Job =
        viewModelScope.launch {
            manageOnboardingTask(currentOnboardingState, context)
        }

    // Both paths run the pending commands before calling onSuccess.
    fun moveMessages(
        useLegacyMailEngine: Boolean,
        fromFolderServerId: FolderServerId,
        toFolderServerId: FolderServerId,
        messageIds: List<Long>,
        onError: (Exception) -> Unit,
        onSuccess: (List<Long>, Long) -> Unit,
    ) {
        val callback = { movedMessageIds: List<Long>, folderId: Long ->
            runPendingCommands()
            onSuccess(movedMessageIds, folderId)
        }
        if (useLegacyMailEngine)
            mailEngine.moveMessages(null, fromFolderServerId, toFolderServerId, messageIds, onError, callback, false)
        else viewModelScope.launch {
            // The IOL path works with legacy ids: list ids without a legacy row drop out of the
            // move. Reported ids are mapped back, and unknown ones are dropped. Example: map
            // {101→7, 102→8} and the engine reports [101], so onSuccess receives [7].
            val ids = listIdsByLegacyId(messageIds)
            iolMailEngine.moveMessages(null, fromFolderServerId, toFolderServerId, ids.keys.toList(), onError, { moved, key -> callback(moved.mapNotNull(ids::get), key) }, false)
        }
    }

    /**
     * The IOL engine's work is done here by the engine of the legacy table (`messages`): the
     * list's ids (iol_messages) are handed to it as that table's ids (same folder and uid, body
     * loaded or not: a synced row holds only headers), and the
     * ids it reports are mapped back through this map (legacy id to list id).
     */
    internal suspend fun listIdsByLegacyId(ids: List<Long>): Map<Long, Long> =
        ids.mapNotNull { id -> newListingMapper.run { iolMessageRepository.getMessageFromId(id)?.let { messageRepository.getMessageLoadedOrNot(it.folderId, it.uid) } }?.let { it.id to id } }.toMap()

    fun observeFolders(user: User) {
        // The previous collection is cancelled first, so a switch of account stops the old
        // account's folders from overwriting the new list.
        foldersJob?.cancel()
        foldersJob = viewModelScope.launch {
            folderRepository.getFoldersFlow(user.uuid).collect(FolderCollector(this@MainViewModel))
        }
    }

    fun observeUsers() {
        // Each collector starts only once; later calls return without starting duplicates.
        if (usersJob == null) usersJob = viewModelScope.launch {
            userRepository.getAllUsersSortByStaredFlow().collect(UserCollector(this@MainViewModel))
        }
        if (currentUserJob == null) currentUserJob = viewModelScope.launch {
            userRepository.getStaredAccountFlow().collect(StaredAccountCollector(this@MainViewModel))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering lets EventBus drop its reference to this ViewModel once it is cleared.
        unsubscribeEventbus()
    }

    fun onClickAttachmentOther(value: Int?) {
        _attachmentsOtherDialogClickListener.value = value
    }

    // The theme is applied to the activity at once, while the database write runs in a coroutine;
    // a null user changes nothing.
    fun onConfirmTheme(user: User?, selectedPositionColor: Int, activity: FragmentActivity) {
        if (user != null) {
            viewModelScope.launch {
                userRepository.updateThemeUser(user.id, selectedPositionColor)
            }
            Variables.setTheme(activity, selectedPositionColor)
        }
    }

    fun onConfirmTheme(currentUserId: Long, selectedPositionColor: Int) {
        viewModelScope.launch {
            userRepository.updateThemeUser(currentUserId, selectedPositionColor)
        }
    }

    // EventBus delivers this event on a background thread, so the method must not touch LiveData
    // with setValue.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(data: MailDetailLinkTrackingData) {
        data.toString()
        // Example: a premium account opening a link inside the app gives account_type "plus" and
        // browser_type "webview".
        val accountType = if(data.isAccountPremium) "plus" else "free"
        val browser = if(data.openLinkInternally) "webview" else "external"

        val flurryEventMDLink = CustomFlurryEvent(PageName.MAIL_DETAIL_LINK.value,
            customParameters = mapOf("account_type" to accountType, "browser_type" to browser))
        flurryEventMDLink.toString()
        tracker.trackEvent(flurryEventMDLink)

        // Certified mail adds a second event that carries only the account type.
        if (data.isMailCertified){
            val flurryEventMDLinkCertified = CustomFlurryEvent(PageName.MAIL_DETAIL_LINK_CERTIFIED.value,
                customParameters = mapOf("account_type" to accountType))
            flurryEventMDLinkCertified.toString()
            tracker.trackEvent(flurryEventMDLinkCertified)
        }
    }

    // Ads refresh unless the current user is known to be premium. With no current user, `?.premium
    // != true` is true, so ads refresh as well.
    fun refreshListingAds(isSwipe: Boolean = false, itemRange: Range<Int>? = null) {
        val currentUser = currentUser.value
        if (currentUser?.premium != true) {
            advertisingManager.refreshAdsListing(isSwipe)
        }
    }

    // Returns quietly without a current user or without a stored outbox state for the message.
    fun resendEmailAfterChecks(messageId: Long) {
        viewModelScope.launch {
            val currentUser = currentUser.value ?: return@launch
            val sendingState = outboxStateRepository.getOutboxState(currentUser.id, messageId) ?: return@launch
            // A state with status 2 is reset to status 0 with one attempt and saved before the
            // resend starts.
            if (sendingState.status == 2) {
                sendingState.status = 0
                sendingState.nAttempts = 1
                outboxStateRepository.update(sendingState)
            }

            val outboxSender = mailEngine.outboxSender.get()
            val onSuccess = ResendSuccessCallback(mailEngine, currentUser) { runPendingCommands() }
            val onFailure = ResendFailureCallback(mailEngine, currentUser) {}
            // The resend runs on the outbox sender's own scope, so leaving the screen does not
            // cancel it. On success, the pending commands run.
            outboxSender.scope.launch {
                outboxSender.resend(messageId, currentUser, onSuccess, onFailure)
            }
        }
    }

    // Resets the advertising for the current user; with no user, nothing happens.
    fun resetAdvertisingGartetroChanged(context: Context, isPM: Boolean) {
        val user = currentUser.value
        if (user != null) {
            advertisingManager.resetAdvertising(user)
        }
    }

    fun resetCurrentMessageViewInfo() {
        _currentMessageViewInfo.value = null
    }

    fun resetPendingAttachmentViewInfoAvailable() {
        _pendingAttachmentViewInfoAvailable.value = emptyList()
    }

    fun restoreAppBarLayoutHeight() {
        mailDetailToolbarBox?.let {
            _appBarLayoutHeight.value = it
        }
    }

    // Clears the to-be-deleted mark in the new table for the given ids.
    fun revertDeletePermanently(ids: List<Long>) {
        viewModelScope.launch { iolMessageRepository.setMessagesToBeDeleted(ids, false) }
    }

    // Runs on the outbox sender's scope. A successful revert runs the pending commands, and a
    // failure goes to RevertDraftFailureCallback with onError.
    fun revertSaveDraft(email: ActionDeleteDraftEmail, onError: (Exception) -> Unit) {
        val user = email.user
        val idLocalMessage = email.idLocalMessage
        val onReverted = { runPendingCommands() }
        val outboxSender = mailEngine.outboxSender.get()
        val onFailure = RevertDraftFailureCallback(idLocalMessage, mailEngine, user, onError)
        outboxSender.scope.launch {
            outboxSender.revertDraft(user, idLocalMessage, onReverted, onFailure)
        }
    }

    // Does the same as updateUnreadCountInverse; both launch runUpdateUnreadCountInverse with the
    // same arguments.
    fun revertUnreadCount(
        currentAction: ActionMove,
        readStatusList: List<Long>,
        booleanList: List<Boolean>,
    ) {
        viewModelScope.launch {
            // Reverting moves the counts back from the destination to the source folder.
            runUpdateUnreadCountInverse(currentAction, readStatusList, booleanList)
        }
    }

    /** The first status bar height the tablet detail pane saw; only the first is kept. */
    var initialStatusBarHeight: Int? = null
        private set

    // Only the first height is kept; later calls are ignored.
    fun saveInitialStatusBarHeight(height: Int) {
        if (initialStatusBarHeight == null) {
            initialStatusBarHeight = height
        }
    }

    // First value wins, like saveInitialStatusBarHeight; restoreAppBarLayoutHeight depends on it
    // having been called once.
    fun saveInitialToolBarBoxHeight(height: Int) {
        if (mailDetailToolbarBox == null) {
            mailDetailToolbarBox = height
        }
    }

    fun sendToIOLLogger(context: Context, log: String) {
        viewModelScope.launch {
            sendToIOLLoggerTask(log, context)
        }
    }

    fun sendUatLog() {
        val currentUser = currentUser.value
        // Falls back to the literal "NO-EMAIL" without a current user, and to an empty config
        // version when none is stored.
        val userEmail = currentUser?.email ?: "NO-EMAIL"
        val payload = hashMapOf<String, Any>("configVersion" to (ConfigImpl.getVersion(app) ?: ""))
        AppLogger.sendLog(userEmail, payload)
    }


    fun setAccountFragmentLocked(accountFragmentLocked: Boolean) {
        isAccountFragmentLocked = accountFragmentLocked
    }

    fun setActionDeleteDraftEmail(email: ActionDeleteDraftEmail) {
        _actionDeleteDraftEmail.setValue(email)
    }

    fun setActivityPausedWithDisplayAdv(activityPausedWithDisplayAdv: Boolean) {
        this.activityPausedWithDisplayAdv = activityPausedWithDisplayAdv
    }

    fun setActivityPausedWithListingAdv(activityPausedWithListingAdv: Boolean) {
        this.activityPausedWithListingAdv = activityPausedWithListingAdv
    }
    fun setActivityStoppedWithDisplayAdv(activityStoppedWithDisplayAdv: Boolean) {
        this.activityStoppedWithDisplayAdv = activityStoppedWithDisplayAdv
    }

    fun setActivityStoppedWithListingAdv(activityStoppedWithListingAdv: Boolean) {
        this.activityStoppedWithListingAdv = activityStoppedWithListingAdv
    }


    fun setAllAttachments(attachments: List<Attachment>) {
        // Keeps the logout flag of the last request and replaces only the attachments; before any
        // request the flag is false. Example: setRequestLogout() then setAllAttachments([x]) gives
        // (true, [x]).
        synchronized(_requestLogout) {
            val next = Pair(latestRequestLogout?.first?:false, attachments)
            latestRequestLogout = next
            _requestLogout.postValue(next)
        }
    }

    fun setCascadeNavigateUp(navigateUp: Boolean) {
        _cascadeNavigateUp.value = navigateUp
    }

    // Stores the listener on the Maor instance, and when a consent manager exists, swaps its
    // handler. The old handler is removed from the library's listener map before the new one is
    // added, so repeated calls leave one handler of this kind registered.
    fun setCmpChangeListener(listener: ConsentListener) {
        val maor = Maor.getInstance()
        maor.logger.debug("setCmpListener")
        maor.consentListener = listener
        val cmpManager = maor.consentManager
        if (cmpManager != null) {
            cmpManager.logger.debug("setListener")
            if (cmpManager.consentHandler != null) {
                cmpManager.logger.debug("removeListener")
                val consentManagerListener = cmpManager.consentHandler
                if (consentManagerListener != null) {
                    GartetroCMPInternal.listeners.remove(consentManagerListener)
                    cmpManager.consentHandler = null
                }
            }
            val consentManagerListener = ConsentManagerListener(maor)
            cmpManager.consentHandler = consentManagerListener
            GartetroCMPInternal.listeners.put(consentManagerListener, true)
        }
    }

    fun setCurrentActionMove(
        fromFolderType: FolderType,
        fromFolderServerId: FolderServerId?,
        toFolderId: FolderServerId,
        toFolderType: FolderType?,
        messagesId: Set<Long>,
        folderInfo: FolderInfo,
        currentFolderId: Long? = null,
        fromMailDetailFragment: Boolean = false,
        useLegacyMailEngine : Boolean,
        translateIdFromOldDb: Boolean
    ) {
        // The move is built in a coroutine, so currentActionMove fires after this call returns,
        // and not at all when no message is found.
        viewModelScope.launch {
            setCurrentActionMoveTask(useLegacyMailEngine,
                folderInfo,
                messagesId,
                fromFolderType,
                fromFolderServerId,
                toFolderId,
                toFolderType,
                currentFolderId,
                fromMailDetailFragment,
                translateIdFromOldDb)
        }
    }

    fun setCurrentAttachment(value: AttachmentResult?) {
        value.toString()
        // Publishes only a value that differs from the current one; null is allowed.
        if (attachmentResult.value != value) {
            _attachmentResult.value = value
        }
    }

    fun setCurrentAttachmentViewInfo(currentAttachmentViewInfo: AttachmentViewInfo) {
        _currentAttachmentViewInfo.value = currentAttachmentViewInfo
    }

    fun setCurrentAttachmentViewInfoAvailable() {
        // The object is changed in place and no new value is emitted, so observers are not
        // notified; they see the change on their next read.
        _currentAttachmentViewInfo.value?.let {
            it.contentAvailable = true
        }
    }

    fun setCurrentCarousel(carousel: List<IOLMessage>?) {
        currentCarousel = carousel

    }

    fun setCurrentContactDetail(contact: OxContact?) {
        contact.toString()
        if (currentContact.value != contact) {
            _currentContact.value = contact
        }
    }

    fun setCurrentDraftAttachmentViewInfo(attachments: List<AttachmentViewInfo>) {
        _currentDraftAttachments.value = attachments
    }

    fun setCurrentFolder(folder: FolderDisplayUiModel) {
        // The snackbar dismissal is set synchronously before the new folder is posted, so
        // observers get the dismissal first. An equal folder changes nothing.
        if (_currentFolder.value != folder) {
            setOnDismissSnackbar()
            _currentFolder.postValue(folder)
        }
    }

    fun setCurrentFolderInfo(currentFolderInfo: FolderInfo?) {
        this.currentFolderInfo = currentFolderInfo
    }


    fun setCurrentList(list: List<LocalMessage>) {
        // The empty check is needed because insertMessagesIfNeeded calls first() on the list.
        if (list.isNotEmpty()) {
            viewModelScope.launch {
                insertMessagesIfNeeded(list)
            }
        }
    }

     fun setCurrentMailDetail(value: MessageIdentifier?) {
        value.toString()
        // Compares by equals before publishing, so reopening the same message wakes no observer;
        // forceSetCurrentMailDetail publishes unconditionally.
        if (currentMailDetail.value != value) { _currentMailDetail.value = value }
    }

    fun setCurrentMessageViewInfo(value: MessageViewInfo) {
        _currentMessageViewInfo.value = value
    }

    fun setCurrentVirtualActionMove(
        folderId: FolderServerId,
        folderType: FolderType?,
        messagesId: Set<Long>,
        firstMessageUid: String,
        folderInfo: FolderInfo,
        translateIdFromOldDb : Boolean
    ) {
        // As with setCurrentActionMove, the event fires later, and not at all when none of the
        // messages is found.
        viewModelScope.launch {
            setCurrentVirtualActionMoveTask(translateIdFromOldDb,firstMessageUid,messagesId,folderId,folderType,folderInfo)
        }
    }

    fun setDidActionOnMailDetail(value: Boolean) {
        didActionOnMailDetail = value
    }

    fun setDidActionOnMailDetailAfterToast(value: Boolean) {
        didActionOnMailDetailAfterToast = value
    }

    fun setFolderErrorActionMove(moveException: MoveException?) {
        _folderErrorActionMove.postValue(moveException)
    }

    fun setFolderSuccessActionMove(currentAction: ActionMove) {
        _folderSuccessActionMove.postValue(currentAction)
    }

    fun setHasAccountChanged(hasAccountChanged: Boolean) {
        this.hasAccountChanged = hasAccountChanged
    }

    fun setHomeErrorActionMove(moveException: MoveException?) {
        _homeErrorActionMove.postValue(moveException)
    }

    fun setHomeSuccessActionMove(currentAction: ActionMove) {
        _homeSuccessActionMove.postValue(currentAction)
    }

    // Runs on IO, so every result is posted. Without a stared account, or when that account is not
    // an IOL account, it returns before posting anything. Returning the Job lets callers wait for
    // it.
    fun setIOLMessagesSpam(messages: List<MessageIdentifier>, folderId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getStaredAccount() ?: return@launch
            if(!user.isIOLAccount()) return@launch
            setIOLSpamRequestStatus.postValue(RequestStatus.loading())
            val params = IOLSetSpamUseCase.Args(user, messages, folderId)
            val result = iolSetSpamUseCase.invoke(params)
            if (result is UseCaseResult.Success) {
                val data = result.data
                setIOLSpamRequestStatus.postValue(RequestStatus.success(data))
                // A partly failed call still counts as success; only the ids the use case reports
                // go to spamMessagesError.
                if (data.messageIdsError.isNotEmpty()) {
                    _spamMessagesError.postValue(data.messageIdsError)
                }
            }
            if (result is UseCaseResult.Error) {
                val throwable = result.throwable
                Logger.error("Error on setting messages in spam", throwable)
                setIOLSpamRequestStatus.postValue(RequestStatus.error(throwable))
                // On failure, every id passed in is reported as failed.
                _spamMessagesError.postValue(messages.map { it.id })
            }
        }

    fun setIOLMessagesSpamForMailDetail(messages:List<MessageIdentifier>, currentFolderId:Long): Job =
        viewModelScope.launch {
            // Takes legacy ids from the mail detail, maps them to the new table and rebuilds the
            // identifiers with the current folder. The returned Job completes once the inner job
            // is launched, because that job is a sibling in viewModelScope, not a child.
            val messagesOldDBIds = messages.map { it.id }.toSet()
            val messagesNewDBIds = newListingMapper.mapToNewTableId(messagesOldDBIds)
            val messagesType = messagesNewDBIds.map { MessageIdentifier(currentFolderId, it) }
            setIOLMessagesSpam(messagesType, currentFolderId)
        }

    fun setGartetroHandled(isHandled: Boolean) {
        _isGartetroHandled.value = isHandled
    }

    fun setLastItemActionMove(currentAction: ActionMove) {
        _lastItemActionMove.postValue(currentAction)
    }

    fun setLastUserId(lastUserId: Long?) {
        this.lastUserId = lastUserId
    }


    fun setLastUserTheme(lastUserTheme: Int?) {
        this.lastUserTheme = lastUserTheme
    }

    fun setMainActivityPaused(mainActivityPaused: Boolean) {
        this.mainActivityPaused = mainActivityPaused
    }

    // Same flow as setIOLMessagesSpam with SetSpamUseCase, but on the main dispatcher; it likewise
    // returns early unless the stared account is an IOL account.
    fun setMessagesSpam(messages: List<MessageIdentifier>, folderId: Long): Job =
        viewModelScope.launch {
            val user = userRepository.getStaredAccount() ?: return@launch
            if(!user.isIOLAccount()) return@launch
            setSpamRequestStatus.postValue(RequestStatus.loading())
            val params = SetSpamUseCase.Args(user, messages, folderId)
            val result = setSpamUseCase.invoke(params)
            if (result is UseCaseResult.Success) {
                val data = result.data
                setSpamRequestStatus.postValue(RequestStatus.success(data))
                if (data.messageIdsError.isNotEmpty()) {
                    _spamMessagesError.postValue(data.messageIdsError)
                }
            }
            if (result is UseCaseResult.Error) {
                val throwable = result.throwable
                Logger.error("Error on setting messages in spam", throwable)
                setSpamRequestStatus.postValue(RequestStatus.error(throwable))
                _spamMessagesError.postValue(messages.map { it.id })
            }
        }

    fun setMessagesToBeDeleted(messageIds: List<Long>, toBeDeleted: Boolean) {
        viewModelScope.launch {
            runSetMessagesToBeDeleted(messageIds, toBeDeleted)
        }
    }

    // Maps the legacy ids of the mail detail to the new table before marking; ids without a
    // mapping are left out.
    fun setMessagesToBeDeletedForMailDetail(messageIds: List<Long>, toBeDeleted: Boolean) {
        viewModelScope.launch {
            val messagesOldDBIds = messageIds.toSet()
            val messagesNewDBIds = newListingMapper.mapToNewTableId(messagesOldDBIds)
            iolMessageRepository.setMessagesToBeDeleted(messagesNewDBIds, toBeDeleted)
        }
    }

    fun setOauthOpened(oauthOpened: Boolean) {
        this.isOauthOpened = oauthOpened
    }

    fun setOldThreadId(oldThreadId: Long) {
        this.oldThreadId = oldThreadId
    }

    fun setOnDismissSnackbar() {
        _singleDismissSnackbar.setValue(true)
    }

    fun setOpenDetailRefreshAd(openDetailRefreshAd: Boolean) {
        isOpenDetailRefreshAd = openDetailRefreshAd
    }


    fun setPendingAttachmentViewInfoAvailable(value: List<AttachmentViewInfo>) {
        _pendingAttachmentViewInfoAvailable.value = value
    }

    fun setPendingToast(value: String?) {
        _pendingToast.value = value
    }

    fun setRefreshListing(shouldRefresh: Boolean) {
        _refreshListing.postValue(shouldRefresh)
    }

    fun setRequestLogout() {
        // Sets the logout flag and keeps the attachments of the last request. Example: after
        // setAllAttachments([x]), it gives (true, [x]).
        synchronized(_requestLogout) {
            val next = Pair(true, latestRequestLogout?.second)
            latestRequestLogout = next
            _requestLogout.postValue(next)
        }
    }

    fun setShouldHideBottomBar(shouldHideBottomBar: Boolean) {
        this.shouldHideBottomBar = shouldHideBottomBar
    }

    fun setShowPermissionsRequest(show: Boolean) {
        _showPermissionsRequest.setValue(show)
    }

    fun setToRefreshADVShownGartetro(isToRefreshADVShownGartetro: Boolean) {
        this.isToRefreshADVShownGartetro = isToRefreshADVShownGartetro
    }

    fun setToRefreshADVfolderChanged(isToRefreshADVfolderChanged: Boolean) {
        this.isToRefreshADVfolderChanged = isToRefreshADVfolderChanged
    }

    fun setShouldUpdateSmartInbox(shouldUpdateSmartinbox: Boolean) {
        this._shouldUpdateSmartinbox.postValue(shouldUpdateSmartinbox)
    }

    // Asks for consent only when the library's manager exists, its cached config is loaded and
    // configured, and it says consent should be asked.
    fun showCMP(activity: Activity) {
        val maor = Maor.getInstance()
        val cmpManager = maor.consentManager
        val logger = maor.logger
        if (cmpManager != null) {
            cmpManager.logger.debug("askConsent")
            GartetroCMP.loadCachedConfig(activity)
            if (GartetroCMP.isConfigured() && GartetroCMP.shouldAskConsent()) {
                var continuePopoutOrNotice = true
                if (GartetroCMP.config.isSkipNoticeWhenOffline()) {
                    // When offline the notice is skipped, unless connectivity cannot be determined
                    continuePopoutOrNotice = false
                    // The service name is the value of Context.CONNECTIVITY_SERVICE. A missing
                    // service, or an exception during the check, lets the notice show anyway.
                    val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager?
                    if (connectivityManager != null) {
                        try {
                            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                                continuePopoutOrNotice = true
                            }
                        } catch (ex: Exception) {
                            continuePopoutOrNotice = true
                        }
                    } else {
                        continuePopoutOrNotice = true
                    }
                }
                // A pending notice gets the notice screen; otherwise the regular consent dialog
                // opens.
                if (continuePopoutOrNotice) {
                    if (GartetroCMP.isNoticePending()) {
                        GartetroCMP.showConsentScreen(activity, "notice", true)
                    } else {
                        GartetroCMP.showConsentDialog(activity)
                    }
                }
            }
            logger.debug("askConsent - return true")
        } else {
            logger.debug("askConsent - return false")
        }
    }

    // The first active user that is not an IOL account triggers the dialog. The flag keeps later
    // users, and later calls, from triggering it again in this ViewModel.
    fun showPowerManagementDialog(): Job = viewModelScope.launch {
        for (user in userRepository.getAllUsers()) {
            if (!user.accountInactive && !user.isIOLAccount()) {
                if (!powerManagerDialogRequested) {
                    powerManagerDialogRequested = true
                    viewModelScope.launch { runShowPowerManagementDialog() }
                }
            }
        }
    }

    fun stopPendingSync() {
        mailEngine.stopAllPendingSync()
    }

    // Mirrors setIOLMessagesSpam on IO for removal from spam. The success data is cast to
    // UnsetIOLSpamResult because the pattern matches Success<*>.
    fun unsetIOLMessagesFromSpam(messages: List<MessageIdentifier>): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getStaredAccount() ?: return@launch
            if(!user.isIOLAccount()) return@launch
            unsetIOLSpamRequestStatus.postValue(RequestStatus.loading())
            val params = UnsetIOLSpamUseCase.Args(user, messages)
            val result = unsetIOLSpamUseCase.invoke(params)
            if (result is UseCaseResult.Success<*>) {
                val data = result.data as UnsetIOLSpamResult
                unsetIOLSpamRequestStatus.postValue(RequestStatus.success(data))
                if (data.messageIdsError.isNotEmpty()) {
                    _spamMessagesError.postValue(data.messageIdsError)
                }
            }
            if (result is UseCaseResult.Error) {
                val throwable = result.throwable
                Logger.error("Error on unsetting messages from spam", throwable)
                unsetIOLSpamRequestStatus.postValue(RequestStatus.error(throwable))
                _spamMessagesError.postValue(messages.map { it.id })
            }
        }

    // Translates legacy ids as setIOLMessagesSpamForMailDetail does. The folder id only fills the
    // identifiers, since the unset use case takes no folder.
    fun unsetIOLMessagesFromSpamForMailDetail(messages:List<MessageIdentifier>, currentFolderId:Long): Job =
        viewModelScope.launch {
            val messagesOldDBIds = messages.map { it.id }.toSet()
            val messagesNewDBIds = newListingMapper.mapToNewTableId(messagesOldDBIds)
            val messagesType = messagesNewDBIds.map { MessageIdentifier(currentFolderId, it) }
            unsetIOLMessagesFromSpam(messagesType)
        }

    // Same flow as unsetIOLMessagesFromSpam with UnsetSpamUseCase on the main dispatcher, also
    // limited to IOL stared accounts.
    fun unsetMessagesFromSpam(messages: List<MessageIdentifier>): Job =
        viewModelScope.launch {
            val user = userRepository.getStaredAccount() ?: return@launch
            if(!user.isIOLAccount()) return@launch
            unsetSpamRequestStatus.postValue(RequestStatus.loading())
            val params = UnsetSpamUseCase.Args(user, messages)
            val result = unsetSpamUseCase.invoke(params)
            if (result is UseCaseResult.Success) {
                val data = result.data
                unsetSpamRequestStatus.postValue(RequestStatus.success(data))
                if (data.messageIdsError.isNotEmpty()) {
                    _spamMessagesError.postValue(data.messageIdsError)
                }
            }
            if (result is UseCaseResult.Error) {
                val throwable = result.throwable
                Logger.error("Error on unsetting messages from spam", throwable)
                unsetSpamRequestStatus.postValue(RequestStatus.error(throwable))
                _spamMessagesError.postValue(messages.map { it.id })
            }
        }

    fun updateAppBarLayoutHeight(height: Int) {
        _appBarLayoutHeight.value = height
    }

    fun updateBadgeDraft(context: Context, currentFolderId: Long?) {
        val currentUser = currentUser.value
        // When the update ends, it forces a draft refresh only if the listed folder is still the
        // one passed in. The timestamp makes every posted value distinct.
        val onComplete = {
            val currentFolderIdentifier = getCurrentFolder().value
            if (currentFolderIdentifier?.id == currentFolderId)
                _forceDraftPullToRefresh.postValue(System.currentTimeMillis())
        }
        // Does nothing when badges are disabled.
        if (BadgeUtils.isBadgeEnabled()) {
            val badgeController = mailEngine.badgeCountManager
            // Skip when the last draft badge update is more recent than the configured interval
            if (badgeController.get().lastDraftBadgeUpdate != -1L) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastUpdate = badgeController.get().lastDraftBadgeUpdate
                // Example: with an interval of 60000 ms and a last update at 1000, calls before
                // time 61000 return without updating. A last update of -1 skips this check.
                if (currentTimeMillis < ConfigImpl.getBadgeDrawerIntervalRequest(context) + lastUpdate) {
                    return
                }
            }
            // The engine's flag keeps a second update from starting while one is marked as
            // running; the update runs on the engine's scope.
            if (!mailEngine.isUpdatingDraftBadge) {
                mailEngine.isUpdatingDraftBadge = true
                mailEngine.scope.launch {
                    mailEngine.updateDraftBadge(currentUser, currentFolderId, onComplete)
                }
            }
        }
    }

    fun updateFlagsForTablet(flagsJson: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the open mail detail's legacy row on IO. Without an open detail, or without
            // the row, nothing is written or reloaded.
            val message = _currentMailDetail.value?.let { messageRepository.getMessageFromId(it.id) }
            val flags = FlagParser.parseFlags(flagsJson)
            message?.apply {
                // The full flag set is serialized, and each boolean column is derived from it.
                // Example: flags SEEN and FLAGGED make read and flagged true, and answered,
                // forwarded and deleted false.
                this.flags = LocalMessage.serializeFlags(flags)
                read = flags.contains(Flag.SEEN)
                flagged = flags.contains(Flag.FLAGGED)
                answered = flags.contains(Flag.ANSWERED)
                forwarded = flags.contains(Flag.FORWARDED)
                deleted = flags.contains(Flag.DELETED)
                messageRepository.update(this)
                // The reload is posted only after the update call returns, so the detail rereads
                // the changed row.
                _forceReloadMailDetail.postValue(true)
            }
        }
    }

    fun updateFolderName(name: String) {
        _folderName.setValue(name)
    }
    fun updateFolderParent(currentFolder: Folder) {
        _folderParent.setValue(currentFolder)
    }

    fun updateNielsenMetadataLoaded(metadataLoaded: Boolean) {
        _nielsenMetadataLoaded.value = metadataLoaded
    }

    fun updatePendingActionMove(currentAction: ActionMove) {
        _pendingActionMove.postValue(currentAction)
    }

    fun updatePendingActionMoveDetail(currentAction: ActionMove) {
        _pendingActionMoveDetail.postValue(currentAction)
    }

    fun updatePendingHiddenMessage(messageId : MessageIdentifier?, folderType: FolderType?) {
        // A null id does nothing. Any folder type other than INBOX, including null, goes to the
        // regular event.
        messageId?.let {
            if(folderType == FolderType.INBOX)
                _pendingHiddenMessageInbox.setValue(it)
            else
                _pendingHiddenMessageRegular.setValue(it)
        }
    }

    fun updateSelectFolder(folder: Folder) {
        _selectFolder.setValue(folder)
    }

    fun updateSoftKeyboardVisibility(visible: Boolean) {
        _isSoftKeyboardVisible.value = visible
    }

    fun updateStatusBarHeight(height: Int) {
        _statusBarHeight.postValue(height)
    }

    fun updateToolbarMailDetail(isRead: Boolean, isFavourite: Boolean, folderId: Long, isBodyDownloaded: Boolean) {
        // The toolbar state is published only after the folder's type is found; when the lookup
        // gives null, no state is posted.
        getFolderTypeServerId(folderId) { folderTypeServerId ->
        folderTypeServerId?.let {
            _toolbarMailDetail.postValue(ToolbarMailDetail(isRead, isFavourite, it.type, isBodyDownloaded))
        } }
    }

    fun updateUnreadCountInverse(
        currentAction: ActionMove,
        readStatusList: List<Long>,
        booleanList: List<Boolean>,
    ) {
        viewModelScope.launch {
            runUpdateUnreadCountInverse(currentAction, readStatusList, booleanList)
        }
    }

    // Selector 0 updates the signature and 1 the name; other values are ignored. A store happens
    // only when the value differs, and null is stored as an empty string.
    fun updateUserProp(context: Context, userPropSelected: Int, prop: String?) {
        viewModelScope.launch {
            currentUser.value?.let { loggedUser ->
                when (userPropSelected) {
                    0 -> {
                        if (prop != loggedUser.getUserSignature(context)) {
                            userRepository.setSignature(loggedUser.id, prop ?: "")
                        }
                    }

                    1 ->
                        if (prop != loggedUser.userName) {
                            userRepository.setName(loggedUser.id, prop ?: "")
                        }
                }
            }
        }
    }

    // The read, favourite and body-downloaded state of the open message, with the type of its
    // folder, as shown in its toolbar.
    data class ToolbarMailDetail(
        val read: Boolean,
        val favourite: Boolean,
        val folderType: FolderType,
        val isBodyDownloaded: Boolean,
    )
}

/**
 * Publishes the folder list of the account whose folders observeFolders follows.
 */
internal class FolderCollector(private val model: MainViewModel) : FlowCollector<List<Folder>> {
    /**
     * Assigns value directly, so it relies on being collected on the main dispatcher, as
     * observeFolders does through viewModelScope.
     */
    override suspend fun emit(value: List<Folder>) {
        model._folders.value = value
    }
}

/**
 * Publishes every stored account (stared first): the active ones, and the addresses of all of
 * them.
 */
internal class UserCollector(private val model: MainViewModel) : FlowCollector<List<User>> {
    override suspend fun emit(value: List<User>) {
        // Inactive accounts are left out of the active list, but their addresses stay in
        // configuredEmails.
        model._allUsersActive.value = value.filter { !it.accountInactive }
        model._configuredEmails.value = value.map { it.email }
    }
}

/**
 * Follows the stared account. Every change of it is published as the current user; only a switch
 * to another account republishes minCurrentUser and the display name and moves the folder list
 * to that account. With no stared account left, noUserFound fires.
 */
internal class StaredAccountCollector(private val model: MainViewModel) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null account fires noUserFound and leaves the current user as it was.
        if (value == null) {
            model._noUserFound.value = true
            return
        }
        model._currentUser.value = value
        // The first emission always passes, because minCurrentUser starts null. Example: an edit
        // to the same account updates only currentUser, while a switch also reloads the display
        // name and folders.
        if (model._minCurrentUser.value?.uuid != value.uuid) {
            model._minCurrentUser.value = value
            // The display name falls back to the email address when the account has no name.
            model._displayName.value = value.name ?: value.email
            model.observeFolders(value)
        }
    }
}

/**
 * Builds the move of the given messages from one folder to another and publishes it as the
 * current action move, after moving their unread counts to the target folder. The legacy engine
 * reads the messages from the legacy table; the IOL engine from the new one, translating legacy
 * ids first when asked. Without a source server id (given, or found for the listed folder) or
 * with none of the messages found, nothing is published.
 */
internal suspend fun MainViewModel.setCurrentActionMoveTask(
    useLegacyMailEngine: Boolean,
    folderInfo: FolderInfo,
    messagesId: Set<Long>,
    fromFolderType: FolderType,
    fromFolderServerId: FolderServerId?,
    toFolderId: FolderServerId,
    toFolderType: FolderType?,
    currentFolderId: Long?,
    fromMailDetailFragment: Boolean,
    translateIdFromOldDb: Boolean,
) {
    // A missing source server id ends the task before any message is read.
    val fromServerId = fromFolderServerId
        ?: folderRepository.getFolderTypeServerId(folderInfo.folderId)?.serverId
        ?: return
    // A target without a known type is a folder of the user's own.
    val targetType = toFolderType
        ?: folderRepository.getFolder(folderInfo.userUuid, toFolderId)?.type
        ?: FolderType.REGULAR
    val move: ActionMove = if (useLegacyMailEngine) {
        LegacyActionMove(
            fromFolderType = fromFolderType,
            fromFolderServerId = fromServerId,
            toFolderServerId = toFolderId,
            toFolderType = targetType,
            folderInfo = folderInfo,
            currentFolderId = currentFolderId,
            fromMailDetailFragment = fromMailDetailFragment,
        ).apply {
            // The legacy path reads the legacy table; ids without a row are dropped, which lowers
            // mailCount.
            setMessages(messageRepository.getMessageFromIds(messagesId.toList()).filterNotNull())
        }
    } else {
        // The IOL path reads the new table, mapping legacy ids first when asked to.
        val ids = if (translateIdFromOldDb) newListingMapper.mapToNewTableId(messagesId) else messagesId.toList()
        IOLActionMove(
            fromFolderType = fromFolderType,
            fromFolderServerId = fromServerId,
            toFolderServerId = toFolderId,
            toFolderType = targetType,
            folderInfo = folderInfo,
            currentFolderId = currentFolderId,
            fromMailDetailFragment = fromMailDetailFragment,
        ).apply {
            messages = iolMessageRepository.getMessageFromIds(ids)
        }
    }
    // With no message found, the task stops before the unread counts are touched.
    if (move.mailCount == 0) return
    // Moves the unread counts of the moved messages from the source to the target folder, using
    // each message's read state, before the move is published.
    badgeController.updateUnreadCountDefault(
        folderType = move.fromFolderType,
        folderServerId = move.fromFolderServerId,
        newFolderServerId = move.toFolderServerId,
        newFolderType = move.toFolderType,
        messagesIds = move.messagesIds,
        userUuidFolder = folderInfo.userUuid,
        messagesReadList = move.messagesReadList
    )
    _currentActionMove.value = move
}

/**
 * Builds the move of messages listed together from several folders (a virtual folder) to one
 * folder, with each message's remote identifier so that the move can be split per source folder,
 * and publishes it as the current virtual action move. Nothing is published when none of the
 * messages is found.
 */
internal suspend fun MainViewModel.setCurrentVirtualActionMoveTask(
    translateIdFromOldDb: Boolean,
    firstMessageUid: String,
    messagesId: Set<Long>,
    folderId: FolderServerId,
    folderType: FolderType?,
    folderInfo: FolderInfo,
) {
    // Ids are translated as in setCurrentActionMoveTask. With no message found, nothing is
    // published.
    val ids = if (translateIdFromOldDb) newListingMapper.mapToNewTableId(messagesId) else messagesId.toList()
    val messages = iolMessageRepository.getMessageFromIds(ids)
    if (messages.isEmpty()) return
    // Maps each message id to its remote identifier; ids the repository does not return get no
    // entry.
    val identifiers: MutableMap<Long, MessageIdentifierRemote> =
        iolMessageRepository.getMessageServerId(ids).associateBy { it.id }.toMutableMap()
    val targetType = folderType
        ?: folderRepository.getFolder(folderInfo.userUuid, folderId)?.type
        ?: FolderType.REGULAR
    // Unlike ActionMove, the target is stored as the raw server id and the folder name derived
    // from its type.
    val move = IOLVirtualActionMove(
        toFolderId = folderId.rawValue,
        toFolderType = targetType.toFolderName(),
        folderInfo = folderInfo,
        messagesIdentifier = identifiers,
    ).apply {
        this.messages = messages
    }
    _currentVirtualActionMove.value = move
}
