/*
 * Shows the messages of one mail thread as a list, with a subject header row, and opens a
 * message's detail screen when one is tapped. onCreateView inflates the layout, installs its
 * toolbar as the activity's action bar, sends back presses to navigateUp and keeps the toolbar
 * below the status bar. onViewCreated then registers the observers and builds the list, and asks
 * the view model for the thread only if no list is loaded yet. A tap shows a progress dialog and
 * starts a fetch in the view model, and the fetch-result observer then either navigates to the
 * detail or shows a not-found alert.
 */
package it.iol.mail.ui.threadmessageslisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.LegacyActionMove
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.MailNotFoundDialogUtils
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.listing.PaginatedInteraction
import it.iol.mail.ui.listing.PaginatedResponse
import it.iol.mail.ui.listing.PaginationEndingException
import it.iol.mail.ui.listing.RecyclerViewAdapter
import app.databinding.RecyclerBaseBinding
import app.analytics.FragmentUiUtils
import logging.Logger
import transition.FadeTransition
import ui2.OperationResult
import extensions.applyCustomColor

class ThreadMessagesListingFragment : IOLRestFragment(),
    RecyclerViewAdapter.OnEmailClickListener,
    RecyclerViewAdapter.OnThreadClickListener {

    private var _binding: RecyclerBaseBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used from onCreateView onward.
     */
    private val binding get() = _binding!!

    /**
     * Created only when null in setRecyclerView, so the same adapter and its
     * showSnippet/showAvatar state carry over when the view is rebuilt.
     */
    private var recyclerViewAdapter: RecyclerViewAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private val args: ThreadMessagesListingFragmentArgs by navArgs()

    override val viewModel : ThreadMessagesListingViewModel by viewModels { viewModelFactory }

    /**
     * Must be set before onViewCreated runs setRecyclerView, which reads it, or the lateinit
     * access throws.
     */
    lateinit var messageUiModelMapper: MessageUiModelMapper

    /**
     * Returns false when there is no container.
     */
    fun isTabletLand(): Boolean {
        return container?.isTabletLand() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The binding's lifecycle owner is the fragment itself.
        _binding = RecyclerBaseBinding.inflate(inflater, null, false).apply {
            this.lifecycleOwner = this@ThreadMessagesListingFragment
        }

        binding.includedLayout.root.isVisible = true
        binding.includedLayout.toolbar.apply {
            title = null
            setNavigationOnClickListener{
                findNavController().navigateUp()
            }
        }

        (requireActivity() as AppCompatActivity).apply {
            // Clearing the support action bar first lets the toolbar of this new view replace any
            // toolbar installed earlier.
            setSupportActionBar(null)
            setSupportActionBar(binding.includedLayout.toolbar)
        }.also {
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(
                    ResourcesCompat
                        .getDrawable(requireContext().resources, R.drawable.ic_toolbar_arrow_left, null)
                        ?.also { drawable ->
                            drawable.applyCustomColor(requireContext())
                        }
                )
            }
            // Hidden right after the up arrow and its tint are set up.
            it.supportActionBar?.hide()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // enabled, it catches every back press while the view exists, and these act like the
        // toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )

        // Pushes the toolbar down by the status bar height. With a height of 24, the toolbar gets
        // a top margin of 24 and no other margins.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner){ statusBarHeight->
            binding.includedLayout.toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                setMargins(0, statusBarHeight, 0, 0)
            }
        }

        snackBarView = binding.layoutContainer

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setRecyclerView()
        if(isTabletLand()){
            snackBarView = binding.layoutContainer
            // Only in tablet landscape is the app bar height restored and snackBarView assigned
            // again.
            mainViewModel.restoreAppBarLayoutHeight()
        }
        // The view model outlives the view and rvList keeps its last value, so on return to this
        // screen the thread is not fetched again.
        if(viewModel.rvList.value == null){
            viewModel.getThreadMessages(args.threadRootMessageId)
        }
    }


    private fun setRecyclerView() {
        binding.recyclerList.apply {

            // The paginated callbacks are empty, so selecting, error-refresh and exhaust presses
            // do nothing on this screen.
            if (recyclerViewAdapter == null) {
                recyclerViewAdapter = RecyclerViewAdapter(
                    object: PaginatedInteraction<ListingMessages> {
                        override fun onItemSelected(messages: ListingMessages) {
                            // TODO Not implemented at thread detail
                        }
                        override fun onErrorRefreshPressed() {
                        }
                        override fun onExhaustButtonPressed() {
                        }
                    },
                    mailListener = this@ThreadMessagesListingFragment,
                    threadListener = this@ThreadMessagesListingFragment,
                    contactImageBuilder = contactImageBuilder,
                    scope = lifecycleScope,
                    messageUiModelMapper = messageUiModelMapper,
                    advertisingManager = mainViewModel.advertisingManager,
                    activity = requireActivity(),
                    ).also { it.folderBadgeVisibility(true) }
            }

            // A new layout manager and divider are made for each new view and attached to its
            // RecyclerView.
            linearLayoutManager = LinearLayoutManager(context).also { linearLayoutManager ->
                layoutManager = linearLayoutManager
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        linearLayoutManager.orientation
                    )
                )
            }

            this.adapter = recyclerViewAdapter
        }
    }

    private fun setObservers() {

        viewModel.rvList.observe(viewLifecycleOwner) { result ->
            when(result){
                is PaginatedResponse.Failure -> {
                    // Errors that end pagination only change the adapter's error view. Every other
                    // exception also opens a dialog.
                    recyclerViewAdapter?.setErrorView(result.isPaginationError, result.isPaginationExhaust)
                    if(result.exception !is PaginationEndingException) {
                        showDialog(null, null, result.exception)
                    }
                }

                is PaginatedResponse.Success -> {
                    // A copy is used so that adding the header leaves result.data unchanged. With
                    // three messages and a subject, the adapter gets four rows, with the subject
                    // header first.
                    val listOfMessages = ArrayList(result.data)
                    //insert header for the thread
                    viewModel.currentThread?.subject?.let {subject ->
                        listOfMessages.add(0, ListingMessages.ThreadHeaderUI(subject))
                    }
                    // The scroll state is saved before setData and restored after it, so new data
                    // does not move the list.
                    val recyclerState = linearLayoutManager?.onSaveInstanceState()
                    recyclerViewAdapter?.setData(listOfMessages, result.isPaginationData)
                    if(recyclerState != null){
                        linearLayoutManager?.onRestoreInstanceState(recyclerState)
                    }
                }

                is PaginatedResponse.Loading -> {
                    recyclerViewAdapter?.setLoadingView(result.isPaginating)
                }
            }
        }


        viewModel.user.observe(viewLifecycleOwner) { user: User? ->
            if(user == null){
                Logger.i("Attention, User observed is null! Skipping showSnippet and showAvatar")
                return@observe
            }
            // Redraws only when either flag differs from the adapter's, so observing the same user
            // again does not redraw the list.
            if (recyclerViewAdapter?.showSnippet != user.showSnippet ||
                    recyclerViewAdapter?.showAvatar != user.showAvatar) {
                recyclerViewAdapter?.redrawList(user.showAvatar, user.showSnippet)
            }
        }

        // Move actions are observed only outside tablet landscape, and only IOLActionMove is
        // handled. LegacyActionMove does nothing.
        if(!isTabletLand()){
            mainViewModel.currentActionMove.observe(viewLifecycleOwner){ actionMove ->
                when (actionMove) {
                    is IOLActionMove -> {
                        handleIOLActionMove(actionMove)
                    }

                    is LegacyActionMove -> {
                    }
                }
            }
        }

        // Both branches hide the progress dialog that onEmailClick showed, so the dialog closes
        // whether the fetch succeeds or fails.
        viewModel.brutalFetchResult.observe(viewLifecycleOwner){ bfr ->
            when(bfr.bodyResult){
                is OperationResult.SuccessResult -> {
                    showProgressDialog(false)
                    // The detail is identified by the folder id of the fetch result plus the
                    // message id from the body result.
                    val messageIdentifier = MessageIdentifier(
                        folderId = bfr.folderId,
                        id = bfr.bodyResult.messageId
                    )
                    handleDeepLinkMailDetail(messageIdentifier)
                }

                is OperationResult.ErrorResult -> {
                    showProgressDialog(false)
                    Logger.i("BodyResult error! ${bfr.bodyResult.exception}")
                    // The alert body comes from the exception, while its title and button use
                    // fixed strings.
                    val message = MailNotFoundDialogUtils.getMessageBody(
                        requireContext(),
                        bfr.bodyResult.exception
                    )
                    FragmentUiUtils.showAlertDialog(
                        fragment = this@ThreadMessagesListingFragment,
                        title = getString(R.string.notification_message_not_found_title),
                        message = message,
                        positiveButtonLabel = getString(R.string.notification_message_not_found_ok),
                    )
                }
            }
        }
    }

    /**
     * Stores the identifier in the shared main view model and disables the drawer before
     * navigating. navigateIfCurrent is given this fragment together with the action to the mail
     * detail.
     */
    private fun handleDeepLinkMailDetail(messageIdentifier: MessageIdentifier) {
        mainViewModel.setCurrentMailDetail(messageIdentifier)

        mailHeaderViewModel.setEnableDrawer(false)
        FragmentUiUtils.navigateIfCurrent(
            this@ThreadMessagesListingFragment,
            ThreadMessagesListingFragmentDirections.actionNavThreadToNavMailDetail(
                identifier = messageIdentifier
            ),
            null
        )
    }

    /**
     * Favourites cannot be toggled from this list.
     */
    override fun onEmailToggleFavourite(mailUI: ListingMessages.MessageUI) {
    }

    /**
     * Shows the progress dialog that the brutalFetchResult observer hides when the fetch ends.
     */
    override fun onEmailClick(mailUI: ListingMessages.MessageUI){
        showProgressDialog(true)
        viewModel.fetchMessage(mailUI.completeIOLMessage)
    }

    /**
     * Thread rows do nothing when tapped here.
     */
    override fun onThreadClick(threadRootMessageId: String, threadFolder: String) {
    }

    /**
     * Always returns false, and with isSelected and isInSelectedMode below also returning false,
     * messages are never selected on this screen.
     */
    override fun onToggleSelectMessage(message: IOLMessage): Boolean {
        return false
    }

    /**
     * Does nothing when there is no container.
     */
    fun showProgressDialog(show: Boolean, message: String? = null){
        container?.showProgressDialog(show, message)
    }

    override fun isSelected(id: Long): Boolean {
        return false
    }
    override fun isInSelectedMode(): Boolean {
        return false
    }

}
