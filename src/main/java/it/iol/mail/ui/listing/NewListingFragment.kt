package it.iol.mail.ui.listing

import advertising.AdvertisingManager
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FragmentUiUtils
import app.net.NetworkMonitor
import app.databinding.CheckableItemBinding
import app.databinding.ListTabsBinding
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderInfo
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.controller.ControllerFragmentDirections
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import kotlinx.coroutines.launch
import ui2.OperationResult

/**
 * The message list of one folder (a page of the home pager): the folder's messages and threads,
 * paginated, with pull to refresh, selection and moves.
 */
class NewListingFragment : IOLRestFragment(),
    RecyclerViewAdapter.OnEmailClickListener,
    RecyclerViewAdapter.OnThreadClickListener {

    companion object {
        /** The key the graph's actions write too (NewListingFragmentArgs). */
        const val ARG_FOLDER = "folder"

        fun newInstance(folder: FolderDisplayUiModel): NewListingFragment {
            val fragment = NewListingFragment()
            val args = Bundle()
            args.putSerializable(ARG_FOLDER, folder)
            fragment.arguments = args
            return fragment
        }

        /**
         * The action of the forward dialog's checkable row: the dialog closes and the message whose
         * attachments were loaded is forwarded, with them when the row is checked.
         */
        @JvmStatic
        fun forwardOnAction(binding: CheckableItemBinding, fragment: NewListingFragment, dialog: Dialog, v: View?) {
            dialog.dismiss()
            val message = fragment.viewModel.currentMessageAttachments.value?.first ?: return
            fragment.openComposeMail(message, ConstantsMailNew.FORWARD_CODE, binding.checkBox.isChecked)
        }
    }

    lateinit var threadHandler: ThreadHandler

    lateinit var preferencesDataSource: PreferencesDataSource

    lateinit var messageUiModelMapper: MessageUiModelMapper

    lateinit var newListingMapper: NewListingMapper

    override val viewModel: NewListingViewModel by viewModels { viewModelFactory }

    private var _binding: ListTabsBinding? = null

    var recyclerViewAdapter: RecyclerViewAdapter? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection's actions come from the mailbox toolbar's menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_listing, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        @Suppress("DEPRECATION")
        viewModel.currentFolder = arguments?.getSerializable(ARG_FOLDER) as FolderDisplayUiModel?
        // The folder shown is the app's current one (the drawer keeps it while it is still the account's).
        viewModel.currentFolder?.let { mainViewModel.setCurrentFolder(it) }
        // The mailbox's title names the folder shown, with its unread count (the selection shows its count).
        viewModel.currentFolderLiveData.observe(viewLifecycleOwner) { folder ->
            if (folder != null && !viewModel.isInSelectedMode()) mailHeaderViewModel.updateActionBarTitle(viewModel.currentFolder?.name ?: folder.name, folder.unreadCount)
        }
        // The adapter outlives the view; only the layout manager is bound anew.
        if (recyclerViewAdapter == null) {
            recyclerViewAdapter = RecyclerViewAdapter(
                paginatedInteraction = object : PaginatedInteraction<ListingMessages> {
                    override fun onItemSelected(item: ListingMessages) {}
                    override fun onErrorRefreshPressed() = viewModel.pullToRefresh(false)
                    override fun onExhaustButtonPressed() = viewModel.fetchEmail()
                },
                mailListener = this,
                threadListener = this,
                contactImageBuilder = contactImageBuilder,
                scope = lifecycleScope,
                messageUiModelMapper = messageUiModelMapper,
                advertisingManager = mainViewModel.advertisingManager,
                activity = requireActivity(),
            )
        }
        val layoutManager = LinearLayoutManager(requireContext()).also { linearLayoutManager = it }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerViewAdapter
        binding.recyclerView.addOnScrollListener(NewListingRecyclerScrollListener(Ref.BooleanRef(), layoutManager, this))
        attachSwipeActions(binding.recyclerView)
        // The folder chosen in the move popup: the messages kept for the move go there.
        mainViewModel.pendingActionMove.observe(viewLifecycleOwner) { SetActionMoveAction(this, it, viewModel.pendingMoveMessages)() }
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.pullToRefresh(false)
        }
        viewModel.rvList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is PaginatedResponse.Loading -> recyclerViewAdapter?.setLoadingView(result.isPaginating)
                is PaginatedResponse.Success -> recyclerViewAdapter?.setData(result.data.toMutableList(), result.isPaginationData)
                is PaginatedResponse.Failure -> {
                    recyclerViewAdapter?.setErrorView(result.isPaginationError, result.isPaginationExhaust)
                    // PaginationEndingException only marks the last page.
                    if (result.exception !is PaginationEndingException) showDialog(null, null, result.exception)
                }
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            messages?.let { recyclerViewAdapter?.setData(viewModel.addAdvIfRequired(it).toMutableList()) }
        }
        // A tapped message, once its body is here, opens in the detail pager in place of the mailbox.
        viewModel.brutalFetchResult.observe(viewLifecycleOwner) { result ->
            when (val body = result?.bodyResult) {
                // Drafts open compose through the currentMessageAttachments observer, not the detail screen.
                is OperationResult.SuccessResult -> if (viewModel.currentFolder?.type == FolderType.DRAFTS) {
                    viewModel.loadDraftFromLegacyTable(body.messageId, viewModel.currentFolder!!.userUuid)
                } else {
                    viewModel.currentFolder?.let { mainViewModel.setCurrentFolder(it) }
                    mainViewModel.setCurrentMailDetail(MessageIdentifier(result.folderId, body.messageId))
                    mailHeaderViewModel.setEnableDrawer(false)
                    navigateIfCurrentOnActivity(
                        R.id.nav_controller,
                        R.id.nav_host_fragment,
                        ControllerFragmentDirections.actionNavControllerToNavMailDetailPager(false, true),
                        null
                    )
                }
                is OperationResult.ErrorResult -> showDialog(null, null, body.exception)
                else -> {}
            }
        }
        // A tapped draft, once its attachments are loaded, opens in compose (5; 3 forwards from a thread).
        // With real attachments and no connection, compose opens only after the alert.
        viewModel.currentMessageAttachments.observe(viewLifecycleOwner) { t ->
            t ?: return@observe
            val module = if (t.third) ConstantsMailNew.FORWARD_CODE else ConstantsMailNew.COME_FROM_DRAFT
            if (t.second.none { !it.isInline }) {
                OpenDraftAction(this, t.first, module, t)()
            } else if (NetworkMonitor.hasConnectedState()) {
                // The draft's attachments are downloaded by the progress dialog (5; 6 from a thread), which opens compose.
                mainViewModel.setCurrentDraftAttachmentViewInfo(t.second.filterNot { it.isInline }.map {
                    AttachmentViewInfo(it.mimeType, it.name, it.size, it.uri, it.isInline, it.part, it.isContentAvailable)
                })
                viewModel.getFolderTypeServerId(t.first.folderId, FolderTypeServerIdCallback(ShowAttachmentProgressAction(this, t.first, t)))
            } else {
                FragmentUiUtils.showAlertDialog(this, getString(R.string.folder_alert_error_draft_attachment_title),
                    getString(R.string.folder_alert_error_draft_attachment_message),
                    getString(R.string.folder_alert_error_draft_attachment_ok), OpenDraftOfflineAction(this, t.first, module, t))
            }
        }
        viewModel.selectedMessages.observe(viewLifecycleOwner) { ids ->
            recyclerViewAdapter?.let { NotifySelectedMessagesAction(it, this)() }
            showSelection(ids)
        }
        // The selection mode ended elsewhere (an action done, deselect all): this list's selection goes.
        mailHeaderViewModel.isSelectedMode.observe(viewLifecycleOwner) { selecting ->
            val ids = viewModel.selectedMessages.value.orEmpty()
            if (!selecting && ids.isNotEmpty()) {
                viewModel.clearSelectedMessages()
                recyclerViewAdapter?.notifySelectedMessagesCleared(ids)
            }
        }
        // The first page is asked for with no filter set yet.
        viewModel.setEmailFilter(emptyList())
        // The ad manager asks the list to load its ad rows again (its refresh, its configuration loaded).
        mainViewModel.advertisingManager.setListingListener(object : AdvertisingManager.AdvListingListener {
            override fun hasAdvListingPos(pos: Int) = true
            override fun isItemVisible(pos: Int) = true
            override fun onAdvRefresh(pos: Int) { recyclerViewAdapter?.notifyAdvItem(pos) }
        })
        mainViewModel.refreshListingAds()
        viewModel.observeMessages()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onEmailClick(uiItem: ListingMessages.MessageUI) {
        viewModel.fetchMessage(uiItem.completeIOLMessage)
    }

    override fun onEmailToggleFavourite(uiItem: ListingMessages.MessageUI) {}

    override fun onToggleSelectMessage(message: IOLMessage): Boolean = viewModel.toggleSelected(message)

    override fun isInSelectedMode(): Boolean = viewModel.isInSelectedMode()

    override fun isSelected(id: Long): Boolean = viewModel.isSelected(id)

    override fun onThreadClick(folderId: String, threadId: String) {
        // A tapped thread opens its messages (ThreadMessagesListingFragment) in place of the mailbox.
        mailHeaderViewModel.setEnableDrawer(false)
        navigateIfCurrentOnActivity(R.id.nav_controller, R.id.nav_host_fragment, ControllerFragmentDirections.actionNavFolderToNavThread(threadId), null)
    }

    private var selectionShown = false

    /**
     * The mailbox follows this list's selection: in selection mode its toolbar shows the selection's
     * menu (MailListingFragment.onCreateOptionsMenu) and the number of selected messages, and the rows
     * don't swipe. The menu offers "read" unless all the selected messages are read, and "flag" unless
     * all are flagged.
     */
    private fun showSelection(ids: Set<Long>) {
        if (ids.isEmpty() && !selectionShown) return
        selectionShown = ids.isNotEmpty()
        val selected = recyclerViewAdapter?.currentList().orEmpty()
            .mapNotNull { (it as? ListingMessages.MessageUI)?.completeIOLMessage?.takeIf { m -> m.id in ids } }
        viewModel.readToolbarEnable = selected.isNotEmpty() && selected.all { it.read }
        viewModel.favouritesToolbarEnable = selected.isEmpty() || selected.any { !it.flagged }
        mailHeaderViewModel.setSelectedMode(selectionShown)
        if (selectionShown) {
            itemTouchHelper?.attachToRecyclerView(null)
            mailHeaderViewModel.updateActionBarTitle(ids.size.toString(), 0)
        } else if (viewModel.currentFolder?.type != FolderType.OUTBOX) {
            itemTouchHelper?.attachToRecyclerView(_binding?.recyclerView)
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (!viewModel.isInSelectedMode()) return
        menu.findItem(if (viewModel.readToolbarEnable) R.id.mail_to_read else R.id.mail_not_to_read)?.isVisible = true
        menu.findItem(if (viewModel.favouritesToolbarEnable) R.id.favourites else R.id.not_favourites)?.isVisible = true
        // The outbox shows only delete and resend.
        val outbox = viewModel.currentFolder?.type == FolderType.OUTBOX
        if (outbox) listOf(R.id.other, R.id.move_to_folder, R.id.favourites, R.id.not_favourites, R.id.mail_to_read, R.id.mail_not_to_read)
            .forEach { menu.findItem(it)?.isVisible = false }
        menu.findItem(R.id.resend_from_outbox)?.isVisible = outbox
    }

    /**
     * The selection menu's actions on the selected messages, the same as the rows' swipes; only the
     * list that has a selection acts. Flags and read state end the selection mode, moves end it in
     * [setActionMove].
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val adapter = recyclerViewAdapter
        val folder = viewModel.currentFolder
        val ids = viewModel.selectedMessages.value.orEmpty()
        if (adapter == null || folder == null || ids.isEmpty()) return super.onOptionsItemSelected(item)
        val onError = { _: Exception -> showError(getString(R.string.mail_snackbar_error_update_email)) }
        when (item.itemId) {
            R.id.select_all -> {
                mailHeaderViewModel.setSelectAll(true)
                viewModel.setSelectAll(adapter.currentList()) { adapter.notifyDataSetChanged() }
            }
            R.id.deselect_all -> mailHeaderViewModel.setSelectedMode(false)
            R.id.spam, R.id.no_spam -> moveToSpam(folder, ids, item.itemId == R.id.spam)
            R.id.favourites -> mailHeaderViewModel.markMessagesAsFavorites(false, folder.serverId, ids, {}, onError)
            R.id.not_favourites -> mailHeaderViewModel.markMessagesAsNotFavorites(false, folder.serverId, ids, {}, onError)
            R.id.mail_not_to_read -> mailHeaderViewModel.markMessagesAsRead(false, folder.serverId, ids, {}, onError)
            R.id.mail_to_read -> mailHeaderViewModel.markMessagesAsUnread(false, folder.serverId, ids, {}, onError)
            R.id.move_to_folder -> {
                viewModel.setPendingMoveMessageId(ids)
                lifecycleScope.launch { MoveNavigationAction(this@NewListingFragment)(this) }
            }
            // Outbox messages are deleted on the device (by the engine's ids), the others go to the trash.
            R.id.trash -> if (folder.type == FolderType.OUTBOX) {
                lifecycleScope.launch { ids.forEach { id -> newListingMapper.mapToLegacyTableId(id)?.let { mainViewModel.deleteOutboxedEmail(it) } } }
            } else {
                moveToTrash(folder, ids, adapter, adapter.currentList().indexOfFirst { (it as? ListingMessages.MessageUI)?.completeIOLMessage?.id in ids })
            }
            R.id.resend_from_outbox -> if (folder.type == FolderType.OUTBOX) {
                lifecycleScope.launch { ids.forEach { id -> newListingMapper.mapToLegacyTableId(id)?.let { mainViewModel.resendEmailAfterChecks(it) } } }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        if (item.itemId in listOf(R.id.favourites, R.id.not_favourites, R.id.mail_to_read, R.id.mail_not_to_read)) {
            mailHeaderViewModel.setSelectedMode(false)
        }
        return true
    }

    internal fun navigateIfCurrentOnActivity(
        expectedCurrentFragmentId: Int?,
        expectedContainerId: Int,
        directions: NavDirections,
        onExpectedCurrentFragmentNotMatch: NavDirections?,
    ) = FragmentUiUtils.navigateIfCurrentOnActivity(
        this, expectedCurrentFragmentId, expectedContainerId, directions, onExpectedCurrentFragmentNotMatch
    )

    /**
     * Moves the messages from the current folder to the given one, as the mailbox's other screens
     * do: the mailbox (MailListingFragment) runs it after its undo snackbar, to the trash as a
     * delete and from the trash to the trash as a delete for good. Nothing happens without
     * messages or a current folder.
     */
    fun setActionMove(newFolderServerId: FolderServerId, newFolderType: FolderType, currentMessagesIds: Set<Long>) {
        val folder = viewModel.currentFolder ?: return
        if (currentMessagesIds.isEmpty()) return
        mainViewModel.setCurrentActionMove(
            folder.type,
            folder.serverId,
            newFolderServerId,
            newFolderType,
            currentMessagesIds,
            FolderInfo(folder.userUuid, folder.id, mailHeaderViewModel.currentFilters.value ?: MailHeaderViewModel.DEFAULT_FILTERS_STATE, folder.type),
            folder.id,
            false,
            false,
            false,
        )
        viewModel.setPendingMoveMessageId(emptySet())
        mailHeaderViewModel.setSelectedMode(false)
    }

    private var itemTouchHelper: ItemTouchHelper? = null

    internal var swipeCallback: RecyclerItemIolTouchHelper? = null

    /**
     * The rows' swipe actions, as the user set them in the swipe settings (left: shortcutSx,
     * right: shortcutDx); the outbox gets none.
     */
    private fun attachSwipeActions(recyclerView: RecyclerView) {
        mainViewModel.getCurrentUser().observe(viewLifecycleOwner) { user ->
            itemTouchHelper?.attachToRecyclerView(null)
            if (viewModel.currentFolder?.type == FolderType.OUTBOX) return@observe
            val callback = RecyclerItemIolTouchHelper(
                ContextCompat.getColor(requireContext(), R.color.swipe_background),
                swipeListener,
                user.shortcutSx,
                user.shortcutDx,
                Variables.getLastDarkModeStatus(requireContext())
            )
            swipeCallback = callback
            itemTouchHelper = ItemTouchHelper(callback).also { it.attachToRecyclerView(recyclerView) }
        }
    }

    private val swipeListener = object : RecyclerItemIolTouchHelper.RecyclerItemTouchHelperListener {
        override fun onAction(xMovement: Int, menuActionId: Int, position: Int, viewHolder: RecyclerView.ViewHolder) {
            val adapter = recyclerViewAdapter ?: return
            val folder = viewModel.currentFolder ?: return
            val message = (adapter.currentList().getOrNull(position) as? ListingMessages.MessageUI)?.completeIOLMessage ?: return
            val ids = viewModel.getMessageIds(message)
            when (menuActionId) {
                User.SwipeGesture.ACTION_DELETE -> moveToTrash(folder, ids, adapter, position)
                User.SwipeGesture.ACTION_READ -> {
                    resetItemsList(adapter, position)
                    val onError = { _: Exception -> resetItemsList(adapter, position) }
                    if (message.read) {
                        mailHeaderViewModel.markMessagesAsUnread(false, folder.serverId, ids, {}, onError)
                    } else {
                        mailHeaderViewModel.markMessagesAsRead(false, folder.serverId, ids, {}, onError)
                    }
                }
                // The popup move opens; the folder picked there comes back as the pending move.
                User.SwipeGesture.ACTION_MOVE -> {
                    resetItemsList(adapter, position)
                    viewModel.setPendingMoveMessageId(ids)
                    lifecycleScope.launch { MoveNavigationAction(this@NewListingFragment)(this) }
                }
                User.SwipeGesture.ACTION_SPAM -> moveToSpam(folder, ids, folder.type != FolderType.SPAM)
            }
        }

        override fun changeEnableSwipeRefresh(action: Boolean) {
            _binding?.swipeRefresh?.isEnabled = action
        }
    }

    /** To the trash; in the trash, after the delete alert (cancelled, the row at [position] is redrawn). */
    private fun moveToTrash(folder: FolderDisplayUiModel, ids: Set<Long>, adapter: RecyclerViewAdapter, position: Int) = lifecycleScope.launch {
        MoveActionCallback(folder, this@NewListingFragment, ids, adapter, position)(
            mainViewModel.folderRepository.getServerIdByType(folder.userUuid, FolderType.TRASH)
        )
    }

    /**
     * To the spam folder ([spam]) or out of it to the inbox. The provider's own accounts report it
     * through the spam service, which moves them.
     */
    private fun moveToSpam(folder: FolderDisplayUiModel, ids: Set<Long>, spam: Boolean) {
        val identifiers = ids.map { MessageIdentifier(folder.id, it) }
        if (mainViewModel.getCurrentUser().value?.isIOLAccount() == true) {
            if (spam) mainViewModel.setIOLMessagesSpam(identifiers, folder.id) else mainViewModel.unsetIOLMessagesFromSpam(identifiers)
        } else {
            val target = if (spam) FolderType.SPAM else FolderType.INBOX
            mainViewModel.getServerIdByType(target) { setActionMove(it, target, ids) }
        }
    }

    /** Redraws the row at position (e.g. after a swipe that was cancelled). */
    fun resetItemsList(adapter: RecyclerViewAdapter, position: Int) {
        requireActivity().runOnUiThread { adapter.notifyItemChanged(position) }
    }

    fun showError(message: String) {
        container?.showError(message)
    }

    /** Opens the compose screen for message with the given action (3 forwards). */
    fun openComposeMail(message: LocalMessage?, actionCode: Int, fromThread: Boolean) {
        mailHeaderViewModel.setEnableDrawer(false)
        navigateIfCurrentOnActivity(
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToMailNewFragment(
                message?.let { MessageIdentifier(it.folderId, it.id) },
                actionCode,
                null,
                fromThread
            ),
            null
        )
    }
}
