/*
 * Shows mail messages as swipeable pages, and handles the actions taken on the message in view:
 * marking read or favourite, printing, spam, moving, deleting and resending from the outbox.
 * onCreateView sets up the toolbar, back handling and the page-change callback, and keeps the
 * toolbar in step with mainViewModel.toolbarMailDetail. onViewCreated then registers that
 * callback, restores any saved folder and message, and calls setupCurrentMessages. That method
 * builds or refreshes the PagerAdapter from viewModel.messages, leaving out ids held in
 * viewModel.hiddenMessage. Move and spam results come back through view-model observers and
 * callbacks, show undo snackbars and rebuild the pages. binding, adapter, popupOther and the
 * posted runnables belong to the view, and onDestroyView releases them.
 */
package it.iol.mail.ui.maildetailpager

import extensions.applyCustomColor
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import it.iol.mail.util.FolderNameFormatter
import app.databinding.PagerBinding
import app.folder.FolderType
import app.folder.isSpamOrTrash
import it.iol.mail.R
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.MoveException
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.spam.IOLSetSpamResult
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamResult
import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.LegacyActionMove
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.PopupWindowFactory
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.tracking2.PageName
import transition.FadeDefaultTransition as DetailTransition
import ui2.SyncResult
import app.analytics.trackPageEvent
import it.iol.mail.extension.dpToPx
import java.io.Serializable

/**
 * Fields marked internal are read and written outside this class, so their lifetime is not set by
 * this file alone.
 */
class MailDetailPagerFragment() : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Each binding!! below assumes the view is
     * still alive at the moment of the call.
     */
    internal var binding: PagerBinding? = null
    internal val mainViewModel by lazy { viewModels<MainViewModel>(true).value }
    internal val viewModel by lazy { viewModels<MailDetailPagerViewModel>().value }
    internal val mailHeaderViewModel by lazy { viewModelsLight<MailHeaderViewModel>(true).value }
    private var pagerCallback: OnPageChangeCallback? = null
    private var menu: Menu? = null
    private var toolbarActionBar: ActionBar? = null
    private var snackbar: Snackbar? = null
    /**
     * Stays NO_POSITION until the first page is selected. That first selection is therefore never
     * tracked as a swipe.
     */
    private var currentPosition: Int = NO_POSITION
    internal val args by navArgs<MailDetailPagerFragmentArgs>()

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    @Inject
    lateinit var newListingMapper: NewListingMapper

    /**
     * Lock for isCurrentBodyDownloaded and the enabled state of the popup entries, which the
     * toolbar observer updates together.
     */
    internal var toolbarSyncObj = Any()

    /**
     * Takes the message id restored from saved state, or null when there is none.
     */
    private fun initialSetup(currentMessageIdentifier: MessageIdentifier?) {
        // Starts the user observation only when no user is known yet, so it is not started twice.
        if (mainViewModel.currentUser.value == null) {
            mainViewModel.observeUsers()
        }

        // Each change of filters rebuilds the carousel, but only when mainViewModel already holds
        // one.
        mailHeaderViewModel.currentFilters.observe(viewLifecycleOwner) {
            mainViewModel.currentCarousel?.let { currentCarousel ->
                viewModel.setupCarousel(currentCarousel, it, args.isFromNotification)
            }
        }

        // The first carousel is loaded only on layouts other than tablet landscape, and only while
        // none exists. The work runs on the IO dispatcher.
        mainViewModel.currentUser.observe(viewLifecycleOwner) { currentUser ->
            if (mainViewModel.currentCarousel == null && isTabletLand().not()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The id falls back to the current mail detail. When both are null,
                    // return@launch ends the coroutine and no carousel is loaded.
                    loadInitialCarousel(currentUser, currentMessageIdentifier ?: mainViewModel.currentMailDetail.value ?: return@launch)
                }
            }
        }
    }

    private fun trackPage(pageName: PageName) {
        tracker.trackPageEvent(pageName, null)
    }

    /**
     * The snackbar is kept in the field so that onPause can dismiss it.
     */
    private fun showSpamSnackbar(message: CharSequence) {
        snackbar = Snackbar.make(
            binding!!.contentLayout,
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar?.view?.let { view ->
            view.tag = "TAG_SNACKBAR"
            view.setBackgroundResource(R.drawable.background_snackbar)
        }
        snackbar?.show()
    }

    //region FRAGMENT LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail fades in and fades out with the same transition type.
        enterTransition = DetailTransition()
        exitTransition = DetailTransition()
    }

    /**
     * The menu is kept in a field so the popup entries can trigger actions such as print,
     * save_as_pdf, spam and no_spam through performIdentifierAction.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_main_mail_detail, menu)
        menu.findItem(R.id.other).title = getString(R.string.toolbar_mail_detail_other)
        menu.findItem(R.id.mail_to_read).title = getString(R.string.toolbar_mail_detail_mail_to_read)
        menu.findItem(R.id.mail_not_to_read).title = getString(R.string.toolbar_mail_detail_mail_not_to_read)
        menu.findItem(R.id.favourites).title = getString(R.string.toolbar_mail_detail_favourites)
        menu.findItem(R.id.not_favourites).title = getString(R.string.toolbar_mail_detail_not_favourites)
        menu.findItem(R.id.move_to_folder).title = getString(R.string.toolbar_mail_detail_move_to_folder)
        menu.findItem(R.id.trash).title = getString(R.string.toolbar_mail_detail_trash)
        menu.findItem(R.id.resend_from_outbox).title = getString(R.string.toolbar_mail_new_send)
        this.menu = menu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MailDetailPagerFragment
        }

        // Outside tablet landscape, this fragment's own toolbar becomes the support action bar.
        // Setting null first detaches whatever toolbar was there before.
        val compatActivity = requireActivity() as AppCompatActivity
        if (isTabletLand().not()) {
            binding!!.appBar.visibility = View.VISIBLE
            compatActivity.setSupportActionBar(null)
            compatActivity.setSupportActionBar(binding!!.toolbar)
            // Remembered so that onDestroyView removes the action bar only if it is still this
            // one.
            toolbarActionBar = compatActivity.supportActionBar

            compatActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                val drawable = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.ic_toolbar_arrow_left,
                    null
                )
                if (drawable != null) {
                    drawable.applyCustomColor(requireContext())
                }
                setHomeAsUpIndicator(drawable)
            }
        }

        // The callback is bound to the view lifecycle, so it is removed together with the view.
        // When the screen was opened from the listing, an interstitial is requested before going
        // up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (args.isFromListing) {
                        viewModel.requestInterstitial(requireActivity())
                    }
                    findNavController().navigateUp()
                }
            }
        )
        // Pushes the toolbar below the status bar by a top margin equal to the emitted height.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
            binding!!.toolbar.apply {
                val params = layoutParams as AppBarLayout.LayoutParams
                params.setMargins(0, statusBarHeight, 0, 0)
                layoutParams = params
            }
        }

        mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { currentUser ->
            setCustomColor(currentUser.themeColor)
            // The header background is set again each time the user emits, after the theme colour
            // has been applied.
            binding!!.appBar.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_header)
        }

        // the "other" popup is sized on the measured content width
        runnablePostContent = Runnable {
            // Posting the runnable lets it run after layout, so measuredWidth holds the real
            // width. Each later folder emission rebuilds the popup with that same width.
            binding?.contentLayout?.let { content ->
                val measuredWidth = content.measuredWidth
                mainViewModel.currentFolder.observe(viewLifecycleOwner) { folder ->
                    folder?.let { createOtherPopupMenu(measuredWidth, it) }
                }
            }
        }
        binding!!.contentLayout.post(runnablePostContent)

        // Tracks swipe direction, makes the selected message the temporary current one, and loads
        // it.
        pagerCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // tracciamento swipe in nuovo/vecchio mail detail
                if (currentPosition != NO_POSITION) {
                    // Going from page 3 to page 4 tracks SWIPE_LEFT. Going from page 4 to page 3,
                    // or reselecting the same page, tracks SWIPE_RIGHT.
                    if (currentPosition < position) {
                        trackPage(PageName.PAGE_MAIL_DETAIL_SWIPE_LEFT)
                    } else {
                        trackPage(PageName.PAGE_MAIL_DETAIL_SWIPE_RIGHT)
                    }
                }
                currentPosition = position
                // Assumes the adapter already exists. setupCurrentMessages creates it before the
                // pager can select any page.
                val currentMessageIdentifier = adapter!!.getMessage(position)
                viewModel.setTempMessageId(currentMessageIdentifier)
                lifecycleScope.launch(Dispatchers.IO) {
                    // A page with no message still updates the temporary id, but nothing is loaded
                    // for it.
                    currentMessageIdentifier?.let { loadPageSelectedMessage(it) }
                }
                super.onPageSelected(position)
            }
        }
        // On tablet landscape this fragment is shown only when embedded in a layout. Opened on its
        // own there, it removes itself from the back stack.
        if (isTabletLand() && isInLayout.not()) {
            findNavController().popBackStack()
        } else {
            // Forces the first emission to set up the menu even when the flags match the view
            // model's previous values.
            var init = true
            mainViewModel.toolbarMailDetail.observe(viewLifecycleOwner) { toolbarMailDetail ->
                val mailRead = toolbarMailDetail.read
                // The favourite flag is inverted: a message that is not a favourite sets
                // favouritesToolbarEnable to true, which shows the favourites item in
                // onPrepareOptionsMenu.
                val mailFavourite = !toolbarMailDetail.favourite
                viewModel.folderType = toolbarMailDetail.folderType

                synchronized(toolbarSyncObj) {
                    viewModel.isCurrentBodyDownloaded = toolbarMailDetail.isBodyDownloaded
                    popupOther?.let {
                        // print and save-as-PDF entries depend on the downloaded body
                        PopupWindowFactory.setEnableBtn(
                            requireContext(),
                            viewModel.isCurrentBodyDownloaded,
                            it.contentView,
                            listOf(1, 2)
                        )
                    }
                }
                // The menu is rebuilt only when a flag changes. The first time, setHasOptionsMenu
                // makes onCreateOptionsMenu run; after that, invalidating calls
                // onPrepareOptionsMenu again.
                if (mailRead != viewModel.readToolbarEnable || mailFavourite != viewModel.favouritesToolbarEnable || init) {
                    init = false
                    viewModel.readToolbarEnable = mailRead
                    viewModel.favouritesToolbarEnable = mailFavourite
                    if (hasOptionsMenu().not()) {
                        setHasOptionsMenu(true)
                    } else {
                        (requireActivity() as AppCompatActivity).invalidateOptionsMenu()
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar is set to light for every theme except pearl gray.
        setupStatusBarLight(Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME)
    }

    /**
     * Releases everything tied to the view before super runs.
     */
    override fun onDestroyView() {
        (requireActivity() as AppCompatActivity).apply {
            // Comparing with === detaches only the toolbar this fragment installed, leaving alone
            // any set by another screen.
            if (toolbarActionBar != null && supportActionBar === toolbarActionBar) {
                setSupportActionBar(null)
            }
            toolbarActionBar = null
        }

        // Pending runnables are removed before their fields are nulled. Detaching the adapter from
        // the pager releases the page fragments.
        binding!!.apply {
            unbind()
            pager.removeCallbacks(runnablePostPager)
            runnablePostPager = null
            contentLayout.removeCallbacks(runnablePostContent)
            runnablePostContent = null
            if (pagerCallback != null) {
                pager.unregisterOnPageChangeCallback(pagerCallback!!)
            }
            pagerCallback = null
            pager.adapter = null
            adapter = null
            popupOther = null
            binding = null
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        menu = null
    }
    //endregion

    //region TOOLBAR MENU ITEM HANDLER
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the popup has not been built yet (content not measured, or no folder), nothing is
        // shown, but the item still counts as handled.
        if (item.itemId == R.id.other) {
            if (isSmartphonePort()) {
                popupOther?.showAsDropDown(binding!!.toolbar)
            } else {
                popupOther?.showAsDropDown(binding!!.toolbar, 0, 0, Gravity.TOP or Gravity.END)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        snackbar?.let {
            it.dismiss()
        }
    }

    /**
     * Visibility is only set here, never reset. Items not touched keep the state they were
     * inflated with.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // For the outbox, only trash and resend remain visible.
        if (viewModel.folderType == FolderType.OUTBOX) {
            menu.findItem(R.id.other).isVisible = false
            menu.findItem(R.id.move_to_folder).isVisible = false
            menu.findItem(R.id.favourites).isVisible = false
            menu.findItem(R.id.not_favourites).isVisible = false
            menu.findItem(R.id.mail_not_to_read).isVisible = false
            menu.findItem(R.id.mail_to_read).isVisible = false
            menu.findItem(R.id.trash).isVisible = true
            menu.findItem(R.id.resend_from_outbox).isVisible = true
        } else {
            // A null flag, meaning no toolbar data has arrived yet, leaves both items of that pair
            // as inflated.
            if (viewModel.readToolbarEnable != null) {
                if (viewModel.readToolbarEnable == true) {
                    menu.findItem(R.id.mail_to_read).isVisible = true
                } else {
                    menu.findItem(R.id.mail_not_to_read).isVisible = true
                }
            }
            if (viewModel.favouritesToolbarEnable != null) {
                if (viewModel.favouritesToolbarEnable == true) {
                    menu.findItem(R.id.favourites).isVisible = true
                } else {
                    menu.findItem(R.id.not_favourites).isVisible = true
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    private var popupOther: PopupWindow? = null

    /**
     * On a smartphone in portrait the popup is as wide as the content; on any other layout it is
     * 360dp.
     */
    internal fun createOtherPopupMenu(width: Int, folderUiModel: FolderDisplayUiModel) {
        val contextWidth = if (isSmartphonePort()) {
            width
        } else {
            dpToPx(360, resources)
        }
        popupOther = PopupWindowFactory.make(
            requireContext(),
            contextWidth
        ).also {
            // Print is enabled only when the body has been downloaded. The tap closes the popup
            // and runs the hidden print menu item; nothing happens if no menu exists yet.
            PopupWindowFactory.setFirstItem(
                requireContext(),
                it,
                R.drawable.ic_print,
                getString(R.string.toolbar_mail_detail_print),
                viewModel.isCurrentBodyDownloaded
            ).setOnClickListener {
                popupOther?.dismiss()
                menu?.performIdentifierAction(R.id.print, 0)
            }

            // Save as PDF follows the same enabled rule and is routed through the save_as_pdf menu
            // item.
            PopupWindowFactory.addItem(
                requireContext(),
                it,
                getString(R.string.toolbar_mail_detail_save_as_pdf),
                R.drawable.ic_doc,
                viewModel.isCurrentBodyDownloaded
            ) {
                menu?.performIdentifierAction(R.id.save_as_pdf, 0)
            }

            // Both spam and not-spam actions are passed, together with the folder type, to the
            // factory that builds the spam entry.
            PopupWindowFactory.addSpamItem(
                requireContext(),
                it,
                { menu?.performIdentifierAction(R.id.spam, 0) },
                getString(R.string.toolbar_mail_detail_spam),
                { menu?.performIdentifierAction(R.id.no_spam, 0) },
                getString(R.string.toolbar_mail_detail_no_spam),
                R.drawable.ic_spam_legacy,
                folderUiModel.type
            )
        }
    }
    //endregion

    internal var runnablePostPager: Runnable? = null
    private var runnablePostContent: Runnable? = null

    /**
     * Null until setupCurrentMessages first sees the current message. Set back to null in
     * onDestroyView.
     */
    internal var adapter: PagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.pager.apply {
            // pagerCallback is always assigned in onCreateView, which runs before this method, so
            // the !! holds.
            registerOnPageChangeCallback(pagerCallback!!)
        }

        var mailIdToDisplay: MessageIdentifier? = null
        savedInstanceState?.let { bundle ->
            (bundle.getSerializable(KEY_CURRENT_FOLDER) as FolderDisplayUiModel?)?.also {
                // Saved values are restored only when the view model lost them, so live state
                // takes priority over the bundle.
                if (mainViewModel.currentFolder.value == null) {
                    mainViewModel.setCurrentFolder(it)
                }
            }
            mailIdToDisplay = (bundle.getSerializable(KEY_CURRENT_MAIL_DETAIL) as MessageIdentifier?)
            if (mainViewModel.currentMailDetail.value == null) {
                mainViewModel.setCurrentMailDetail(mailIdToDisplay)
            }
        }

        // Restoring comes first so that initialSetup and setupCurrentMessages see the restored
        // folder and message.
        initialSetup(mailIdToDisplay)
        setupCurrentMessages()

        mainViewModel.setIOLSpamRequestStatus.observe(viewLifecycleOwner, ::handleSetSpam)
        mainViewModel.unsetIOLSpamRequestStatus.observe(viewLifecycleOwner, ::handleUnsetSpam)
        // A folder chosen in the move popup applies to the message shown.
        mainViewModel.pendingActionMoveDetail.observe(viewLifecycleOwner) {
            // currentMailDetail must not be null here, because setActionMove dereferences it.
            setActionMove(it.toFolderServerId, it.toFolderType, mainViewModel.currentMailDetail.value)
        }
        // The undo action reverts the draft save for the emitted email.
        mainViewModel.actionDeleteDraftEmail.observe(viewLifecycleOwner) { email ->
            val snackbar = Snackbar.make(
                binding!!.contentLayout,
                getString(R.string.mail_listing_snackbar_draft_message),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(getString(R.string.mail_listing_snackbar_undo_draft)) {
                mainViewModel.revertSaveDraft(email) {}
            }
            snackbar.view.apply {
                tag = "TAG_SNACKBAR"
                setBackgroundResource(R.drawable.background_snackbar)
            }
            snackbar.show()
        }

        setSendStatusObserver()

        // Outside tablet landscape, opening a detail asks for the ad to be refreshed.
        if (isTabletLand().not()) {
            mainViewModel.setOpenDetailRefreshAd(true)
        }
    }

    //region VIEW STATE LISTENERS
    private fun handleSetSpam(status: RequestStatus<IOLSetSpamResult>) {
        when (status) {
            is RequestStatus.Loading -> {
                Logger.log("Moving messages in spam folder")
                showProgressDialog(true)
            }
            is RequestStatus.Success -> {
                showProgressDialog(false)
                val spamResult = status.payload

                updateAdapter(spamResult.messageIdsInSpam, spamResult.startingFolderId)

                // An empty list of moved ids shows the generic error. Ids moved with pages still
                // left show a count message, such as the plural for 3 when 3 were moved, or the
                // generic error if any id failed. Ids moved with no pages left navigate up again.
                if (spamResult.messageIdsInSpam.isNotEmpty()) {
                    if (adapter != null && adapter!!.messages.isNotEmpty()) {
                        if (spamResult.messageIdsError.isEmpty()) {
                            val plurals = resources.getQuantityText(
                                R.plurals.snackbar_spam_message,
                                spamResult.messageIdsInSpam.size
                            )
                            showSpamSnackbar(plurals)
                        } else {
                            showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                } else {
                    showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                }
            }

            is RequestStatus.Error -> {
                showProgressDialog(false)
                showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
            }
        }
    }

    /**
     * Mirrors handleSetSpam, but for messages taken out of spam, and uses the unspam plural.
     */
    private fun handleUnsetSpam(status: RequestStatus<UnsetIOLSpamResult>) {
        when (status) {
            is RequestStatus.Loading -> {
                Logger.log("Moving messages from spam folder to inbox")
                showProgressDialog(true)
            }
            is RequestStatus.Success -> {
                showProgressDialog(false)
                val spamResult = status.payload

                updateAdapter(spamResult.messageIdsMovedFromSpam, spamResult.startingFolderId)

                if (spamResult.messageIdsMovedFromSpam.isNotEmpty()) {
                    if (adapter != null && adapter!!.messages.isNotEmpty()) {
                        if (spamResult.messageIdsError.isEmpty()) {
                            val plurals = resources.getQuantityText(
                                R.plurals.snackbar_unspam_message,
                                spamResult.messageIdsMovedFromSpam.size
                            )
                            showSpamSnackbar(plurals)
                        } else {
                            showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                } else {
                    showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                }
            }

            is RequestStatus.Error -> {
                showProgressDialog(false)
                showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
            }
        }
    }

    /**
     * Looks up the folder type of the message's current folder. The handler receives the target
     * folder, the target type, the message and this fragment.
     */
    fun setActionMove(folderId: FolderServerId, folderType: FolderType, currentMessageIdentifier: MessageIdentifier?) {
        // currentMessageIdentifier must be non-null.
        mainViewModel.getFolderTypeServerId(currentMessageIdentifier!!.folderId, SetActionMoveFolderTypeHandler(folderType, this, currentMessageIdentifier, folderId))
    }

    /**
     * The first message is treated as the one on screen, so an empty list throws.
     */
    private fun handleLegacyActionMove(actionMove: LegacyActionMove) {
        val currentMessage = actionMove.messages.first()
        val currentMessagesMoved = actionMove.messages
        val moved = ArrayList(currentMessagesMoved.map { it.id })

        // indexOfFirst returns -1 when the message is not among the pages, and a null adapter
        // gives 0. currentSize is the last index, not the count.
        val actualPosition = adapter?.messages?.indexOfFirst { it.id == currentMessage.id } ?: 0
        val currentSize = adapter?.messages?.lastIndex ?: 0

        // Removes the page transformer so that removing pages does not animate.
        binding?.pager?.setPageTransformer(null)
        // With no pages left, the action is stored on mainViewModel and the screen goes up without
        // starting the move here.
        if (adapter == null || adapter!!.messages.isEmpty()) {
            mainViewModel.setLastItemActionMove(actionMove)
            findNavController().navigateUp()
        } else {
            // For trash to trash, the page is removed at once and its id hidden, so later
            // emissions of messages also leave it out.
            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                adapter?.removeItems(currentMessage.id)
                viewModel.addHiddenMessage(listOf(currentMessage.id))
            }
            // Applies only when the message is before the last page. With 5 pages and the message
            // at index 2, 2 < 4, so the current detail is set again to this id in currentFolderId.
            if (actualPosition < currentSize) {
                actionMove.currentFolderId?.let {
                    mainViewModel.forceSetCurrentMailDetail(
                        MessageIdentifier(
                            actionMove.currentFolderId,
                            currentMessage.id
                        )
                    )
                }
            }

            // The callbacks may arrive off the main thread, so they switch to the UI thread and do
            // nothing once the fragment is detached.
            doActionMoveSync(actionMove, moved, { success ->
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        setSuccessActionMove(success)
                    }
                }
            }) { exception ->
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        setErrorActionMove(exception, actionMove)
                    }
                }
            }
            val message: String
            val buttonTextMessage: String
            when (actionMove.toFolderType) {
                FolderType.TRASH -> {
                    // Moving to trash from spam or trash uses the permanent-deletion wording. More
                    // than one message picks the plural string.
                    message = if (actionMove.fromFolderType.isSpamOrTrash()) {
                        if (actionMove.messages.size > 1) {
                            getString(R.string.mail_listing_snackbar_deleteMany_message_permanently)
                        } else {
                            getString(R.string.mail_listing_snackbar_deleteOne_message_permanently)
                        }
                    } else {
                        if (actionMove.messages.size > 1) {
                            getString(R.string.mail_listing_snackbar_deleteMany_message)
                        } else {
                            getString(R.string.mail_listing_snackbar_deleteOne_message)
                        }
                    }
                    buttonTextMessage = getString(R.string.mail_listing_snackbar_undo_delete)
                }
                FolderType.SPAM -> {
                    message = MessagesManager.buildSpamMoveToastMessage(
                        requireContext(),
                        folderNameFormatter,
                        mainViewModel.minCurrentUser.value!!,
                        actionMove
                    )
                    buttonTextMessage = getString(R.string.mail_listing_snackbar_undo_spam)
                }
                else -> {
                    // The chosen string is formatted with the quoted display name of the target
                    // folder.
                    message = (if (actionMove.messages.size > 1) {
                        getString(R.string.mail_listing_snackbar_moveMany_message)
                    } else {
                        getString(R.string.mail_listing_snackbar_moveOne_message)
                    }).format(
                        folderNameFormatter.quotedDisplayName(actionMove.toFolderServerId.rawValue, actionMove.toFolderType)
                    )
                    buttonTextMessage = getString(R.string.mail_listing_snackbar_undo_move)
                }
            }

            snackbar = Snackbar.make(
                binding!!.contentLayout,
                message,
                Snackbar.LENGTH_LONG
            )
            // Undo for trash to trash restores the unread counts, unhides the messages and
            // rebuilds the pages. For any other move, it reverses the unread counts and moves the
            // same ids back, with source and target swapped.
            snackbar!!.setAction(buttonTextMessage) {
                Logger.log("Aborted ${actionMove.toTypeString()} on ${actionMove.mailCount}")
                if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                    mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
                    actionMove.messages.forEach { message ->
                        viewModel.removeHidden(message.id)
                    }
                    setupCurrentMessages()
                } else {
                    mainViewModel.updateUnreadCountInverse(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
                    mainViewModel.moveMessages(
                        true,
                        actionMove.toFolderServerId,
                        actionMove.fromFolderServerId,
                        moved,
                        { showError(getString(R.string.mail_snackbar_generic_error)) },
                        HandleLegacyActionMoveNoop
                    )
                }
            }
            snackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {})
            snackbar!!.view.apply {
                tag = "TAG_SNACKBAR"
                setBackgroundResource(R.drawable.background_snackbar)
            }
            snackbar!!.show()
        }
    }

    /**
     * A completed move unhides the ids: they are already gone from the source folder, so the next
     * emission no longer contains them.
     */
    fun setSuccessActionMove(messages: List<Long>) {
        messages.forEach { message ->
            viewModel.removeHidden(message)
        }
        setupCurrentMessages()
    }

    /**
     * With UpdateDbException, only the ids it lists get their unread counts restored and become
     * visible again. For example, messagesIds [1, 2, 3] with exception ids [2] restores only 2.
     * Any other exception restores all ids, and unhides pages only for a LegacyActionMove.
     */
    fun setErrorActionMove(e: Exception, actionMove: ActionMove) {
        if (e is UpdateDbException) {
            mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds.filter { e.messageIds.contains(it) }, actionMove.messagesReadList)
            e.messageIds.forEach { messageId ->
                viewModel.removeHidden(messageId.toLong())
            }
            setupCurrentMessages()
        } else {
            mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
            if (actionMove is LegacyActionMove) {
                actionMove.messages.forEach { message ->
                    viewModel.removeHidden(message.id)
                }
            }
            setupCurrentMessages()
        }
    }

    private fun revertActionMove(actionMove: ActionMove, messagesMoved: List<Long>) {
        mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
        if (actionMove.fromFolderType == FolderType.INBOX) {
            mainViewModel.setHomeErrorActionMove(MoveException(messagesIdsInError = messagesMoved))
        } else {
            mainViewModel.setFolderErrorActionMove(MoveException(messagesIdsInError = messagesMoved))
        }
    }

    /**
     * Trash from a folder other than trash deletes the messages. Trash to trash calls nothing, so
     * neither callback fires. Any other target moves the messages. The legacy flag is passed
     * through in both calls.
     */
    private fun doActionMoveSync(actionMove: ActionMove, list: List<Long>, onSuccess: (List<Long>) -> Unit, onError: (Exception) -> Unit) {
        when (actionMove.toFolderType) {
            FolderType.TRASH -> {
                if (actionMove.fromFolderType != FolderType.TRASH) {
                    mainViewModel.deleteMessages(actionMove is LegacyActionMove, actionMove.fromFolderServerId, list, { exception ->
                        Logger.logException(exception)
                        // The error is shown on the UI thread only while the fragment is attached.
                        // onError is called in every case.
                        activity?.runOnUiThread { if (isAdded) showError(getString(R.string.mail_snackbar_generic_error)) }
                        onError.invoke(exception)
                    }, { success, _ ->
                        onSuccess.invoke(success)
                    })
                }
            }

            else -> {
                mainViewModel.moveMessages(actionMove is LegacyActionMove, actionMove.fromFolderServerId, actionMove.toFolderServerId, list, { exception ->
                    Logger.logException(exception)
                    activity?.runOnUiThread { if (isAdded) showError(getString(R.string.mail_snackbar_generic_error)) }
                    onError.invoke(exception)
                }, { success, _ ->
                    onSuccess.invoke(success)
                })
            }
        }
    }

    /**
     * Does nothing without a view. Previous observers are removed first because this method runs
     * again after each move or undo, and each call would otherwise add one more observer.
     */
    fun setupCurrentMessages() {
        if (view != null) {
            viewModel.messages.removeObservers(viewLifecycleOwner)
            viewModel.messages.observe(viewLifecycleOwner) { iolMessageIdentifiers ->
                var currentMessages = iolMessageIdentifiers
                // Hidden ids missing from the new list are dropped from the hidden set; the others
                // are filtered out. For example, the list [10, 11, 12] with hidden {11, 20} gives
                // pages [10, 12] and forgets 20.
                viewModel.hiddenMessage.forEach { hidden ->
                    val realPosition = currentMessages.indexOfFirst { it.id == hidden }
                    if (realPosition == -1) {
                        viewModel.removeHidden(hidden)
                    } else {
                        currentMessages =
                            currentMessages.filterNot { it.id == hidden }
                    }
                }
                // Reacts only on the first build or when the filtered list differs in order or
                // content from the adapter's current list.
                if (binding!!.pager.adapter == null || isEqual(adapter!!.messages, currentMessages).not()) {
                    if (binding!!.pager.adapter != null) {
                        adapter!!.updateMessages(currentMessages)
                    }
                    mainViewModel.currentMailDetail.removeObservers(viewLifecycleOwner)
                    // The current-detail observer is re-registered for the new list, so that each
                    // id it emits is looked up among these pages.
                    mainViewModel.currentMailDetail.observe(viewLifecycleOwner) { currentMessageIdentifier -> viewLifecycleOwner.lifecycleScope.launch {
                        // The pages are messages of the listing's table; the current detail is of the legacy one.
                        val currentIolMessageIdentifier = newListingMapper.mapToIOLMessageIdentifier(currentMessageIdentifier)
                        // Compared by equality with the mapped id; -1 means the message is not
                        // among the pages.
                        val newPosition = currentMessages.indexOfFirst { it == currentIolMessageIdentifier }
                        // The adapter is created only once. Later changes go through
                        // updateMessages above.
                        if (adapter == null) {
                            adapter = PagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, emptyList()).also { it.updateMessages(currentMessages) }
                            binding!!.pager.adapter = adapter
                            // The pager opens on the current message's page, so no other page is built (and
                            // fetched, which makes it the current message) before it.
                            if (newPosition != -1) binding!!.pager.setCurrentItem(newPosition, false)
                        }
                        // Selecting the page again after a post puts the pager back on the current
                        // message when the list changed around it.
                        if (newPosition != -1) {
                            runnablePostPager = Runnable {
                                binding?.pager?.setCurrentItem(newPosition, false)
                            }
                            binding!!.pager.post(runnablePostPager)
                        }
                    } }
                }
            }
        }
    }


    /**
     * Lists are equal only if they have the same size and equal elements in the same order, so [a,
     * b] and [b, a] differ.
     */
    private fun <T> isEqual(first: List<T>, second: List<T>): Boolean {
        if (first.size != second.size) {
            return false
        }
        return first.zip(second).all { (x, y) -> x == y }
    }

    /**
     * Without current folder info, no send observer is registered at all.
     */
    private fun setSendStatusObserver() {
        val mailEngine = mainViewModel.mailEngine
        val folderType = mainViewModel.currentFolderInfo?.type ?: return
        // Send status and results for other accounts are ignored. Only events whose user uuid
        // matches the current user open a snackbar.
        mailEngine.sendStatus.observe(
            viewLifecycleOwner
        ) { event ->
            if (event.userUuid == mainViewModel.minCurrentUser.value?.uuid) {
                openSendSnackbar(event, binding!!.contentLayout, folderType)
            }
        }
        mailEngine.sendResult.observe(
            viewLifecycleOwner
        ) { status ->
            when (status) {
                is SyncResult.Success -> {
                    val userUuid = status.userUuid
                    if (userUuid == mainViewModel.minCurrentUser.value?.uuid) {
                        openSendSnackbar(status, binding!!.contentLayout, folderType)
                    }
                }

                is SyncResult.Error -> {
                    val userUuid = status.userUuid
                    if (userUuid == mainViewModel.minCurrentUser.value?.uuid) {
                        openSendSnackbar(status, binding!!.contentLayout, folderType)
                    }
                }
                else -> {}
            }
        }
    }
    //endregion

    //region SAVE ACTIVITY STATE
    override fun onSaveInstanceState(outState: Bundle) {
        // The folder and message are stored under the keys that onViewCreated reads back.
        outState.putSerializable(
            KEY_CURRENT_FOLDER,
            mainViewModel.currentFolder.value as Serializable?
        )
        outState.putSerializable(
            KEY_CURRENT_MAIL_DETAIL,
            mainViewModel.currentMailDetail.value as Serializable?
        )
        super.onSaveInstanceState(outState)
    }
    //endregion

    private fun updateAdapter(spamResultList: List<Long>, startingFolderId: Long) {
        // The parameters are not used: every call just navigates up.
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onViewCreated.
         */
        const val KEY_CURRENT_FOLDER = "KEY_CURRENT_FOLDER"
        const val KEY_CURRENT_MAIL_DETAIL = "KEY_CURRENT_MAIL_DETAIL"
    }
}
