/*
 * Shows the message list of one mail folder, passed in the fragment arguments, and turns taps,
 * swipes and toolbar actions into calls on three view models. Each emission of the current user
 * from MainViewModel builds or reuses a MessageListAdapter and a swipe helper and registers the
 * folder's observers. FolderViewModel's messages then flow through getFixedMessageList, which
 * drops ids hidden by pending moves, into the adapter. Move, delete, spam and read actions go to
 * MainViewModel and MailHeaderViewModel, and their success and error LiveData come back here to
 * update the hidden ids and the detail selection. The adapter, the swipe helper and the binding
 * exist only between onCreateView and onDestroyView, which releases them in a fixed order.
 */
package it.iol.mail.ui.folder

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.LoginException
import com.squareup.moshi.Moshi
import it.iol.mail.databinding.DialogErrorSpamSwipeBinding
import it.iol.mail.databinding.FragmentFolderBinding
import it.iol.mail.extension.areListsEqual
import extensions.navigateFromHost
import app.dialog.showAlertDialog
import app.analytics.trackPageEvent
import helpers.ContactImageBuilder
import it.iol.mail.util.FolderNameFormatter
import it.iol.mail.R
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderInfo
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.LegacyActionMove
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.controller.ControllerFragmentDirections
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.maillisting.MyLinearLayoutManager
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.folder.FolderType
import mail.canBeMarkedAsSpam
import navigation.NavigationHelper
import network.ConnectivityObserver
import network.NetworkState
import app.notification.NotificationHelper
import notifications.NotificationViewedListener
import notifications.PendingNotification
import scopes.LifecycleScopes
import timber.log.Timber
import app.tracking2.MailParam
import app.tracking2.PageName
import ui2.OperationStatus

/**
 * Besides being a fragment, it is the adapter's MessageListener, the swipe callback's listener, an
 * observer of the whole app's process lifecycle (registered in onCreate) and a
 * NotificationViewedListener that FolderViewModel holds while the view exists.
 */
class FolderFragment : BaseFragment(), MessageListAdapter.MessageListener,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, LifecycleObserver, NotificationViewedListener {

    companion object {
        const val ARG_FOLDER = "ARG_FOLDER"

        /**
         * Stores the folder as a Serializable under ARG_FOLDER, and onCreate reads it back with
         * the same key. FolderDisplayUiModel must therefore stay Serializable for this factory to
         * keep working.
         */
        fun newInstance(folder: FolderDisplayUiModel): FolderFragment {
            val fragment = FolderFragment()
            val args = Bundle()
            args.putSerializable(ARG_FOLDER, folder)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var contactImageBuilder: ContactImageBuilder

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    @Inject
    lateinit var messageUiModelMapper: MessageUiModelMapper

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var tracker: Tracker

    /**
     * MainViewModel and FolderViewModel are both scoped to this fragment through viewModels(),
     * while MailHeaderViewModel below comes from activityViewModels() and is shared with the
     * activity and every other fragment that asks for it.
     */
    internal val mainViewModel: MainViewModel by viewModels()

    internal val viewModel: FolderViewModel by viewModels()

    private val mailHeaderViewModel: MailHeaderViewModel by activityViewModels()

    /**
     * Non-null only from onCreateView until onDestroyView. Reading binding outside that window
     * throws, which is why the posted runnables and helpers that can run late read _binding
     * instead.
     */
    internal var _binding: FragmentFolderBinding? = null
    internal val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate. When it is null, almost every handler below returns
     * without doing anything.
     */
    internal var currentFolder: FolderDisplayUiModel? = null

    internal var menu: Menu? = null

    internal var adapter: MessageListAdapter? = null

    private var itemTouchHelperCallback: RecyclerItemTouchHelper? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Both runnables are kept in fields so that onDestroyView can remove them from the views'
     * queues before the binding is dropped.
     */
    internal var runnablePostSwipeRefresh: Runnable? = null
    private var runnablePostMessageList: Runnable? = null

    private var isMovingEmails: Boolean = false

    /**
     * Set by the messages observer just before submitList, and consumed by scrollOnTop() on the
     * next adapter change. The list therefore jumps to the top at most once for each submission
     * that asked for it.
     */
    private var scrollOnTop: Boolean = false

    /**
     * Every kind of adapter change calls scrollOnTop(), so the jump happens only after the adapter
     * has applied the submitted list, not when the list is handed to it.
     */
    private val adapterListener = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            scrollOnTop()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            scrollOnTop()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollOnTop()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            scrollOnTop()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            scrollOnTop()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            scrollOnTop()
        }

    }

    /**
     * Forwards each sync status, together with its operation id, to FolderViewModel. The observer
     * is registered on every user emission, but LiveData ignores a second observe call with the
     * same observer and the same owner, so it is attached once per view.
     */
    private val syncStatusObserver = Observer<OperationStatus> { result ->
        when (result) {
            is OperationStatus.Loading -> viewModel.syncStarted(result.syncType, result.operationId)
            is OperationStatus.Success -> {
                viewModel.syncFinished(result.operationId, result.isPartial)
            }
            is OperationStatus.Error -> viewModel.syncFailed(result.operationId, result.exception)
        }
    }

    internal val moveStatusObserver = Observer<OperationStatus> { result ->
        when (result) {
            is OperationStatus.Loading -> {
                // Records which message is at the bottom of the screen when a move starts. If the
                // row at that position has no message, the row above it is used; for example, an
                // empty row at position 7 falls back to the message at 6. The id stays -1 when
                // nothing is visible or there is no adapter.
                val lastVisiblePosition =
                    (binding.folderList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                var lastVisibleMessageId = -1L
                if (lastVisiblePosition != -1) {
                    adapter?.let { messageListAdapter ->
                        val message = messageListAdapter.currentList.getOrNull(lastVisiblePosition)
                        if (message != null) {
                            lastVisibleMessageId = message.id
                        } else {
                            messageListAdapter.currentList.getOrNull(lastVisiblePosition - 1)?.let {
                                lastVisibleMessageId = it.id
                            }
                        }
                    }
                }
                viewModel.moveStarted(result.operationId, lastVisibleMessageId, currentFolder)
            }

            is OperationStatus.Error -> {
                // Only errors for the user who owns this folder are shown here, so a failure on
                // another account's folder produces no snackbar in this listing.
                if (result.userUuid == currentFolder?.userUuid) {
                    val exception = result.exception
                    // Only MoveExceptionBE errors whose cause is not a LoginException produce
                    // text; every other error is dropped by this observer.
                    if (exception is MoveExceptionBE && exception.cause !is LoginException) {
                        val messagesIds = exception.messagesIds
                        // A null id list means the whole folder was being cleared, so the text
                        // depends only on whether the folder type is TRASH or not. Otherwise the
                        // count picks singular or plural: three ids with type TRASH gives
                        // folder_snackbar_error_delete_more, and one id with any other type gives
                        // folder_snackbar_error_move_single.
                        val text = when {
                            messagesIds == null -> if (exception.folderType == FolderType.TRASH) {
                                getString(R.string.folder_snackbar_error_clear_folder_trash)
                            } else {
                                getString(R.string.folder_snackbar_error_clear_folder_spam)
                            }

                            exception.folderType == FolderType.TRASH -> if (messagesIds.size > 1) {
                                getString(R.string.folder_snackbar_error_delete_more)
                            } else {
                                getString(R.string.folder_snackbar_error_delete_single)
                            }

                            else -> if (messagesIds.size > 1) {
                                getString(R.string.folder_snackbar_error_move_more)
                            } else {
                                getString(R.string.folder_snackbar_error_move_single)
                            }
                        }
                        // The snackbar stays up for ConfigImpl.getDelayUndoBtn. make can return
                        // null, and show is called only when it returns a snackbar.
                        CustomSnackbar.make(
                            binding.root,
                            ConfigImpl.getDelayUndoBtn(context),
                            null,
                            text
                        )?.show()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Set when the whole app stops and cleared on the next app start, so onAppForegrounded acts at
     * most once per background and foreground cycle.
     */
    private var isBgReturn: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here until onDestroy, this instance receives ON_START and ON_STOP for the whole app
        // process, not for the fragment itself.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        try {
            // A missing argument leaves currentFolder null.
            currentFolder = arguments?.getSerializable(ARG_FOLDER) as FolderDisplayUiModel?
        } catch (e: Exception) {
            arguments?.let {
                currentFolder = it.getSerializable(ARG_FOLDER) as FolderDisplayUiModel?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent. The lifecycle owner is set so that the LiveData
        // used in the layout's binding expressions updates the views.
        _binding = FragmentFolderBinding.inflate(inflater).apply {
            lifecycleOwner = this@FolderFragment
        }
        binding.folderList.setHasFixedSize(true)
        // The layout's binding expressions read viewModel and call back into this fragment through
        // listener.
        binding.viewModel = viewModel
        binding.listener = this
        trackPage(PageName.PAGE_MAIL_LISTING)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNoEmailInFolder.text = getString(R.string.folder_no_messages_label)

        binding.folderList?.let { binding.swipeRefreshLayout.setScrollUpChild(it) }

        binding.folderList.layoutManager = MyLinearLayoutManager(context)
        // A change duration of zero stops rows from cross-fading when they are updated in place,
        // for example by notifyItemChanged in resetItemsList.
        binding.folderList.itemAnimator?.changeDuration = 0

        currentFolder?.let { folder ->
            when (folder.type) {
                // Chooses the empty-folder picture: SPAM, OUTBOX and TRASH get ic_happy, and every
                // other folder type gets ic_sad.
                FolderType.SPAM, FolderType.OUTBOX, FolderType.TRASH -> {
                    binding.ivAvailable.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_happy)
                    )
                }

                else -> {
                    binding.ivAvailable.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_sad)
                    )
                }
            }

            var firstTime = false
            // Everything that depends on the user's display settings is set up inside this
            // observer, so it runs again on each user emission. The list is hidden while the setup
            // runs and shown again at the end.
            mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { user ->

                binding.folderList.visibility = View.INVISIBLE

                viewModel.mailEngine.syncStatus.observe(viewLifecycleOwner, syncStatusObserver)

                // Converts 10 dp to pixels and rounds to the nearest value. At density 2.75 this
                // gives 10 × 2.75 + 0.5 = 28.0, so 28 px; at density 1.5 it gives 15.5, truncated
                // to 15 px.
                val rightMargin = (10 * requireContext().resources.displayMetrics.density + 0.5f).toInt()
                // True when an adapter already exists and its avatar, snippet and premium flags
                // all match the user's. In that case the existing adapter is reused; otherwise a
                // new one is built.
                val adapterUpdate = adapter != null
                        && adapter!!.avatar == user.showAvatar
                        && adapter!!.snippet == user.showSnippet
                        && adapter!!.isUserPremium == user.premium

                if (adapter == null || !adapterUpdate) {
                    adapter = MessageListAdapter(
                        requireContext(),
                        requireActivity(),
                        messageUiModelMapper,
                        this,
                        mainViewModel.advertisingManager,
                        currentFolder!!.type,
                        user.showAvatar,
                        user.showSnippet,
                        user.premium,
                        MessageListAdapter.ContactImageBuilderBundle(
                            contactImageBuilder,
                            LifecycleScopes.from(lifecycle)
                        ),
                        rightMargin,
                        true,
                        getString(R.string.folder_btn_search_more)
                    ) {
                        // The adapter calls this lambda to ask for the next page, which goes
                        // through the same path as scrolling to the end of the list.
                        onBottomReached()
                    }
                }

                // The adapter's observers also include the one RecyclerView adds when the adapter
                // is attached. The check therefore runs before the adapter is attached on the next
                // line, and a reused adapter that is already attached does not get adapterListener
                // a second time.
                adapter?.takeIf { !it.hasObservers() }
                    ?.registerAdapterDataObserver(adapterListener)
                binding.folderList.adapter = adapter

                // firstTime is captured from onViewCreated and only becomes true at the end of the
                // first emission, so this scroll listener is added once per view even though the
                // observer runs again.
                if (!firstTime) {
                    binding.folderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // canScrollVertically(1) is false once the list cannot move further
                            // down. Every scroll event at the bottom then requests pagination.
                            if (!recyclerView.canScrollVertically(1)) {
                                onBottomReached()
                            }
                        }
                    })
                }

                // A new swipe callback is needed when none exists yet, or when the user's left or
                // right shortcut actions or the dark-mode status have changed since the last one
                // was built.
                var reinitializeSwipeRecycler = itemTouchHelper == null || itemTouchHelperCallback == null
                        || itemTouchHelperCallback!!.actionSx != user.shortcutSx || itemTouchHelperCallback!!.actionDx != user.shortcutDx
                        || itemTouchHelperCallback!!.isDarkMode != Variables.getLastDarkModeStatus(requireContext())

                if (!reinitializeSwipeRecycler) {
                    // A reused callback gets this fragment as its listener again, because
                    // onDestroyView calls removeListeners on it while the callback itself survives
                    // in its field.
                    itemTouchHelperCallback!!.setListener(this)
                } else {
                    itemTouchHelperCallback = RecyclerItemTouchHelper(
                        ContextCompat.getColor(requireContext(), R.color.swipe_background),
                        this,
                        user.shortcutSx,
                        user.shortcutDx,
                        Variables.getLastDarkModeStatus(requireContext())
                    )
                    itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback!!)
                }

                // The OUTBOX never gets swipe actions; setSelectedMode keeps the same rule when
                // selection mode ends.
                if (folder.type != FolderType.OUTBOX) {
                    itemTouchHelper!!.attachToRecyclerView(binding.folderList)
                }

                viewModel.enableSearchMore
                    .observe(viewLifecycleOwner) {

                    }

                viewModel.refreshingStandard
                    .observe(viewLifecycleOwner) {

                    }

                viewModel.refreshingPagination
                    .observe(viewLifecycleOwner) {

                    }

                // An INBOX-type folder listens to MainViewModel's home move LiveData, and other
                // folders listen to the folder ones. Old observers are removed before observing
                // again, because each emission creates a new lambda that would otherwise be added
                // on top of the previous one.
                if (folder.type == FolderType.INBOX) {
                    mainViewModel.homeErrorActionMove
                        .observe(viewLifecycleOwner) {

                        }

                    mainViewModel.homeSuccessActionMove.removeObservers(viewLifecycleOwner)
                    mainViewModel.homeSuccessActionMove
                        .observe(viewLifecycleOwner) {
                            onSuccessActionMove(it, folder)
                        }
                } else {
                    // Filters are restored only for folders that are not of the INBOX type.
                    mailHeaderViewModel.restoreCurrentFilters(mainViewModel, folder)
                    mainViewModel.folderErrorActionMove
                        .observe(viewLifecycleOwner) {

                        }

                    mainViewModel.folderSuccessActionMove.removeObservers(viewLifecycleOwner)
                    mainViewModel.folderSuccessActionMove
                        .observe(viewLifecycleOwner) {
                            onSuccessActionMove(it, folder)
                        }
                }

                var firstTimeHeaderVisible = true

                mailHeaderViewModel.isSelectedMode
                    .observe(viewLifecycleOwner) { selectedMode ->

                    }

                // Registers the messages observer only if none exists yet. onSuccessActionMove
                // replaces it later.
                if (!viewModel.messages.hasObservers()) {
                    setupMessagesObserver()
                }

                // The folder observers are set up only when the emitted user owns this folder.
                if (user.uuid == folder.userUuid) {
                    setupObserver(user, folder)
                }

                viewModel.notificationFetch
                    .observe(viewLifecycleOwner) {

                    }

                if (isTabletLand()) {
                    mainViewModel.currentMailDetail
                        .observe(viewLifecycleOwner) { currentMessageIdentifier ->

                        }
                }

                // When the current user is not the owner of this folder, the fragment pops itself
                // off the back stack. The folder whose server id is INBOX is the only exception.
                if (user.uuid != folder.userUuid && folder.serverId?.rawValue != "INBOX") {
                    NavigationHelper.from(this).popBackStack()
                }
                binding.folderList.visibility = View.VISIBLE
                firstTime = true
            }
        }

        // Receives a triple of message, attachments and forward flag, produced after
        // loadAttachments in onClickMessage. Inline attachments are ignored, and module becomes 3
        // when forwarding and 5 otherwise.
        viewModel.currentMessageAttachments
            .observe(viewLifecycleOwner) {
                val attachments = it.second.filterNot { attachment -> attachment.isInline }
                val message = it.first
                val forward = it.third
                val module = if (forward) {
                    3
                } else {
                    5
                }

                // Without attachments, compose opens at once. When online, the attachments are
                // handed to MainViewModel and compose opens once the folder lookup calls back; the
                // lookup's result values are ignored. When offline, a warning dialog is shown
                // first.
                if (attachments.isEmpty()) {
                    openComposeMail(message, module, forward)
                } else if (NetworkState.isConnected()) {
                    mainViewModel.setCurrentDraftAttachmentViewInfo(attachments)
                    getFolderTypeServerId(message.folderId) { _, _ ->
                        openComposeMail(message, module, forward)
                    }
                } else {
                    val titleId: String
                    val messageId: String
                    val okId: String
                    val cancelId: String

                    // The dialog texts come from the draft strings when not forwarding, and from
                    // the mail detail forward strings when forwarding.
                    if (!forward) {
                        titleId = getString(R.string.folder_alert_error_draft_attachment_title)
                        messageId = getString(R.string.folder_alert_error_draft_attachment_message)
                        okId = getString(R.string.folder_alert_error_draft_attachment_ok)
                        cancelId = getString(R.string.folder_alert_error_draft_attachment_cancel)
                    } else {
                        titleId = getString(R.string.mail_detail_alert_error_forward_attachment_title)
                        messageId = getString(R.string.mail_detail_alert_error_forward_attachment_message)
                        okId = getString(R.string.mail_detail_alert_error_forward_attachment_ok)
                        cancelId = getString(R.string.mail_detail_alert_error_forward_attachment_cancel)
                    }

                    // Even offline, the callback given to showAlertDialog still opens compose with
                    // the same message, module and forward flag.
                    showAlertDialog(this, titleId, messageId, okId, cancelId) {
                        openComposeMail(message, module, forward)
                    }
                }
            }

        // Any value emitted on error shows the no-connection snackbar, whatever the value is.
        viewModel.error
            .observe(viewLifecycleOwner) {
                showSnackbarNoConnection()
            }

        viewModel.mailEngine
            .authenticationError
            .observe(viewLifecycleOwner) {
                if (it) {
                    showSnackbarAuthError()
                }
            }

        mainViewModel.logout
            .observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.firstSync.f(true)
                }
            }

        // A pull-to-refresh dismisses MainViewModel's snackbar and forces a refresh of the listing
        // ads for the rows now on screen.
        viewModel.eventPullToRefresh
            .observe(viewLifecycleOwner) {
                if (it) {
                    mainViewModel.setOnDismissSnackbar()
                    mainViewModel.refreshListingAds(true, rangeListingVisibleItems)
                }
            }

        // The snackbar is hidden only when the status carries a network and NetworkState also
        // reports a connection. Any other status shows the no-connection message.
        ConnectivityObserver.status
            .observe(viewLifecycleOwner) {
                if (it.network != null && NetworkState.isConnected()) {
                    binding.snackbar.snackbarContainer.visibility = View.GONE
                } else {
                    showSnackbarNoConnection()
                }
            }

        viewModel.isNotConnected()
            .observe(viewLifecycleOwner) {
                if (it) {
                    showSnackbarNoConnection()
                }
            }

        // Paired with removeNotificationViewedListener at the start of onDestroyView, so
        // FolderViewModel holds this fragment only while it has a view.
        viewModel.setNotificationViewedListener(this)

        // A non-empty list of ids that failed to be marked as spam is passed to the adapter as a
        // set; an empty list changes nothing.
        mainViewModel.spamMessagesError
            .observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    adapter?.notifySelectedMessages(it.toSet())
                }
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        this.isBgReturn = true
    }

    /**
     * Foreground work runs only when MainViewModel's current folder is this fragment's folder and
     * no OAuth screen was open. Otherwise the OAuth flag is reset to false, even if it was never
     * set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (isBgReturn) {
            isBgReturn = false
            if (mainViewModel.currentFolder.value == currentFolder && !mainViewModel.isOauthOpened()) {
                viewModel.onAppForegrounded()
            } else {
                mainViewModel.setOauthOpened(false)
            }
        }
    }

    /**
     * The order matters. Posted work is removed and the adapter is detached while the binding
     * still exists. The adapter observer is unregistered before the adapter field is dropped, and
     * the swipe helper is detached from the list. Only then is the binding cleared, so nothing
     * after this point can reach the old views.
     */
    override fun onDestroyView() {
        viewModel.removeNotificationViewedListener(this)

        binding.folderList.removeCallbacks(runnablePostMessageList)
        runnablePostMessageList = null

        adapter?.removeAllListener()
        adapter?.unregisterAdapterDataObserver(adapterListener)
        adapter = null
        binding.folderList.adapter = null

        binding.swipeRefreshLayout.removeCallbacks(runnablePostSwipeRefresh)
        runnablePostSwipeRefresh = null

        itemTouchHelperCallback?.removeListeners()
        itemTouchHelper?.attachToRecyclerView(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Balances the addObserver call in onCreate, so the fragment stops receiving app-wide
        // start and stop events.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        menu = null

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val adapter = this.adapter
        // With no adapter or no selection, the item goes straight to super. Every action below
        // therefore works on a non-empty set of selected message ids, and every branch falls
        // through to the super call at the end.
        if (adapter == null || viewModel.selectedMessages.value == null || viewModel.selectedMessages.value!!.isEmpty()) {
            return super.onOptionsItemSelected(item)
        }

        val selectedMessages = viewModel.selectedMessages.value!!

        if (selectedMessages.isEmpty()) {
            return false
        }

        when (item.itemId) {
            R.id.select_all -> {
                trackOnlyMailListing(
                    PageName.PAGE_MAIL_LISTING_ACTION,
                    MailParam.PARAM_SELECT_ALL
                )
                mailHeaderViewModel.setSelectAll(true)
                // The select-all flag is set in the header first. Once FolderViewModel has updated
                // the selection, notifyDataSetChanged redraws every row, because any row's
                // checkbox may have changed.
                viewModel.setSelectAll {
                    adapter.notifyDataSetChanged()
                }
            }
            R.id.spam -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_SPAM)
                val user = mainViewModel.currentUser.value
                // For isIOLAccount() accounts, messages are marked as spam through MainViewModel,
                // with each id paired with this folder's id as a MessageIdentifier. Other accounts
                // move them to the folder whose type is SPAM, and if that folder has no known
                // server id a generic error is shown.
                if (user != null && user.isIOLAccount()) {
                    currentFolder?.let {
                        val messageIds = selectedMessages.map { m -> MessageIdentifier(it.id, m) }
                        mainViewModel.setMessagesSpam(messageIds, it.id)
                    }
                } else {
                    mainViewModel.getServerIdByType(FolderType.SPAM) { id ->
                        if (id != null) {
                            setActionMove(id, FolderType.SPAM, selectedMessages)
                        } else {
                            showError(getString(R.string.mail_snackbar_generic_error))
                        }
                        mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
                    }
                }

            }
            R.id.no_spam -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_NOSPAM)
                val user = mainViewModel.currentUser.value
                // Follows the same split as the spam action. isIOLAccount() accounts unset the
                // spam mark, and other accounts move the selection to the folder whose type is
                // INBOX.
                if (user != null && user.isIOLAccount()) {
                    currentFolder?.let {
                        val messageIds = selectedMessages.map { m -> MessageIdentifier(it.id, m) }
                        mainViewModel.unsetMessagesFromSpam(messageIds)
                    }
                } else {
                    mainViewModel.getServerIdByType(FolderType.INBOX) { id ->
                        if (id != null) {
                            setActionMove(id, FolderType.INBOX, selectedMessages)
                        } else {
                            showError(getString(R.string.mail_snackbar_generic_error))
                        }
                    }
                }
            }
            R.id.favourites -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_FAVORITE)
                // Marking needs the folder's server id; without one nothing is sent. Selection
                // mode still ends in both cases, because the call below sits outside the inner
                // let.
                currentFolder?.let { folder ->
                    folder.serverId?.let { serverId ->
                        mailHeaderViewModel.markMessagesAsFavorites(
                            true,
                            serverId,
                            selectedMessages,
                            {},
                            {
                                showError(getString(R.string.mail_snackbar_error_update_email))
                            })
                    }
                    mailHeaderViewModel.setSelectedMode(false)
                }
            }
            R.id.not_favourites -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_UNFAVORITE)
                currentFolder?.let { folder ->
                    folder.serverId?.let { serverId ->
                        mailHeaderViewModel.markMessagesAsNotFavorites(
                            true,
                            serverId,
                            selectedMessages,
                            {},
                            {
                                showError(getString(R.string.mail_snackbar_error_update_email))
                            })
                    }
                    mailHeaderViewModel.setSelectedMode(false)
                }
            }
            // The item with id mail_not_to_read marks the selection as read, and mail_to_read
            // marks it as unread. onPrepareOptionsMenu decides which of the two is shown.
            R.id.mail_not_to_read -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_READ)
                if (currentFolder != null) {
                    mailHeaderViewModel.markMessagesAsRead(
                        true,
                        currentFolder?.serverId,
                        selectedMessages,
                        {},
                        {
                            showError(getString(R.string.mail_snackbar_error_update_email))
                        })
                    mailHeaderViewModel.setSelectedMode(false)

                }
            }
            R.id.mail_to_read -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_UNREAD)
                if (currentFolder != null) {
                    mailHeaderViewModel.markMessagesAsUnread(
                        true,
                        currentFolder?.serverId,
                        selectedMessages,
                        {},
                        {
                            showError(getString(R.string.mail_snackbar_error_update_email))
                        })
                    mailHeaderViewModel.setSelectedMode(false)
                }
            }
            R.id.move_to_folder -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_MOVE)
                // The move popup is opened from the top navigation host. The selection stays in
                // FolderViewModel for whatever handles the chosen destination.
                isMovingEmails = true
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
                navigateFromHost(
                    this,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavPopupMove(false),
                    null
                )
            }
            R.id.trash -> {
                trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_DELETE)
                // In the OUTBOX, each selected message is deleted as an outboxed email. Every
                // other folder resolves the trash folder's server id first.
                if (currentFolder?.type == FolderType.OUTBOX) {
                    viewModel.selectedMessages.value!!.forEach {
                        mainViewModel.deleteOutboxedEmail(it)
                    }
                } else {
                    mainViewModel.getServerIdByType(FolderType.TRASH) { id ->
                        if (id != null) {
                            // Inside the trash itself the move deletes for good, so the user must
                            // confirm in a dialog first. From any other folder the messages move
                            // to the trash without a dialog.
                            if (currentFolder?.type == FolderType.TRASH) {
                                showAlertDialog(
                                    this,
                                    getString(R.string.folder_alert_delete_title),
                                    getString(R.string.folder_alert_delete_message),
                                    getString(R.string.folder_alert_delete_ok),
                                    getString(R.string.folder_alert_delete_cancel)
                                ) { setActionMove(id, FolderType.TRASH, selectedMessages) }
                            } else {
                                setActionMove(id, FolderType.TRASH, selectedMessages)
                            }
                        } else {
                            showError(getString(R.string.mail_snackbar_generic_error))
                        }
                    }
                }
                // This ad refresh runs immediately, before the asynchronous trash lookup above
                // calls back.
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }
            R.id.resend_from_outbox -> {
                // Resending applies only in the OUTBOX. Each selected identifier is passed to
                // resendEmailAfterChecks one by one.
                if (currentFolder?.type == FolderType.OUTBOX) {
                    if (viewModel.selectedMessages.value != null) {
                        for (messageIdentifier in viewModel.selectedMessages.value!!) {
                            mainViewModel.resendEmailAfterChecks(messageIdentifier)
                        }
                    } else {
                        Timber.e("Email selezionate non valorizzate")
                    }
                }
            }
            R.id.deselect_all -> {
                mailHeaderViewModel.setSelectAll(false)
                mailHeaderViewModel.setSelectedMode(false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        val currentFolderType = currentFolder?.type
        // Sets the paused-with-listing-ads flag only when the main activity is paused and an
        // adapter exists, for non-premium users in folders other than SPAM and TRASH. The same
        // premium, SPAM and TRASH rule decides ad handling in onResume and in the messages
        // observer.
        if (mainViewModel.mainActivityPaused && adapter != null) {
            val isUserPremium = viewModel.currentUser?.premium == true
            if (!isUserPremium && currentFolderType != FolderType.SPAM && currentFolderType != FolderType.TRASH) {
                mainViewModel.setActivityPausedWithListingAdv(true)
            }
        }
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val topItem = menu.findItem(R.id.other)
        val moveItem = menu.findItem(R.id.move_to_folder)
        val favItem = menu.findItem(R.id.favourites)
        val noFavItem = menu.findItem(R.id.not_favourites)
        val readItem = menu.findItem(R.id.mail_to_read)
        val noReadItem = menu.findItem(R.id.mail_not_to_read)
        val deleteItem = menu.findItem(R.id.trash)
        val resendOutboxItem = menu.findItem(R.id.resend_from_outbox)
        // Every action icon is tinted with the text colour of the last theme saved in Variables,
        // so the icons match that theme.
        val color = ColorStateList.valueOf(
            Themes.colorText[Variables.getLastTheme(requireContext())]!!.toInt()
        )
        listOf(topItem, moveItem, favItem, noFavItem, readItem, noReadItem, deleteItem, resendOutboxItem).forEach { item ->
            item?.icon?.let { icon ->
                DrawableCompat.setTintList(icon, color)
            }
        }
        // This method only ever sets these items visible. For example, if every selected message
        // is read, readToolbarEnable is true and the mark-unread item mail_to_read is shown.
        if (viewModel.readToolbarEnable) {
            readItem?.isVisible = true
        } else {
            noReadItem?.isVisible = true
        }
        if (viewModel.favouritesToolbarEnable) {
            favItem?.isVisible = true
        } else {
            noFavItem?.isVisible = true
        }
        // In the OUTBOX, only delete and resend remain, whatever the read and favourite flags set
        // above.
        if (currentFolder?.type == FolderType.OUTBOX) {
            topItem?.isVisible = false
            moveItem?.isVisible = false
            favItem?.isVisible = false
            noFavItem?.isVisible = false
            noReadItem?.isVisible = false
            readItem?.isVisible = false
            deleteItem?.isVisible = true
            resendOutboxItem?.isVisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        val currentFolderType = currentFolder?.type
        // Listing ads are handled only when an adapter exists, for non-premium users outside SPAM
        // and TRASH.
        if (adapter != null) {
            val isUserPremium = viewModel.currentUser?.premium == true
            if (!isUserPremium && currentFolderType != FolderType.SPAM && currentFolderType != FolderType.TRASH) {
                val advManager = mainViewModel.advertisingManager
                val folderAdvAdapter = advManager.previousAdapter
                // When the ad manager still points at a different listing's adapter and
                // oldThreadId is -1, this adapter takes over the ads. They refresh now if the list
                // has rows; otherwise a flag defers the refresh to the end of the messages
                // observer.
                if (folderAdvAdapter != null && folderAdvAdapter != this.adapter && mainViewModel.oldThreadId == -1L) {
                    advManager.attachAdapter(this.adapter)
                    if (adapter?.itemCount ?: 0 > 0) {
                        mainViewModel.refreshListingAds(true, rangeListingVisibleItems)
                    } else {
                        mainViewModel.setToRefreshADVfolderChanged(true)
                    }
                } else {
                    // Otherwise the thread id and the previous adapter are reset before attaching.
                    // Ads refresh only if the activity had stopped while showing listing ads, and
                    // that flag is cleared here.
                    mainViewModel.setOldThreadId(-1L)
                    advManager.previousAdapter = null
                    advManager.attachAdapter(this.adapter)
                    if (mainViewModel.activityStoppedWithListingAdv) {
                        mainViewModel.setActivityStoppedWithListingAdv(false)
                        mainViewModel.refreshListingAds(true, rangeListingVisibleItems)

                    }
                }
            }
        }
        /*** manage deep links with notification data   ***/
        if (PendingNotification.hasPending()) {
            val data = PendingNotification.get()

            // A notification with a non-zero folder id and message id opens that message's detail.
            // One with only a non-zero folder id makes FolderViewModel fetch the message behind a
            // progress dialog. Either case runs only when the folder id is this fragment's folder,
            // and only then is the pending notification cleared.
            if (data != null && data.userUuid != null && data.folderId != null && data.folderId != 0L
                && data.messageId != null && data.messageId != 0L
            ) {
                if (data.folderId == currentFolder?.id) {
                    handleDeepLinkMailDetail(MessageIdentifier(data.folderId!!, data.messageId!!))
                    PendingNotification.clear()
                }

            } else if (data != null && data.userUuid != null && data.folderId != null && data.folderId != 0L) {
                if (data.folderId == currentFolder?.id) {
                    showProgressDialog(true)
                    viewModel.fetchMessageNotification(data)
                    PendingNotification.clear()
                }

            } else {
                // Incomplete data hides the progress dialog and logs which fields were null, then
                // sends the logs through sendToIOLLogger. This branch leaves the pending
                // notification in place.
                showProgressDialog(false)
                val errorDescription = "notification incomplete data: userUUID null = " + (data?.userUuid == null) +
                        " folderId null = " + (data?.folderId == null) +
                        " messageId null = " + (data?.messageId == null)
                Timber.i(errorDescription)
                mainViewModel.sendToIOLLogger(requireContext(), currentFolder?.userUuid)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Moves the given ids to the folder with serverId. An empty set or a missing adapter makes the
     * call do nothing.
     */
    fun setActionMove(serverId: FolderServerId, folderType: FolderType, messageIds: Set<Long>) {
        val adapter = this.adapter
        if (messageIds.isNotEmpty() && adapter != null) {

            // deleteEffect is true only when moving to the trash from the trash, which is a
            // permanent delete. Only in that case are rows removed from the list and their ids
            // hidden at once.
            val deleteEffect = folderType == FolderType.TRASH && currentFolder?.type == FolderType.TRASH

            /* if deleteEffect and all messages are present into current listing
               REMOVE messages from listing */

            /* if deleteEffect adds messages to hiddenMessage */

            val isAllMessagesPresentIntoListing = messageIds.all { messageId ->
                adapter.currentList.any { message -> message?.id == messageId }
            }
            // The detail bookkeeping below runs only when every id being moved is in the current
            // list.
            if (isAllMessagesPresentIntoListing) {
                // messaggi da spostare/cancellare presenti in lista
                val currentMessageIdentifier = mainViewModel.currentMailDetail.value
                // On a tablet in landscape, if the message open in the detail pane is among those
                // being moved, the messages before and after it are captured first, so that
                // selectOtherMessage can pick a neighbour to show in its place.
                if (isTabletLand() && currentMessageIdentifier != null) {
                    val index = adapter.currentList.indexOfFirst { message ->
                        message?.id == currentMessageIdentifier.id && messageIds.contains(message.id)
                    }
                    if (index != -1) {
                        // messaggio in detail presente nelle email da spostare
                        val previousMessages = adapter.currentList.subList(0, index)
                        val nextMessages =
                            adapter.currentList.subList(index + 1, adapter.currentList.size)

                        if (deleteEffect) {
                            adapter.removeItems(messageIds)
                        }
                        selectOtherMessage(currentMessageIdentifier, previousMessages, nextMessages)
                    } else {
                        if (deleteEffect) {
                            adapter.removeItems(messageIds)
                        }
                    }
                } else {
                    if (deleteEffect) {
                        adapter.removeItems(messageIds)
                    }

                }
            }

            // Hidden ids keep these messages out of later list emissions through
            // getFixedMessageList, until onSuccessActionMove or getFixedMessageList removes them
            // again.
            if (deleteEffect) {
                viewModel.addHiddenMessage(messageIds)
            }

            // Hands the move to MainViewModel with the source folder, the destination, the ids and
            // this listing's FolderInfo. It is not an undo, a snackbar is requested, and it is not
            // started from the detail screen. Selection mode then ends.
            mainViewModel.setCurrentActionMove(
                currentFolder!!.type,
                currentFolder!!.serverId,
                serverId,
                folderType,
                messageIds,
                getFolderInfo(),
                isUndo = false,
                showSnackbar = true,
                fromDetail = false
            )

            mailHeaderViewModel.setSelectedMode(false)
        }

    }

    /**
     * Identifies this listing by user, folder id, current filters and folder type.
     * onSuccessActionMove compares these fields to tell whether a finished move belongs to this
     * listing. It requires currentFolder to be non-null.
     */
    private fun getFolderInfo(): FolderInfo {
        return FolderInfo(
            currentFolder!!.userUuid,
            currentFolder!!.id,
            mailHeaderViewModel.currentFilters.value,
            currentFolder!!.type
        )
    }

    /**
     * imposta isSelectedMode nel viewModel e gestisce l'abilitazione dello
     * swipe nella lista
     */
    private fun setSelectedMode(selectedMode: Boolean, fromFilter: Boolean) {
        mailHeaderViewModel.setSelectedMode(selectedMode)
        if (selectedMode) {
            // The helper is always detached first, so it is never attached to the list twice.
            // While selecting it stays detached, which disables swipes, and the title shows the
            // number of selected messages, for example "3".
            itemTouchHelper!!.attachToRecyclerView(null)
            val setIds = viewModel.selectedMessages.value
            mailHeaderViewModel.updateActionBarTitle(setIds?.size.toString(), 0)
        } else {
            // When selection mode ends, swipes come back except in the OUTBOX. The title is blank
            // when the change came from a filter, and is the formatted folder name otherwise.
            itemTouchHelper!!.attachToRecyclerView(null)
            if (currentFolder?.type != FolderType.OUTBOX) {
                itemTouchHelper!!.attachToRecyclerView(binding.folderList)
            }
            if (fromFilter) {
                mailHeaderViewModel.updateActionBarTitle("", 0)
            } else {
                mailHeaderViewModel.updateActionBarTitle(folderNameFormatter.format(currentFolder), 0)
            }
        }
    }

    /**
     * gestione observer pertinenti folder selezionata
     */
    internal fun setupObserver(
        user: User,
        folder: FolderDisplayUiModel,
        isInbox: Boolean = false
    ) {
        var firstTime = true

        mailHeaderViewModel.currentFilters
            .observe(viewLifecycleOwner) {

            }
    }

    /**
     * Shows the authentication error without the undo button and hides it again after
     * getDelayUndoBtn. The view null check keeps the delayed hide from running on a fragment whose
     * view is already gone.
     */
    private fun showSnackbarAuthError() {
        val b = binding.snackbar

        b.textViewSnackbar.text = getString(R.string.authentication_error_popup)

        b.btnUndoSnackbar.visibility = View.GONE
        b.snackbarContainer.visibility = View.VISIBLE
        b.snackbarContainer.postDelayed({
            if (view != null) {
                b.snackbarContainer.visibility = View.GONE
            }
        }, ConfigImpl.getDelayUndoBtn(context))
    }

    /**
     * Same timed banner as the authentication error, but with the undo button visible and the
     * no-connection text.
     */
    private fun showSnackbarNoConnection() {
        val b = binding.snackbar
        b.textViewSnackbar.text = getString(R.string.mail_listing_snackbar_no_connection)
        b.btnUndoSnackbar.visibility = View.VISIBLE
        b.snackbarContainer.visibility = View.VISIBLE
        b.snackbarContainer.postDelayed({
            if (view != null) {
                b.snackbarContainer.visibility = View.GONE
            }
        }, ConfigImpl.getDelayUndoBtn(context))
    }

    /**
     * The drawer is disabled before navigating to compose with the message's identifier, the
     * module number and the forward flag.
     */
    internal fun openComposeMail(message: LocalMessage, module: Int, forward: Boolean = false) {
        mailHeaderViewModel.setEnableDrawer(false)
        if (module == 3) {
            Timber.e("Forwarding an email")
        }
        navigateFromHost(
            this,
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToMailNewFragment(
                MessageIdentifier(message.folderId, message.id),
                module,
                null,
                forward
            ),
            null
        )
    }

    fun handleDeepLinkMailDetail(identifier: MessageIdentifier) {
        // Passes false to showProgressDialog, the counterpart of the true passed before
        // fetchMessageNotification in onResume.
        showProgressDialog(false)
        openDeeplinkMailDetail(identifier)
    }

    private fun openDeeplinkMailDetail(identifier: MessageIdentifier) {
        // The current detail is set first in all cases. On phones, each time messagesFlowAvailable
        // emits and FolderViewModel finds the notification's message flow, the detail pager opens
        // from the controller host.
        mainViewModel.setCurrentMailDetail(identifier)
        if (!isTabletLand()) {
            currentFolder?.let {
                viewModel.messagesFlowAvailable.observe(viewLifecycleOwner) {
                    if (viewModel.getNotificationMessageFlow(identifier) != null) {
                        mailHeaderViewModel.setEnableDrawer(false)
                        navigateFromHost(
                            this,
                            R.id.nav_controller,
                            R.id.nav_host_fragment,
                            ControllerFragmentDirections.actionNavControllerToNavMailDetailPager(true, true),
                            null
                        )
                    }
                }
            } ?: run {
                Timber.i("notification currentFolder null")
                mainViewModel.sendToIOLLogger(requireContext(), currentFolder?.userUuid)
            }
        }
    }

    /*** Fine DEEPLINKS ***/


    /**
     * Gestione Message Listener
     */
    override fun onToggleSelectMessage(message: LocalMessage): Boolean {
        // If the toggle returns false, select-all is cleared. If it returns true and every message
        // in the list is now selected, select-all is set; for example, four messages with four
        // selected sets it. Otherwise only a select event is tracked.
        val result = viewModel.toggleSelected(message)
        if (!result) {
            mailHeaderViewModel.setSelectAll(false)
        } else {
            viewModel.selectedMessages.value?.let { selectedMessageIds ->
                val allSelected = viewModel.messages.value?.all { selectedMessageIds.contains(it.id) } == true
                if (allSelected) {
                    mailHeaderViewModel.setSelectAll(true)
                } else {
                    trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION,
                        MailParam.PARAM_SELECT
                    )
                }
            }
        }
        return result
    }

    /**
     * The toggle applies to every id FolderViewModel links to this message. flagged decides the
     * direction: unflagged messages become favourites, and flagged ones are unmarked.
     */
    override fun onToggleFavouriteMessage(message: LocalMessage) {
        val currentMessages = viewModel.getMessageIds(message)
        if (!message.flagged) {
            trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_FAVORITE)
            currentFolder?.let {
                getServerIdOfMessage {
                    if (it != null) {
                        mailHeaderViewModel.markMessagesAsFavorites(
                            true,
                            it,
                            currentMessages,
                            {},
                            { showError(getString(R.string.mail_snackbar_error_update_email)) })
                    }
                }
            }
        } else {
            trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_ACTION, MailParam.PARAM_UNFAVORITE)
            currentFolder?.let {
                getServerIdOfMessage {
                    if (it != null) {
                        mailHeaderViewModel.markMessagesAsNotFavorites(true, it, currentMessages, {},
                            { showError(getString(R.string.mail_snackbar_error_update_email)) }
                        )
                    }
                }
            }
        }
    }

    override fun onClickMessage(message: LocalMessage) {
        currentFolder?.let {
            // On phones, and for non-draft folders on tablets in landscape, the message becomes
            // the current detail. Its notification is cancelled too, unless the message is being
            // moved or is deleted.
            if (!isTabletLand() || isTabletLand() && it.type != FolderType.DRAFTS) {
                if (!message.toMove && !message.deleted) {
                    NotificationHelper.cancelNotification(
                        requireContext(),
                        message.folderId,
                        message.uid
                    )
                }
                mainViewModel.setCurrentMailDetail(
                    MessageIdentifier(message.folderId, message.id)
                )
            }

            // A draft is not opened here. Its attachments are loaded, and the
            // currentMessageAttachments observer then opens compose.
            if (it.type == FolderType.DRAFTS) {
                viewModel.loadAttachments(message, currentFolder?.userUuid)
            } else if (!isTabletLand()) {
                mailHeaderViewModel.setEnableDrawer(false)
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                // On phones the pager is opened only while the controller is the current
                // destination. A second tap after the first navigation therefore does not navigate
                // again.
                if (navController.currentDestination?.id == R.id.nav_controller) {
                    val messageIdentifier =
                        MessageIdentifier(message.folderId, message.id)
                    viewModel.getFolderMessageFlow(messageIdentifier)
                    navController.navigate(
                        ControllerFragmentDirections.actionNavControllerToNavMailDetailPager(
                            fromFolder = true
                        )
                    )
                }
            }
        }

    }

    override fun onClickSearchMore() {
        trackOnlyMailListing(PageName.PAGE_MAIL_LISTING_LOADMORE)
        onBottomReached(true)
    }

    /**
     * The folder whose server id is INBOX paginates only while it is MainViewModel's current
     * folder. Other folders paginate whenever the end of the list is reached. force is true only
     * for the explicit search-more button.
     */
    internal fun onBottomReached(force: Boolean = false) {
        currentFolder?.let { folder ->
            if (folder.serverId?.rawValue == "INBOX") {
                val mainFolder = mainViewModel.currentFolder.value
                if (mainFolder != null && currentFolder == mainFolder) {
                    viewModel.paginationSync(force)
                }
            } else {
                viewModel.paginationSync(force)
            }
        }
    }

    override fun isSelected(id: Long): Boolean {
        return viewModel.isSelected(id)
    }

    override fun isInSelectedMode(): Boolean {
        return viewModel.isInSelectedMode()
    }

    /**
     * False while the fragment is not visible or no range can be computed. The range includes both
     * ends, so with visible rows 3 to 9, position 9 counts as visible.
     */
    override fun isItemVisible(itemPosition: Int): Boolean {
        var result = false
        if (isVisible) {
            val range = rangeListingVisibleItems
            range?.let {
                result = it.contains(itemPosition)
            }
        }
        return result
    }

    /**
     * Looks in this folder only, for the first row with that uid that is neither being moved nor
     * deleted, and answers whether that row lies within the visible window. If no row matches, or
     * there is no layout manager, it returns false.
     */
    override fun isMessagePresentInListing(folderId: Long, messageUid: Long): Boolean {
        if (currentFolder?.id != folderId) {
            return false
        }
        val manager = _binding?.folderList?.layoutManager as? LinearLayoutManager
        if (manager != null) {
            adapter?.currentList?.forEachIndexed { index, message ->
                if (message != null && !message.toMove && !message.deleted && message.uid == messageUid) {
                    val firstVisibleIndex = manager.findFirstVisibleItemPosition()
                    val lastVisibleIndex = manager.findLastVisibleItemPosition()
                    return index in firstVisibleIndex..lastVisibleIndex
                }
            }
        }
        return false
    }

    /**
     * Handles a completed swipe. A null folder, a null adapter or an empty row at the swiped
     * position ends the call without any action. The action applies to every id FolderViewModel
     * links to the swiped message.
     */
    override fun onAction(direction: Int,
                          actionType: Int,
                          calculatedPosition: Int,
                          clickedItem: RecyclerView.ViewHolder) {
        val folder = currentFolder ?: return
        val adapter = this.adapter ?: return
        val message = adapter.currentList[calculatedPosition] ?: return
        val setIds = viewModel.getMessageIds(message)

        val swipeDirection =
            if (direction == ItemTouchHelper.LEFT) PageName.PAGE_MAIL_LISTING_SWIPE_LEFT
            else PageName.PAGE_MAIL_LISTING_SWIPE_RIGHT

        // Action types as handled below: 0 deletes, 1 toggles read, 2 opens the move popup, and 3
        // marks or unmarks spam. Each failure path calls resetItemsList so the swiped row slides
        // back into place.
        when(actionType) {
            0 -> {
                trackOnlyMailListing(swipeDirection, MailParam.PARAM_DELETE)
                mainViewModel.getServerIdByType(FolderType.TRASH) { id ->
                    if (id != null) {
                        // As in the menu's trash action, deleting from the trash itself asks for
                        // confirmation first, and other folders move straight to the trash.
                        if (folder.type == FolderType.TRASH) {
                            showAlertDialog(
                                this,
                                getString(R.string.folder_alert_delete_title),
                                getString(R.string.folder_alert_delete_message),
                                getString(R.string.folder_alert_delete_ok),
                                getString(R.string.folder_alert_delete_cancel)
                            ) { setActionMove(id, FolderType.TRASH, setIds) }
                        } else {
                            setActionMove(id, FolderType.TRASH, setIds)
                        }
                    } else {
                        resetItemsList(adapter, calculatedPosition)
                        showError(getString(R.string.mail_snackbar_generic_error))
                    }
                }
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }
            1 -> {
                // Read messages become unread and unread ones become read. The request uses the
                // folder's server id, and a failure only puts the row back.
                if (message.read) {
                    trackOnlyMailListing(swipeDirection, MailParam.PARAM_UNREAD)
                    getServerIdOfMessage {
                        mailHeaderViewModel.markMessagesAsUnread(
                            true,
                            it,
                            setIds,
                            {},
                            { resetItemsList(adapter, calculatedPosition) })
                    }
                } else {
                    trackOnlyMailListing(swipeDirection, MailParam.PARAM_READ)
                    getServerIdOfMessage {
                        mailHeaderViewModel.markMessagesAsRead(
                            true,
                            it,
                            setIds,
                            {},
                            { resetItemsList(adapter, calculatedPosition) })
                    }
                }
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }
            2 -> {
                trackOnlyMailListing(swipeDirection, MailParam.PARAM_MOVE)
                // The swiped ids are stored before the move popup opens, so the popup's choice
                // applies to this message rather than to the menu selection.
                viewModel.setPendingMoveMessageId(setIds)
                navigateFromHost(
                    this,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavPopupMove(false),
                    null
                )
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }
            3 -> {
                currentFolder?.type?.let {
                    // Inside SPAM the swipe unmarks spam, and in folders where canBeMarkedAsSpam
                    // is true it marks spam. Each follows the same account split as the menu
                    // actions.
                    if (it == FolderType.SPAM) {
                        trackOnlyMailListing(swipeDirection, MailParam.PARAM_NOSPAM)
                        val user = mainViewModel.currentUser.value
                        if (user != null && user.isIOLAccount()) {
                            currentFolder?.let {
                                mainViewModel.unsetMessagesFromSpam(setIds.map { msgId ->
                                    MessageIdentifier(it.id, msgId)
                                })
                            }
                        } else {
                            mainViewModel.getServerIdByType(FolderType.INBOX) { id ->
                                if (id != null) {
                                    setActionMove(id, FolderType.INBOX, setIds)
                                } else {
                                    resetItemsList(adapter, calculatedPosition)
                                    showError(getString(R.string.mail_snackbar_generic_error))
                                }
                            }
                        }
                    } else if (canBeMarkedAsSpam(it)) {

                        trackOnlyMailListing(swipeDirection, MailParam.PARAM_SPAM)
                        val user = mainViewModel.currentUser.value
                        if (user != null && user.isIOLAccount()) {
                            currentFolder?.let {
                                mainViewModel.setMessagesSpam(setIds.map { msgId ->
                                    MessageIdentifier(it.id, msgId)
                                }, it.id)
                            }
                        } else {
                            mainViewModel.getServerIdByType(FolderType.SPAM) { id ->
                                if (id != null) {
                                    setActionMove(id, FolderType.SPAM, setIds)
                                } else {
                                    resetItemsList(adapter, calculatedPosition)
                                    showError(getString(R.string.mail_snackbar_generic_error))
                                }
                            }
                        }
                    } else {
                        // In any other folder the swipe is refused and the row is restored. A
                        // dialog explains why, unless the user has ticked its checkbox before;
                        // ticking it and confirming stops the dialog for good.
                        resetItemsList(adapter, calculatedPosition)
                        if (preferencesDataSource.showSpamSwipeDialog) {
                            val dialogBinding = DialogErrorSpamSwipeBinding.inflate(layoutInflater)
                            val dialog = Dialog(requireContext())
                            dialog.setCancelable(false)

                            dialog.setContentView(dialogBinding.root)

                            dialogBinding.title.text = getString(R.string.folder_title_dialog_spam)
                            dialogBinding.message.text = getString(R.string.folder_message_dialog_spam)
                            dialogBinding.checkbox.text = getString(R.string.folder_checkbox_dialog_spam)
                            dialogBinding.confirm.text = getString(R.string.folder_confirm_dialog_spam)
                            dialogBinding.confirm.setOnClickListener {
                                if (dialogBinding.checkbox.isChecked) {
                                    preferencesDataSource.showSpamSwipeDialog = false
                                }
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                        // The value of this let block decides whether the ?: run fallback below
                        // runs. Unit keeps this branch's value non-null, so the error fallback
                        // does not also fire after the dialog.
                        Unit
                    }
                } ?: run {
                    // Reached when the folder type is unknown.
                    resetItemsList(adapter, calculatedPosition)
                    showError(getString(R.string.mail_snackbar_generic_error))
                }

                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }
        }
    }

    private fun trackOnlyMailListing(
        pageName: PageName,
        param: MailParam? = null
    ) {
        trackPage(pageName, param)
    }

    private fun trackPage(
        pageName: PageName,
        param: MailParam? = null
    ) {
        trackPageEvent(tracker, pageName, param)
    }
    /*** Fine gestione Message Listener ***/

    /*** Gestione SwipeRefresh ***/
    override fun changeEnableSwipeRefresh(enable: Boolean) {
        // With every filter disabled, the refresh gesture follows enable. While any filter is
        // active, only disabling is applied, so the gesture cannot be turned back on. This
        // includes a null filter value.
        val filters = mailHeaderViewModel.currentFilters.value
        if (filters?.allDisabled == true) {
            binding.swipeRefreshLayout.isEnabled = enable
        } else if (!enable) {
                binding.swipeRefreshLayout.isEnabled = enable
        }
    }
    /*** Fine gestione SwipeRefresh ***/

    fun resetItemsList(adapter: MessageListAdapter, calculatedPosition: Int) {
        // Runs on the UI thread because callers include asynchronous failure callbacks. Redrawing
        // the row puts it back in place, and detaching and reattaching the helper drops its record
        // of the swipe.
        requireActivity().runOnUiThread {
            adapter.notifyItemChanged(calculatedPosition)
            itemTouchHelper?.let { helper ->
                _binding?.folderList?.let { recyclerView ->
                    helper.attachToRecyclerView(null)
                    helper.attachToRecyclerView(recyclerView)
                }
            }
        }
    }

    /**
     * Switches the ten shimmer placeholders, itemLoading3 to itemLoading12, together. The messages
     * observer turns them on when it shows loadingContainerLayout and off when it hides it.
     */
    internal fun enableFakeShimmer(active: Boolean) {
        if (active) {
            binding.incLoading.itemLoading3.shimmerViewContainer.b()
            binding.incLoading.itemLoading4.shimmerViewContainer.b()
            binding.incLoading.itemLoading5.shimmerViewContainer.b()
            binding.incLoading.itemLoading6.shimmerViewContainer.b()
            binding.incLoading.itemLoading7.shimmerViewContainer.b()
            binding.incLoading.itemLoading8.shimmerViewContainer.b()
            binding.incLoading.itemLoading9.shimmerViewContainer.b()
            binding.incLoading.itemLoading10.shimmerViewContainer.b()
            binding.incLoading.itemLoading11.shimmerViewContainer.b()
            binding.incLoading.itemLoading12.shimmerViewContainer.b()
        } else {
            binding.incLoading.itemLoading3.shimmerViewContainer.c()
            binding.incLoading.itemLoading4.shimmerViewContainer.c()
            binding.incLoading.itemLoading5.shimmerViewContainer.c()
            binding.incLoading.itemLoading6.shimmerViewContainer.c()
            binding.incLoading.itemLoading7.shimmerViewContainer.c()
            binding.incLoading.itemLoading8.shimmerViewContainer.c()
            binding.incLoading.itemLoading9.shimmerViewContainer.c()
            binding.incLoading.itemLoading10.shimmerViewContainer.c()
            binding.incLoading.itemLoading11.shimmerViewContainer.c()
            binding.incLoading.itemLoading12.shimmerViewContainer.c()
        }
    }

    /**
     * Calls back at once with the folder's server id, not with a value from the message itself.
     */
    private fun getServerIdOfMessage(l: (FolderServerId?) -> Unit) {
        l(currentFolder?.serverId)
    }

    private fun getFolderTypeServerId(folderId: Long, l: (FolderType?, FolderServerId?) -> Unit) {
        viewModel.getFolderTypeServerId(folderId) { t1, t2 -> l(t1, t2) }
    }

    /**
     * Recomputed on every read from the layout manager. It is null once the binding is gone; with
     * an empty list both ends are -1, which gives Range(-1, -1).
     */
    private val rangeListingVisibleItems: Range<Int>?
        get() {
            val linearLayoutManager =
                (_binding?.folderList?.layoutManager as LinearLayoutManager?)
            val firstVisibleIndex = linearLayoutManager?.findFirstVisibleItemPosition()
            val lastVisibleIndex = linearLayoutManager?.findLastVisibleItemPosition()
            return if (lastVisibleIndex != null && firstVisibleIndex != null) {
                Range(firstVisibleIndex, lastVisibleIndex)
            } else {
                null
            }
        }

    /**
     * Removes from the list each message that a hidden id maps to, through getMessageIds. A hidden
     * id that matches no message is removed from the hidden set. For example, list [A(1), B(2),
     * C(3)] with hidden ids {2, 9} returns [A, C] and drops 9 from the hidden set. With no hidden
     * set, the list is returned unchanged.
     */
    fun getFixedMessageList(
        list: List<LocalMessage>
    ): List<LocalMessage> {
        return viewModel.hiddenMessage.value?.let { hiddenIds ->
            var listMessage = list.toList()
            hiddenIds.forEach { messageId ->
                val layoutMessage = list.firstOrNull { message ->
                    viewModel.getMessageIds(message).contains(messageId)
                }
                val index = listMessage.indexOfFirst { it.id == layoutMessage?.id }
                if (index == -1 && layoutMessage == null) {
                    // messaggio non bloccato e non presente nel layout
                    viewModel.removeHidden(messageId)
                } else {
                    listMessage = listMessage.filterIndexed { i, _ -> i != index }
                }
            }
            listMessage
        } ?: list
    }

    fun handlePendingHiddenMessage(identifier: MessageIdentifier) {
        // Works only for this folder and only when the message is still listed. The neighbours are
        // captured before the row is removed, then another message is selected in the detail. The
        // id is also taken out of the selection and hidden, so later emissions keep it out.
        if (currentFolder?.id == identifier.folderId) {
            adapter?.let { messageListAdapter ->
                val index = messageListAdapter.currentList.indexOfFirst { message ->
                    message?.id == identifier.id
                }
                if (index != -1) {
                    val previousMessages = messageListAdapter.currentList.subList(0, index)
                    val nextMessages = messageListAdapter.currentList.subList(
                        index + 1,
                        messageListAdapter.currentList.size
                    )
                    messageListAdapter.removeItems(setOf(identifier.id)) {}
                    selectOtherMessage(identifier, previousMessages, nextMessages)
                    viewModel.removeDeletedSelectedMessage(identifier.id)
                    viewModel.addHiddenMessage(setOf(identifier.id))
                }
            }
        }
    }

    /**
     * Seleziona nel dettaglio il messaggio successivo (o precedente) ancora presente in lista
     */
    private fun selectOtherMessage(
        identifier: MessageIdentifier,
        previousMessages: List<LocalMessage?>,
        nextMessages: List<LocalMessage?>
    ) {
        // Prefers the first following message that is still in the adapter's current list, and
        // then the nearest preceding one. For example, in [A, B, C, D] with C open and D gone, it
        // picks B.
        val folder = currentFolder ?: return
        val adapter = this.adapter ?: return
        if (identifier.folderId != folder.id) return

        var otherMessage = nextMessages.firstOrNull { next ->
            adapter.currentList.any { it?.id == next?.id }
        }
        if (otherMessage == null) {
            otherMessage = previousMessages.lastOrNull { previous ->
                adapter.currentList.any { it?.id == previous?.id }
            }
        }
        if (otherMessage != null) {
            mainViewModel.setCurrentMailDetail(MessageIdentifier(otherMessage.folderId, otherMessage.id))
            return
        }
        // With no neighbour left, the first non-null row at position 0 or 1 becomes the detail.
        // With no messages at all, the detail is cleared.
        if (adapter.currentList.isNotEmpty() && adapter.currentList.any { it != null }) {
            val firstMessage = adapter.currentList.getOrNull(0) ?: adapter.currentList.getOrNull(1)
            mainViewModel.setCurrentMailDetail(MessageIdentifier(firstMessage!!.folderId, firstMessage.id))
            return
        }
        mainViewModel.setCurrentMailDetail(null)
    }

    fun onSuccessActionMove(actionMove: ActionMove, folder: FolderDisplayUiModel) {
        // A LegacyActionMove unhides its messages once the move succeeds; an IOLActionMove changes
        // nothing here.
        when (actionMove) {
            is IOLActionMove -> {}
            is LegacyActionMove -> actionMove.messages.forEach { viewModel.removeHidden(it.id) }
        }
        val folderInfo = actionMove.folderInfo
        val filters = mailHeaderViewModel.currentFilters.value
        // The operation id is recorded only when the move was started from this same folder, user
        // and filter set, according to FolderInfo.
        if (folderInfo != null && folderInfo.folderId == folder.id
            && folderInfo.userUuid == folder.userUuid
            && folderInfo.filterCondition == filters
        ) {
            actionMove.operationId?.let {
                viewModel.setMoveOperationId(it, folderInfo)
            }
        }
        // Registering the observer again makes LiveData deliver the current message list once
        // more, so the listing is redrawn with the updated hidden ids.
        setupMessagesObserver()
    }

    fun handleRegularFolder(folder: FolderDisplayUiModel) {
        // Makes this folder MainViewModel's current folder, which onBottomReached and
        // onAppForegrounded compare against. isInitialized is false, so selection changes always
        // go through the non-filter path.
        mainViewModel.setCurrentFolder(folder)

        val isInitialized = false

        viewModel.selectedMessages.observe(viewLifecycleOwner) { setIds ->
            handleSelectedMessages(setIds, isInitialized)
        }
    }

    internal fun handleSelectedMessages(setIds: Set<Long>, isInitialized: Boolean = false) {
        // An empty selection leaves selection mode. Only when isInitialized is true are the
        // toolbar flags recomputed over the whole list, with the menu rebuilt if they changed.
        if (setIds.isEmpty()) {
            if (isInitialized) {
                viewModel.messages.value?.let {
                    val readToolbarEnable = getNewReadToolbarEnable(it)
                    val favouritesToolbarEnable = getNewFavouritesToolbarEnable(it)
                    if (readToolbarEnable != viewModel.readToolbarEnable
                        || favouritesToolbarEnable != viewModel.favouritesToolbarEnable
                    ) {
                        viewModel.readToolbarEnable = readToolbarEnable
                        viewModel.favouritesToolbarEnable = favouritesToolbarEnable
                        (requireActivity() as AppCompatActivity).invalidateOptionsMenu()
                    }
                }
            }
            setSelectedMode(false, isInitialized)
        } else {
            // A non-empty selection recomputes the flags over the selected messages and enters
            // selection mode. The menu is rebuilt only while the header is already in selection
            // mode.
            viewModel.messages.value?.let { messages ->
                val selectMessages = messages.filter { m -> setIds.contains(m.id) }

                val readToolbarEnable = getNewReadToolbarEnable(selectMessages)
                val favouritesToolbarEnable = getNewFavouritesToolbarEnable(selectMessages)
                if (readToolbarEnable != viewModel.readToolbarEnable
                    || favouritesToolbarEnable != viewModel.favouritesToolbarEnable
                ) {
                    viewModel.readToolbarEnable = readToolbarEnable
                    viewModel.favouritesToolbarEnable = favouritesToolbarEnable
                    if (mailHeaderViewModel.isSelectedMode.value == true) {
                        (requireActivity() as AppCompatActivity).invalidateOptionsMenu()
                    }
                }
            }
            setSelectedMode(true, isInitialized)
        }
    }

    /**
     * True only for a non-empty list where every message is read; for example, [read, unread]
     * gives false.
     */
    private fun getNewReadToolbarEnable(list: List<LocalMessage>): Boolean =
        list.isNotEmpty() && list.all { m -> m.read }

    /**
     * True for an empty list or when any message is unflagged. For example, two flagged messages
     * give false, so onPrepareOptionsMenu shows not_favourites.
     */
    private fun getNewFavouritesToolbarEnable(list: List<LocalMessage>): Boolean =
        list.isEmpty() || list.any { m -> !m.flagged }

    /**
     * Observer messages
     */
    fun setupMessagesObserver() {
        // Removing first keeps exactly one messages observer for each view.
        viewModel.messages.removeObservers(viewLifecycleOwner)
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            // gestisce la comparsa e scomparsa dei banner dalla lista
            if (mainViewModel.advertisingManager.currentAdapter != null
                && mainViewModel.advertisingManager.currentAdapter != adapter
            ) {
                val folderAdvAdapter = currentFolder?.type
                val isUserPremium = viewModel.currentUser?.premium == true

                if (isUserPremium || folderAdvAdapter == FolderType.SPAM
                    || folderAdvAdapter == FolderType.TRASH
                ) {
                    mainViewModel.advertisingManager.attachAdapter(null)
                } else {
                    val currentListing =
                        (mainViewModel.advertisingManager.currentAdapter as? MessageListAdapter)
                            ?.currentList?.filterNotNull() ?: emptyList()
                    if (!areListsEqual(messages, currentListing)) {
                        mainViewModel.refreshListingAds(true, rangeListingVisibleItems)
                    }
                    mainViewModel.advertisingManager.attachAdapter(adapter)
                }
            }

            // The flag is cleared before the one-off ad refresh, so it runs once per flag.
            if (mainViewModel.isOpenDetailRefreshAd()) {
                mainViewModel.setOpenDetailRefreshAd(false)
                mainViewModel.refreshListingAds(range = rangeListingVisibleItems)
            }

            // esclude dalla lista i messaggi nascosti da un'operazione di move
            val fixedList = getFixedMessageList(messages)
            // Selected ids whose messages are no longer in the filtered list are dropped from the
            // selection.
            viewModel.removeDeletedSelectedMessages(fixedList)

            // Since && binds tighter than ||, the block runs when the adapter's rows differ from
            // the new list, when the list is empty, or when any of the four MainViewModel LiveData
            // has no observer yet. The block registers those observers itself, so the first
            // emission always passes, and later ones mostly depend on the list comparison.
            if (adapter != null && !areListsEqual(adapter!!.currentList.filterNotNull(), fixedList)
                || fixedList.isEmpty()
                || !mainViewModel.pendingActionMove.hasObservers()
                || !mainViewModel.lastItemActionMove.hasObservers()
                || !mainViewModel.pendingHiddenMessageInbox.hasObservers()
                || !mainViewModel.pendingHiddenMessageRegular.hasObservers()
            ) {
                viewModel.handlePartialSelectedMessages(fixedList)

                viewModel.selectedMessages.value?.let { selectedIds ->
                    if (selectedIds.isNotEmpty()) {
                        val selectMessages = if (selectedIds.isNotEmpty()) {
                            fixedList.filter { m -> selectedIds.contains(m.id) }
                        } else {
                            fixedList
                        }
                        val readToolbarEnable = getNewReadToolbarEnable(selectMessages)
                        val favouritesToolbarEnable = getNewFavouritesToolbarEnable(selectMessages)
                        if (readToolbarEnable != viewModel.readToolbarEnable
                            || favouritesToolbarEnable != viewModel.favouritesToolbarEnable
                        ) {
                            viewModel.readToolbarEnable = readToolbarEnable
                            viewModel.favouritesToolbarEnable = favouritesToolbarEnable
                            (requireActivity() as AppCompatActivity).invalidateOptionsMenu()
                        }
                    }
                }
                // While select-all is on, messages that arrive are selected too.
                if ((mailHeaderViewModel.selectAll.value == true)) {
                    viewModel.handleSelectAll(fixedList)
                }

                val layoutManager = binding.folderList.layoutManager as LinearLayoutManager

                // The list is taken back to the top only when it is empty, when the first row is
                // already fully visible, or on the first load. A user who has scrolled down stays
                // in place when new mail arrives.
                scrollOnTop =
                    fixedList.isEmpty()
                            || layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            || viewModel.firstTrigger

                // mail list
                if (fixedList.isEmpty() && viewModel.firstTrigger) {
                    viewModel.setFirstEntry(true)
                    viewModel.firstTrigger = false
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.layoutNoEmail.visibility = View.GONE
                    if (binding.loadingContainerLayout.visibility != View.VISIBLE) {
                        enableFakeShimmer(true)
                        binding.loadingContainerLayout.visibility = View.VISIBLE
                    }
                } else if (viewModel.firstTrigger) {
                    viewModel.firstTrigger = false
                }

                adapter?.submitList(fixedList)

                // Reduces to: not refreshing, or the list has messages. For example, a standard
                // refresh with an empty list skips this block, so the placeholders stay until data
                // arrives.
                if ((viewModel.refreshingStandSync || viewModel.refreshingPagSync)
                    && !fixedList.isEmpty() || !(viewModel.refreshingStandSync || viewModel.refreshingPagSync)) {

                    if (binding.loadingContainerLayout.visibility != View.GONE) {
                        enableFakeShimmer(false)
                        binding.loadingContainerLayout.visibility = View.GONE
                    }

                    binding.swipeRefreshLayout.visibility = View.VISIBLE

                    // The empty-folder view appears for an empty list only when the adapter is
                    // neither refreshing, refreshing silently, nor offering search-more, or when
                    // it hides its bottom item.
                    if (fixedList.isEmpty() && adapter != null &&
                        (!adapter!!.isRefreshing && !adapter!!.isRefreshingSilent && !adapter!!.enableSearchMore
                                || adapter!!.hideBottomItem
                                )
                    ) {
                        binding.layoutNoEmail.visibility = View.VISIBLE
                    } else {
                        binding.layoutNoEmail.visibility = View.GONE
                    }

                    if (!fixedList.isEmpty()) {
                        viewModel.setAllowPagination()
                    }

                }

                mainViewModel.pendingActionMove.observe(viewLifecycleOwner) {

                }
                // The last moved item is observed only while this folder is MainViewModel's
                // current folder.
                if (mainViewModel.currentFolder.value == currentFolder) {
                    mainViewModel.lastItemActionMove.observe(viewLifecycleOwner) {

                    }
                }

                // The folder whose server id is INBOX takes its pending hidden messages from the
                // inbox LiveData, and other folders from the regular one. Each is cleared and
                // registered again, as with the move observers.
                if (currentFolder?.serverId?.rawValue == "INBOX") {
                    mainViewModel.pendingHiddenMessageInbox.removeObservers(viewLifecycleOwner)
                    mainViewModel.pendingHiddenMessageInbox.observe(viewLifecycleOwner) {
                        handlePendingHiddenMessage(it)
                    }
                } else {
                    mainViewModel.pendingHiddenMessageRegular.removeObservers(
                        viewLifecycleOwner
                    )
                    mainViewModel.pendingHiddenMessageRegular.observe(viewLifecycleOwner) {
                        handlePendingHiddenMessage(it)
                    }
                }
            }
            // Consumes the deferred refresh that onResume sets when ads were moved to an empty
            // listing. This check runs even when the block above was skipped.
            if (mainViewModel.isToRefreshADVfolderChanged()) {
                mainViewModel.setToRefreshADVfolderChanged(false)
                mainViewModel.refreshListingAds(true, rangeListingVisibleItems)
            }
        }
    }

    /**
     * Posting delays the scroll until after the list has laid out its new rows. The runnable is
     * kept so onDestroyView can remove it, and it reads _binding because the view may be gone by
     * the time it runs. The flag is cleared so only the first change after a flagged submission
     * scrolls.
     */
    private fun scrollOnTop() {
        if (scrollOnTop) {
            runnablePostMessageList = Runnable {
                val linearLayoutManager = (_binding?.folderList?.layoutManager as LinearLayoutManager?)
                 linearLayoutManager?.scrollToPosition(0)
            }
            binding.folderList.post(runnablePostMessageList)
            scrollOnTop = false
        }
    }

}
