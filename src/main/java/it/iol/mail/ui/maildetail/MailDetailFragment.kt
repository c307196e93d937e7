package it.iol.mail.ui.maildetail

import advertising.AdvertisingManager
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.internet.f0_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import app.databinding.MailDetailBinding
import app.databinding.MailItemBinding
import app.tracking.CustomFlurryEvent
import it.iol.mail.extension.dpToPx
import it.iol.mail.extension.navigateTo
import app.analytics.FragmentUiUtils
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections.ActionNavDefaultToMailNewFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections.ActionNavDefaultToNavAttachmentProgress
import app.analytics.FragmentUiUtils.showTwoButtonDialog
import app.analytics.trackPageEvent
import extensions.applyCustomColor
import app.message.loader.MessageHtmlUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.ui.maildetail.view.MessageWebView
import it.iol.mail.ui.maildetail.view.isCertifiedMail
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.PopupWindowFactory
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import app.folder.FolderType
import it.iol.mail.backend.mailstore.MessageViewInfo
import network.NetworkUtils
import it.iol.mail.backend.message.OpenPrintPdfListener
import it.iol.mail.backend.message.Utility
import app.crash.CrashReporter
import ui2.OperationResult
import ui2.SyncResult
import app.tracking2.MailParam
import app.tracking2.PageName
import app.attachment.ContactImageLoader
import app.attachment.StoragePermissions.StoragePermissionChecks as StoragePermissions
import app.attachment.StyledText
import kotlin.jvm.internal.Ref
import app.attachment.ThrowableCauseException

/**
 * Also serves as the attachment strip's listener (onClickAttachment, onClickDownloadAll,
 * onClickBtnOther) and as the ad refresh listener: onResume registers it with
 * viewModel.setupAdvRefresh(this), onDestroy clears it with null, and each onRefresh call reloads
 * the display ad.
 */
class MailDetailFragment :
    BaseFragment(),
    AttachmentListAdapter.AttachmentListener,
    AdvertisingManager.AdvRefreshListener {
    @Inject
    lateinit var advertisingManager: AdvertisingManager

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var contactImageBuilder: ContactImageLoader

    @Inject
    lateinit var messageUiModelMapper: MessageUiModelMapper

    @Inject
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    @Inject
    lateinit var newListingMapper: NewListingMapper

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so asynchronous callbacks read _binding with a null check instead.
     */
    internal var _binding: MailDetailBinding? = null
    /**
     * Bound by initialSetup to the header layout found inside the message web view, and bound
     * again each time initialSetup runs after a resetView, so it must not be cached elsewhere.
     */
    private var _messageHeaderBox: MailItemBinding? = null
    /**
     * Built by createOtherPopupMenu in a runnable posted after the current folder is known; the
     * popupOther getter throws if the "other" action arrives before that runnable has run.
     */
    private var _popupOther: PopupWindow? = null

    /** This property is only valid between onCreateView and onDestroyView.  */
    private var _adLayout: RelativeLayout? = null
    private var loadAdOnResume = false
    /**
     * The toolbar menu saved by setupBottomNavToolbar and setupToolbar; popup entries call
     * performIdentifierAction on it, so while it is null those popup entries do nothing.
     */
    private var menu: Menu? = null
    private var viewDestroyed = false

    internal val viewModel: MailDetailViewModel by viewModels()
    internal val mainViewModel: MainViewModel by viewModels(true)
    internal val mailHeaderViewModel: MailHeaderViewModel by viewModelsLight(true)

    internal var adapter: AttachmentListAdapter? = null
    /**
     * Identifier of the message being shown; set in onCreate, replaced by the tablet pane observer
     * and by a successful brutal fetch, and read with !! by several menu actions.
     */
    internal var currentMessage: MessageIdentifier? = null
    internal var isNotificationDetail = false
    internal var isFromDeferredSearch = false
    /**
     * Result of the web view's initialSetup; when false, onCreateView navigates up without
     * registering any observer.
     */
    private var isWebViewInitialized = false
    /**
     * Lock taken both when the popup is built and when displayMessage marks the body downloaded
     * and enables popup entries, so one block never runs halfway through the other.
     */
    private val toolbarSyncObj = Any()

    /**
     * The four runnables are kept in fields so that onDestroyView can remove them from their
     * views' queues before the binding is released.
     */
    private var runnablePostContent: Runnable? = null
    private var runnablePostFrom: Runnable? = null
    private var runnablePostFromBox: Runnable? = null
    private var runnablePostToBox: Runnable? = null
    internal val binding get() = _binding!!
    internal val messageHeaderBox get() = _messageHeaderBox!!
    private val popupOther get() = _popupOther!!

    /**
     * True when opened from a notification or a deferred search; the screen then owns its toolbar,
     * status bar margin, send-result snackbars and move handling.
     */
    internal var isStandaloneFragment = false
    private val args by navArgs<MailDetailFragmentArgs>()

    private var isShowingProgress = true
    /**
     * Saved under KEY_FIRST_CALL in onSaveInstanceState and restored in onCreate; it defaults to
     * true.
     */
    internal var firstCall = true

    companion object {
        /**
         * ARG_MESSAGE and ARG_IOL_MESSAGE are alternatives, and onCreate prefers the IOL one when
         * present; ARG_FORCE_ADV_REFRESH is read only by setDisplayAd.
         */
        const val ARG_MESSAGE: String = "ARG_MESSAGE"
        const val ARG_IOL_MESSAGE: String = "ARG_IOL_MESSAGE"
        const val ARG_FORCE_ADV_REFRESH: String = "ARG_FORCE_ADV_REFRESH"

        private const val KEY_FIRST_CALL = "KEY_FIRST_CALL"

        /**
         * Builds a fragment for a legacy identifier; onCreate reads it directly from ARG_MESSAGE
         * when no IOL identifier is present.
         */
        fun newInstance(
            message: MessageIdentifier,
            forceAdvRefresh: Boolean = false,
        ): MailDetailFragment =
            MailDetailFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(ARG_MESSAGE, message)
                        putBoolean(ARG_FORCE_ADV_REFRESH, forceAdvRefresh)
                    }
            }

        /**
         * Builds a fragment for an IOL identifier; onCreate maps it to a legacy identifier and
         * starts brutalFetch when no mapping exists.
         */
        fun newInstance(
            message: IOLMessageIdentifier,
            forceAdvRefresh: Boolean = false,
        ): MailDetailFragment =
            MailDetailFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(ARG_IOL_MESSAGE, message)
                        putBoolean(ARG_FORCE_ADV_REFRESH, forceAdvRefresh)
                    }
            }
    }

    /**
     * Resolves currentMessage in a fixed order: the IOL identifier argument, then the legacy
     * identifier argument, then the navigation args; only the navigation args can turn on
     * standalone mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            val iolIdentifier = getSerializable(ARG_IOL_MESSAGE) as? IOLMessageIdentifier
            if (iolIdentifier != null) {
                // runBlocking holds the calling thread until the mapping finishes, so
                // currentMessage is already set when onCreateView starts observing.
                runBlocking {
                    currentMessage = newListingMapper.mapToLegacyMessageIdentifier(iolIdentifier)
                    if (currentMessage == null) {
                        // With no legacy counterpart the message is fetched directly; its outcome
                        // arrives on brutalFetchResult, observed in onCreateView, which then sets
                        // currentMessage.
                        viewModel.brutalFetch(iolIdentifier)
                    }
                }
            } else {
                currentMessage = getSerializable(ARG_MESSAGE) as? MessageIdentifier
            }
        }
        // Reached only when the arguments bundle gave no identifier; a missing navigation
        // arguments bundle makes args throw IllegalStateException, which is swallowed and leaves
        // the fragment non-standalone with a null currentMessage.
        if (currentMessage == null) {
            try {
                currentMessage = args.identifier

                isNotificationDetail = args.isNotificationDetail
                isFromDeferredSearch = args.isFromDeferredSearch

                // opened from deferred search or notification -> standalone
                isStandaloneFragment = isNotificationDetail || isFromDeferredSearch
            } catch (e: IllegalStateException) {
                // do nothing
            }
        }
        // Only the phone, non-standalone layout uses the activity options menu; the other two
        // modes inflate the menu into their own toolbar in setupBottomNavToolbar.
        if (!isTabletLand() && !isStandaloneFragment) {
            setHasOptionsMenu(true)
        }

        // A restored state overrides firstCall; with no saved value it stays true.
        savedInstanceState?.run {
            firstCall = getBoolean(KEY_FIRST_CALL, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment is handed to the layout as a data-binding variable before any view is used.
        _binding =
            MailDetailBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                fragment = this@MailDetailFragment
            }
        // If the web view cannot be set up, the screen closes at once; the binding is still
        // returned and stays set, so onDestroyView can release it normally.
        isWebViewInitialized = binding.mailDetail.initialSetup(requireContext().applicationContext, true, true)
        if (!isWebViewInitialized) {
            findNavController().navigateUp()
            return binding.root
        }

        // Must run before any observer touches messageHeaderBox or adapter, because both are
        // created here.
        initialSetup()

        // On API 30 and above this listener runs in place of the bottom bar's own inset handling
        // and hands every inset back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.bottomNavigation.setOnApplyWindowInsetsListener { _, insets -> insets }
        }

        binding.emptyViewTxt.text = getString(R.string.mail_detail_no_message_selected)
        binding.errorViewTxt.text = getString(R.string.mail_detail_error_body_download)
        binding.btnRetry.text = getString(R.string.mail_detail_btn_retry_body_download)

        val paddingViews = binding.appBarLayout

        // The bottom-bar actions stay disabled until the body is downloaded; displayMessage
        // enables them in its submitList callback.
        for (i in 0 until binding.bottomNavigation.menu.size()) {
            binding.bottomNavigation.menu[i].isEnabled = viewModel.isBodyDownloaded
        }

        // Reply, forward and reply-to-all get their own listeners that route into onMenuItemClick,
        // the same dispatcher used by toolbar, options menu and popup.
        binding.bottomNavigation.menu.findItem(R.id.reply).setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
        }
        binding.bottomNavigation.menu.findItem(R.id.forward).setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
        }
        binding.bottomNavigation.menu.findItem(R.id.reply_to_all).setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
        }

        // Tablet landscape starts with the "no message selected" state, then shrinks the bottom
        // bar to an unlabeled 40 dp strip whose colours follow the last dark-mode setting.
        if (isTabletLand()) {
            binding.noMessageSelectedLayout.visibility = View.VISIBLE
            binding.bottomNavigationSingleMessage.visibility = View.GONE

            paddingViews.visibility = View.VISIBLE

            binding.bottomNavigation.apply {
                labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
                minimumHeight = 0

                if (Variables.getLastDarkModeStatus(context)) {
                    setItemTextColor(Color.WHITE, Color.WHITE)
                    setBgColor(ContextCompat.getColor(context, R.color.black_nav_dark_mode))
                } else {
                    itemIconTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray))
                    setBgColor(ContextCompat.getColor(context, R.color.gray_bottom_nav_mail_detail))
                }

                val p = layoutParams
                p.height = dpToPx(40, resources)
                layoutParams = p
            }

            // While the listing is in selection mode, the toolbar and snackbar overlay of this
            // pane are hidden; INVISIBLE keeps the toolbar's space reserved.
            mailHeaderViewModel.isSelectedMode.observe(viewLifecycleOwner) { isSelectedMode ->
                if (isSelectedMode) {
                    binding.mailDetailToolbar.visibility = View.INVISIBLE
                    binding.overlaySnakObj.visibility = View.GONE
                } else {
                    binding.mailDetailToolbar.visibility = View.VISIBLE
                    binding.overlaySnakObj.visibility = View.VISIBLE
                }
            }

            // The pane follows the message chosen in the shared view model: null clears it back to
            // the empty state, and a new identifier sets up the bottom bar for that folder and
            // loads the message.
            mainViewModel.currentMailDetail.observe(viewLifecycleOwner) { identifier ->
                with(binding) {
                    if (identifier == null) {
                        setNoMessageSelected()
                        currentMessage = null
                        mailDetail.visibility = View.GONE

                        mailDetailToolbar.menu.clear()
                        bottomNavigationLayout.visibility = View.GONE
                        viewModel.observeMessage(identifier, true)
                    } else {
                        mailDetail.visibility = View.VISIBLE
                        emptyViewTxt.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                        setupBottomNavToolbar(identifier.folderId)

                        // An empty web view can load the message directly; otherwise resetView
                        // runs first, and its callback rebinds header and adapter through
                        // initialSetup before the new message is observed.
                        if (mailDetail.notContent()) {
                            currentMessage = identifier
                            viewModel.observeMessage(identifier, true)
                        } else {
                            _binding?.mailDetail?.resetView(requireContext().applicationContext, true, false) {
                                initialSetup()
                                currentMessage = identifier
                                viewModel.observeMessage(identifier, true)
                            }
                        }
                    }

                    viewModel.currentMessageDB.observe(viewLifecycleOwner) {
                    }

                    mainViewModel.forceReloadMailDetail.observe(viewLifecycleOwner) {
                    }

                    viewModel.currentMessageToolbar.observe(viewLifecycleOwner) {
                    }
                }
            }
        } else {
            // Standalone mode pushes the toolbar below the status bar by using the observed status
            // bar height as its top margin.
            if (isStandaloneFragment) {
                binding.noMessageSelectedLayout.visibility = View.GONE
                paddingViews.visibility = View.VISIBLE
                mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                    val params = binding.mailDetailToolbar.layoutParams as AppBarLayout.LayoutParams
                    params.setMargins(0, statusBarHeight, 0, 0)
                    binding.mailDetailToolbar.layoutParams = params
                }
                currentMessage?.let {
                    viewModel.observeMessage(it, false, true)
                }

                viewModel.currentMessageDB.observe(viewLifecycleOwner) {
                    mainViewModel.pendingActionMoveDetail.observe(viewLifecycleOwner, ActionMoveHandler(this@MailDetailFragment))
                }

                // The second value of the toolbar triple says whether the attachments label is
                // shown; the whole triple then goes to setupToolbar.
                viewModel.currentMessageToolbar.observe(viewLifecycleOwner) { boxToolbar ->
                    binding.run {
                        if (boxToolbar.second) {
                            messageHeaderBox.attachmentsLabel.visibility = View.VISIBLE
                        } else {
                            messageHeaderBox.attachmentsLabel.visibility = View.GONE
                        }
                        setupToolbar(boxToolbar)
                    }
                }
            } else {
                noTabletLandscape()
            }
        }

        // The loaded-message, read-check, pane and pending-toast observers need the current user,
        // so they are registered only after the minimal current user is emitted.
        mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { user ->
            viewModel.currentMessageDB.observe(viewLifecycleOwner, MessageLoadedHandler(this, user))
            viewModel.checkRead.observe(viewLifecycleOwner, MessageSelectedHandler(this))

            mainViewModel.currentMailDetail.observe(viewLifecycleOwner, MessageIdentifierObserver(this, user))

            mainViewModel.pendingToast.observe(viewLifecycleOwner, PendingToastObserver(this))
        }

        // A dialog result is applied only when the pane's current message is the one this fragment
        // shows.
        mainViewModel.attachmentsOtherDialogClickListener.observe(viewLifecycleOwner) { result ->
            if (mainViewModel.currentMailDetail.value != null) {
                with(mainViewModel.currentMailDetail.value!!) {
                    currentMessage?.let {
                        if (id == it.id) {
                            result?.let {
                                when (it) {
                                    AttachmentsOtherDialogFragment.TYPE_SAVE -> onClickDownloadAll()
                                    AttachmentsOtherDialogFragment.TYPE_SAVE_IN_FOLDER -> onClickSaveInFolder()
                                    AttachmentsOtherDialogFragment.TYPE_SHARE -> onClickShare()
                                }

                                // Resets the shared dialog result after it is handled, so the same
                                // choice is not applied again; a null result is skipped entirely.
                                mainViewModel.onClickAttachmentOther(null)
                            }
                        }
                    }
                }
            }
        }

        // Lets the first visibilityAllMail emission set the arrow angle without animation, while
        // every later toggle animates; it is captured by the observer and lives as long as this
        // view.
        var currentCall = true
        viewModel.visibilityAllMail.observe(viewLifecycleOwner) { isVisible ->
            if (!isVisible) {
                collapseAllEmail(currentCall)
            } else {
                trackPage(PageName.PAGE_MAIL_DETAIL_EXPAND)
                expandAllEmail(currentCall)
            }
            // Expanding or collapsing the recipient details changes the header's height, so the
            // web view recomputes the space it reserves for the header.
            binding.mailDetail.calculateCorrectHeaderHeight() // update header height
            if (currentCall) {
                currentCall = false
            }
        }

        // Every loading change is passed straight to the base progress dialog.
        viewModel.loading.observe(viewLifecycleOwner) { showProgressDialog(it) }

        // Every error is wrapped and sent to the crash reporter before being shown; a failure
        // while reporting is swallowed so the UI branch below still runs.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val firebaseException = ThrowableCauseException(error)
            try {
                Logger.info("Send FirebaseException $firebaseException")
                CrashReporter.getInstance().recordException(firebaseException)
            } catch (e: Exception) {
                // do nothing
            }

            when (error) {
                is MailDetailViewModel.DownloadException -> {
                    messageHeaderBox.run {
                        errorDownloadInlineLayout.visibility = View.VISIBLE
                        binding.mailDetail.calculateCorrectHeaderHeight()
                        showErrorConnection()
                        Logger.error("Error on download attachments inline", error)

                        context?.run {
                            mainViewModel.currentUser.value?.run { email }
                        }
                    }
                }

                is MailDetailViewModel.BodyDownloadException -> {
                    messageHeaderBox.run {
                        attachmentCard.visibility = View.GONE
                        adapter?.submitList(emptyList())
                        binding.mailDetail.calculateCorrectHeaderHeight()
                        binding.emptyLayout.visibility = View.GONE
                        binding.errorDownloadLayout.visibility = View.VISIBLE
                        showErrorConnection()
                        _binding?.mailDetail?.resetView(requireContext().applicationContext, true, false) {
                            initialSetup()
                        }
                    }
                }

                is MailDetailViewModel.BodyPartsException -> {
                    messageHeaderBox.run {
                        attachmentCard.visibility = View.GONE
                        adapter?.submitList(emptyList())
                        binding.mailDetail.calculateCorrectHeaderHeight()
                        binding.emptyLayout.visibility = View.GONE
                        binding.errorDownloadLayout.visibility = View.VISIBLE
                        showError(getString(R.string.mail_snackbar_generic_error))
                    }
                }

                else -> {
                    messageHeaderBox.run {
                        attachmentCard.visibility = View.GONE
                        adapter?.submitList(emptyList())
                        binding.mailDetail.calculateCorrectHeaderHeight()
                        binding.emptyLayout.visibility = View.GONE
                        _binding?.mailDetail?.resetView(requireContext().applicationContext, true, false) {
                            initialSetup()
                            showError(getString(R.string.mail_snackbar_generic_error))
                        }
                    }
                    Logger.error("Error on display message", error)

                    context?.run {
                        mainViewModel.currentUser.value?.run { email }
                    }
                }
            }
        }

        // Results produced by image downloads are ignored here; only attachment actions lead to
        // the progress screen or, for forward, to a restart.
        viewModel.checkDownloadAttachmentResult.observe(viewLifecycleOwner) { download ->
            if (!download.isDownloadingImage) {
                // Forwarding waits until all inline parts are available and restarts the pending
                // download otherwise.
                if (download.code == AttachmentProgressDialogFragment.CODE_FORWARD) {
                    // restart the download when the inline parts are not all available yet
                    if (viewModel.isAllInlineDownloaded) {
                        handleOpenAttachmentProgress(download.attachmentViewInfo, download.code)
                    } else {
                        viewModel.restartPendingDownloadAttachment(download.attachmentViewInfo, download.code)
                    }
                } else {
                    // Single download, save, share and download-all go straight to the progress
                    // navigation.
                    handleOpenAttachmentProgress(download.attachmentViewInfo, download.code)
                }
            }
        }

        // Priority body results from the background mail engine are handed to the view model
        // unchanged.
        mainViewModel.backgroundMailEngine.priorityBodyResult.observe(viewLifecycleOwner) { result ->
            viewModel.handlePriorityBodyOp(result)
        }

        // Only the standalone screen listens for send results, leaves after a move action, and
        // offers undo when a draft is deleted.
        if (isStandaloneFragment) {
            setSendStatusObserver()

            mainViewModel.currentActionMove.observe(viewLifecycleOwner) { actionMove ->
                mainViewModel.setLastItemActionMove(actionMove)
                findNavController().navigateUp()
            }

            mainViewModel.actionDeleteDraftEmail.observe(viewLifecycleOwner) { email ->
                val snackbar =
                    Snackbar.make(
                        binding.overlaySnakObj,
                        getString(R.string.mail_listing_snackbar_draft_message),
                        Snackbar.LENGTH_LONG,
                    ).setAction(getString(R.string.mail_listing_snackbar_undo_draft)) {
                        mainViewModel.revertSaveDraft(email) {}
                    }
                // The snackbar is tagged and given the app's snackbar background before it is
                // shown.
                snackbar.view.tag = "TAG_SNACKBAR"
                snackbar.view.setBackgroundResource(R.drawable.background_snackbar)
                snackbar.show()
            }
        }

        // Every folder emission rebuilds the "other" popup; outside tablet landscape the app bar
        // height is reset to wrap its content first.
        mainViewModel.currentFolder.observe(viewLifecycleOwner) { folder ->
            if (isTabletLand()) {
                mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                    if (statusBarHeight == 0) {
                        mainViewModel.saveInitialStatusBarHeight(statusBarHeight)
                    }
                }

                mainViewModel.appBarLayoutHeight.observe(viewLifecycleOwner) { appBarLayoutHeight ->
                    if (appBarLayoutHeight == 0) {
                        mainViewModel.saveInitialToolBarBoxHeight(appBarLayoutHeight)
                    }
                }
            } else {
                val params = binding.appBarLayout.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.appBarLayout.layoutParams = params
            }

            // the popup is built once the content has been measured
            runnablePostContent =
                Runnable {
                    _binding?.overlaySnakObj?.let { content ->
                        val width = content.measuredWidth
                        // The popup is built only while the fragment is added or in standalone
                        // mode; outside tablet landscape its width is the measured width of the
                        // snackbar overlay.
                        if ((isAdded) || isStandaloneFragment) {
                            synchronized(toolbarSyncObj) {
                                createOtherPopupMenu(width, folder)
                            }
                        }
                    }
                }
            // Posting moves the width read to a later pass of the view's queue, when the overlay
            // has normally been measured; onDestroyView removes the runnable if it is still
            // pending.
            binding.overlaySnakObj.post(runnablePostContent)
        }

        // A null result is skipped; a success builds the legacy identifier from folderId and
        // messageId, switches to the phone layout and publishes the identifier to both view
        // models.
        viewModel.brutalFetchResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            when (val bodyResult = result.bodyResult) {
                is OperationResult.SuccessResult -> {
                    val identifier = MessageIdentifier(result.folderId, bodyResult.messageId)
                    currentMessage = identifier
                    noTabletLandscape()
                    mainViewModel.setCurrentMailDetail(identifier)
                    viewModel.setMessageFromBrutal(identifier)
                }

                is OperationResult.ErrorResult -> {
                    // A failed brutal fetch shows the no-connection state with its own text and
                    // image and hides the retry button, then resets the web view.
                    messageHeaderBox.run {
                        attachmentCard.visibility = View.GONE
                        adapter?.submitList(emptyList())
                        binding.mailDetail.calculateCorrectHeaderHeight()
                        binding.emptyLayout.visibility = View.GONE
                        binding.errorDownloadLayout.visibility = View.VISIBLE
                        binding.errorViewTxt.text = getString(R.string.error_no_connection_message)
                        binding.errorViewImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sad))
                        binding.btnRetry.visibility = View.GONE
                        showErrorConnection()
                        _binding?.mailDetail?.resetView(requireContext().applicationContext, true, false) {
                            initialSetup()
                        }
                    }
                    Logger.error("Error on download attachments inline", bodyResult.exception)
                    context
                        ?.run {
                            mainViewModel.currentUser.value?.run { email }
                        }
                }

                else -> {
                    // do nothing
                }
            }
        }

        // One page view is tracked for each view creation that gets past web view setup.
        trackPage(PageName.PAGE_MAIL_DETAIL)
        return binding.root
    }

    /**
     * Only the standalone screen styles the status bar: icons are white unless the last theme is
     * the pearl gray one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // status bar is only set up in standalone mode
        if (isStandaloneFragment) {
            val isWhiteIcon = Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME
            setupStatusBarLight(isWhiteIcon)
        }
    }

    /**
     * Called from onCreateView and from each resetView callback; each call rebinds the header and
     * ad views from the web view, replaces the adapter, relabels the header, and stores the app
     * bar's current height as the initial toolbar height.
     */
    internal fun initialSetup() {
        _binding?.run {
            _messageHeaderBox = MailItemBinding.bind(mailDetail.findViewById<LinearLayout>(R.id.message_header_box))
            _adLayout = mailDetail.findViewById(R.id.ad_layout)

            val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            messageHeaderBox.attachments.layoutManager = mLayoutManager

            adapter = AttachmentListAdapter(this@MailDetailFragment, attachmentUiModelMapper)
            messageHeaderBox.attachments.adapter = adapter

            messageHeaderBox.fromLabel.text = getString(R.string.mail_detail_from_label)
            messageHeaderBox.toLabel.text = getString(R.string.mail_detail_to_label1)
            messageHeaderBox.ccLabel.text = getString(R.string.mail_detail_cc_label)
            messageHeaderBox.ccnLabel.text = getString(R.string.mail_detail_ccn_label)
            messageHeaderBox.btnPictures.text = getString(R.string.mail_detail_btn_show_pictures)
        }
        val appBarParams = binding.appBarLayout.layoutParams
        mainViewModel.saveInitialToolBarBoxHeight(appBarParams.height)
    }

    /**
     * Phone layout: the app bar and empty-state layout are hidden, the message is observed with
     * the second flag false, and the toolbar triple only toggles the attachments label.
     */
    private fun noTabletLandscape() {
        binding.appBarLayout.visibility = View.GONE
        binding.noMessageSelectedLayout.visibility = View.GONE
        currentMessage?.let {
            viewModel.observeMessage(it, false)
        }
        viewModel.currentMessageToolbar.observe(viewLifecycleOwner) { boxToolbar ->
            binding.run {
                if (boxToolbar.second) {
                    messageHeaderBox.attachmentsLabel.visibility = View.VISIBLE
                } else {
                    messageHeaderBox.attachmentsLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Saves to a chosen folder only when ensureStoragePermission returns true; on false nothing is
     * queued here, so the user has to choose again.
     */
    private fun onClickSaveInFolder() {
        if (StoragePermissions.ensureStoragePermission(this, requireContext())) {
            downloadAll(true, false)
        }
    }

    /**
     * Sharing starts the download without a storage permission check.
     */
    private fun onClickShare() {
        downloadAll(false, true)
    }

    /**
     * Returns false when the fragment is not visible or the body is not downloaded yet, so the
     * options menu falls back to the default handling; otherwise true, except for unknown items
     * and "other" on phones.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (isVisible && viewModel.isBodyDownloaded) {
            when (item.itemId) {
                R.id.save_as_pdf, R.id.print -> {
                    // Print and save-as-PDF both build one HTML page (header, body text, then
                    // attachment list), render it in a new off-screen web view with
                    // OpenPrintPdfListener, and store that view in Utility.webView; any exception
                    // is only logged.
                    viewModel.currentMessage.value?.let { messageViewInfo ->
                        (activity as? BaseActivity)?.let { activity ->
                            val data =
                                MailDetailLinkTrackingData.create(
                                    mainViewModel.currentUser.value,
                                    preferencesDataSource.openLinkInternally,
                                    messageViewInfo.localMessage,
                                )
                            val isOpenLinkInternally = preferencesDataSource.openLinkInternally
                            val isBlockRemote = preferencesDataSource.blockImagesUnsecured

                            try {
                                val webView = MessageWebView(activity)

                                val htmlContentSp = StringBuilder()
                                MessageHtmlUtils.appendMessageHeader(
                                    activity.messagesManager,
                                    activity.baseContext,
                                    htmlContentSp,
                                    messageViewInfo.localMessage,
                                )
                                htmlContentSp.append(messageViewInfo.text)

                                MessageHtmlUtils.appendItemList(
                                    activity.baseContext,
                                    htmlContentSp,
                                    messageViewInfo.attachments.map {
                                        // Each attachment is copied field by field into
                                        // app.folder.Attachment2 for the attachment list.
                                        app.folder.Attachment2(it.mimeType, it.displayName, it.size, it.internalUri, it.inlineAttachment, it.part, it.contentAvailable)
                                    },
                                )

                                val htmlContent = htmlContentSp.toString()

                                webView.displayHtmlContentWithInlineAttachments(
                                    htmlContent,
                                    null,
                                    OpenPrintPdfListener(activity, messageViewInfo),
                                    isOpenLinkInternally,
                                    isBlockRemote,
                                    data,
                                )

                                Utility.webView = webView
                            } catch (e: Exception) {
                                Logger.exception(e)
                            }
                        }
                    }

                    // The print or save event is tracked even if no message was loaded or
                    // rendering threw.
                    if (item.itemId == R.id.print) {
                        trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_PRINT)
                    } else {
                        trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_SAVE)
                    }
                }

                R.id.spam -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_SPAM)
                    // IOL accounts mark the message as spam through the IOL call and flag that an
                    // action was done; other accounts move it to the server's spam folder, or show
                    // a generic error when none is found.
                    val currentUser = mainViewModel.currentUser.value
                    if (currentUser?.isIOLAccount() == true) {
                        currentMessage?.run {
                            mainViewModel.setIOLMessagesSpamForMailDetail(listOf(this), folderId)
                            mainViewModel.setDidActionOnMailDetail(true)
                        }
                    } else {
                        mainViewModel.getServerIdByType(FolderType.SPAM) {
                            if (it != null) {
                                if (currentMessage?.id != null) {
                                    setActionMove(it, FolderType.SPAM, currentMessage!!.id)
                                }
                            } else {
                                showError(getString(R.string.mail_snackbar_generic_error))
                            }
                        }
                    }
                }
                R.id.no_spam -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_NOSPAM)
                    // The reverse of spam: IOL accounts use the IOL unspam call, other accounts
                    // move the message to the inbox folder found by type.
                    val currentUserIsIOL = mainViewModel.currentUser.value?.isIOLAccount() == true
                    if (currentUserIsIOL) {
                        currentMessage?.run {
                            mainViewModel.unsetIOLMessagesFromSpamForMailDetail(listOf(this), folderId)
                        }
                        mainViewModel.setDidActionOnMailDetail(true)
                    } else {
                        mainViewModel.getServerIdByType(FolderType.INBOX) {
                            if (it != null) {
                                if (currentMessage?.id != null) {
                                    setActionMove(it, FolderType.INBOX, currentMessage!!.id)
                                }
                            } else {
                                showError(getString(R.string.mail_snackbar_generic_error))
                            }
                        }
                    }
                }
                R.id.move_to_folder -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_MOVE)

                    // The two view-model lookups run on Dispatchers.Default, and each UI step
                    // switches back to Main; no message, or a disabled category move, opens the
                    // plain folder popup.
                    lifecycle.coroutineScope.launch(Dispatchers.Default) {
                        val messageIdentifier = currentMessage

                        val isCategoryMoveEnable =
                            messageIdentifier != null && viewModel.isCategoryMoveEnable(messageIdentifier.id)
                        val iolMessageId = messageIdentifier?.let { viewModel.getIOLMessageId(it.id) }
                        if (!isCategoryMoveEnable) {
                            withContext(Dispatchers.Main) {
                                openMovePopup(this@MailDetailFragment)
                            }
                        } else {
                            viewModel.smartInbox?.let { smartInbox ->
                                withContext(Dispatchers.Main) {
                                    // Category move needs smartInbox; when it is null nothing
                                    // happens. The IOL message id travels in a Ref holder and may
                                    // be null.
                                    SmartInboxMoveAction(Ref.ObjectRef<Long?>().apply { element = iolMessageId }, this@MailDetailFragment, smartInbox)()
                                }
                            }
                        }
                    }
                }
                R.id.trash -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_DELETE)
                    // Outbox messages are deleted locally through deleteOutboxedEmail; any other
                    // folder moves the message to trash, and nothing happens when no trash folder
                    // is found.
                    viewModel.getFolderTypeServerId(currentMessage!!.folderId) { type ->
                        if (type?.type == FolderType.OUTBOX) {
                            mainViewModel.deleteOutboxedEmail(currentMessage!!.id)
                            mainViewModel.setDidActionOnMailDetail(true)
                        } else {
                            mainViewModel.getServerIdByType(FolderType.TRASH) {
                                it?.run {
                                    setActionMove(it, FolderType.TRASH, currentMessage!!.id)
                                }
                            }
                        }
                    }
                }

                R.id.resend_from_outbox -> {
                    // Resend applies only to messages in the outbox folder; other folders ignore
                    // the action.
                    viewModel.getFolderTypeServerId(currentMessage!!.folderId) { type ->
                        if (type?.type == FolderType.OUTBOX) {
                            val identifier = currentMessage
                            if (identifier != null) {
                                mainViewModel.resendEmailAfterChecks(identifier.id)
                            } else {
                                Logger.log("Email selezionata non valorizzata")
                            }
                        }
                    }
                }
                R.id.mail_to_read -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_UNREAD)
                    // The read, unread, favourite and not-favourite actions run only when the
                    // message folder has a server id, and act on a set holding just the current
                    // message id.
                    getFolderTypeServerId { _, serverId ->
                        mailHeaderViewModel.markMessagesAsUnreadFromMailDetail(serverId, setOf(currentMessage!!.id), MenuMarkUnreadSuccessHandler(this), MenuMarkUnreadErrorHandler(this))
                    }
                }
                R.id.mail_not_to_read -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_READ)
                    getFolderTypeServerId { _, serverId ->
                        mailHeaderViewModel.markMessagesAsReadFromMailDetail(serverId, setOf(currentMessage!!.id), MenuMarkReadSuccessHandler(this), MenuMarkReadErrorHandler(this))
                    }
                }
                R.id.favourites -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_FAVORITE)
                    getFolderTypeServerId { _, serverId ->
                        mailHeaderViewModel.markMessagesAsFavoritesFromMailDetail(
                            serverId,
                            setOf(currentMessage!!.id),
                            MenuMarkFavouriteSuccessHandler(this),
                            MenuMarkFavouriteErrorHandler(this),
                        )
                    }
                }
                R.id.not_favourites -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_ACTION, MailParam.PARAM_UNFAVORITE)
                    getFolderTypeServerId { _, serverId ->
                        mailHeaderViewModel.markMessagesAsNotFavoritesFromMailDetail(
                            serverId,
                            setOf(currentMessage!!.id),
                            {},
                            {},
                        )
                    }
                }
                // On phones "other" returns false so the options menu handles it; elsewhere the
                // prebuilt popup drops from the top end of the toolbar.
                R.id.other -> {
                    if (isTabletLand() || isStandaloneFragment) {
                        popupOther.showAsDropDown(binding.mailDetailToolbar, 0, 0, Gravity.TOP or Gravity.END)
                    } else {
                        return false
                    }
                }
                R.id.reply -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_REPLY)
                    // Reply and reply-to-all hand the loaded view info to the shared view model
                    // before navigating, and run only once a message view info exists; both the
                    // generated directions and a directly built action go to FragmentUiUtils.
                    viewModel.currentMessage.value?.run {
                        Logger.log("Replying to an email")
                        mainViewModel.setCurrentMessageViewInfo(this)
                        FragmentUiUtils.navigateIfCurrentOnActivity(
                            this@MailDetailFragment,
                            R.id.nav_default,
                            R.id.nav_host_fragment_top,
                            DefaultFragmentDirections.actionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.REPLY_CODE, null),
                            ActionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.REPLY_CODE, null, false, null),
                        )
                    }
                }
                R.id.reply_to_all -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_REPLYALL)
                    viewModel.currentMessage.value?.run {
                        Logger.log("Replying to an email (all recipients)")
                        mainViewModel.setCurrentMessageViewInfo(this)
                        FragmentUiUtils.navigateIfCurrentOnActivity(
                            this@MailDetailFragment,
                            R.id.nav_default,
                            R.id.nav_host_fragment_top,
                            DefaultFragmentDirections.actionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.REPLY_TO_ALL_CODE, null),
                            ActionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.REPLY_TO_ALL_CODE, null, false, null),
                        )
                    }
                }
                R.id.forward -> {
                    trackPage(PageName.PAGE_MAIL_DETAIL_FORWARD)
                    // Forward does not navigate here: the download check reports back through
                    // checkDownloadAttachmentResult, which waits for inline parts before opening
                    // progress or the composer.
                    viewModel.checkDownloadAttachment(null, AttachmentProgressDialogFragment.CODE_FORWARD)
                }
                else -> return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Forwards the folder type and server id only when a server id exists; a null folder id is
     * passed to the view model as is, and the callback is skipped when the server id is missing.
     */
    private fun getFolderTypeServerId(callback: (type: FolderType?, serverId: FolderServerId) -> Unit) {
        viewModel.getFolderTypeServerId(currentMessage?.folderId) { folderTypeServerId ->
            val serverId = folderTypeServerId?.serverId
            if (serverId != null) {
                callback(folderTypeServerId.type, serverId)
            }
        }
    }

    /**
     * Looks up the source folder of the current message and runs ConfirmDeleteOrMoveAction toward
     * the target; with no current message or no source folder type, nothing happens.
     */
    internal fun setActionMove(
        serverId: FolderServerId,
        type: FolderType,
        messageId: Long,
    ) {
        currentMessage?.let { currentMessage ->
            getFolderTypeServerId { fromType, fromServerId ->
                ConfirmDeleteOrMoveAction(type, this, serverId, currentMessage, messageId)(fromType ?: return@getFolderTypeServerId, fromServerId)
            }
        }
    }

    /**
     * Publishes the move only when both the current folder info and the source type are known; the
     * pane is then cleared in tablet landscape, or the screen navigates back otherwise.
     */
    internal fun setCurrentActionMove(
        fromType: FolderType?,
        fromServerId: FolderServerId,
        toServerId: FolderServerId,
        toType: FolderType,
        identifier: MessageIdentifier,
    ) {
        val currentFolderInfo = viewModel.getCurrentFolderInfo(mailHeaderViewModel.currentFilters.value)
        if (currentFolderInfo != null && fromType != null) {
            mainViewModel.setCurrentActionMove(
                fromType,
                fromServerId,
                toServerId,
                toType,
                setOf(identifier.id),
                currentFolderInfo,
                identifier.folderId,
                true,
                false,
                true,
            )
            if (isTabletLand()) {
                mainViewModel.setCurrentMailDetail(null)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Tints the toolbar action icons with the text colour of the current theme; items missing from
     * the given menu, or without an icon, are skipped.
     */
    private fun setMenuIconsColor(menu: Menu) {
        val menuItems =
            listOf<MenuItem?>(
                menu.findItem(R.id.other),
                menu.findItem(R.id.move_to_folder),
                menu.findItem(R.id.favourites),
                menu.findItem(R.id.not_favourites),
                menu.findItem(R.id.mail_to_read),
                menu.findItem(R.id.mail_not_to_read),
                menu.findItem(R.id.trash),
                menu.findItem(R.id.resend_from_outbox),
            )

        val themeKey = Variables.getLastTheme(requireContext())
        // The theme colour is stored as a Number and narrowed through Long to Int, e.g.
        // 0xFF000000L becomes -16777216, the same ARGB bits as an Int colour.
        val tint: ColorStateList =
            ColorStateList.valueOf((Themes.colorText[themeKey] as Number).toLong().toInt())

        menuItems.forEach { it?.icon?.run { DrawableCompat.setTintList(this, tint) } }
    }

    /**
     * Switches to the "no message selected" text and empties the attachment strip; the views are
     * touched only while a binding exists.
     */
    internal fun setNoMessageSelected() {
        if (_binding != null) {
            binding.emptyLayout.visibility = View.GONE
            binding.emptyViewTxt.visibility = View.VISIBLE
        }
        adapter?.submitList(emptyList())
    }

    /**
     * The folder type is captured once, when the observers are registered; a send success or error
     * shows a snackbar only for the current user's uuid and only if that folder type was known.
     */
    private fun setSendStatusObserver() {
        val engine = mainViewModel.mailEngine

        val folderType =
            viewModel.getCurrentFolderInfo(
                mailHeaderViewModel.currentFilters.value,
            )?.type

        engine.sendStatus.observe(viewLifecycleOwner) { }
        engine.sendResult.observe(viewLifecycleOwner) { sendResult ->
            when (sendResult) {
                is SyncResult.Success ->
                    if (sendResult.userUuid == mainViewModel.minCurrentUser.value?.uuid) {
                        folderType?.let { openSendSnackbar(sendResult, binding.overlaySnakObj, it) }
                    }
                is SyncResult.Error ->
                    if (sendResult.userUuid == mainViewModel.minCurrentUser.value?.uuid) {
                        folderType?.let { openSendSnackbar(sendResult, binding.overlaySnakObj, it) }
                    }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Outbox messages hide the bottom bar; that lookup returns asynchronously, so it checks the
     * binding first. Phones stop after the bottom-bar update because their menu lives in the
     * options menu.
     */
    internal fun setupBottomNavToolbar(folderId: Long) {
        viewModel.getFolderTypeServerId(folderId) { type ->
            if (_binding != null) {
                if (type?.type == FolderType.OUTBOX) {
                    binding.bottomNavigationLayout.visibility = View.GONE
                } else {
                    binding.bottomNavigationLayout.visibility = View.VISIBLE
                }
            }
        }

        if (!isTabletLand() && !isStandaloneFragment) {
            return
        }

        // The menu is inflated only while the toolbar has no visible items, so repeated calls for
        // new messages reuse it; the tablet pane clears it when the selection goes away.
        if (!binding.mailDetailToolbar.menu.hasVisibleItems()) {
            binding.mailDetailToolbar.inflateMenu(R.menu.activity_main_mail_detail)
            val menu = binding.mailDetailToolbar.menu

            menu.findItem(R.id.other).title = getString(R.string.toolbar_mail_detail_other)
            menu.findItem(R.id.mail_to_read).title = getString(R.string.toolbar_mail_detail_mail_to_read)
            menu.findItem(R.id.mail_not_to_read).title = getString(R.string.toolbar_mail_detail_mail_not_to_read)
            menu.findItem(R.id.favourites).title = getString(R.string.toolbar_mail_detail_favourites)
            menu.findItem(R.id.not_favourites).title = getString(R.string.toolbar_mail_detail_mail_not_to_read)
            menu.findItem(R.id.move_to_folder).title = getString(R.string.toolbar_mail_detail_move_to_folder)
            menu.findItem(R.id.trash).title = getString(R.string.toolbar_mail_detail_trash)
            menu.findItem(R.id.resend_from_outbox).title = getString(R.string.toolbar_mail_new_send)
            this.menu = menu
            setMenuIconsColor(binding.mailDetailToolbar.menu)
        }

        binding.mailDetailToolbar.run {
            // The standalone screen gets a themed back arrow that goes through
            // setupBottomNavToolbarClick.
            if (isStandaloneFragment) {
                navigationIcon =
                    ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_toolbar_arrow_left, null)?.apply {
                        applyCustomColor(requireContext())
                    }
                setNavigationOnClickListener { view ->
                    setupBottomNavToolbarClick(view)
                }
            }

            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
    }

    /**
     * Leaving a message opened from the listing requests an interstitial ad before navigating up.
     */
    private fun setupBottomNavToolbarClick(view: View) {
        if (args.isFromListing) {
            viewModel.requestInterstitial(requireActivity())
        }
        findNavController().navigateUp()
    }

    /**
     * Only stores the toolbar menu for later popup routing; the third value of the triple is the
     * folder id passed to the lookup.
     */
    internal fun setupToolbar(events: Triple<Boolean, Boolean, Long>) {
        val menu: Menu = binding.mailDetailToolbar.menu

        viewModel.getFolderTypeServerId(events.third) {
        }

        this.menu = menu
    }

    /**
     * Builds the preview strings with the "me" label for the user's own address, posts width fixes
     * for both previews, loads the avatar, then fills the header through setHeader.
     */
    internal fun setupHeader(
        messageViewInfo: MessageUiModel,
        message: LocalMessage,
        user: User,
    ) {
        val mailDetailMeLabel = getString(R.string.mail_detail_me_label)
        val toListString = messageUiModelMapper.extractPreviewEmailList(user.email, message.toList.orEmpty(), mailDetailMeLabel)

        toListString?.let { toListStringInner ->
            runnablePostToBox = Runnable { updateHeaderFromBox(toListStringInner) }
            messageHeaderBox.toWrapper.post(runnablePostToBox)
        }

        val senderString = messageUiModelMapper.extractPreviewEmailList(user.email, message.senderList.orEmpty(), mailDetailMeLabel)

        senderString?.let { senderStringInner ->
            runnablePostFrom = Runnable { setupHeaderDone(senderStringInner) }
            messageHeaderBox.senderPreview.post(runnablePostFrom)
        }

        viewModel.getFolderTypeServerId(currentMessage?.folderId) { folderType ->
            folderType?.let {
                // Outbox, drafts and sent folders show the recipient's avatar, every other folder
                // shows the sender's; no avatar is loaded when the folder has no server id.
                val fieldToLoad =
                    when (folderType.type) {
                        FolderType.OUTBOX, FolderType.DRAFTS, FolderType.SENT -> ContactImageLoader.AddressField.TO_FIELD
                        else -> ContactImageLoader.AddressField.FROM_FIELD
                    }

                val serverId = folderType.serverId
                if (serverId != null) {
                    contactImageBuilder.loadLocalImage(
                        this@MailDetailFragment.viewLifecycleOwner.lifecycleScope,
                        fieldToLoad,
                        message,
                        messageViewInfo,
                        messageHeaderBox.icon,
                        messageHeaderBox.selectedIcon,
                    ) { }
                } else {
                    Logger.info("No serverId .... don't load avatar")
                }
            }
        }

        setHeader(
            getString(R.string.mail_detail_to_label0),
            messageViewInfo,
            toListString,
            senderString,
            message.senderList,
            message.toList,
            message.ccList,
            message.bccList,
        )
    }

    /**
     * Strings longer than three characters get width 0 and leave the sizing to the layout, while
     * short ones wrap their content; for example "Bob" wraps and "Alice" does not.
     */
    private fun updateHeaderFromBox(toListString: String) {
        _messageHeaderBox?.run {
            toWrapper?.run {
                val lp = layoutParams
                lp.width = if (toListString.length > 3) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
                _binding?.mailDetail?.calculateCorrectHeaderHeight()
            }
        }
    }

    /**
     * Same width rule for the sender preview, followed by a header height recalculation even when
     * the header box is already gone.
     */
    private fun setupHeaderDone(senderString: String) {
        _messageHeaderBox?.run {
            senderPreview?.run {
                val lp = layoutParams
                lp.width = if (senderString.length > 3) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
        }
        _binding?.run {
            mailDetail.calculateCorrectHeaderHeight()
        }
    }

    /**
     * Rotates around the view's centre over 200 ms; fillAfter keeps the final angle drawn, but the
     * view's rotation property is not changed by the animation.
     */
    private fun rotateAnimation(
        fromDegrees: Int,
        toDegrees: Int,
        dropBtn: ImageView,
    ): RotateAnimation {
        val anim = RotateAnimation(fromDegrees.toFloat(), toDegrees.toFloat(), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 200
        anim.fillAfter = true
        return anim
    }

    /**
     * Shows or hides the attachment card, then does all the body work in the submitList callback,
     * so everything below runs after the strip has been updated.
     */
    private fun displayMessage(
        messageViewInfo: MessageViewInfo,
        displayPictures: Boolean,
        applyTheme: Boolean,
        restoreSelectedImages: Boolean,
        attachments: List<AttachmentViewInfo>,
    ) {
        val linkTrackingData =
            MailDetailLinkTrackingData.create(
                mainViewModel.currentUser.value,
                preferencesDataSource.openLinkInternally,
                messageViewInfo.localMessage,
            )

        if (attachments.isEmpty()) {
            messageHeaderBox.attachmentCard.visibility = View.GONE
        } else {
            messageHeaderBox.attachmentCard.visibility = View.VISIBLE
        }

        adapter?.submitList(attachments) {
            binding.mailDetail.calculateCorrectHeaderHeight() // update header size

            // Marking the body downloaded under the lock enables popup entries 1 and 2 at the same
            // moment, whether the popup was built earlier or is built right after.
            synchronized(toolbarSyncObj) {
                viewModel.isBodyDownloaded = true

                _popupOther?.run {
                    PopupWindowFactory.setEnableBtn(
                        requireContext(),
                        viewModel.isBodyDownloaded,
                        contentView,
                        listOf(1, 2),
                    )
                }
            }

            with(messageViewInfo.localMessage) {
                mainViewModel.updateToolbarMailDetail(read, flagged, folderId, viewModel.isBodyDownloaded)
            }

            binding.bottomNavigation.run {
                this.menu.forEach {
                    it.isEnabled = viewModel.isBodyDownloaded
                }
            }

            binding.emptyLayout.visibility = View.GONE
            binding.errorDownloadLayout.visibility = View.GONE

            // Images hidden by the web view or by the view model show the pictures strip, unless
            // the user already pressed the pictures button for this message.
            binding.mailDetail.displayMessageViewContainer(
                messageViewInfo,
                {},
                displayPictures,
                applyTheme,
                restoreSelectedImages,
                { hasHiddenImages ->
                    if ((hasHiddenImages || viewModel.hasHiddenExternalImages) && !viewModel.showBtnPicturesClicked) {
                        messageHeaderBox.errorDownloadInlineLayout.visibility = View.VISIBLE
                        binding.mailDetail.calculateCorrectHeaderHeight()
                    }
                },
                linkTrackingData,
            )
        }

        // track the view of a certified mail with the account type (free, plus)
        if (messageViewInfo.localMessage.isCertifiedMail()) {
            // The event is tracked only when a current user is known; premium users are reported
            // as "plus".
            mainViewModel.currentUser.value?.let { user ->
                val accountType = if (user.premium) "plus" else "free"

                val flurryEvent =
                    CustomFlurryEvent(
                        eventName = PageName.PAGE_MAIL_DETAIL_CERTIFIED.value,
                        customParameters = mapOf("account_type" to accountType),
                    )
                tracker.trackEvent(flurryEvent)
            }
        }
    }

    /**
     * Empties the ad container; the container itself stays in place.
     */
    internal fun deleteDisplayAd() {
        _adLayout?.removeAllViews()
    }

    private fun createOtherPopupMenu(
        width: Int,
        folder: FolderDisplayUiModel,
    ) {
        // In tablet landscape the popup is 360 dp wide whatever width was measured.
        val width = if (isTabletLand()) dpToPx(360, resources) else width // for Landscape mode

        // Each popup entry calls performIdentifierAction on the saved toolbar menu, so it takes
        // the same onMenuItemClick path as the toolbar; print and PDF are enabled from
        // isBodyDownloaded at build time.
        _popupOther =
            PopupWindowFactory.make(requireContext(), width, isTabletLand()).apply {
                PopupWindowFactory
                    .setFirstItem(
                        requireContext(),
                        this,
                        R.drawable.ic_print,
                        getString(R.string.toolbar_mail_detail_print),
                        viewModel.isBodyDownloaded,
                    ).setOnClickListener { view ->
                        popupOther.dismiss()
                        menu?.performIdentifierAction(R.id.print, 0)
                    }

                PopupWindowFactory.addItem(
                    requireContext(),
                    this,
                    getString(R.string.toolbar_mail_detail_save_as_pdf),
                    R.drawable.ic_doc,
                    viewModel.isBodyDownloaded,
                ) {
                    menu?.performIdentifierAction(R.id.save_as_pdf, 0)
                }

                PopupWindowFactory.addSpamItem(
                    requireContext(),
                    this,
                    {
                        menu?.performIdentifierAction(R.id.spam, 0)
                    },
                    getString(R.string.toolbar_mail_detail_spam),
                    {
                        menu?.performIdentifierAction(R.id.no_spam, 0)
                    },
                    getString(R.string.toolbar_mail_detail_no_spam),
                    R.drawable.ic_spam_legacy,
                    folder.type,
                )
            }
    }

    /**
     * Hides the details row and turns the arrow back. With rotation 0, a first call sets 0
     * directly, and later calls animate 180 to 0, matching the 0 to 180 expand animation that
     * leaves the property at 0.
     */
    private fun collapseAllEmail(isFirstChoice: Boolean) {
        messageHeaderBox.all.visibility = View.GONE
        binding.root.requestLayout()

        val fromDegrees: Int
        val toDegrees: Int
        if (messageHeaderBox.showAllArrow.rotation.toInt() == 180) {
            fromDegrees = 0
            toDegrees = -180
        } else {
            fromDegrees = 180
            toDegrees = 0
        }
        if (!isFirstChoice) {
            val animation = rotateAnimation(fromDegrees, toDegrees, messageHeaderBox.showAllArrow)
            messageHeaderBox.showAllArrow.startAnimation(animation)
        } else {
            messageHeaderBox.showAllArrow.rotation = toDegrees.toFloat()
        }
    }

    /**
     * Shows the details row. With rotation 0 the arrow goes 0 to 180, animated except on the first
     * call, which sets the rotation property to 180 directly.
     */
    private fun expandAllEmail(isFirstChoice: Boolean) {
        messageHeaderBox.all.visibility = View.VISIBLE
        binding.root.requestLayout()

        val fromDegrees: Int
        val toDegrees: Int
        if (messageHeaderBox.showAllArrow.rotation.toInt() == 180) {
            fromDegrees = -180
            toDegrees = 0
        } else {
            fromDegrees = 0
            toDegrees = 180
        }
        if (!isFirstChoice) {
            val animation = rotateAnimation(fromDegrees, toDegrees, messageHeaderBox.showAllArrow)
            messageHeaderBox.showAllArrow.startAnimation(animation)
        } else {
            messageHeaderBox.showAllArrow.rotation = toDegrees.toFloat()
        }
    }

    private fun handleAllEmailList(
        textView: TextView,
        nameBtn: TableRow,
        namesList: String?,
        iconColor: ForegroundColorSpan,
    ) {
        // save StyledText
        val styledTextList = mutableListOf<StyledText>()
        val finalString = StringBuilder()
        val addresses = Address.parse(namesList)
        if (addresses.isEmpty()) {
            nameBtn.visibility = View.GONE
            return
        }
        nameBtn.visibility = View.VISIBLE
        val nameEmailSenderTextColor = ContextCompat.getColor(requireContext(), R.color.text_color_standard)

        addresses.forEachIndexed { index, address ->
            // sender name
            val senderName = address.personal
            val senderEmail = address.address
            if (senderName != null) {
                styledTextList.add(StyledText(finalString.length, senderName, ForegroundColorSpan(nameEmailSenderTextColor)))
                finalString.append(senderName)

                // append the email only if it differs from the sender's name
                if (senderEmail != null && !senderEmail.equals(address.personal, ignoreCase = true)) {
                    val emailFormatted = " <$senderEmail>"
                    styledTextList.add(StyledText(finalString.length, emailFormatted, iconColor))
                    finalString.append(emailFormatted)
                }
            } else if (senderEmail != null) {
                // just email if there is no display name
                styledTextList.add(StyledText(finalString.length, senderEmail, ForegroundColorSpan(nameEmailSenderTextColor)))
                finalString.append(senderEmail)
            }

            // add separator between addresses
            if (index < addresses.size - 1) {
                styledTextList.add(StyledText(finalString.length, ", ", ForegroundColorSpan(nameEmailSenderTextColor)))
                finalString.append(", ")
            }
        }
        // Spans are applied only after the whole text is built, using the offsets recorded while
        // appending; each span covers start to start plus text length, exclusive at both ends.
        val stringToSet = SpannableStringBuilder(finalString.toString())
        styledTextList
            .forEach { styledText ->
                styledText.spans.forEach { span ->
                    stringToSet.setSpan(span, styledText.start, styledText.start + styledText.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        textView.text = stringToSet
    }

    /**
     * Fills the preview line and the expanded detail rows. Expanding and collapsing go through the
     * view model, whose visibilityAllMail observer animates the arrow.
     */
    internal fun setHeader(
        toLabelText: String,
        messageViewInfo: MessageUiModel,
        toListString: String?,
        senderString: String?,
        senderList: String?,
        toList: String?,
        ccList: String?,
        bccList: String?,
    ) {
        messageHeaderBox.run {
            // Preview messages in card view
            senderPreview.text = senderString
            toLabelPreview.text = toLabelText
            toPreview.text = toListString
            dateMessage.text = messageViewInfo.date
            priority.visibility = if (messageViewInfo.hasPriority) View.VISIBLE else View.GONE

            val box = fromBox
            // The sender preview may take at most half of the from-box width, which is read only
            // after the box has been measured.
            runnablePostFromBox =
                Runnable {
                    _messageHeaderBox?.senderPreview?.maxWidth = box.measuredWidth / 2
                    _binding?.mailDetail?.calculateCorrectHeaderHeight()
                }

            box.post(runnablePostFromBox)

            // get the size of the list email and show + messages
            val totalSizePreview = Address.parse(toList).size - 1

            // The extra count is the parsed recipients minus one: three recipients show ", +2",
            // and one recipient or an empty list (-1) hides the counter.
            if (totalSizePreview > 0) {
                numberAttachments.visibility = View.VISIBLE
                numberAttachments.text = ", +$totalSizePreview"
            } else {
                numberAttachments.visibility = View.GONE
            }

            // A blank or null subject shows the default "no subject" text.
            if (messageViewInfo.subject.isNullOrBlank()) {
                subject.visibility = View.VISIBLE
                subject.text = getString(R.string.no_subject_default_value)
            } else {
                subject.visibility = View.VISIBLE
                subject.text = messageViewInfo.subject
            }

            // detail
            // icon color for secondary data like sender email address
            val iconColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gray))
            // show sender name + sender email
            handleAllEmailList(senderNameMessageAll, senderNameAll, senderList, iconColor)
            // show receiver name + receiver email
            handleAllEmailList(toMessageAll, to1, toList, iconColor)
            handleAllEmailList(ccMessageAll, cc1, ccList, iconColor)
            handleAllEmailList(ccnMessageAll, ccn1, bccList, iconColor)

            showAllBtn.setOnClickListener {
                viewModel.toggleVisibilityAllEmail()
            }
        }
    }

    /**
     * Saves locally, shares or downloads all. Local saving wins if both flags are set.
     */
    private fun downloadAll(
        isDownloadLocalChecked: Boolean,
        isShareChecked: Boolean,
    ) {
        // With neither flag set, every attachment is saved to downloads; the null attachment
        // passed on asks the view model to check all of them.
        val code =
            when {
                isDownloadLocalChecked -> AttachmentProgressDialogFragment.CODE_SAVE_IN_FOLDER
                isShareChecked -> AttachmentProgressDialogFragment.CODE_SHARE
                else -> AttachmentProgressDialogFragment.CODE_SAVE_IN_DOWNLOAD
            }
        viewModel.checkDownloadAttachment(null, code)
    }

    /**
     * Content already on the device opens in the viewer, otherwise a single-attachment download
     * check starts. When f0_2.k returns true, the EML viewer opens only if the top host is at
     * nav_default, and the preview screen is used otherwise.
     */
    override fun onClickAttachment(attachment: AttachmentViewInfo) {
        if (attachment.isContentAvailable) {
            mainViewModel.setCurrentAttachmentViewInfo(attachment)
            if (f0_2.k(attachment.mimeType, attachment.displayName)) {
                val startDestination = R.id.nav_default
                activity?.let { activity ->
                    val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_top)
                    if (navController.currentDestination?.id != startDestination) {
                        return
                    }
                    navController.navigate(R.id.nav_eml_viewer, null, null)
                }
            } else {
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this@MailDetailFragment,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavAttachmentPreview(),
                    ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview),
                )
            }
        } else {
            viewModel.checkDownloadAttachment(attachment, AttachmentProgressDialogFragment.CODE_SINGLE_DOWNLOAD)
        }
    }

    /**
     * Download-all goes ahead only when ensureStoragePermission returns true.
     */
    override fun onClickDownloadAll() {
        if (StoragePermissions.ensureStoragePermission(this, requireContext())) {
            downloadAll(false, false)
        }
    }

    /**
     * The bottom sheet's choice comes back through
     * mainViewModel.attachmentsOtherDialogClickListener, observed in onCreateView.
     */
    override fun onClickBtnOther() {
        val bottomSheet = AttachmentsOtherDialogFragment()
        bottomSheet.show(childFragmentManager, "attachmentsOtherDialogFragment")
    }

    /**
     * Unregisters this fragment from ad refresh callbacks when it is destroyed for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.setupAdvRefresh(null)
    }

    /**
     * Each posted runnable is removed from the view it was posted on before the bindings are
     * cleared, so none runs against a released view; super is called last.
     */
    override fun onDestroyView() {
        val currentBinding = binding
        _messageHeaderBox?.attachments?.adapter = null
        adapter = null

        currentBinding.overlaySnakObj.removeCallbacks(runnablePostContent)
        runnablePostContent = null

        _messageHeaderBox?.run {
            senderPreview?.removeCallbacks(runnablePostFrom)
        }
        runnablePostFrom = null

        _messageHeaderBox?.run {
            fromBox?.removeCallbacks(runnablePostFromBox)
        }
        runnablePostFromBox = null

        _messageHeaderBox?.run {
            toWrapper?.removeCallbacks(runnablePostToBox)
        }
        runnablePostToBox = null
        currentBinding.mailDetail.removeRefs()
        binding.unbind()
        _adLayout = null
        _messageHeaderBox = null
        _binding = null
        loadAdOnResume = false
        viewDestroyed = true
        super.onDestroyView()
    }

    /**
     * Ad refresh stops while paused; onResume loads the ad again and registers this fragment for
     * refresh.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopAdvRefresh()
    }

    /**
     * Wires the pictures button, decides whether images are shown, and turns the attachments into
     * strip rows before calling displayMessage; in tablet landscape the body then scrolls to the
     * top.
     */
    fun showMessage(
        messageViewInfo: MessageViewInfo,
        imagePrivacyPolicy: Int,
        applyTheme: Boolean,
        restoreSelectedImages: Boolean,
    ) {
        messageHeaderBox.btnPictures.setOnClickListener {
            viewModel.showBtnPicturesClicked = true
            binding.mailDetail.showPictures()
            viewModel.restartDownloadImages(messageViewInfo)
            messageHeaderBox.errorDownloadInlineLayout.visibility = View.GONE
            binding.mailDetail.calculateCorrectHeaderHeight()
        }

        val isWifi = NetworkUtils.isWifiConnected(requireContext())
        // Any other value leaves the images hidden until the pictures button is pressed.
        val showImageIfAvailable = imagePrivacyPolicy == User.ImageDownloadMode.ALWAYS || (imagePrivacyPolicy == User.ImageDownloadMode.WIFI_ONLY && isWifi)
        // Only entries not flagged as inline are kept from either list; a null list counts as
        // empty.
        val attachmentsViewInfo = messageViewInfo.attachments?.filter { it.inlineAttachment.not() } ?: emptyList()
        val inlineAttachmentsViewInfo = messageViewInfo.inlineAttachments?.filter { it.inlineAttachment.not() } ?: emptyList()

        if (attachmentsViewInfo.isEmpty() && inlineAttachmentsViewInfo.isEmpty()) {
            displayMessage(
                messageViewInfo,
                showImageIfAvailable,
                applyTheme,
                restoreSelectedImages,
                emptyList(),
            )
        } else {
            val numberAttachmentsUi =
                attachmentsViewInfo.size + inlineAttachmentsViewInfo.size

            if (numberAttachmentsUi > 1) {
                adapter?.setAttachmentText(getString(R.string.mail_detail_many_attachments_label))
                adapter?.setdownloadAllText(getString(R.string.mail_detail_download_all))
            } else {
                adapter?.setAttachmentText(getString(R.string.mail_detail_one_attachment_label))
            }

            val attachments = attachmentsViewInfo + inlineAttachmentsViewInfo

            var totalSize = 0L
            for (attachment in attachmentsViewInfo) {
                totalSize += attachment.size
            }
            for (attachment in inlineAttachmentsViewInfo) {
                totalSize += attachment.size
            }

            // The strip gets a header row at index 0 and, with more than one attachment, a
            // trailing row. For 100 and 50 byte files the list is header("", "2", 150), both
            // files, then (null, "2", 150) with the inline flag set.
            val attachmentsUiModel =
                ArrayList<AttachmentViewInfo>(attachments).apply {
                    add(
                        0,
                        AttachmentViewInfo("", "$numberAttachmentsUi", totalSize, Uri.EMPTY, false, null, false),
                    )
                    if (numberAttachmentsUi > 1) {
                        add(AttachmentViewInfo(null, numberAttachmentsUi.toString(), totalSize, Uri.EMPTY, true, null, false))
                    }
                }
            displayMessage(
                messageViewInfo,
                showImageIfAvailable,
                applyTheme,
                restoreSelectedImages,
                attachmentsUiModel.toList(),
            )
        }

        if (isTabletLand()) {
            binding.mailDetail.scrollToTop()
        }
    }

    /**
     * Options-menu icons are tinted each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setMenuIconsColor(menu)
    }

    /**
     * Items not handled by onMenuItemClick fall back to the default fragment handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (onMenuItemClick(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1234 is handled, and only by logging whether the first permission was
        // granted.
        when (requestCode) {
            1234 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.log("MailDetailFragment.onRequestPermissionsResult -> Permission Granted")
                } else {
                    Logger.log("MailDetailFragment.onRequestPermissionsResult -> Permission NOT Granted")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setDisplayAd()
        viewModel.setupAdvRefresh(this)
    }

    /**
     * The force flag comes from the arguments and defaults to false; the returned ad view is
     * detached from any previous parent before being added, because Android does not allow a view
     * to have two parents.
     */
    private fun setDisplayAd() {
        viewModel.requestReadMail(requireActivity(), arguments?.getBoolean(ARG_FORCE_ADV_REFRESH, false) ?: false, currentMessage?.id) { adViewAttached ->
            _adLayout?.run {
                val layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                visibility = View.VISIBLE
                removeAllViews()
                adViewAttached?.let { adView ->
                    if (adView.parent != null) {
                        (adView.parent as? ViewGroup)?.apply {
                            removeView(adView)
                        }
                    }
                    addView(adView, layoutParams)
                }
            }
        }
    }

    /**
     * Each refresh request from the advertising manager reloads the display ad.
     */
    override fun onRefresh() {
        setDisplayAd()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_FIRST_CALL, firstCall)
        super.onSaveInstanceState(outState)
    }

    /**
     * CustomSnackbar.make may return null, in which case nothing is shown.
     */
    private fun showErrorConnection() {
        CustomSnackbar
            .make(
                binding.overlaySnakObj,
                ConfigImpl.getDelayUndoBtn(requireContext()),
                null,
                getString(R.string.mail_detail_snackbar_error_generic),
            )?.show()
    }

    internal fun showMessageToast(message: String) {
        CustomSnackbar
            .make(
                binding.overlaySnakObj,
                ConfigImpl.getDelayUndoBtn(requireContext()),
                null,
                message,
            )?.show()
    }

    /**
     * Every tracked page or action goes through the injected tracker, with an optional mail
     * parameter.
     */
    private fun trackPage(
        pageName: PageName,
        param: MailParam? = null,
    ) {
        tracker.trackPageEvent(pageName, param)
    }

    /**
     * Updates the strip and the body images only when the pane's message is the one requested here
     * and the list is not empty; the pending notice is reset only in that case.
     */
    internal fun handleAttachmentsAvailable(attachments: List<AttachmentViewInfo>) {
        // already displaying the message? -> update
        val currentDisplayedMessageId = mainViewModel.currentMailDetail.value?.id
        val currentRequestedMessageId = currentMessage?.id
        if (currentDisplayedMessageId == currentRequestedMessageId && attachments.isNotEmpty()) {
            adapter?.updateAttachmentIfExist(attachments)
            binding.mailDetail.refreshImageIfMatching(attachments)
            mainViewModel.resetPendingAttachmentViewInfoAvailable()
        }
    }

    internal fun handleOpenAttachmentProgress(
        attachmentViewInfo: AttachmentViewInfo?,
        code: Int,
    ) {
        // Nothing happens without a server id or a loaded message row. Forwarded URIs skip rows
        // with an empty URI or missing content, which leaves out the strip's header and footer
        // rows.
        getFolderTypeServerId { _, serverId ->
            var containAttachment = false
            viewModel.currentMessage.value?.let { messageViewInfo ->
                adapter?.currentList?.let { currentList ->
                    val attachmentToDownload =
                        currentList.filter {
                            it.internalUri != Uri.EMPTY && it.isContentAvailable
                        }
                    messageViewInfo.setForwardAttachmentUris(attachmentToDownload.map { it.internalUri })
                    mainViewModel.setCurrentMessageViewInfo(messageViewInfo)
                    // containAttachment is true only when the strip has rows and the shared view
                    // model reports the attachment as part of the automatic download.
                    containAttachment =
                        if (adapter?.currentList?.isNotEmpty() == true) {
                            currentMessage?.let { mainViewModel.isAttachmentInAutoDownload(it, attachmentViewInfo, messageViewInfo) } ?: false
                        } else {
                            false
                        }
                }
            }

            viewModel.currentMessageDB.value?.let { message ->
                when (code) {
                    // A single download opens progress for the one attachment, passing its part's
                    // serverExtra.
                    AttachmentProgressDialogFragment.CODE_SINGLE_DOWNLOAD -> {
                        val serverExtra = attachmentViewInfo?.part?.serverExtra
                        FragmentUiUtils.navigateIfCurrentOnActivity(
                            this@MailDetailFragment,
                            R.id.nav_default,
                            R.id.nav_host_fragment_top,
                            DefaultFragmentDirections.actionNavDefaultToNavAttachmentProgress(
                                serverId,
                                message,
                                serverExtra,
                                containAttachment,
                                AttachmentProgressDialogFragment.CODE_SINGLE_DOWNLOAD,
                            ),
                            ActionNavDefaultToNavAttachmentProgress(
                                serverId,
                                message,
                                serverExtra,
                                containAttachment,
                                AttachmentProgressDialogFragment.CODE_SINGLE_DOWNLOAD,
                            ),
                        )
                    }
                    // Save locally, share and download all act on every attachment, so no single
                    // part is passed.
                    AttachmentProgressDialogFragment.CODE_SAVE_IN_FOLDER,
                    AttachmentProgressDialogFragment.CODE_SHARE,
                    AttachmentProgressDialogFragment.CODE_SAVE_IN_DOWNLOAD -> {
                        FragmentUiUtils.navigateIfCurrentOnActivity(
                            this@MailDetailFragment,
                            R.id.nav_default,
                            R.id.nav_host_fragment_top,
                            DefaultFragmentDirections.actionNavDefaultToNavAttachmentProgress(
                                serverId,
                                message,
                                null,
                                containAttachment,
                                code,
                            ),
                            ActionNavDefaultToNavAttachmentProgress(
                                serverId,
                                message,
                                null,
                                containAttachment,
                                code,
                            ),
                        )
                    }
                    // Forward: with attachments it goes through download progress; with none it
                    // opens the composer directly in forward mode.
                    AttachmentProgressDialogFragment.CODE_FORWARD -> {
                        // The strip counts its synthetic header row, so any message with
                        // attachments takes the progress route.
                        if (adapter?.currentList?.isNotEmpty() == true) {
                            FragmentUiUtils.navigateIfCurrentOnActivity(
                                this@MailDetailFragment,
                                R.id.nav_default,
                                R.id.nav_host_fragment_top,
                                DefaultFragmentDirections.actionNavDefaultToNavAttachmentProgress(
                                    serverId,
                                    message,
                                    null,
                                    containAttachment,
                                    AttachmentProgressDialogFragment.CODE_FORWARD,
                                ),
                                ActionNavDefaultToNavAttachmentProgress(
                                    serverId,
                                    message,
                                    null,
                                    containAttachment,
                                    AttachmentProgressDialogFragment.CODE_FORWARD,
                                ),
                            )
                        } else {
                            Logger.log("Forwarding an email")
                            FragmentUiUtils.navigateIfCurrentOnActivity(
                                this@MailDetailFragment,
                                R.id.nav_default,
                                R.id.nav_host_fragment_top,
                                DefaultFragmentDirections.actionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.FORWARD_CODE, null),
                                ActionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.FORWARD_CODE, null, false, null),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares two lists by size and element-wise equality in order; for example [1, 2] and [1, 2]
     * match, while [1, 2] and [2, 1] do not.
     */
    fun <T> isEqual(
        first: List<T>,
        second: List<T>,
    ): Boolean = first.size == second.size && first.zip(second).all { (x, y) -> x == y }

    /**
     * Asks whether to forward without the attachments that failed; on confirm it forwards only the
     * URIs whose content is available and opens the composer in forward mode, and cancel does
     * nothing.
     */
    internal fun askProceedToForward() {
        showTwoButtonDialog(
            this,
            getString(R.string.mail_detail_alert_error_forward_attachment_title),
            getString(R.string.mail_detail_alert_error_forward_attachment_message),
            getString(R.string.mail_detail_alert_error_forward_attachment_ok),
            getString(R.string.mail_detail_alert_error_forward_attachment_cancel),
            {
                viewModel.currentMessage.value?.let { messageViewInfo ->
                    adapter?.currentList?.let { currentList ->
                        val attachmentToDownload =
                            currentList.filter {
                                it.internalUri != Uri.EMPTY && it.isContentAvailable
                            }
                        messageViewInfo.setForwardAttachmentUris(attachmentToDownload.map { it.internalUri })
                        mainViewModel.setCurrentMessageViewInfo(messageViewInfo)
                    }
                }
                Logger.log("Forwarding an email")
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this@MailDetailFragment,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.FORWARD_CODE, null),
                    ActionNavDefaultToMailNewFragment(currentMessage, ConstantsMailNew.FORWARD_CODE, null, false, null),
                )
            },
            {},
        )
    }
}
