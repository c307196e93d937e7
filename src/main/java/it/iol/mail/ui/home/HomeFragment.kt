/*
 * Hosts a swipeable pager with one tab per folder page and decides which folder to show when the
 * current user or folder changes. The folder-id observer either opens a folder named by a pending
 * notification or builds the pages from the mapper's inbox folders. Tab building runs in a posted
 * runnable so that tab heights can be measured first. currentPosition follows tab selection and is
 * copied into restoredPosition when the view is destroyed or saved, so a recreated view can
 * reselect the page. Activity-scoped view models share selection mode, bottom-nav state and the
 * current folder with other screens.
 */
package it.iol.mail.ui.home

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import app.databinding.HomeTabBinding
import app.folder.FolderType
import it.iol.mail.extension.dpToPx
import it.iol.mail.util.FolderNameFormatter
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderIdentifier
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderDisplayUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.TabLayoutCustomColor
import javax.inject.Inject
import app.notification.NotificationRegistry
import logging.Logger2

/**
 * Il fragment principale che ospita inbox e smart folders.
 */
class HomeFragment : BaseFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Scoped to this fragment, so it is recreated with the fragment, unlike the two
     * activity-scoped models below.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * MainViewModel gestito da [MainActivity]
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped, so its isSelectedMode is shared with other screens. Here it drives both the
     * action bar title and whether the tabs can be clicked.
     */
    private val mailHeaderViewModel: MailHeaderViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MailHeaderViewModel::class.java)
    }

    @Inject
    lateinit var folderDisplayUiModelMapper: FolderDisplayUiModelMapper

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    @Inject
    lateinit var prefs: PreferencesDataSourceImpl

    /**
     * The pager widget, which allows swiping horizontally between the folder pages.
     */
    private lateinit var pager: CustomViewPager

    private lateinit var tabLayout: TabLayoutCustomColor

    private lateinit var tabLayoutBox: LinearLayout

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private var adapter: PagerAdapter? = null

    /**
     * Kept so onDestroyView can cancel a post that has not run yet, before the views it touches
     * are released.
     */
    private var runnablePostTablayout: Runnable? = null

    /**
     * The last observer added to isSelectedMode for the folder title. It is removed before a new
     * one is added, so repeated folder emissions do not stack observers.
     */
    private var folderSelectedModeObserver: Observer<Boolean>? = null

    /**
     * Same role as folderSelectedModeObserver, but for the observer that toggles tab clickability
     * in setupSelectedMode.
     */
    private var tabsSelectedModeObserver: Observer<Boolean>? = null

    /**
     * Posizione attuale del tab scelto.
     */
    private var currentPosition: Int = 0

    /**
     * Posizione salvata da ripristinare.
     */
    private var restoredPosition: Int? = null

    private var _binding: HomeTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt by handleCurrentSmartCategories. The pager adapter receives a copy, so later
     * reassignment does not change pages already shown.
     */
    var folders: List<FolderDisplayUiModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycleEvent(this, "onCreate")

        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, so a bundle without the key selects the
            // first tab.
            currentPosition = savedInstanceState.getInt(KEY_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HomeTabBinding.inflate(inflater)
        binding.viewModel = this

        // A position set by onDestroyView, when the fragment outlives its view, takes precedence
        // over the saved bundle.
        if (null == restoredPosition && null != savedInstanceState) {
            restoredPosition = savedInstanceState.getInt(KEY_POSITION)
        }

        pager = binding.viewPager
        tabLayout = binding.tabLayout
        tabLayoutBox = binding.tabLayoutBox

        // PageChangeListener allows TabLayout to react to ViewPager changes
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // Add listener for TabLayout
        tabLayout.addOnTabSelectedListener(this)

        with(viewModel) {
            // Each user emission makes the view model start observing that user's folder.
            mainViewModel.minCurrentUser.observe(viewLifecycleOwner, Observer {
                observeFolder(it)
            })

            folder.observe(viewLifecycleOwner, Observer { folder ->
                val selectedMode = mailHeaderViewModel.isSelectedMode
                // The selected-mode observer from the previous folder emission is replaced by a
                // new one.
                folderSelectedModeObserver?.let { selectedMode.removeObserver(it) }
                val observer = Observer<Boolean> { isSelectedMode ->
                    var changeHide = false
                    // removeObservers drops every hideBottomNav observer owned by this view
                    // lifecycle, so only the one built for the latest folder and selection state
                    // remains. Outside selection mode the title is the formatted folder name with
                    // its unread count. In selection mode with the bottom nav hidden it is cleared
                    // to "" and 0, and otherwise it is left unchanged.
                    mainViewModel.hideBottomNav.removeObservers(viewLifecycleOwner)
                    mainViewModel.hideBottomNav.observe(viewLifecycleOwner, Observer {
                        if (!isSelectedMode) {
                            mailHeaderViewModel.updateActionBarTitle(
                                folderNameFormatter.formatFolderName(folder),
                                folder.unreadCount
                            )
                        } else if (it) {
                            mailHeaderViewModel.updateActionBarTitle("", 0)
                        }
                        changeHide = true
                    })
                }
                folderSelectedModeObserver = observer
                selectedMode.observe(viewLifecycleOwner, observer)
            })

            // A new folder id discards the current pages. A change of user also resets the
            // restored page to 0 and stops pending sync.
            folderId.observe(viewLifecycleOwner, Observer { folderId ->
                adapter = null
                pager.adapter = null
                if (lastUser != folderId.userUuid) {
                    restoredPosition = 0
                    mainViewModel.stopPendingSync()
                }
                lastUser = folderId.userUuid

                // A pending notification takes priority over the default inbox tabs. A
                // notification without a user is logged, cleared and then ignored.
                if (NotificationRegistry.hasCurrent()) {
                    val currentNotification = NotificationRegistry.current
                    val userUuid = currentNotification?.userUuid
                    val folderIdentifier = currentNotification?.folderId

                    if (userUuid == null) {
                        Logger2.i("notification userUUID null")
                        mainViewModel.sendToIOLLogger(requireContext(), folderId.userUuid)
                        NotificationRegistry.clearCurrent()
                        handleCurrentSmartCategories(folderId)
                    } else {
                        // A missing or zero folder id opens the user's inbox. The registry is
                        // cleared on this path and on the folder lookup path below.
                        if (folderIdentifier == null || folderIdentifier == 0L) {
                            getInboxFolder(userUuid) { folder ->
                                NotificationRegistry.clearCurrent()
                                openDeeplink(folder, folderId)
                            }
                        } else {
                            getFolderFromDeeplink(userUuid, folderIdentifier) { folder ->
                                NotificationRegistry.clearCurrent()
                                openDeeplink(folder, folderId)
                            }
                        }
                    }

                } else {
                    handleCurrentSmartCategories(folderId)
                }
            })
        }

        return binding.root
    }

    private fun handleCurrentSmartCategories(
        folderId: FolderIdentifier
    ) {
        // The mapper supplies the pages for this folder id and user, and their count sets the
        // adapter size and the number of tabs.
        folders = folderDisplayUiModelMapper.getInboxFolder(
            folderId.id,
            folderId.userUuid,
        )

        // The tab strip is hidden even though tabs are still created and measured below.
        tabLayoutBox.visibility = View.GONE

        adapter = PagerAdapter(childFragmentManager, 1, ArrayList(folders))

        pager.also {
            it.adapter = adapter
            // Setting the limit to the page count keeps every page alive instead of recreating it
            // on swipe.
            it.offscreenPageLimit = folders.size
        }
        tabLayout.also {
            it.removeAllTabs()

            folders.forEach { folder ->
                val tab = it.newTab()
                tab.onConfigureTab(folder)
                it.addTab(tab)
            }

            // Gives each tab view the tab layout's params with a wrap_content height
            for (i in 0..it.tabCount) {
                val tabViewContainer = it.getTabAt(i)?.view
                val params = it.layoutParams
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                tabViewContainer?.layoutParams = params
            }

            // Runs after layout so measuredHeight is filled in. Every tab, and the tab layout
            // itself, gets the first tab's height plus dpToPx(16). For example, a first tab of 100
            // px with dpToPx(16) returning 48 gives 148 px each.
            runnablePostTablayout = Runnable {
                var points = 0
                for (i in 0 until it.tabCount) {
                    val tab = it.getTabAt(i)

                    tab?.let { tabViewContainer ->
                        tabViewContainer.view?.also { view ->
                            if (i == 0) {
                                points = view.measuredHeight
                            }
                            val params = view.layoutParams
                            params.height = points + (dpToPx(16, view.resources))
                            view.layoutParams = params
                        }
                    }
                }

                // The post can run after the fragment has detached, and resources needs a context.
                if (null != context) {
                    tabLayout.setHeight(points + (dpToPx(16, resources)))

                    setupSelectedMode(points + (dpToPx(16, resources)))
                }
                restoredPosition?.let {
                    // A restored index past the adapter's count is ignored. With one page, a
                    // restored 2 leaves the pager on page 0.
                    if (it < (adapter?.count ?: 0)) {
                        pager.setCurrentItem(it)
                    }
                }
            }

            it.post(runnablePostTablayout)
        }
    }
    private fun TabLayout.Tab.onConfigureTab(folder: FolderDisplayUiModel) {
        // With minimumWidth at 0, the width comes only from the measured text bounds plus
        // dpToPx(20). The folder stored as the tag is read back in onTabSelected.
        val tv = LayoutInflater.from(context).inflate(R.layout.tab_item, null) as TextView
        tv.text = folder.name
        tv.minimumWidth = 0

        val bounds = Rect()
        tv.paint.getTextBounds(folder.name, 0, folder.name.length, bounds)
        tv.width = (bounds.width() + dpToPx(20, resources))

        setCustomView(tv)
        setTag(folder)
    }

    /**
     * Shows a folder reached from a notification. When the folder and drawer both exist, the
     * drawer's callback navigates; otherwise this falls back to the inbox tabs. The flag is set as
     * soon as the drawer is called, so the fallback below does not run even though the callback
     * decides later.
     */
    private fun openDeeplink(folder: Folder?, folderId: FolderIdentifier) {
        var showedFolderFromDeeplink = false
        if (folder != null) {
            val drawer = (activity as? MainActivity)?.drawer

            if (drawer != null) {
                drawer.openFolderDeeplink(folder) { navDirections, _ ->
                    mainViewModel.setCurrentMailDetail(null)

                    // Navigation happens in the folder nav host, not in this fragment's own
                    // controller.
                    val navController = requireActivity().findNavController(R.id.nav_host_fragment_folder)

                    if (navDirections != null) {
                        try {
                            navController.navigate(navDirections)
                        } catch (e: IllegalArgumentException) {
                            Logger2.error("navigate failed", e)
                            mainViewModel.sendToIOLLogger(requireContext(), folder.userUuid)
                            handleCurrentSmartCategories(folderId)
                        }
                    } else {
                        // Null directions are expected for the inbox, so only other folder types
                        // are reported before falling back.
                        if (folder.type != FolderType.INBOX) {
                            Logger2.i("navDirections null folderType ${folder.type}")
                            mainViewModel.sendToIOLLogger(requireContext(), folder.userUuid)
                        }
                        handleCurrentSmartCategories(folderId)
                    }
                }
                showedFolderFromDeeplink = true
            }
        }

        // Reached when the folder lookup returned null or no MainActivity drawer is available.
        if (!showedFolderFromDeeplink) {
            Logger2.i("folder null")
            mainViewModel.sendToIOLLogger(requireContext(), folderId.userUuid)
            NotificationRegistry.clearCurrent()
            handleCurrentSmartCategories(folderId)
        }
    }

    private fun setupSelectedMode(size: Int) {
        // Called from the posted runnable, which may run once the view is gone. Tabs are not
        // clickable while selection mode is on and become clickable again when it ends.
        if (view != null) {
            var firstTimeSelectedMode = true
            tabsSelectedModeObserver?.let { mailHeaderViewModel.isSelectedMode.removeObserver(it) }
            val observer = Observer<Boolean> {
                if (it) {
                    (0 until tabLayout.tabCount).forEach {
                        tabLayout.getTabAt(it)?.view?.isClickable = false
                    }
                } else {
                    (0 until tabLayout.tabCount).forEach {
                        tabLayout.getTabAt(it)?.view?.isClickable = true
                    }
                }
                firstTimeSelectedMode = false
            }
            tabsSelectedModeObserver = observer
            mailHeaderViewModel.isSelectedMode.observe(viewLifecycleOwner, observer)
        }
    }

    /**
     * Animates the view's height from init to end over 400 ms by rewriting layoutParams.height on
     * each frame. The animator is returned unstarted.
     */
    private fun slideAnimator(expandable: View, init: Int, end: Int): ValueAnimator {
        val animation: ValueAnimator = ValueAnimator.ofInt(init, end)
        animation.duration = 400

        animation.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams = expandable.layoutParams
            layoutParams.height = `val`
            expandable.layoutParams = layoutParams
        }

        return animation
    }

    override fun onDestroyView() {
        // The pager position survives a view recreation while the fragment instance is kept, and
        // onCreateView reads it back.
        restoredPosition = currentPosition
        // Must run before _binding is cleared, or the pending runnable could touch released views.
        tabLayout.removeCallbacks(runnablePostTablayout)
        runnablePostTablayout = null

        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        logLifecycleEvent(this, "ONDESTROY")
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_POSITION, currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        logLifecycleEvent(this, "ONSTART")
    }

    override fun onPause() {
        logLifecycleEvent(this, "ONPAUSE")
        super.onPause()
    }

    override fun onResume() {
        logLifecycleEvent(this, "ONRESUME")
        super.onResume()
    }

    override fun onStop() {
        logLifecycleEvent(this, "ONSTOP")
        super.onStop()
    }

    // TABLAYOUT

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Tab clicks and pager swipes both end here through the page-change listener. The pager
     * scrolls smoothly, the tag set in onConfigureTab becomes the current folder, and the label is
     * drawn bold at full opacity.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Smooth scroll between tabs
        currentPosition = tab.position
        pager.setCurrentItem(currentPosition, true)
        val folderModel = tab.tag
        if (folderModel is FolderDisplayUiModel) {
            mainViewModel.setCurrentFolder(folderModel)
        }
        val tabCustomView = tab.customView as TextView?
        tabCustomView?.setTypeface(null, Typeface.BOLD)
        tabCustomView?.alpha = 1.0f
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // The opposite of onTabSelected: a normal typeface at 0.8 alpha marks the tab as inactive.
        val tabCustomView = tab.customView as TextView?
        tabCustomView?.setTypeface(null, Typeface.NORMAL)
        tabCustomView?.alpha = 0.8f
    }

    companion object {
        /**
         * The same key is written in onSaveInstanceState and read in both onCreate and
         * onCreateView.
         */
        private const val KEY_POSITION = "KEY_POSITION"
    }
}
