/*
 * Runs the mail search screen. It puts a search box in the toolbar, feeds typed and submitted
 * queries into the activity-wide MainViewModel, and switches the toolbar to a selection mode with
 * an overflow popup while messages are selected. onCreateView binds the layout and registers
 * LiveData observers on MainViewModel and its mail engine. onActivityCreated then installs the
 * toolbar as the action bar, builds the popup after the first layout pass, and reacts to selection
 * mode changes. Companion helpers take failed moves, restore the affected messages and post errors
 * or filtered lists back to the view model, while teardown clears the search flags, hides the
 * keyboard and dismisses the popup and snackbar.
 */
package it.iol.mail.ui.search

import android.app.Activity
import android.content.Context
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.MoveException
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.databinding.FragmentSearchBinding
import it.iol.mail.models.ActionDeleteDraftEmail
import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.VirtualActionMove
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.util.FolderNameFormatter
import it.telberio.virgiliomailapp.R
import javax.inject.Inject

class SearchFragment : BaseFragment() {

    /**
     * Scoped to this fragment alone. Both view models are built by the same injected
     * viewModelFactory.
     */
    private val searchViewModel: SearchViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the host activity through requireActivity(), so other screens of that activity see
     * the same instance. It is public because the companion helpers reach the view model through a
     * fragment reference.
     */
    val mainViewModel: MainViewModel by viewModels({ requireActivity() }) {
        viewModelFactory
    }

    /**
     * Assigned in onCreateView. The companion helpers read it, so they must run only while the
     * fragment has a view.
     */
    internal lateinit var binding: FragmentSearchBinding

    /**
     * Taken from the binding in onCreateView. It serves both as the support action bar and as the
     * anchor for the overflow popup.
     */
    private lateinit var toolbar: Toolbar

    /**
     * Dismissed in onPause and whenever dismissSnackbar emits. The safe calls make both dismissals
     * do nothing while it is null.
     */
    internal var snackbar: Snackbar? = null
    /**
     * Built inside a posted block in onActivityCreated, so it stays null until the first layout
     * pass. Every use goes through a safe call for that reason.
     */
    internal var popupWindow: PopupWindow? = null
    internal var menu: Menu? = null
    /**
     * Kept so the previous statusBarHeight observer can be removed before a new one is added.
     * Without it, each entry into selection mode would stack another observer.
     */
    private var selectionObserver: SelectionObserver? = null

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be an AppCompatActivity, or this cast throws.
        val activity = (requireActivity() as AppCompatActivity)
        // toolbar was set in onCreateView, which runs before this method, so the lateinit property
        // is already initialized here.
        activity.setSupportActionBar(toolbar)

        val actionBar = activity.supportActionBar

        // The layout shows the title in its own titleView, fed by toolbarTitle, so the action bar
        // title is hidden.
        actionBar?.setDisplayShowTitleEnabled(false)
        // Posted so the block runs after layout, when measuredWidth holds a real value. The
        // isAdded check skips the work if the fragment was detached in the meantime.
        binding.coordinatorRoot.post {
            if (isAdded) {
                // The popup takes the root's full width. For example, a 1080 px wide root gives a
                // 1080 px wide popup.
                val width = binding.coordinatorRoot.measuredWidth

                popupWindow = PopupWindow(requireContext())
                val layoutInflater =
                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = layoutInflater.inflate(R.layout.popup_toolbar_other, null) as ViewGroup
                val btnSelectAll = popupView.findViewById<Button>(R.id.btn_first)

                // Both labels are looked up by key through container. Each is null when container
                // is null, and the observer receives them as they are.
                val textSelectAll = container?.getString("toolbar_mail_listing.select_all")
                val textDeselectAll = container?.getString("toolbar_mail_listing.deselect_all")

                val drawableEnd =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_round_border)
                // The drawable is wrapped and mutated before tinting so the gray tint lands on
                // this copy only, not on the state shared with other users of the same resource.
                drawableEnd?.let {
                    val wrappedDrawable = DrawableCompat.wrap(it)
                    wrappedDrawable.mutate()
                        .setTint(ContextCompat.getColor(requireContext(), R.color.gray))

                    // setCompoundDrawables draws nothing without bounds, so the drawable's
                    // intrinsic size is set explicitly.
                    wrappedDrawable.setBounds(
                        0,
                        0,
                        wrappedDrawable.intrinsicWidth,
                        wrappedDrawable.intrinsicHeight
                    )
                    btnSelectAll.setCompoundDrawables(wrappedDrawable, null, null, null)
                }

                // Registered inside the posted block because the button only exists from this
                // point on. The observer gets the button and both labels so it can react to
                // allMessagesSelected.
                mainViewModel.allMessagesSelected.observe(
                    viewLifecycleOwner,
                    OtherPopupMenuObserver(
                        this@SearchFragment,
                        btnSelectAll,
                        textSelectAll,
                        textDeselectAll
                    )
                )

                // With outside touches and focus both enabled, a tap outside the popup dismisses
                // it and the popup receives key events.
                popupWindow?.isOutsideTouchable = true
                popupWindow?.isTouchable = true
                popupWindow?.isFocusable = true

                // On API 22 and above (for example 23), the popup has no background and relies on
                // elevation for its shadow. On API 21 and below, the else branch shows an end
                // separator and sets a transparent background instead.
                if (Build.VERSION.SDK_INT > 21) {
                    popupWindow?.setBackgroundDrawable(null)
                    popupWindow?.elevation = 20.0f
                } else {
                    val separatorEnd = popupView.findViewById<View>(R.id.separator_end)
                    separatorEnd.visibility = View.VISIBLE
                    //set a background that isn't null so that you can dismiss the poup on touch outside
                    popupWindow?.setBackgroundDrawable(ColorDrawable(0))
                }

                //set the popup view
                popupWindow?.contentView = popupView
                // The width comes from the measured root, while the height wraps the inflated
                // content.
                popupWindow?.width = width
                popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Runs on every change of selection mode. In selection mode it shows a tinted back arrow,
        // attaches a fresh SelectionObserver and hides the search box. Outside it, it clears the
        // menu and shows the search box again. Both branches finish by invalidating the options
        // menu, so onCreateOptionsMenu runs again.
        mainViewModel.isSelectionMode.observe(viewLifecycleOwner, Observer {
            val mainActivity = requireActivity() as AppCompatActivity
            if (it) {
                (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

                // The old observer is removed first, so repeated entries into selection mode leave
                // only one SelectionObserver attached.
                selectionObserver?.let { old -> mainViewModel.statusBarHeight.removeObserver(old) }
                val observer = SelectionObserver(this, it)
                selectionObserver = observer
                mainViewModel.statusBarHeight.observe(
                    viewLifecycleOwner, observer
                )

                mainActivity.supportActionBar?.apply {
                    val resources = requireContext().resources
                    val backArrow =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_toolbar_arrow_left,
                            null
                        )
                    // The arrow is tinted through FolderTypeConverter before it becomes the home
                    // indicator.
                    backArrow?.let { arrow ->
                        FolderTypeConverter.tintToolbarIcon(arrow, requireContext())
                    }
                    setHomeAsUpIndicator(backArrow)
                }
                binding.searchBox.visibility = View.GONE
            } else {
                (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                    false
                )
                // The selected-mode actions are cleared here, before the menu is invalidated, so
                // they disappear when selection mode ends.
                binding.toolbar.menu.clear()
                binding.searchBox.visibility = View.VISIBLE
            }
            mainActivity.invalidateOptionsMenu()
        })
        // These two flags are reset in onDestroyView. The cast requires the host to be a
        // BaseActivity.
        mainViewModel.isSearchVisible = true
        (requireActivity() as BaseActivity).isSearchActive = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected is called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null value counts as false. Outside selection mode nothing is inflated, so the toolbar
        // carries no option items.
        if (mainViewModel.isSelectionMode.value == true) {
            inflater.inflate(R.menu.activity_main_mail_listing_selected_mode, menu)
            this.menu = menu
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater)

        binding.lifecycleOwner = this
        toolbar = binding.toolbar

        // The app bar gets top padding equal to the emitted status bar height; for example, 63
        // gives a top padding of 63 px. A relayout is posted only when the fragment is visible.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner, Observer {
            binding.appBarLayout.setPadding(0, it, 0, 0)
            if (isFragmentVisible()) {
                binding.appBarLayout.post {
                    binding.appBarLayout.requestLayout()
                }
            }
        })

        val searchView = binding.searchView
        val searchHintImage = binding.searchHintImage

        // The platform search_bar and search_close_btn views are looked up by resource name
        // through getIdentifier, because the binding does not expose them. The search bar is then
        // made full width.
        val searchBar =
            searchView.findViewById<LinearLayout>(searchView.context.resources.getIdentifier("android:id/search_bar", null, null))
        searchBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val searchCloseButtonIcon = searchView.findViewById<ImageView>(searchView.context.resources.getIdentifier("android:id/search_close_btn", null, null))
        // Lets the close icon keep its aspect ratio when scaled.
        searchCloseButtonIcon.adjustViewBounds = true

        val textSearch = binding.titleSearchView
        // The title and query hint are looked up by key through container and end up null when
        // container is null.
        textSearch.text = this.container?.getString("search.title")
        searchView.queryHint = this.container?.getString("search.query_hint")

        // Sets the starting hint state. With an empty query the hint image is shown.
        updateSearchHintVisibility(
            searchView.query.toString(),
            searchHintImage
        )

        // Seeds the shared query from the field's current text before any listener fires.
        mainViewModel.searchQuery = searchView.query.toString().trim()

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting trims the text and writes it to both searchQuery and submittedQuery.
            // submittedQuery is the LiveData the rest of the app can observe. Focus is dropped
            // from the field, and returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                val newQuery = query.orEmpty().trim()
                mainViewModel.searchQuery = newQuery
                mainViewModel.submittedQuery.value = newQuery
                searchView.clearFocus()
                return true
            }

            // Typing only updates searchQuery and the hint, never submittedQuery, so no search is
            // triggered on each keystroke. For example, "  ab " becomes "ab" and hides the hint,
            // while "   " becomes "" and shows it.
            override fun onQueryTextChange(newText: String?): Boolean {
                val newQuery = newText.orEmpty().trim()
                mainViewModel.searchQuery = newQuery
                updateSearchHintVisibility(newQuery, searchHintImage)
                return false
            }
        })

        mainViewModel.toolbarTitle.observe(viewLifecycleOwner, Observer {
            binding.titleView.text = it
        })

        mainViewModel.moveAction.observe(viewLifecycleOwner, MoveActionObserver(this))

        mainViewModel.virtualMoveAction.observe(viewLifecycleOwner, VirtualMoveActionObserver(this))

        // When the user has undoDraftEnabled, an undo snackbar is shown first. Otherwise,
        // including when user is null, the draft is deleted at once through the task runner.
        mainViewModel.deleteDraftAction.observe(viewLifecycleOwner, Observer {
            val preferredMsg = mainViewModel.user.value
            if (preferredMsg?.undoDraftEnabled == true) {
                openDraftSnackbar(this, it)
            } else {
                mainViewModel.taskRunner.run(DeleteDraftTask(this, it))
            }
        })

        // Typed as Any? so that any emission, even null, dismisses the current snackbar.
        mainViewModel.dismissSnackbar.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                snackbar?.dismiss()
            }
        )

        // Each time the user changes, a SEARCH folder model with id -1 is published, bound to that
        // user's uuid.
        mainViewModel.currentUser.observe(viewLifecycleOwner, Observer {
            mainViewModel.setFolderDisplayUiModel(
                FolderDisplayUiModel(
                    -1L,
                    FolderTypeConverter.getFolderName(IOLFolderType.SEARCH),
                    FolderTypeConverter.getFolderName(IOLFolderType.SEARCH),
                    false,
                    true,
                    null,
                    it.uuid
                )
            )
        })

        // On a user switch, every sendStatus and operationResult observer tied to this view's
        // lifecycle is removed before ReloadSearchTask is queued.
        mainViewModel.userChanged.observe(viewLifecycleOwner, Observer {
            val mailEngine = mainViewModel.mailEngine
            mailEngine.sendStatus.removeObservers(
                viewLifecycleOwner
            )
            mailEngine.operationResult.removeObservers(
                viewLifecycleOwner
            )
            mainViewModel.taskRunner.run(ReloadSearchTask(this))
        })

        setSendStatusObserver()

        IOLMailApplication().trackScreen(requireContext(), "search")

        return binding.root
    }

    /**
     * Shows the hint image for null or empty text and hides it otherwise.
     */
    private fun updateSearchHintVisibility(newText: String?, imgSearchHint: ImageView) {
        if (newText.isNullOrEmpty()) {
            imgSearchHint.visibility = View.VISIBLE
        } else {
            imgSearchHint.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so a popup that is still showing does not outlive the fragment.
        popupWindow?.dismiss()
    }

    override fun onDestroyView() {
        val activity: Activity = requireActivity()
        // When nothing has focus, a new View stands in so the keyboard helper always gets a
        // non-null view.
        FolderTypeConverter.hideSoftKeyboard(activity, activity.currentFocus ?: View(activity))
        (requireActivity() as BaseActivity).isSearchActive = false
        mainViewModel.isSearchVisible = false
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The "other" item opens the popup under the toolbar. If the popup is not built yet,
            // nothing is shown, but the item still counts as handled.
            R.id.other -> {
                popupWindow?.showAsDropDown(toolbar)
                return true
            }
        }
        // Returning false leaves every other item to the activity or to other handlers.
        return false
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
    }

    private fun setSendStatusObserver() {
        val mailEngine = mainViewModel.mailEngine
        mailEngine.sendStatus.observe(viewLifecycleOwner, SendStatusObserver(mailEngine, this))

        // Both Success and Error results are handled only when their userUuid matches the current
        // user, so results for any other account are ignored.
        mailEngine.operationResult.observe(
            viewLifecycleOwner,
            Observer<Any?> { sendingOperationResult ->
                when (sendingOperationResult) {
                    is OperationResult.Success -> {
                        if (sendingOperationResult.userUuid == mainViewModel.currentUser.value?.uuid) {
                            handleOperationResult(
                                sendingOperationResult,
                                binding.coordinatorRoot
                            )
                        }
                    }
                    is OperationResult.Error -> {
                        if (sendingOperationResult.userUuid == mainViewModel.currentUser.value?.uuid) {
                            handleOperationResult(
                                sendingOperationResult,
                                binding.coordinatorRoot
                            )
                        }
                    }
                }
            }
        )
    }

    companion object {
        const val DEFAULT_QUERY_ID = 0

        /**
         * An UpdateDbException lists the ids whose database update failed, and only those messages
         * are restored and reported. Any other exception restores and reports the whole list. For
         * example, moving ids 1, 2 and 3 with an exception listing [2] restores only message 2 and
         * posts a MoveException with [2]. postValue is used so the call works from a background
         * thread.
         */
        fun notifyMoveResult(
            searchFragment: SearchFragment,
            exception: Exception,
            actionMove: ActionMove
        ) {
            if (exception is UpdateDbException) {
                searchFragment.mainViewModel.restoreMessages(
                    actionMove,
                    actionMove.messageList.filter {
                        exception.messageIds.contains(
                            it.id
                        )
                    }
                )
                searchFragment.mainViewModel.moveError.postValue(
                    MoveException(
                        movedFromFolderUids = exception.messageIds,
                        newMessageList = actionMove
                    )
                )
            } else {
                searchFragment.mainViewModel.restoreMessages(
                    actionMove,
                    actionMove.messageList
                )
                searchFragment.mainViewModel.moveError.postValue(
                    MoveException(
                        movedFromFolderUids = actionMove.messageList.map {
                            return@map it.id
                        },
                        newMessageList = actionMove
                    )
                )
            }
        }

        /**
         * Follows the same rule for virtual moves, but the messages come in as their own list and
         * the posted error carries isVirtual = true.
         */
        fun notifyVirtualMoveResult(
            searchFragment: SearchFragment,
            exception: Exception,
            messages: List<MessageIdentifierType>,
            virtualActionMove: VirtualActionMove
        ) {
            if (exception is UpdateDbException) {
                searchFragment.mainViewModel
                    .restoreVirtualMessages(
                        virtualActionMove,
                        messages.filter {
                            exception.messageIds.contains(
                                it.id
                            )
                        }
                    )
                searchFragment.mainViewModel.moveError.postValue(
                    MoveException(
                        movedFromFolderUids = exception.messageIds,
                        newVirtualMessageList = virtualActionMove,
                        isVirtual = true
                    )
                )
            } else {
                searchFragment.mainViewModel.restoreVirtualMessages(
                    virtualActionMove,
                    messages
                )
                searchFragment.mainViewModel.moveError.postValue(
                    MoveException(
                        movedFromFolderUids = messages.map {
                            return@map it.id
                        },
                        newVirtualMessageList = virtualActionMove,
                        isVirtual = true
                    )
                )
            }
        }

        /**
         * Keeps only the entries whose ids appear in failedMessages and writes that list back into
         * the caller's action object before posting it. For example, ids 4, 5 and 6 with failed
         * [5] leave [5]. An empty failedMessages posts an empty list.
         */
        fun postFilteredVirtualMove(
            searchFragment: SearchFragment,
            failedMessages: List<Long>,
            virtualActionMove: VirtualActionMove
        ) {
            val messageToDisplay = virtualActionMove.virtualMessageIdentifierTypeList.filter {
                failedMessages.contains(it.id)
            }
            virtualActionMove.virtualMessageIdentifierTypeList = messageToDisplay

            searchFragment.mainViewModel.filteredVirtualMove.postValue(virtualActionMove)
        }

        /**
         * Same filtering as postFilteredVirtualMove, applied to messageList and posted to
         * filteredMove.
         */
        fun postFilteredMove(
            searchFragment: SearchFragment,
            failedMessages: List<Long>,
            actionMove: ActionMove
        ) {
            val messageToDisplay = actionMove.messageList.filter {
                failedMessages.contains(it.id)
            }
            actionMove.messageList = messageToDisplay

            searchFragment.mainViewModel.filteredMove.postValue(actionMove)
        }

        /**
         * Builds a long-duration undo snackbar on coordinatorRoot. A null message falls back to
         * empty text. The undo listener and the dismissal callback both get the fragment and the
         * draft action.
         */
        fun openDraftSnackbar(searchFragment: SearchFragment, email: ActionDeleteDraftEmail) {
            val layout: View = searchFragment.binding.coordinatorRoot
            val draftMessage: String? = searchFragment.container?.getString("mail_listing.snackbar.draft_message")
            val undoClick: String? = searchFragment.container?.getString("mail_listing.snackbar.undo_draft")
            val snackbar = Snackbar.make(layout, draftMessage ?: "", Snackbar.LENGTH_LONG)
            snackbar.setAction(
                undoClick,
                DraftUndoListener(
                    searchFragment,
                    email
                )
            )
            val snackbarCallback = DraftSnackbarCallback(
                searchFragment,
                email
            )
            snackbar.addCallback(snackbarCallback)
            // The tag lets this snackbar view be found by tag elsewhere.
            snackbar.view.tag = "TAG_SNACKBAR"
            snackbar.view.setBackgroundResource(R.drawable.background_snackbar)
            snackbar.show()
        }
    }
}
