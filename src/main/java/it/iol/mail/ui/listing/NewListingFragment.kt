package it.iol.mail.ui.listing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FragmentUiUtils
import app.databinding.CheckableItemBinding
import app.databinding.ListTabsBinding
import app.folder.FolderType
import it.iol.mail.R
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
            fragment.openComposeMail(message, 3, binding.checkBox.isChecked)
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_listing, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        @Suppress("DEPRECATION")
        viewModel.currentFolder = arguments?.getSerializable(ARG_FOLDER) as FolderDisplayUiModel?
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
            messages?.let { recyclerViewAdapter?.setData(it.toMutableList()) }
        }
        // A tapped message, once its body is here, opens in the detail pager in place of the mailbox.
        viewModel.brutalFetchResult.observe(viewLifecycleOwner) { result ->
            when (val body = result?.bodyResult) {
                is OperationResult.SuccessResult -> {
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
        viewModel.selectedMessages.observe(viewLifecycleOwner) {
            recyclerViewAdapter?.let { NotifySelectedMessagesAction(it, this)() }
        }
        // The first page is asked for with no filter set yet.
        viewModel.setEmailFilter(emptyList())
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

    override fun onThreadClick(folderId: String, threadId: String) {}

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
                // To the trash; in the trash, after the delete alert.
                User.SwipeGesture.ACTION_DELETE -> lifecycleScope.launch {
                    MoveActionCallback(folder, this@NewListingFragment, ids, adapter, position)(
                        mainViewModel.folderRepository.getServerIdByType(folder.userUuid, FolderType.TRASH)
                    )
                }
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
                // Out of the spam folder to the inbox; from any other folder to the spam folder. The
                // provider's own accounts report it through the spam service, which moves them.
                User.SwipeGesture.ACTION_SPAM -> {
                    val identifiers = ids.map { MessageIdentifier(folder.id, it) }
                    if (mainViewModel.getCurrentUser().value?.isIOLAccount() == true) {
                        if (folder.type == FolderType.SPAM) mainViewModel.unsetMessagesFromSpam(identifiers)
                        else mainViewModel.setMessagesSpam(identifiers, folder.id)
                    } else {
                        val target = if (folder.type == FolderType.SPAM) FolderType.INBOX else FolderType.SPAM
                        mainViewModel.getServerIdByType(target) { setActionMove(it, target, ids) }
                    }
                }
            }
        }

        override fun changeEnableSwipeRefresh(action: Boolean) {
            _binding?.swipeRefresh?.isEnabled = action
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
