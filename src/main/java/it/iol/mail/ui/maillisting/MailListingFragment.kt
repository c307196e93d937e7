/*
 * Runs the mail list screen: its toolbar, filter and overflow popups, compose button, and the
 * snackbars shown after moves, deletions, spam changes, draft deletion and sending. onCreateView
 * makes the header toolbar the action bar and observes MainViewModel and MailHeaderViewModel. Each
 * folder change rebuilds both popups after layout, so they can take the content width. Moves start
 * at once through doActionMoveSync. Trash-to-trash deletions wait until the snackbar closes
 * without its action being pressed. Results go back to MainViewModel, split between a home path
 * and a folder path.
 */
package it.iol.mail.ui.maillisting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.appcompat.widget.TooltipCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.util.FolderNameFormatter
import app.databinding.MainContainerBinding as FragmentMailListingBinding
import extensions.CheckedViews
import extensions.StringFormats
import app.folder.FolderType
import it.iol.mail.backend.mailstore.FolderTypeConverter
import helpers.NavigationHelper
import helpers.TrackingHelper
import it.iol.mail.R
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.MoveException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.models.ActionDeleteDraftEmail
import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.IOLVirtualActionMove
import it.iol.mail.models.LegacyActionMove
import it.iol.mail.models.LegacyVirtualActionMove
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.advancedsearch.TabType
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import logging.Logger
import app.tracking2.MailParam
import app.tracking2.PageName
import ui2.SyncResult

/**
 * View-bound state (binding, popups, posted runnables, the toolbar action bar) is created in
 * onCreateView or later and released in onDestroyView. Only lastUserId outlives the view, through
 * the saved instance state.
 */
class MailListingFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key under which lastUserId is saved in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_LAST_USER_ID = "KEY_LAST_USER_ID"
    }

    /**
     * Set in onCreateView and nulled at the end of onDestroyView. Posted runnables and snackbar
     * anchoring read it with ?. so that they do nothing once the view is gone.
     */
    internal var _binding: FragmentMailListingBinding? = null

    /**
     * Kept from onCreateOptionsMenu so setFilterCheck and the spam popup buttons can reach menu
     * items later. While it is null, those calls are no-ops.
     */
    internal var menu: Menu? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView. Code that
     * may run outside that window uses _binding instead.
     */
    internal val binding get() = _binding!!

    internal val mainViewModel: MainViewModel by viewModels(fromActivity = true)

    internal val mailHeaderViewModel: MailHeaderViewModel by viewModelsLight(fromActivity = true)

    @Inject
    lateinit var accountUiModelMapper: AccountUiModelMapper

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    @Inject
    lateinit var tracker: Tracker

    /**
     * Filter popup. It is replaced with a new PopupWindow each time currentFilters emits. Its
     * dismiss listener is what submits the checkbox states as the new filters.
     */
    internal var popup: PopupWindow? = null
    /**
     * Overflow popup. It is rebuilt after every currentFolder emission. It is null until the first
     * rebuild has run, so the overflow item does nothing before then.
     */
    internal var popupOther: PopupWindow? = null

    /**
     * These are assigned only inside createFilterPopupMenu and are replaced on every rebuild.
     * setupFilterVisibility and setupFilterPopup would throw if called before the first rebuild.
     * onDestroyView checks isInitialized before touching them.
     */
    private lateinit var checkboxToRead: CheckBox
    private lateinit var checkboxFavourites: CheckBox
    private lateinit var checkboxWithAttachments: CheckBox
    private lateinit var checkboxToReadSeparator: View
    private lateinit var checkboxFavouritesSeparator: View

    /**
     * Each posted Runnable is kept so onDestroyView can remove it from its view's queue before the
     * binding is released.
     */
    private var runnablePostToRead: Runnable? = null
    private var runnablePostFavourite: Runnable? = null
    private var runnablePostAttachments: Runnable? = null
    private var runnablePostContent: Runnable? = null
    internal var runnablePostSelectionBar: Runnable? = null

    /**
     * Holds the latest move or spam snackbar. onPause and singleDismissSnackbar dismiss it, which
     * also fires the deferred work in its onDismissed callback. The draft snackbar is not stored
     * here.
     */
    private var snackbar: Snackbar? = null

    /**
     * Id of the account whose avatar was last drawn in the account action view. It lets the
     * minCurrentUser observer skip reloading the same picture.
     */
    private var lastUserId: Long? = null

    /**
     * The ActionBar created from this fragment's toolbar. onDestroyView compares it by identity,
     * so that it only detaches the toolbar if no other screen has replaced it.
     */
    private var toolbarActionBar: ActionBar? = null

    /**
     * Imposta il tema della status bar.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)

        // Null when there is no saved state. When a bundle exists but lacks the key,
        // Bundle.getLong yields 0.
        lastUserId = savedInstanceState?.getLong(KEY_LAST_USER_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Giving the binding a lifecycle owner lets LiveData used in the layout's binding
        // expressions update the views.
        _binding = FragmentMailListingBinding.inflate(inflater).apply {
            lifecycleOwner = this@MailListingFragment
        }

        val activity = requireActivity() as AppCompatActivity
        // Clears whatever toolbar the activity held before, then installs this screen's header
        // toolbar as the support action bar.
        activity.setSupportActionBar(null)
        activity.setSupportActionBar(binding.header.toolbar)
        // Kept so that onDestroyView can tell whether the activity still uses this toolbar.
        toolbarActionBar = activity.supportActionBar
        activity.supportActionBar?.show()

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Pushes the toolbar below the status bar by using the reported height as the top margin.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { top ->
            val toolbar = binding.header.toolbar
            (toolbar.layoutParams as AppBarLayout.LayoutParams).setMargins(0, top, 0, 0)
            // Reassigning the same params object makes the view request a new layout, so the
            // changed margin takes effect.
            toolbar.layoutParams = toolbar.layoutParams
        }

        binding.newMailButton.setOnClickListener { onNewMailClick() }

        mailHeaderViewModel.title.observe(viewLifecycleOwner) { title ->
            binding.header.toolbarTitle.text = title
        }

        // Counts above 99 show the capped string resource instead of the number. For example, 150
        // shows that text and 99 shows "99".
        mailHeaderViewModel.numberEmail.observe(viewLifecycleOwner) { numberEmail: Int ->
            binding.header.unreadCount.text = if (numberEmail > 99) {
                getText(R.string.max_number_unread_count)
            } else {
                numberEmail.toString()
            }
            // The badge depends on the count and on the active filters, so both this observer and
            // the filter observer call the same method.
            updateBadgeVisibilityBasedOnFilter(
                numberEmail,
                mailHeaderViewModel.currentFilters.value,
            )
        }

        // Loading shows the progress dialog. Error and Success hide it and report the outcome in a
        // snackbar.
        mainViewModel.setSpamRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Loading -> {
                    showProgressDialog(true)
                    Logger.log("Moving messages in spam folder")
                }
                is RequestStatus.Error -> {
                    showProgressDialog(false)
                    showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                }
                is RequestStatus.Success -> {
                    showProgressDialog(false)
                    // Success counts only if at least one message reached spam and none failed.
                    // For example, 3 moved with 1 error still shows the generic error.
                    if (it.payload.messageIdsInSpam.isNotEmpty() && it.payload.messageIdsError.isEmpty()) {
                        showSpamSnackbar(
                            resources.getQuantityText(
                                R.plurals.snackbar_spam_message,
                                it.payload.messageIdsInSpam.size,
                            ),
                        )
                    } else {
                        // This branch is also taken when the success payload lists no moved
                        // messages at all.
                        showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                    }
                }
            }
        }

        // Mirrors the spam observer for moving messages out of spam. It reports through the unspam
        // plural and the messageIdsMovedFromSpam list.
        mainViewModel.unsetSpamRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Loading -> {
                    showProgressDialog(true)
                    Logger.log("Moving messages in Inbox folder")
                }
                is RequestStatus.Error -> {
                    showProgressDialog(false)
                    showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                }
                is RequestStatus.Success -> {
                    showProgressDialog(false)
                    if (it.payload.messageIdsMovedFromSpam.isNotEmpty() && it.payload.messageIdsError.isEmpty()) {
                        showSpamSnackbar(
                            resources.getQuantityText(
                                R.plurals.snackbar_unspam_message,
                                it.payload.messageIdsMovedFromSpam.size,
                            ),
                        )
                    } else {
                        showSpamSnackbar(resources.getString(R.string.mail_snackbar_generic_error))
                    }
                }
            }
        }

        // In tablet landscape this fragment does not observe currentActionMove, so single moves
        // get no snackbar from here in that layout.
        if (isTabletLand().not()) {
            mainViewModel.currentActionMove.observe(viewLifecycleOwner) { actionMove ->
                when (actionMove) {
                    is IOLActionMove -> handleIOLActionMove(actionMove)
                    is LegacyActionMove -> handleLegacyActionMove(actionMove)
                }
            }
        }

        // Only IOL virtual moves are handled. Legacy virtual moves are accepted and ignored.
        mainViewModel.currentVirtualActionMove.observe(viewLifecycleOwner) { virtualActionMove ->
            when (virtualActionMove) {
                is IOLVirtualActionMove -> handleIOLVirtualActionMove(virtualActionMove)
                is LegacyVirtualActionMove -> { }
            }
        }

        mainViewModel.actionDeleteDraftEmail.observe(viewLifecycleOwner) { actionDeleteDraftEmail ->
            openDraftSnackbar(actionDeleteDraftEmail)
        }

        // Dismissing the stored snackbar this way is not an action event, so its onDismissed
        // callback still refreshes and runs any deferred permanent deletion.
        mainViewModel.singleDismissSnackbar.observe(viewLifecycleOwner) {
            snackbar?.dismiss()
        }

        setSendStatusObserver()

        // Both popups depend on the folder. The overflow popup gets folder-specific spam buttons,
        // and the filter popup hides the checkbox matching the folder type.
        mainViewModel.currentFolder.observe(viewLifecycleOwner) { folder ->
            runnablePostContent = Runnable {
                _binding?.content?.let { content ->
                    createOtherPopupMenu(content.measuredWidth, folder)
                }
            }
            binding.content.post(runnablePostContent)

            // The previous filter observer is removed first. Otherwise each folder change would
            // add another observer and rebuild the popup several times per emission.
            mailHeaderViewModel.currentFilters.removeObservers(viewLifecycleOwner)
            mailHeaderViewModel.currentFilters.observe(viewLifecycleOwner) { value ->
                val filters = value
                // The popup must be rebuilt before setupFilterVisibility and setupFilterPopup,
                // because those use the lateinit checkboxes it creates. The width used here is
                // whatever content measured at that moment.
                createFilterPopupMenu(binding.content.measuredWidth)
                setupFilterVisibility(folder.type)
                // With null filters, the new checkboxes keep their default unchecked state.
                if (filters != null) {
                    setupFilterPopup(filters)
                }
                updateBadgeVisibilityBasedOnFilter(
                    mailHeaderViewModel.numberEmail.value,
                    filters,
                )
            }
        }

        var init = true
        // Each selection-mode change re-registers the hideBottomNav observer. Inside that
        // observer, `it` is the selection-mode value captured when the observer was registered.
        mailHeaderViewModel.isSelectedMode.observe(viewLifecycleOwner) {
            val activity = requireActivity() as AppCompatActivity

            // Removed first so that only one hideBottomNav observer exists at a time.
            mainViewModel.hideBottomNav.removeObservers(viewLifecycleOwner)
            mainViewModel.hideBottomNav.observe(viewLifecycleOwner) { hide ->
                if (isTabletLand()) {
                    // In tablet landscape the change is posted on content. For example, hide true
                    // and selection mode true hides both the selection bar and the compose button;
                    // hide false shows the compose button and hides the bar.
                    runnablePostSelectionBar = Runnable {
                        if (hide) {
                            if (it) {
                                binding.selectionBar.visibility = View.GONE
                                binding.newMailButton.visibility = View.GONE
                            } else {
                                binding.selectionBar.visibility = View.VISIBLE
                                binding.newMailButton.visibility = View.GONE
                            }
                        } else {
                            binding.selectionBar.visibility = View.GONE
                            binding.newMailButton.visibility = View.VISIBLE
                        }
                    }

                    binding.content.post(runnablePostSelectionBar)
                } else {
                    // Outside tablet landscape the selection bar is never shown. Content is hidden
                    // whenever the activity is in multi-window mode.
                    binding.selectionBar.visibility = View.GONE
                    if (hide) {
                        binding.newMailButton.visibility = View.GONE
                        if (activity.isInMultiWindowMode) {
                            binding.content.visibility = View.GONE
                        } else {
                            binding.content.visibility = View.VISIBLE
                            if (binding.newMailButton.visibility == View.GONE) binding.content.visibility = View.GONE
                        }
                    } else {
                        // When the bottom navigation is shown, the compose button returns.
                        binding.newMailButton.visibility = View.VISIBLE
                        if (activity.isInMultiWindowMode) {
                            binding.content.visibility = View.GONE
                        } else {
                            binding.content.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Order matters. The toolbar is detached and pending posts are removed while binding is still
     * valid, and _binding is nulled only after all cleanup that reads it.
     */
    override fun onDestroyView() {
        val activity = requireActivity() as AppCompatActivity
        // Clears the activity's action bar only if it is still the one built from this fragment's
        // toolbar.
        if (activity.supportActionBar === toolbarActionBar) {
            activity.setSupportActionBar(null)
        }
        toolbarActionBar = null

        // Pending content runnables are removed before unbinding so none of them runs against a
        // released binding.
        with(binding) {
            content.removeCallbacks(runnablePostContent)
            runnablePostContent = null
            content.removeCallbacks(runnablePostSelectionBar)
            runnablePostSelectionBar = null
            unbind()
        }
        // The dismiss listener is removed before dismissing, so tearing the view down does not
        // submit the checkbox states as filters.
        popup?.setOnDismissListener(null)
        popup?.dismiss()
        popupOther?.dismiss()
        popup = null
        // The checkboxes exist only if the filter popup was built at least once, so each removal
        // is guarded.
        if (::checkboxToRead.isInitialized) {
            checkboxToRead.removeCallbacks(runnablePostToRead)
        }
        runnablePostToRead = null
        if (::checkboxFavourites.isInitialized) {
            checkboxFavourites.removeCallbacks(runnablePostFavourite)
        }
        runnablePostFavourite = null
        if (::checkboxWithAttachments.isInitialized) {
            checkboxWithAttachments.removeCallbacks(runnablePostAttachments)
        }
        runnablePostAttachments = null

        _binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The badge is shown only for a positive count with no filter enabled. For example, count 5
     * with any filter on hides it; count 0 or null hides it whatever the filters.
     */
    internal fun updateBadgeVisibilityBasedOnFilter(
        numberEmail: Int?,
        states: MailHeaderFilter?,
    ) {
        if (numberEmail != null && numberEmail > 0) {
            if (states?.anyEnabled == true) {
                binding.header.unreadBadge.visibility = View.GONE
            } else {
                binding.header.unreadBadge.visibility = View.VISIBLE
            }
        } else {
            binding.header.unreadBadge.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Selection mode or a hidden bottom navigation gets the selected-mode menu. The exception
        // is tablet landscape with a hidden bottom navigation outside selection mode: there the
        // menu is left empty but still stored.
        if (mailHeaderViewModel.isSelectedMode.value == true || mainViewModel.hideBottomNav.value == true) {
            if (isTabletLand().not() || mainViewModel.hideBottomNav.value != true || mailHeaderViewModel.isSelectedMode.value == true) {
                inflater.inflate(R.menu.activity_main_mail_listing_selected_mode, menu)
            }
            this.menu = menu
        } else {
            inflater.inflate(R.menu.activity_main_mail_listing, menu)
            this.menu = menu

            // Restores the filter check icon from the current filters whenever the menu is
            // recreated.
            val filters = mailHeaderViewModel.currentFilters.value
            if (filters != null) {
                setFilterCheck(filters)
            }

            // Items with an action view do not reach onOptionsItemSelected on click by themselves,
            // so the action view's click is routed back through the menu.
            val filterItem = menu.findItem(R.id.filter)
            filterItem.actionView?.let { actionView ->
                TooltipCompat.setTooltipText(actionView, getString(R.string.toolbar_mail_listing_filter))
            }
            filterItem.actionView?.setOnClickListener {
                onOptionsMenuFilterClick(menu, filterItem)
            }

            val menuItem = menu.findItem(R.id.account)
            val actionView = menuItem.actionView
            actionView?.let { view ->
                TooltipCompat.setTooltipText(view, getString(R.string.toolbar_mail_listing_account))
            }
            menuItem.actionView?.setOnClickListener {
                onOptionsMenuAccountClick(menu, menuItem)
            }

            // Observed anew on each menu creation, with older observers removed first, because the
            // callback captures this menu's account item.
            val minCurrentUser = mainViewModel.minCurrentUser
            minCurrentUser.removeObservers(viewLifecycleOwner)
            minCurrentUser.observe(viewLifecycleOwner) { user ->
                binding.newMailButton.invalidate()

                val textThumbnail = menuItem.actionView?.findViewById<TextView>(R.id.text_thumbnail)
                val imageThumbNail = menuItem.actionView?.findViewById<ImageView>(R.id.img_thumbnail)
                val defaultAvatarThumbnail =
                    menuItem.actionView?.findViewById<ImageView>(R.id.default_avatar_thumbnail)

                // If a picture is already shown for the same account id, the observer returns
                // early and skips the Glide load.
                if (imageThumbNail?.drawable != null && lastUserId?.let { user.id == it } == true) return@observe

                // A null bitmap shows the default avatar. Otherwise Glide draws the picture
                // circle-cropped into the image view. In both cases the text thumbnail is hidden.
                val picture = AccountUiModelMapper.getUserBitmap(user.avatar)

                AccountUiModelMapper.extractNameThumb(user.name, user.email)

                if (picture == null) {
                    defaultAvatarThumbnail?.visibility = View.VISIBLE
                    imageThumbNail?.visibility = View.GONE
                    textThumbnail?.visibility = View.GONE
                } else {
                    if (imageThumbNail != null) {
                        imageThumbNail.visibility = View.VISIBLE
                        textThumbnail?.visibility = View.GONE
                        defaultAvatarThumbnail?.visibility = View.GONE
                        Glide.with(imageThumbNail.context)
                            .load(picture)
                            .circleCrop()
                            .into(imageThumbNail)
                    }
                }

                // Recorded only after the views are updated, so the early return above matches the
                // account actually shown.
                lastUserId = user.id
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.other -> {
                // Both popups drop down under the toolbar. If a popup has not been built yet, the
                // safe call does nothing.
                popupOther?.showAsDropDown(binding.header.toolbar)
                return true
            }
            R.id.filter -> {
                trackPage(PageName.PAGE_MAIL_LISTING_FILTER)
                popup?.showAsDropDown(binding.header.toolbar)
                return true
            }
            // The search branch navigates to the advanced search tabs on the mail tab, then
            // reaches the final super call.
            R.id.search -> {
                NavigationHelper.navigate(
                    this,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavIolSearchAdvancedTabsFragment(
                        TabType.MAILS,
                    ),
                    null,
                )
            }
            R.id.account -> {
                // Phones open the account screen. Tablets open the account dialog destination.
                isTablet().let {
                    NavigationHelper.navigate(
                        this,
                        R.id.nav_default,
                        R.id.nav_host_fragment_top,
                        if (!it) {
                            DefaultFragmentDirections.actionNavDefaultToNavAccount()
                        } else {
                            DefaultFragmentDirections.actionNavDefaultToNavDialogAccount()
                        },
                        null,
                    )
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        NavigationHelper.onFragmentResumed(this)
    }

    private fun onOptionsMenuAccountClick(menu: Menu, item: MenuItem) {
        // Performing the item's own id makes the menu dispatch it to onOptionsItemSelected, where
        // the account branch navigates.
        menu.performIdentifierAction(item.itemId, 0)
    }

    private fun onOptionsMenuFilterClick(menu: Menu, item: MenuItem) {
        // Same routing as the account item: it leads to the filter branch, which tracks the page
        // and shows the filter popup.
        menu.performIdentifierAction(item.itemId, 0)
    }

    /**
     * Splits a virtual move into per-folder IOL moves. Trash-to-trash entries are held back until
     * the snackbar closes; all others start now through doActionMoveSync.
     */
    private fun handleIOLVirtualActionMove(virtualActionMove: IOLVirtualActionMove) {
        val simpleActionMoves = virtualActionMove.toSimpleActionMove()
        // Mutable copy from which the deletions are removed, leaving only the moves that actually
        // run now.
        val simpleActionIOLMoves = simpleActionMoves.toMutableMap()

        // Permanent deletions (trash to trash) are kept apart from the moves
        val virtualDeleteActionMoves = mutableMapOf<Any?, IOLActionMove>()
        // For example, three simple moves, one of them trash to trash: that one moves to
        // virtualDeleteActionMoves, and the other two stay in simpleActionIOLMoves.
        simpleActionMoves.forEach { (id, simpleActionMove) ->
            if (simpleActionMove.toFolderType == FolderType.TRASH && simpleActionMove.fromFolderType == FolderType.TRASH) {
                simpleActionIOLMoves.remove(id)
                virtualDeleteActionMoves[id] = simpleActionMove
            }
        }

        // Only appended to, with the ids reported as moved by each successful move.
        val simpleActionMovesClone = ArrayList<Long>()
        simpleActionIOLMoves.values.forEach { simpleActionMove ->
            val ids = simpleActionMove.messages.map { it.id }
            // One doActionMoveSync call per remaining simple move. Each reports success or failure
            // for its own messages, so partial results are possible.
            doActionMoveSync(
                simpleActionMove,
                ids,
                { movedIds, _ ->
                    simpleActionMovesClone.addAll(movedIds)
                    setSuccessActionMove(movedIds, simpleActionMove)
                },
                {
                    setErrorActionMove(it, simpleActionMove)
                },
            )
        }

        // The count is taken from the whole virtual move, not from any single simple move.
        val numberMails = if (virtualActionMove.messages.size > 1) {
            getString(R.string.mail_listing_snackbar_moveMany_message)
        } else {
            getString(R.string.mail_listing_snackbar_moveOne_message)
        }

        // Here toFolderType is a raw value, so it is compared with the converter's raw form of
        // each FolderType. The default branch converts it back to a FolderType for the display
        // name.
        val (msgToast, msgBtnUndo) = when (virtualActionMove.toFolderType) {
            FolderTypeConverter.toRawValue(FolderType.TRASH) -> {
                if (virtualActionMove.messages.size > 1) {
                    getString(R.string.mail_listing_snackbar_deleteMany_message)
                } else {
                    getString(R.string.mail_listing_snackbar_deleteOne_message)
                } to getString(R.string.mail_listing_snackbar_undo_delete)
            }
            FolderTypeConverter.toRawValue(FolderType.SPAM) -> {
                // This cast throws if minCurrentUser has no value when a spam move arrives.
                MessagesManager.buildSpamMoveToastMessage(
                    requireContext(),
                    folderNameFormatter,
                    mainViewModel.minCurrentUser.value as User,
                    virtualActionMove,
                ) to getString(R.string.mail_listing_snackbar_undo_spam)
            }
            else -> {
                StringFormats.format(
                    numberMails,
                    folderNameFormatter.quotedDisplayName(
                        virtualActionMove.toFolderId,
                        FolderTypeConverter.fromRawValue(virtualActionMove.toFolderType),
                    ),
                ) to getString(R.string.mail_listing_snackbar_undo_move)
            }
        }

        // When the move came from the mail detail in tablet landscape, the snackbar goes on the
        // detail's CoordinatorLayout. It falls back to content if that fragment or view is
        // missing.
        val view: CoordinatorLayout = if (virtualActionMove.fromMailDetailFragment && isTabletLand()) {
            childFragmentManager.findFragmentById(R.id.fragment)?.view
                ?.findViewById<CoordinatorLayout>(R.id.content_detail) ?: binding.content
        } else {
            binding.content
        }

        snackbar = Snackbar.make(view, msgToast ?: "", Snackbar.LENGTH_LONG)
            .setAction(msgBtnUndo) {
                virtualActionMove.onVirtualUndoClick(
                    virtualDeleteActionMoves,
                    simpleActionIOLMoves,
                )
            }.also {
                it.addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(
                            snackbar: Snackbar?,
                            event: Int,
                        ) {
                            super.onDismissed(snackbar, event)

                            // DISMISS_EVENT_ACTION means undo was pressed, and undo has already
                            // handled the reversal. Any other dismissal (timeout, swipe, manual
                            // dismiss) commits.
                            if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) return

                            mainViewModel.doPullToRefreshAfterToast()

                            // The deferred trash-to-trash deletions run only at this point, one
                            // call per held move, each reporting back through the shared success
                            // and error methods.
                            virtualDeleteActionMoves.values.forEach { deleteActionMove ->
                                mainViewModel.deleteMessagesPermanently(
                                    false,
                                    deleteActionMove.fromFolderServerId,
                                    deleteActionMove.messagesIds,
                                    { e -> setErrorActionMove(e, deleteActionMove) },
                                    { ids, _ -> setSuccessActionMove(ids, deleteActionMove) },
                                )
                            }
                        }
                    },
                )
                // The tag marks this view as a snackbar to any code that looks for it by tag.
                it.view.tag = "TAG_SNACKBAR"
            }

        snackbar?.show()
    }

    /**
     * Undo for a virtual move. Held deletions only have their local state reverted, because they
     * never ran; started moves are sent back from their target folder to their source.
     */
    private fun IOLVirtualActionMove.onVirtualUndoClick(
        virtualDeleteActionMoves: Map<*, ActionMove>,
        simpleActionIOLMoves: Map<*, ActionMove>,
    ) {
        Logger.log("Aborted ${toTypeString()} on $mailCount")

        virtualDeleteActionMoves.values.forEach {
            revertActionMove(it, it.messagesIds)
        }

        simpleActionIOLMoves.values.forEach {
            // The map was filled from IOLActionMove values, so this cast holds for the values
            // produced by handleIOLVirtualActionMove.
            it as IOLActionMove
            val messagesList = it.messages.map { message -> message.id }
            // Reverses the unread counts the move applied before the messages are moved back.
            mainViewModel.updateUnreadCountInverse(it, it.messagesIds, it.messagesReadList)
            mainViewModel.moveMessages(
                false,
                it.toFolderServerId,
                it.fromFolderServerId,
                messagesList,
                { },
                { _, _ -> },
            )
        }
    }

    /**
     * Starts the move or deletion, then shows a snackbar whose text depends on the target and
     * source folders and whose action undoes it.
     */
    private fun handleIOLActionMove(actionMove: IOLActionMove) {
        val messagesIds = actionMove.messagesIds
        doActionMoveSync(
            actionMove,
            messagesIds,
            { ids, _ ->
                setSuccessActionMove(ids, actionMove)
            },
            {
                setErrorActionMove(it, actionMove)
            },
        )

        val (msgToast, msgBtnUndo) = when (actionMove.toFolderType) {
            FolderType.SPAM -> {
                MessagesManager.buildSpamMoveToastMessage(
                    requireContext(),
                    folderNameFormatter,
                    mainViewModel.minCurrentUser.value as User,
                    actionMove,
                ) to getString(R.string.mail_listing_snackbar_undo_spam)
            }
            FolderType.TRASH -> {
                // Trash to trash uses the "permanently" strings, because that case is committed
                // only when the snackbar is dismissed without undo.
                if (actionMove.fromFolderType == FolderType.TRASH) {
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
                } to getString(R.string.mail_listing_snackbar_undo_delete)
            }
            else -> {
                // One message gets the singular text, more than one the plural, formatted with the
                // target folder's quoted display name.
                val numberMails = if (actionMove.messages.size > 1) {
                    getString(R.string.mail_listing_snackbar_moveMany_message)
                } else {
                    getString(R.string.mail_listing_snackbar_moveOne_message)
                }

                StringFormats.format(
                    numberMails,
                    folderNameFormatter.quotedDisplayName(
                        actionMove.toFolderServerId.rawValue,
                        actionMove.toFolderType,
                    ),
                ) to getString(R.string.mail_listing_snackbar_undo_move)
            }
        }

        val view: CoordinatorLayout = if (actionMove.fromMailDetailFragment && isTabletLand()) {
            childFragmentManager.findFragmentById(R.id.fragment)?.view
                ?.findViewById<CoordinatorLayout>(R.id.content_detail) ?: binding.content
        } else {
            binding.content
        }

        snackbar = Snackbar.make(view, msgToast ?: "", Snackbar.LENGTH_LONG)
            .setAction(msgBtnUndo) {
                // messagesIds is captured when the move starts, so undo acts on the ids the move
                // was started with.
                onIOLUndoClick(actionMove, messagesIds)
            }.also {
                it.addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(snackbar: Snackbar?, event: Int) {
                            super.onDismissed(snackbar, event)

                            // An undo has already reverted the change, so nothing is committed for
                            // that event.
                            if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) return

                            mainViewModel.doPullToRefreshAfterToast()

                            // Only trash-to-trash moves have deferred work. Other moves already
                            // ran in doActionMoveSync, so dismissal just refreshes.
                            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                                mainViewModel.deleteMessagesPermanently(
                                    false,
                                    actionMove.fromFolderServerId,
                                    messagesIds,
                                    { e -> setErrorActionMove(e, actionMove) },
                                    { ids, _ -> setSuccessActionMove(ids, actionMove) },
                                )
                            }
                        }
                    },
                )
                it.view.tag = "TAG_SNACKBAR"
                it.view.setBackgroundResource(R.drawable.background_snackbar)
            }

        // Anchoring keeps the snackbar positioned at the snackbarAnchor view, when the binding
        // still exists.
        _binding?.snackbarAnchor?.let { anchor -> snackbar?.setAnchorView(anchor) }

        snackbar?.show()
    }

    private fun onIOLUndoClick(
        actionMove: IOLActionMove,
        messagesIds: List<Long>,
    ) {
        Logger.log("Aborted ${actionMove.toTypeString()} on ${actionMove.mailCount}")

        // A trash-to-trash deletion never reached the server before undo, so only local state is
        // reverted. Other moves are moved back by swapping source and target folders.
        if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
            revertActionMove(actionMove, messagesIds)
            mainViewModel.revertDeletePermanently(messagesIds)
        } else {
            mainViewModel.updateUnreadCountInverse(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
            // A failed undo move shows the generic error. A successful one needs no further
            // handling here.
            mainViewModel.moveMessages(
                false,
                actionMove.toFolderServerId,
                actionMove.fromFolderServerId,
                messagesIds,
                { showError(getString(R.string.mail_snackbar_generic_error)) },
                { _, _ -> },
            )
        }
    }

    /**
     * Mirrors handleIOLActionMove for legacy moves. The visible difference is the true first
     * argument passed to the move and delete calls.
     */
    private fun handleLegacyActionMove(actionMove: LegacyActionMove) {
        val messagesIds = actionMove.messagesIds
        doActionMoveSync(
            actionMove,
            messagesIds,
            { ids, _ ->
                setSuccessActionMove(ids, actionMove)
            },
            {
                setErrorActionMove(it, actionMove)
            },
        )

        val (msgToast, msgBtnUndo) = when (actionMove.toFolderType) {
            FolderType.SPAM -> {
                MessagesManager.buildSpamMoveToastMessage(
                    requireContext(),
                    folderNameFormatter,
                    mainViewModel.minCurrentUser.value as User,
                    actionMove,
                ) to getString(R.string.mail_listing_snackbar_undo_spam)
            }
            FolderType.TRASH -> {
                if (actionMove.fromFolderType == FolderType.TRASH) {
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
                } to getString(R.string.mail_listing_snackbar_undo_delete)
            }
            else -> {
                val numberMails = if (actionMove.messages.size > 1) {
                    getString(R.string.mail_listing_snackbar_moveMany_message)
                } else {
                    getString(R.string.mail_listing_snackbar_moveOne_message)
                }

                StringFormats.format(
                    numberMails,
                    folderNameFormatter.quotedDisplayName(
                        actionMove.toFolderServerId.rawValue,
                        actionMove.toFolderType,
                    ),
                ) to getString(R.string.mail_listing_snackbar_undo_move)
            }
        }

        val view: CoordinatorLayout = if (actionMove.fromMailDetailFragment && isTabletLand()) {
            childFragmentManager.findFragmentById(R.id.fragment)?.view
                ?.findViewById<CoordinatorLayout>(R.id.content_detail) ?: binding.content
        } else {
            binding.content
        }

        snackbar = Snackbar.make(view, msgToast ?: "", Snackbar.LENGTH_LONG)
            .setAction(msgBtnUndo) {
                onLegacyUndoClick(actionMove, messagesIds)
            }.also {
                it.addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(snackbar: Snackbar?, event: Int) {
                            super.onDismissed(snackbar, event)

                            if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) return

                            mainViewModel.doPullToRefreshAfterToast()

                            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                                // The first argument is true for legacy moves here, where the IOL
                                // path passes false.
                                mainViewModel.deleteMessagesPermanently(
                                    true,
                                    actionMove.fromFolderServerId,
                                    messagesIds,
                                    { e -> setErrorActionMove(e, actionMove) },
                                    { ids, _ -> setSuccessActionMove(ids, actionMove) },
                                )
                            }
                        }
                    },
                )
                it.view.tag = "TAG_SNACKBAR"
                it.view.setBackgroundResource(R.drawable.background_snackbar)
            }

        _binding?.snackbarAnchor?.let { anchor -> snackbar?.setAnchorView(anchor) }

        snackbar?.show()
    }

    /**
     * Legacy counterpart of onIOLUndoClick. Its only difference is the true first argument to
     * moveMessages.
     */
    private fun onLegacyUndoClick(
        actionMove: LegacyActionMove,
        messagesIds: List<Long>,
    ) {
        Logger.log("Aborted ${actionMove.toTypeString()} on ${actionMove.mailCount}")

        if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
            revertActionMove(actionMove, messagesIds)
            mainViewModel.revertDeletePermanently(messagesIds)
        } else {
            mainViewModel.updateUnreadCountInverse(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
            mainViewModel.moveMessages(
                true,
                actionMove.toFolderServerId,
                actionMove.fromFolderServerId,
                messagesIds,
                { showError(getString(R.string.mail_snackbar_generic_error)) },
                { _, _ -> },
            )
        }
    }

    /**
     * Kept in a local rather than the snackbar field, so onPause and singleDismissSnackbar do not
     * dismiss it.
     */
    private fun openDraftSnackbar(actionDeleteDraftEmail: ActionDeleteDraftEmail) {
        val draftSnackbar = Snackbar.make(binding.content, getString(R.string.mail_listing_snackbar_draft_message), Snackbar.LENGTH_LONG)
            .setAction(
                getString(R.string.mail_listing_snackbar_undo_draft),
            ) {
                // Undo asks the view model to revert the draft action, with an empty completion
                // callback.
                mainViewModel.revertSaveDraft(actionDeleteDraftEmail) {}
            }
            .also {
                it.view.tag = "TAG_SNACKBAR"
                it.view.setBackgroundResource(R.drawable.background_snackbar)
            }

        _binding?.snackbarAnchor?.let { anchor -> draftSnackbar.setAnchorView(anchor) }

        draftSnackbar.show()
    }

    /**
     * Restores the unread counts. It then reports the whole message list as an error for the home
     * path or the folder path, so those lists can show the messages again.
     */
    private fun revertActionMove(
        actionMove: ActionMove,
        messagesIds: List<Long>,
    ) {
        mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)

        // The choice uses the source FolderType. setSuccessActionMove and setErrorActionMove
        // instead compare the source folder's raw server id with "INBOX".
        if (actionMove.fromFolderType == FolderType.INBOX) {
            mainViewModel.setHomeErrorActionMove(
                MoveException(messagesIdsInError = messagesIds),
            )
        } else {
            mainViewModel.setFolderErrorActionMove(
                MoveException(messagesIdsInError = messagesIds),
            )
        }
    }

    private fun setFilterCheck(filters: MailHeaderFilter) {
        val imageView = menu?.findItem(R.id.filter)?.actionView?.findViewById<ImageView>(R.id.check)

        // Any active filter shows the check icon. INVISIBLE, unlike GONE, keeps its space in the
        // action view's layout.
        if ((filters.anyEnabled)) {
            imageView?.visibility = View.VISIBLE
        } else {
            imageView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the send snackbar only for send statuses that belong to the account currently shown.
     */
    private fun setSendStatusObserver() {
        val mailEngine = mainViewModel.mailEngine
        // Read once, when the observers are registered, and passed to every later openSendSnackbar
        // call.
        val folderType = mainViewModel.currentFolderInfo?.type ?: FolderType.INBOX

        // When a mail id arrives, the current send status is replayed. Status types other than
        // Loading, Success and Error exit through return@let.
        mailEngine.mailId.observe(viewLifecycleOwner) { mailId ->
            if (mailId != null) {
                mailEngine.send.value?.let { status ->
                    val user = mainViewModel.minCurrentUser.value
                    val userUuid = when (status) {
                        is SyncResult.Loading -> status.userUuid
                        is SyncResult.Success -> status.userUuid
                        is SyncResult.Error -> status.userUuid
                        else -> return@let
                    }
                    // A null current user never matches, so no snackbar is shown before the
                    // account is loaded.
                    if (userUuid == user?.uuid) {
                        openSendSnackbar(status, binding.content, folderType)
                    }
                }
            }
        }

        // Each of the three status types gets the same account check, so statuses for other
        // accounts are ignored.
        mailEngine.send.observe(viewLifecycleOwner) { status ->
            when (status) {
                is SyncResult.Loading -> {
                    val user = mainViewModel.minCurrentUser.value
                    if (status.userUuid == user?.uuid) {
                        openSendSnackbar(status, binding.content, folderType)
                    }
                }
                is SyncResult.Success -> {
                    val user = mainViewModel.minCurrentUser.value
                    if (status.userUuid == user?.uuid) {
                        openSendSnackbar(status, binding.content, folderType)
                    }
                }
                is SyncResult.Error -> {
                    val user = mainViewModel.minCurrentUser.value
                    if (status.userUuid == user?.uuid) {
                        openSendSnackbar(status, binding.content, folderType)
                    }
                }
            }
        }
    }

    /**
     * Reports only the messages that actually moved. For example, a move of ids 1, 2 and 3 with
     * ids [1, 3] passes on a copy holding messages 1 and 3.
     */
    internal fun setSuccessActionMove(
        ids: List<Long>,
        actionMove: ActionMove,
    ) {
        // The original actionMove is left untouched. IOL copies set messages as a property, and
        // legacy copies go through setMessages.
        val actionMoveCopy = when (actionMove) {
            is IOLActionMove -> {
                actionMove.copy().also {
                    it.messages =
                        actionMove.messages.filter { message ->
                            message.id in ids
                        }
                }
            }
            is LegacyActionMove -> {
                actionMove.copy().also {
                    it.setMessages(
                        actionMove.messages.filter { message ->
                            message.id in ids
                        },
                    )
                }
            }
        }
        // A source folder whose raw server id is "INBOX" reports to the home path. Every other
        // folder reports to the folder path.
        if (actionMove.fromFolderServerId.rawValue == "INBOX") {
            mainViewModel.setHomeSuccessActionMove(
                actionMoveCopy,
            )
        } else {
            mainViewModel.setFolderSuccessActionMove(
                actionMoveCopy,
            )
        }
    }

    /**
     * An UpdateDbException limits the revert to the ids it names. Any other exception reverts and
     * reports every message in the move.
     */
    fun setErrorActionMove(
        e: Exception,
        actionMove: ActionMove,
    ) {
        if (e is UpdateDbException) {
            // For example, a move of ids 1, 2 and 3 failing with messageIds [2] reverts the unread
            // count only for 2, and reports only 2 as an error.
            mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds.filter { it in e.messageIds }, actionMove.messagesReadList)

            if (actionMove.fromFolderServerId.rawValue == "INBOX") {
                mainViewModel.setHomeErrorActionMove(
                    MoveException(messagesIdsInError = e.messageIds),
                )
            } else {
                mainViewModel.setFolderErrorActionMove(
                    MoveException(messagesIdsInError = e.messageIds),
                )
            }
        } else {
            // Any other failure treats the whole move as failed.
            mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)

            if (actionMove.fromFolderServerId.rawValue == "INBOX") {
                mainViewModel.setHomeErrorActionMove(
                    MoveException(messagesIdsInError = actionMove.messagesIds),
                )
            } else {
                mainViewModel.setFolderErrorActionMove(
                    MoveException(messagesIdsInError = actionMove.messagesIds),
                )
            }
        }
    }

    /**
     * Replaces the stored snackbar, so a later pause or dismiss signal targets this one.
     */
    private fun showSpamSnackbar(text: CharSequence) {
        snackbar = Snackbar.make(binding.content, text, Snackbar.LENGTH_LONG).also {
            it.view.tag = "TAG_SNACKBAR"
            it.view.setBackgroundResource(R.drawable.background_snackbar)
        }

        _binding?.snackbarAnchor?.let { anchor -> snackbar?.setAnchorView(anchor) }

        snackbar?.show()
    }

    /**
     * The checkbox for the filter the folder already applies is hidden. For example, TO_READ hides
     * the to-read box and its separator, and other types show all three boxes.
     */
    fun setupFilterVisibility(type: FolderType?) {
        when (type) {
            FolderType.TO_READ -> {
                checkboxWithAttachments.visibility = View.VISIBLE
                checkboxFavourites.visibility = View.VISIBLE
                checkboxFavouritesSeparator.visibility = View.VISIBLE
                checkboxToRead.visibility = View.GONE
                checkboxToReadSeparator.visibility = View.GONE
            }
            FolderType.FAVORITES -> {
                checkboxWithAttachments.visibility = View.VISIBLE
                checkboxToRead.visibility = View.VISIBLE
                checkboxToReadSeparator.visibility = View.VISIBLE
                checkboxFavourites.visibility = View.GONE
                checkboxFavouritesSeparator.visibility = View.GONE
            }
            FolderType.WITH_ATTACHMENTS -> {
                checkboxToRead.visibility = View.VISIBLE
                checkboxToReadSeparator.visibility = View.VISIBLE
                checkboxFavourites.visibility = View.VISIBLE
                checkboxWithAttachments.visibility = View.GONE
                // In this branch separator2 is hidden while both the to-read and favourites boxes
                // stay visible.
                checkboxFavouritesSeparator.visibility = View.GONE
            }
            else -> {
                checkboxToRead.visibility = View.VISIBLE
                checkboxToReadSeparator.visibility = View.VISIBLE
                checkboxFavourites.visibility = View.VISIBLE
                checkboxWithAttachments.visibility = View.VISIBLE
                checkboxFavouritesSeparator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a new filter popup and re-binds the checkbox fields to its views. Filters are
     * submitted only when the popup is dismissed, not on each tick.
     */
    internal fun createFilterPopupMenu(contentWidth: Int) {
        popup = PopupWindow(requireContext())
        val layout = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewGroup = layout.inflate(R.layout.popup_toolbar_filter, null) as ViewGroup

        checkboxToRead = viewGroup.findViewById(R.id.checkbox_to_read)
        checkboxToReadSeparator = viewGroup.findViewById(R.id.separator1)
        checkboxFavourites = viewGroup.findViewById(R.id.checkbox_favourites)
        checkboxFavouritesSeparator = viewGroup.findViewById(R.id.separator2)
        checkboxWithAttachments = viewGroup.findViewById(R.id.checkbox_with_attachments)

        checkboxToRead.text = getString(R.string.toolbar_mail_listing_filter_to_read)
        checkboxFavourites.text = getString(R.string.toolbar_mail_listing_filter_favourites)
        checkboxWithAttachments.text = getString(R.string.toolbar_mail_listing_filter_with_attachments)

        // Checking a box tracks the filter action, then updates its style and the toolbar check
        // icon. Unchecking skips the tracking.
        checkboxToRead.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) trackPage(PageName.PAGE_MAIL_LISTING_FILTER_ACTION, MailParam.PARAM_FILTER_UNREAD)
            handleChangeFilter(buttonView, isChecked)
        }
        checkboxFavourites.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) trackPage(PageName.PAGE_MAIL_LISTING_FILTER_ACTION, MailParam.PARAM_FILTER_FAVORITE)
            handleChangeFilter(buttonView, isChecked)
        }
        checkboxWithAttachments.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) trackPage(PageName.PAGE_MAIL_LISTING_FILTER_ACTION, MailParam.PARAM_FILTER_ATTACHMENT)
            handleChangeFilter(buttonView, isChecked)
        }

        popup?.apply {
            // Popup behaviour
            isOutsideTouchable = true
            isTouchable = true
            // Being focusable lets the popup take touches and close on an outside touch, which
            // fires the dismiss listener.
            isFocusable = true
            // "Greater than LOLLIPOP" means API 22 and up use elevation with no background. API 21
            // and below show an extra separator on a transparent background instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                setBackgroundDrawable(null)
                elevation = 20F
            } else {
                viewGroup.findViewById<View>(R.id.separator3).visibility = View.VISIBLE
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Popup attributes
            contentView = viewGroup
            width = contentWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Every dismissal, including an outside touch, sends the three checkbox states as the
            // submitted filters.
            setOnDismissListener {
                mailHeaderViewModel.updateOnSubmitFilters(
                    mainViewModel,
                    MailHeaderFilter(
                        toRead = checkboxToRead.isChecked,
                        starred = checkboxFavourites.isChecked,
                        withAttachments = checkboxWithAttachments.isChecked,
                    ),
                )
            }
        }
    }

    /**
     * New checkboxes start unchecked, so setting one to true fires its change listener, which also
     * tracks and restyles it. The posted runnables apply the checked style again after layout.
     */
    fun setupFilterPopup(filters: MailHeaderFilter) {
        checkboxToRead.isChecked = filters.toRead
        checkboxFavourites.isChecked = filters.starred
        checkboxWithAttachments.isChecked = filters.withAttachments

        setFilterCheck(filters)

        // Posted so the style is applied once the checkbox is attached and laid out. The Runnable
        // is kept so onDestroyView can cancel it.
        runnablePostToRead = Runnable { CheckedViews.setCheckedStyle(checkboxToRead, filters.toRead) }
        checkboxToRead.post(runnablePostToRead)

        runnablePostFavourite = Runnable { CheckedViews.setCheckedStyle(checkboxFavourites, filters.starred) }
        checkboxFavourites.post(runnablePostFavourite)

        runnablePostAttachments = Runnable { CheckedViews.setCheckedStyle(checkboxWithAttachments, filters.withAttachments) }
        checkboxWithAttachments.post(runnablePostAttachments)
    }

    /**
     * Only restyles the changed box and refreshes the toolbar check icon from all three states.
     * Nothing is submitted until the popup closes.
     */
    private fun handleChangeFilter(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        CheckedViews.setCheckedStyle(buttonView, isChecked)

        setFilterCheck(
            MailHeaderFilter(
                toRead = checkboxToRead.isChecked,
                starred = checkboxFavourites.isChecked,
                withAttachments = checkboxWithAttachments.isChecked,
            ),
        )
    }

    /**
     * Builds the overflow popup for the given folder. It adds a spam or not-spam button on top
     * where the folder type allows it, and ties the select-all button to MailHeaderViewModel.
     */
    private fun createOtherPopupMenu(
        contentWidth: Int,
        currentFolder: FolderDisplayUiModel,
    ) {
        popupOther = PopupWindow(requireContext())
        val layout = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewGroup = layout.inflate(R.layout.popup_toolbar_other, null) as ViewGroup

        when (currentFolder.type) {
            // Inbox, regular and archive folders get a "spam" button, spam folders a "not spam"
            // button, and every other folder type gets neither.
            FolderType.INBOX, FolderType.REGULAR, FolderType.ARCHIVE -> {
                val buttonLayout =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_toolbar_other, null)
                        as LinearLayout
                buttonLayout.findViewById<Button>(R.id.button).apply {
                    text = getString(R.string.toolbar_mail_listing_spam)
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_spam_legacy,
                    )
                    if (drawable != null) {
                        // The drawable is wrapped and mutated before tinting, so the gray tint
                        // does not change other users of the same drawable resource.
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrappedDrawable.mutate(),
                            ContextCompat.getColor(requireContext(), R.color.gray),
                        )
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // the intrinsic size first or the icon would not appear.
                        wrappedDrawable.setBounds(
                            0,
                            0,
                            wrappedDrawable.intrinsicWidth,
                            wrappedDrawable.intrinsicHeight,
                        )
                        setCompoundDrawables(wrappedDrawable, null, null, null)
                    }
                    setOnClickListener {
                        onOtherSpamClick()
                    }
                }
                // Index 0 puts the spam button above the buttons already in the inflated layout.
                viewGroup.addView(buttonLayout, 0)
            }
            FolderType.SPAM -> {
                val buttonLayout =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_toolbar_other, null)
                        as LinearLayout
                buttonLayout.findViewById<Button>(R.id.button).apply {
                    text = getString(R.string.toolbar_mail_listing_no_spam)
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_spam_legacy,
                    )
                    if (drawable != null) {
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrappedDrawable.mutate(),
                            ContextCompat.getColor(requireContext(), R.color.gray),
                        )
                        wrappedDrawable.setBounds(
                            0,
                            0,
                            wrappedDrawable.intrinsicWidth,
                            wrappedDrawable.intrinsicHeight,
                        )
                        setCompoundDrawables(wrappedDrawable, null, null, null)
                    }
                    setOnClickListener {
                        onOtherNoSpamClick()
                    }
                }
                viewGroup.addView(buttonLayout, 0)
            }
            else -> { }
        }

        val selectAll = viewGroup.findViewById<Button>(R.id.btn_first)
        val selectAllText = getString(R.string.toolbar_mail_listing_select_all)
        val deselectAllText = getString(R.string.toolbar_mail_listing_deselect_all)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_round_border)
        if (drawable != null) {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrappedDrawable.mutate(),
                ContextCompat.getColor(requireContext(), R.color.gray),
            )
            wrappedDrawable.setBounds(0, 0, wrappedDrawable.intrinsicWidth, wrappedDrawable.intrinsicHeight)
            selectAll.setCompoundDrawables(wrappedDrawable, null, null, null)
        }

        // The select-all button's text and action (select all / deselect all) toggle with selectAll.
        mailHeaderViewModel.selectAll.removeObservers(viewLifecycleOwner)
        mailHeaderViewModel.selectAll.observe(viewLifecycleOwner, Observer(SelectAllButtonObserver(selectAll, selectAllText, deselectAllText, this)))

        popupOther?.apply {
            // Popup behaviour
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                setBackgroundDrawable(null)
                elevation = 20F
            } else {
                viewGroup.findViewById<View>(R.id.separator_end).visibility = View.VISIBLE
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Popup attributes
            contentView = viewGroup
            width = contentWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun onNewMailClick() {
        // The current message view state is reset before opening the compose screen for a new
        // mail.
        mainViewModel.resetCurrentMessageViewInfo()
        NavigationHelper.navigate(
            this,
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToMailNewFragment(
                null,
                ConstantsMailNew.CREATE_MAIL_CODE,
                null,
            ),
            null,
        )
    }

    private fun onOtherSpamClick() {
        // The spam action is dispatched through the stored menu. This fragment's
        // onOptionsItemSelected has no branch for it, so it reaches super. The popup is then
        // closed.
        menu?.performIdentifierAction(R.id.spam, 0)
        popupOther?.dismiss()
    }

    private fun onOtherNoSpamClick() {
        // Same as the spam click, but for the no_spam item.
        menu?.performIdentifierAction(R.id.no_spam, 0)
        popupOther?.dismiss()
    }

    /**
     * Starts the server-side part of a move. The first argument to the view model is true for
     * legacy moves and false for IOL moves.
     */
    private fun doActionMoveSync(
        actionMove: ActionMove,
        messagesIds: List<Long>,
        onSuccess: (ids: List<Long>, movedKey: Long) -> Unit,
        onFailure: (e: Exception) -> Unit,
    ) {
        // Trash from another folder goes through deleteMessages. Trash to trash starts nothing
        // here and is left to the snackbar dismissal. Any other target goes through moveMessages.
        if (actionMove.toFolderType == FolderType.TRASH) {
            if (actionMove.fromFolderType != FolderType.TRASH) {
                mainViewModel.deleteMessages(
                    actionMove is LegacyActionMove,
                    actionMove.fromFolderServerId,
                    messagesIds,
                    {
                        // On failure the error is logged and the generic error shown before the
                        // caller's onFailure, which reverts counts and reports the error ids.
                        Logger.error(it)
                        showError(getString(R.string.mail_snackbar_generic_error))
                        onFailure(it)
                    },
                    { ids, movedKey ->
                        onSuccess(ids, movedKey)
                    },
                )
            }
        } else {
            mainViewModel.moveMessages(
                actionMove is LegacyActionMove,
                actionMove.fromFolderServerId,
                actionMove.toFolderServerId,
                messagesIds,
                {
                    Logger.error(it)
                    showError(getString(R.string.mail_snackbar_generic_error))
                    onFailure(it)
                },
                { ids, movedKey ->
                    onSuccess(ids, movedKey)
                },
            )
        }
    }

    /**
     * A null param tracks the page without a filter parameter.
     */
    private fun trackPage(page: PageName, param: MailParam? = null) {
        TrackingHelper.trackPage(tracker, page, param)
    }

    override fun onPause() {
        super.onPause()
        // Pausing dismisses the move snackbar without pressing its action, so any pending
        // trash-to-trash deletion runs as the screen leaves.
        snackbar?.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only when an avatar has been drawn. Otherwise the key is absent, and onCreate
        // reads 0 from a restored bundle.
        lastUserId?.let {
            outState.putLong(KEY_LAST_USER_ID, it)
        }
        super.onSaveInstanceState(outState)
    }
}
