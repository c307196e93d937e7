/*
 * Shows each active user account with its left and right swipe settings and lets the user switch
 * each side on or off or open a dialog to pick its action. Users come from the activity-scoped
 * MainViewModel's allUsersActive and are mapped to SwipeUsersItem rows for SwipeAdapter. The
 * adapter reports taps back through SwipeUsersInterface. Toggles go to the fragment-scoped
 * SwipeViewModel, while edit taps navigate to the dialog with the user id and a direction code.
 * tracker and messagesManager must be set before onCreateView, which uses both.
 */
package it.iol.mail.ui.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScrollBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import app.tracking2.PageName
import transition.FadeTransition
import app.analytics.trackPageEvent
import it.iol.mail.extension.navigateIfCurrent

class SwipeFragment : BaseFragment(), SwipeUsersInterface {

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: RecyclerScrollBinding

    lateinit var tracker: Tracker

    /**
     * Handed to SwipeAdapter when the view is built.
     */
    lateinit var messagesManager: MessagesManager

    /**
     * Scoped to the activity, so the status bar height and the user list come from the instance
     * the activity shares; lazy, so requireActivity runs only on first use.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    private val viewModel: SwipeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SwipeViewModel::class.java) }

    /**
     * Null until onCreateView; the observer's !! depends on it being assigned before that observer
     * is registered.
     */
    private var userAdapter: SwipeAdapter? = null

    private fun trackPage() = tracker.trackPageEvent(PageName.PAGE_SWIPEACTION, null)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Status bar style follows the last saved dark-mode state.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onClickModifyActionLeft(item: SwipeUsersItem) {
        // direction 1 opens the dialog for the left swipe action
        navigateIfCurrent(
            SwipeFragmentDirections.actionSwipeFragmentToSwipeDialogFragment(item.id, 1),
            R.id.swipeFragment
        )
    }

    override fun onClickModifyActionRight(item: SwipeUsersItem) {
        // direction 0 opens the dialog for the right swipe action
        navigateIfCurrent(
            SwipeFragmentDirections.actionSwipeFragmentToSwipeDialogFragment(item.id, 0),
            R.id.swipeFragment
        )
    }

    /**
     * enabled false calls disable and true calls enable, for the given user id.
     */
    override fun onClickSwipeLeft(id: Long, enabled: Boolean) {
        if (!enabled)
            viewModel.disableSwipeLeftUser(id)
        else
            viewModel.enableSwipeLeftUser(id)
    }

    override fun onClickSwipeRight(id: Long, enabled: Boolean) {
        if (!enabled)
            viewModel.disableSwipeRightUser(id)
        else
            viewModel.enableSwipeRightUser(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so both fades are in place before the first enter or exit.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        RecyclerScrollBinding.inflate(inflater).apply {
            // Exposes this fragment to the layout's binding expressions.
            fragment = this@SwipeFragment
            binding = this

            includedBinding.apply {

                // Tied to viewLifecycleOwner, so updates stop with the view; a height of 24 gives
                // the header a top padding of 24, keeping it below the status bar.
                mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
                    includedBinding.container.setPadding(0, height, 0, 0)
                }

                title.text = getString(R.string.swipe_label0)

                icon.setOnClickListener {
                    findNavController().navigateUp()
                }
            }

            // canScrollVertically(-1) is true once the content has moved off the top: for example,
            // scrollY 40 marks the header selected and scrollY 0 clears it.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val isScrolling = scrollView.canScrollVertically(-1)
                includedBinding.container.isSelected = isScrolling
            })

            userAdapter = SwipeAdapter(requireContext(), this@SwipeFragment, messagesManager)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Without an animator, resubmitted lists update rows without change animations.
                itemAnimator = null
                adapter = userAdapter
            }

            // Each emission rebuilds every row; the enabled flags are left to SwipeUsersItem's
            // defaults.
            mainViewModel.allUsersActive.observe(viewLifecycleOwner) {
                userAdapter!!.submitList(it.map { user ->
                    SwipeUsersItem(
                        id = user.id,
                        email = user.email,
                        shortcutSx = user.shortcutSx,
                        shortcutDx = user.shortcutDx,
                        lastShortcutSx = user.lastShortcutSx,
                        lastShortcutDx = user.lastShortcutDx
                    )
                })
            }
        }

        // A page event is logged on every view creation.
        trackPage()

        return binding.root
    }
}
