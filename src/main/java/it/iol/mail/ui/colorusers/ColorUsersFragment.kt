/*
 * Shows a screen listing the active users, so that one can be picked to change their theme color.
 * onCreateView sets up the toolbar text and back button. It also links the scroll view to the
 * toolbar's selected state and fills the adapter from the activity-scoped view model's active
 * users, each mapped to a ColorUsersItem. Tapping a row opens the color screen with that user's id
 * and current theme color. The binding exists only between onCreateView and onDestroyView, and the
 * binding getter may only be used in that window.
 */
package it.iol.mail.ui.colorusers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonPanelBinding
import app.databinding.RecyclerContentBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import app.splitinstall.AppUtils
import app.tracking2.PageName
import transition.FadeTransition
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent

class ColorUsersFragment : BaseFragment(), ColorUsersInterface {

    private var colorUserAdapter: ColorUsersAdapter? = null
    @JvmField var tracker: Tracker? = null
    private var _binding: RecyclerContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    // Scoped to the hosting activity so the view model is shared with it
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar style comes from the last stored dark mode status.
        setupStatusBarLight(Variables.getLastDarkModeStatus(this.requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit each get their own FadeTransition, told apart only by the flag passed in.
        val fadeTransition = FadeTransition(true)
        this.setEnterTransition(fadeTransition)
        val fadeExit = FadeTransition(false)
        this.setExitTransition(fadeExit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is set as lifecycle owner so that LiveData bound in the layout updates
        // while the fragment is active.
        _binding = RecyclerContentBinding.inflate(inflater).apply { lifecycleOwner = this@ColorUsersFragment }
        val toolbar = binding.footerSection
        with(toolbar) {
            // The toolbar container's top padding follows the status bar height. Observing on
            // viewLifecycleOwner stops the updates once the view is destroyed.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                this.container.setPadding(0, it, 0, 0)
            }
            title.text = getString(R.string.color_users_label0)
            with(binding.titleView) {
                text = getString(R.string.color_users_label1)
            }
            with(icon) {
                setOnClickListener { onBackClick(this@ColorUsersFragment, this) }
            }
        }
        with(binding.scrollView) {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    toolbar,
                    this,
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            })
        }
        colorUserAdapter = ColorUsersAdapter(mCallback = this, context = requireContext())

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // With no item animator, list changes from the view model show up without animation.
            itemAnimator = null
            adapter = colorUserAdapter
        }


        // Each emission rebuilds the whole list, keeping only the id, email and theme color of
        // each user.
        mainViewModel.allUsersActive.observe(viewLifecycleOwner) { value ->
            colorUserAdapter?.submitList(value.map { ColorUsersItem(it.id, it.email, it.themeColor) })
        }

        trackPage()
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down, so the fragment keeps no reference to the old view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun onBackClick(fragment: ColorUsersFragment, view: View) {
            with(fragment) {
                // Goes back one step in the navigation graph.
                AppUtils.getNavController(fragment).navigateUp()
            }
        }

        @JvmStatic
        fun onScrollChanged(
            toolbar: ButtonPanelBinding,
            view: NestedScrollView,
            secondView: NestedScrollView,
            x: Int,
            y: Int,
            oldX: Int,
            oldY: Int
        ) = toolbar.let {
            // Only whether the view can still scroll up matters; the positions and the second view
            // are ignored. For example, at the top canScrollVertically(-1) is false, so the
            // container is not selected; after any scroll down it becomes selected.
            val canScroll = view.canScrollVertically(-1)
            it.container.isSelected = canScroll
        }
    }

    override fun onSingleColorUserClick(item: ColorUsersItem) {
        with(item) {
            // The destination gets the tapped user's id and current theme color as arguments, with
            // R.id.colorUsersFragment passed alongside.
            FragmentUiUtils.navigateIfCurrent(
                this@ColorUsersFragment,
                ColorUsersFragmentDirections.actionColorUsersFragmentToColorFragment(
                    userId = id,
                    selectedTheme = themeColor
                ),
                R.id.colorUsersFragment
            )
        }
    }

    private fun trackPage() {
        // Sent on every onCreateView, so again each time the view is recreated. Nothing is sent
        // while tracker is null.
        tracker?.trackPageEvent(PageName.PAGE_CHOOSE_COLOR, null)
    }

}
