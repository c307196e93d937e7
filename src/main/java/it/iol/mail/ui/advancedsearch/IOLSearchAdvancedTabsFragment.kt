/*
 * Runs an advanced search screen: a search view above a tab layout that is tied to a view pager
 * with two or three tabs (mail, contacts, attachment). The pager is built once the view model
 * reports the account type. Submitted queries are trimmed and passed to the view model through
 * setQueryForTabs. The view model also holds the binding while the view exists and remembers the
 * last opened tab, so a return visit skips the home page and shows the results area. On tablets,
 * mail, attachment and contact selections in mainViewModel switch which side pane is visible,
 * while connectivity changes and a deleted-contact fragment result show banners that hide after a
 * configured delay.
 */
package it.iol.mail.ui.advancedsearch

import app.analytics.trackPageEvent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AbstractFragmentsBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.IOLRestFragment
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor
import app.tracking2.PageName
import transition.FadeTransition
import app.util.CursorColumnUtil

/**
 * Implements OnQueryTextListener so the search view sends its text changes and submits to this
 * fragment.
 */
class IOLSearchAdvancedTabsFragment : IOLRestFragment(), SearchView.OnQueryTextListener {

    override val viewModel by viewModels<IOLSearchAdvancedTabsViewModel> { viewModelFactory }
    private val args: IOLSearchAdvancedTabsFragmentArgs by navArgs()
    private var _binding: AbstractFragmentsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!
    /**
     * Set from the fragment result and reset straight after the banner is shown, so it never stays
     * true between results.
     */
    private var showToast = false

    @Inject
    lateinit var tracker: Tracker

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)

        // Registered on the parent fragment manager with this fragment as lifecycle owner; if the
        // bundle lacks the key, getBoolean yields false and nothing is shown.
        parentFragmentManager.setFragmentResultListener("REQUEST CONTACT DELETED", this) { _, bundle ->
            showToast = bundle.getBoolean("CONTACT DELETED")

            if (showToast) {
                showSnackBarContactDeleted()
                showToast = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_iol_search_advanced_tabs,
            container,
            false
        )
        return binding.root
    }

    /**
     * Null means no tab has been recorded yet, which onViewCreated treats as a first visit that
     * should show the home page.
     */
    private fun getLastTabToOpen() = viewModel.lastTabOpened

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackBarView = binding.footer.rootLayout
        // The view model keeps this reference only until onDestroyView clears it, so it never
        // outlives the view.
        viewModel.bindingForTabs = binding
        setIllustrationRes()

        binding.footer.sectionInclude.apply {
            setupHeaderHeight(header)
            btnBack.setOnClickListener { activity?.onBackPressed() }
            val historyTabOpened = getLastTabToOpen()
            searchView.apply {
                // On a first visit the home page is shown, and the 50 ms postDelayed lets the view
                // attach before the search view is expanded, focused and the keyboard raised.
                if (historyTabOpened == null) {
                    showHomePage(true)
                    postDelayed({
                        this.setIconified(false)
                        this.requestFocus()
                        CursorColumnUtil.showKeyboard(requireContext(), this)
                    }, 50L)
                } else {
                    // On a return visit the results area is shown, and if no mail query was
                    // submitted the collapsed placeholder replaces the search field.
                    showHomePage(false)
                    if (viewModel.queryMailSubmitted.value.isNullOrBlank())
                        setFakeSearch()
                }
                setOnQueryTextListener(this@IOLSearchAdvancedTabsFragment)
            }

            // Tapping the placeholder swaps it for the real search view and expands that view.
            fakeSearch.setOnClickListener {
                fakeSearch.visibility = View.GONE
                search.visibility = View.VISIBLE
                searchView.setIconified(false)
            }

            binding.footer.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only a pressed tab view counts as a user tap, so selections made by
                        // setCurrentItem are neither restyled here nor tracked.
                        if (it.view.isPressed) {
                            setTextAppearance(it, true)

                            when (it.position) {
                                0 -> trackPage(PageName.PAGE_SEARCH_TAB_MAIL)
                                1 -> trackPage(PageName.PAGE_SEARCH_TAB_CONTACTS)
                                2 -> trackPage(PageName.PAGE_SEARCH_TAB_FILE)
                            }
                        }
                    }
                    // Runs for every selection, whether or not it was pressed.
                    setLastTabToOpen(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        setTextAppearance(it, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Replaces the close button's default click so that closing collapses the search,
            // shows the placeholder and sets _resetRV to true.
            searchView.findViewById<ImageView>(R.id.search_close_btn)?.apply {
                setOnClickListener {
                    searchView.onActionViewCollapsed()
                    setFakeSearch()
                    viewModel._resetRV.value = true
                }
            }

            viewModel.getAccountInfo()

            // On tablets the current contact, attachment and mail detail are cleared first, then
            // only the tertiary pane is shown.
            container?.let {
                if (it.isTablet()) {
                    mainViewModel.setCurrentContactDetail(null)
                    mainViewModel.setCurrentAttachment(null)
                    mainViewModel.setCurrentMailDetail(null)
                    showSlaveFragment(showTertiary = true)
                }
            }

            container?.let {
                if (it.isTablet()) {
                    // Posted so the app bar has been laid out and reports its measured height
                    // rather than zero.
                    appBarLayout.post {
                        mainViewModel.updateAppBarLayoutHeight(
                            binding.footer.sectionInclude.appBarLayout.height
                        )
                    }
                }
            }

            setObservers()
            setObserverIsTabletSide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.bindingForTabs = null
        _binding = null
    }
    // -- endregion


    // region Observers
    private fun setObservers() {
        // actionMove and revertMoveMail come from the base class; their values are only forwarded
        // to this view model.
        actionMove.observe(viewLifecycleOwner) {
            viewModel.newList(it)
        }

        revertMoveMail.observe(viewLifecycleOwner) {
            viewModel.revertAction()
        }

        viewModel.isIOLAccount.observe(viewLifecycleOwner) {
            binding.footer.apply {
                sectionInclude.fakeSearchHint.text =
                    if (it) requireContext().getString(R.string.search_advanced_fake_hint_iol)
                    else requireContext().getString(R.string.search_advanced_fake_hint_no_iol)
                toolbarInclude.titleText.text =
                    if (it) requireContext().getString(R.string.search_advanced_home_page_iol)
                    else requireContext().getString(R.string.search_advanced_home_page_no_iol)

                // The null check builds the pager once per view; later isIOLAccount emissions only
                // update the two texts. The attachment tab exists only when the flag is true,
                // giving 3 tabs instead of 2.
                if (viewPager.adapter == null) {
                    // Example: with lastTabOpened null and args.tabToOpen CONTACTS, the pager is
                    // moved to item 1.
                    val tabToOpen = viewModel.lastTabOpened ?: args.tabToOpen
                    viewPager.adapter = TabAdapter(this@IOLSearchAdvancedTabsFragment, if (it) 3 else 2)
                    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                        when (position) {
                            0 -> { tab.setText(getString(R.string.tab_advanced_search_mail)) }
                            1 -> { tab.setText(getString(R.string.tab_advanced_search_contact)) }
                            2 -> { tab.setText(getString(R.string.tab_advanced_search_attachment)) }
                        }
                    }.attach()

                    // A null or other value leaves the pager on its first item.
                    when (tabToOpen) {
                        TabType.MAILS -> viewPager.setCurrentItem(0)
                        TabType.CONTACTS -> viewPager.setCurrentItem(1)
                        TabType.ATTACHMENTS -> viewPager.setCurrentItem(2)
                        else -> {}
                    }

                    // The selected tab is restyled here because a programmatic selection does not
                    // pass the pressed check in the listener.
                    val tabLayout = tabLayout
                    tabLayout.getTabAt(tabLayout.selectedTabPosition)?.let {
                        setTextAppearance(it, true)
                    }
                }
            }
        }

        ConnectivityLiveData.observe(viewLifecycleOwner) {
            // The banner is hidden only when the emitted state is non-null and NetworkMonitor also
            // reports a connection; any other case shows it again.
            if (it.state != null && NetworkMonitor.hasConnectedState()) {
                binding.footer.snackbarInclude.rootLayout.visibility = View.GONE
            } else {
                showSnackBarNoConnection()
            }
        }
    }
    /**
     * Walks the tab layout's children: the first child holds the tab views, the one at
     * tab.position is cast to LinearLayout, and its child 1 is cast to TextView, so a different
     * hierarchy throws. API 23+ uses the one-argument setTextAppearance. Selected tabs get
     * Text13Bold and the others Text04.
     */
    private fun setTextAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        ((binding.footer.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout)
            .getChildAt(1).let { item ->
                (item as TextView).let { text ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        text.setTextAppearance(if (!isSelected) R.style.Text04 else R.style.Text13Bold)
                    } else {
                        text.setTextAppearance(
                            requireContext(),
                            if (!isSelected) R.style.Text04 else R.style.Text13Bold
                        )
                    }
                }
            }

    }

    /**
     * Each observer shows one pane and hides the other two; null values are ignored, so the
     * current pane stays as it is.
     */
    private fun setObserverIsTabletSide() {
        mainViewModel.getCurrentMailDetail().observe(viewLifecycleOwner) { mail ->
            if (mail != null) {
                showSlaveFragment(showTertiary = true)
            }
        }

        mainViewModel.getAttachmentResult().observe(viewLifecycleOwner) { attachment ->
            if (attachment != null) {
                showSlaveFragment(showPrimary = true)
            }
        }

        mainViewModel.getCurrentContact().observe(viewLifecycleOwner) { contact ->
            if (contact != null) {
                showSlaveFragment(showSecondary = true)
            }
        }
    }

    private fun setLastTabToOpen(tab: TabLayout.Tab?) {
        val historyTabOpened = when (tab?.position) {
            0 -> TabType.MAILS
            1 -> TabType.CONTACTS
            2 -> TabType.ATTACHMENTS
            else -> null
        }
        // The first call, while lastTabOpened is null, stores args.tabToOpen rather than the
        // selected tab. Example: with args MAILS, selecting tab 1 first stores MAILS, and
        // selecting tab 1 again stores CONTACTS.
        viewModel.lastTabOpened = if (viewModel.lastTabOpened == null) args.tabToOpen else historyTabOpened
    }

    private fun showSnackBarNoConnection() {
        binding.footer.snackbarInclude.apply {
            rootLayout.visibility = View.VISIBLE

            // The view != null check makes the delayed hide do nothing if the fragment's view was
            // destroyed before the delay from ConfigImpl ran out.
            val hide = Runnable {
                if (view != null) {
                    rootLayout.visibility = View.GONE
                }
            }
            val delay = ConfigImpl.getDelayUndoBtn(requireContext()).toLong()
            rootLayout.postDelayed(hide, delay)
        }

    }
    // endregion


    // region Ui

    private fun setIllustrationRes() {
        binding.footer.toolbarInclude.iconView.setImageResource(
            if ("alphamail".lowercase().contains("betamail"))
                R.drawable.ic_search_advanced_libero
            else
                R.drawable.ic_search_advanced
        )
    }

    /**
     * The home-page toolbar and the content area are mutually exclusive: one is always GONE when
     * the other is VISIBLE.
     */
    private fun showHomePage(visible: Boolean) {
        binding.footer.apply {
            toolbarInclude.rootLayout.visibility = if (visible) View.VISIBLE else View.GONE
            contentLayout.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    private fun showSnackBarContactDeleted() {
        // header is nullable in the binding, so the banner is shown only when the layout includes
        // it.
        binding.header?.let { snackbar ->
            val message = getString(R.string.snackbar_contact_deleted)

            snackbar.snackbarMessage.text = message
            snackbar.rootLayout.apply {
                visibility = View.VISIBLE

                postDelayed({
                    if (view != null) {
                        snackbar.rootLayout.visibility = View.GONE
                    }
                }, ConfigImpl.getDelayUndoBtn(this@IOLSearchAdvancedTabsFragment.requireContext()).toLong())
            }
        }
    }

    /**
     * Collapses the real search view and shows the placeholder in its place; the reverse of the
     * placeholder's click handler.
     */
    private fun setFakeSearch() {
        binding.footer.sectionInclude.apply {
            searchView.onActionViewCollapsed()
            fakeSearch.visibility = View.VISIBLE
            search.visibility = View.GONE
        }
    }

    /**
     * Every call sets all three panes, and the defaults are false, so only the named panes end up
     * visible. Using _binding? means a call after onDestroyView changes nothing.
     */
    private fun showSlaveFragment(
        showTertiary: Boolean = false,
        showPrimary: Boolean = false,
        showSecondary: Boolean = false,
    ) {
        _binding?.tertiaryFragment?.visibility =
            if (showTertiary) View.VISIBLE else View.GONE
        _binding?.primaryFragment?.visibility =
            if (showPrimary) View.VISIBLE else View.GONE
        _binding?.secondaryFragment?.visibility =
            if (showSecondary) View.VISIBLE else View.GONE
    }

    // endregion

    // region search
    override fun onQueryTextChange(newText: String?): Boolean {
        // Only a cleared field (null or blank) triggers a search, with null; typed text waits for
        // submit. Returning false keeps the search view's default handling.
        if (newText == null || newText.isBlank()) {
            startSearch(null)
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            showHomePage(false)

            // The trimmed text is written back with submit set to false, so this handler is not
            // triggered again. Example: "  invoice " becomes "invoice" both in the field and in
            // the search.
            binding.footer.sectionInclude.searchView.setQuery(it.trim(), false)
            startSearch(query.trim())
            binding.footer.sectionInclude.searchView.clearFocus()
        }
        return false
    }

    private fun startSearch(query: String?) {
        // A null query reaches setQueryForTabs as null through the elvis branch.
        query?.let { viewModel.setQueryForTabs(it) } ?: viewModel.setQueryForTabs(null)
    }
    // endregion


    // region TrackerSegment
    private fun trackPage(page: PageName) {
        // The page event is sent with null as its second argument.
        tracker.trackPageEvent(
            page,
            null
        )
    }

// endregion

}
