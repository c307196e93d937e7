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
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlin.jvm.internal.Ref

/**
 * The message list of one folder (a page of the home pager): the folder's messages and threads,
 * paginated, with pull to refresh, selection and moves.
 */
class NewListingFragment : IOLRestFragment(),
    RecyclerViewAdapter.OnEmailClickListener,
    RecyclerViewAdapter.OnThreadClickListener {

    companion object {
        const val ARG_FOLDER = "ARG_FOLDER"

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
     * Moves the messages from the current folder to the given one; a failure shows the update
     * error. Nothing happens without messages or a current folder on the server.
     */
    fun setActionMove(newFolderServerId: FolderServerId, newFolderType: FolderType, currentMessagesIds: Set<Long>) {
        val fromFolderServerId = viewModel.currentFolderLiveData.value?.serverId ?: return
        if (currentMessagesIds.isEmpty()) return
        viewModel.setPendingMoveMessageId(currentMessagesIds)
        mainViewModel.moveMessages(
            false,
            fromFolderServerId,
            newFolderServerId,
            currentMessagesIds.toList(),
            onError = { showError(getString(R.string.mail_snackbar_error_update_email)) },
            onSuccess = { _, _ -> viewModel.setPendingMoveMessageId(emptySet()) },
        )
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
