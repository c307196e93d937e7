/*
 * Runs the screen that hosts the navigation drawer and the storage quota panel. It builds a Drawer
 * over the binding and feeds it the folder list and the current user's email. Drawer lock state
 * follows MailHeaderViewModel: syncIsDrawerEnable is read once when the view is created, and
 * isDrawerEnable is observed from onActivityCreated on. Drawer state survives recreation under
 * KEY_DRAWER_BUNDLE: it is taken from the live drawer when one exists, or else from the snapshot
 * that disableDrawer keeps in mSavedInstanceState. Clicks come back from Drawer through the
 * DrawerClickLister callbacks, which navigate, empty trash or spam, or log out.
 */
package it.iol.mail.ui.defaultfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.net.ConnectionChecker
import it.iol.mail.databinding.FragmentDefaultBinding
import android.text.format.Formatter
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import extensions.applyCustomColor
import it.iol.mail.extension.createTwoButtonDialog
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.R
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.usecase.quota.QuotaUpdateFrequency
import it.iol.mail.models.FolderDisplayUiModelMapper
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.folder.FolderType
import timber.log.Timber
import app.tracking2.PageName
import utils.CrashReportException

/**
 * Passed to Drawer as its click listener, so Drawer calls the onClick methods below.
 */
class DefaultFragment : BaseFragment(), Drawer.DrawerClickLister {
    companion object {
        const val KEY_DRAWER_BUNDLE = "KEY_DRAWER_BUNDLE"
        val PEARL_GRAY_THEME = 0
    }

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var folderUiModelMapper: FolderUiModelMapper

    @Inject
    lateinit var folderDisplayUiModelMapper: FolderDisplayUiModelMapper

    @Inject
    lateinit var folderRepository: FolderRepository

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var appReachability: ConnectionChecker

    private var drawerToggle: ActionBarDrawerToggle? = null
    private var drawer: Drawer? = null
    /**
     * Starts as the onCreate bundle; disableDrawer replaces it with one holding the latest drawer
     * snapshot, so a Drawer created later in setupDrawer restores from it. onSaveInstanceState
     * reads it when no drawer exists.
     */
    private var mSavedInstanceState: Bundle? = null
    private var _binding: FragmentDefaultBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding: FragmentDefaultBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, while mainViewModel and mailHeaderViewModel are scoped to the
     * activity and so are shared with other fragments; all three are created lazily on first use,
     * which must happen after attach because requireActivity is called.
     */
    private val viewModel: DefaultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DefaultViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }
    private val mailHeaderViewModel: MailHeaderViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MailHeaderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.i("DefaultFragment::onCreateView")

        _binding = FragmentDefaultBinding.inflate(inflater)
        binding.lifecycleOwner = this

        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            binding.toolbarLayout.toolbarContainer.setPadding(0, it, 0, 0)
        }

        // When syncIsDrawerEnable is null, neither branch runs and the drawer is first built in
        // onActivityCreated; disableDrawer does nothing here while drawer is still null.
        mailHeaderViewModel.syncIsDrawerEnable?.let { isDrawerEnable ->
            if (isDrawerEnable) {
                setupDrawer(true)
            } else {
                disableDrawer()
            }
        }

        // Forces a quota refresh; the refreshQuota observer hides the progress dialog on Error or
        // Success, and the quota observer opens the services screen when openQuotaPopup is set.
        binding.quotaLayout.quotaManageButton.setOnClickListener {
            showProgressDialog(true)
            viewModel.refreshUserQuota(QuotaUpdateFrequency.ALWAYS, true)
            trackPage(PageName.PAGE_MAIL_MENU_OVERQUOTA)
        }

        setupObservers()
        return binding.root
    }

    /**
     * Does nothing while drawer is null; otherwise it locks the drawer closed and stores its
     * current state, reusing the existing bundle or making a new one.
     */
    private fun disableDrawer() {
        drawer?.also {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            val drawerSavedState = mSavedInstanceState ?: Bundle()
            drawerSavedState.putBundle(KEY_DRAWER_BUNDLE, it.getSaveInstanceState())
            mSavedInstanceState = drawerSavedState
        }
    }

    /**
     * Unlocking needs an existing drawer, but the toggle is rebuilt on every call.
     */
    private fun enableDrawer() {
        drawer?.also { binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED) }
        setupDrawerToggle()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupStatusBarLight(true)
        // Passing false builds the drawer without a toggle; the toggle is added by enableDrawer
        // once isDrawerEnable emits true. The null check in setupDrawer keeps a second Drawer from
        // being created if onCreateView already built one.
        setupDrawer(false)
        mailHeaderViewModel.isDrawerEnable.observe(viewLifecycleOwner) {
            if (it) {
                enableDrawer()
            } else {
                disableDrawer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the default refresh arguments, unlike the manage button, which forces ALWAYS.
        viewModel.refreshUserQuota()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.i("DefaultFragment::onSaveInstanceState")
        // also returns the drawer itself, so the fallback after ?: runs only when drawer is null,
        // for example after onDestroyView has released it. If the drawer exists but isDestroyed is
        // true, nothing is written.
        drawer?.also {
            if (!it.isDestroyed) {
                outState.putBundle(KEY_DRAWER_BUNDLE, it.getSaveInstanceState())
            }
        } ?: mSavedInstanceState?.also { savedInstanceState ->
            outState.putBundle(
                KEY_DRAWER_BUNDLE,
                savedInstanceState.getBundle(KEY_DRAWER_BUNDLE)
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        Timber.i("DefaultFragment::onDestroyView")
        // Must come before the drawer is released so its state is snapshotted into
        // mSavedInstanceState for onSaveInstanceState.
        disableDrawer()

        drawer?.removeListenersAndRefs()
        drawer = null

        // The toggle is detached while binding is still valid, because binding is cleared two
        // steps later.
        binding.drawerLayout.also { drawerLayout ->
            drawerToggle?.let { drawerLayout.removeDrawerListener(it) }
            drawerToggle = null
        }

        binding.unbind()
        _binding = null

        // Calls the two-argument setupDrawer, not the local one-argument method, with nulls once
        // the view is gone.
        setupDrawer(null, null)
        super.onDestroyView()
    }

    private fun setupDrawerToggle() {
        // Removes the previous toggle first; enableDrawer runs on every true emission, and without
        // this step listeners would pile up on the layout.
        drawerToggle?.let { binding.drawerLayout.removeDrawerListener(it) }
        drawerToggle = object : ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            // Each opening logs a page event, refreshes the folder list for the selected folder's
            // id (null when none is selected) and refreshes the quota.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                Timber.d("DefaultFragment::drawer opened")
                trackPage(PageName.PAGE_MAIL_MENU)
                viewModel.refreshFolderList(drawer?.currentFolder?.id)
                viewModel.refreshUserQuota()
            }
        }
        // Turns off the default hamburger indicator and uses a tinted toolbar icon as the home
        // indicator; if the drawable cannot be loaded, null is passed.
        drawerToggle!!.isDrawerIndicatorEnabled = false
        drawerToggle!!.setHomeAsUpIndicator(
            ResourcesCompat
                .getDrawable(requireContext().resources, R.drawable.ic_toolbar_menu, null)
                ?.also { it.applyCustomColor(requireContext()) }
        )
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        // Aligns the indicator with whether the drawer is currently open.
        drawerToggle!!.syncState()
    }

    private fun setupDrawer(
        drawerSavedState: Boolean = false,
    ) {
        // Always unlocks, even when the caller then waits for isDrawerEnable to decide.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        if (drawerSavedState) {
            setupDrawerToggle()
        }

        // Created only once per view; it restores from the KEY_DRAWER_BUNDLE entry if one was
        // saved, or gets null.
        if (drawer == null) {
            drawer = Drawer(
                requireActivity(),
                folderUiModelMapper,
                folderDisplayUiModelMapper,
                folderRepository,
                mSavedInstanceState?.getBundle(KEY_DRAWER_BUNDLE),
                binding,
                this@DefaultFragment,
                messagesManager,
            )
        }

        // Both observers are registered on every call of this method.
        mainViewModel.folders.observe(viewLifecycleOwner) {
            handleNavigationFolders(it)
        }

        drawer?.also {
            setupDrawer(it, binding.drawerLayout)
        }

        mainViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            drawer?.setCurrentUser(user.email)

            // Hides the loader and the quota container on each user emission when isIOLAccount is
            // false.
            if (!user.isIOLAccount()) {
                binding.quotaLayout.quotaLoader.visibility = View.GONE
                binding.quotaLayout.quotaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Logs page events only for the three virtual folder types, then clears the open mail and
     * stops pending sync before switching folders.
     */
    override fun onClickFolder(folder: Folder, navDirections: NavDirections?, oldFolder: Folder?) {
        when (folder.type) {
            FolderType.TO_READ -> trackPage(PageName.PAGE_VIRTUAL_FOLDER_UNREAD)
            FolderType.FAVORITES -> trackPage(PageName.PAGE_VIRTUAL_FOLDER_FAVORITE)
            FolderType.WITH_ATTACHMENTS -> trackPage(PageName.PAGE_VIRTUAL_FOLDER_ATTACHMENT)
            else -> {}
        }

        mainViewModel.setCurrentMailDetail(null)

        mainViewModel.stopPendingSync()

        // Navigation happens in the folder nav host; a null navDirections means going back up
        // instead of moving forward.
        try {
            var navHostFragment = findNavController(
                requireActivity(),
                R.id.nav_host_fragment_folder
            )
            if (navDirections != null) {
                navHostFragment.navigate(navDirections)
            } else {
                navHostFragment.navigateUp()
            }
        } catch (ex: Exception) {
            // A failed navigation is reported with the folder type, whether directions were null,
            // the activity name and its isDestroyed flag; any error while reporting is ignored.
            val prop = "Can't change folder || " +
                "folderType = ${folder.type}, " +
                "navDirections is null = ${navDirections == null}, " +
                "activity = ${requireActivity().javaClass.simpleName}, " +
                "activity is alive = ${requireActivity().isDestroyed} || " +
                "message: ${ex.message}"

            val firebaseException = CrashReportException(prop)
            try {
                Timber.i("Send FirebaseException $firebaseException")
                FirebaseCrashlytics.getInstance().recordException(firebaseException)
            } catch (e: Exception) {
            }
        }
    }

    override fun onClickAddFolder() {
        val errorString = FragmentUiUtils.showNoConnectionAlert(
            this,
            getString(R.string.no_connection_folder_alert_message),
            appReachability
        )
        // Continues only when showNoConnectionAlert returns null; any other result stops the flow.
        if (errorString == null) {
            trackPage(PageName.PAGE_MAIL_MENU_ADD_FOLDER)
            // The three false flags go to the add-folder action, and nav_default is given as the
            // expected current destination.
            navigateIfCurrent(
                DefaultFragmentDirections.actionNavDefaultToNavAddFolder(false, false, false),
                R.id.nav_default
            )
        }
    }

    override fun onClickClearFolder(folder: Folder) {
        when (folder.type) {
            FolderType.TRASH -> {
                createTwoButtonDialog(
                    getString(R.string.drawer_alert_empty_trash_title),
                    getString(R.string.drawer_alert_empty_trash_message),
                    getString(R.string.drawer_alert_empty_trash_ok),
                    getString(R.string.drawer_alert_empty_trash_cancel)
                ) {
                    // Folders without a serverId are skipped; after a trash delete succeeds, the
                    // quota is refreshed only if a current folder is set.
                    folder.serverId?.let { safeServerId ->
                        viewModel.deleteAllMessagesFromTrashOrSpam(
                            safeServerId,
                            folder.userUuid,
                            onDeleteMessagesSuccess = {
                                mainViewModel.currentFolder.value?.also {
                                    viewModel.refreshUserQuota(QuotaUpdateFrequency.EMPTY_TRASH)
                                }
                            },
                            onDeleteMessagesFailed = {
                                showError(getString(R.string.mail_snackbar_generic_error))
                            }
                        )
                    }
                }
            }
            FolderType.SPAM -> {
                createTwoButtonDialog(
                    getString(R.string.drawer_alert_empty_spam_title),
                    getString(R.string.drawer_alert_empty_spam_message),
                    getString(R.string.drawer_alert_empty_spam_ok),
                    getString(R.string.drawer_alert_empty_spam_cancel)
                ) {
                    // Same flow as trash, but a successful spam delete triggers no quota refresh.
                    folder.serverId?.let { safeServerId ->
                        viewModel.deleteAllMessagesFromTrashOrSpam(
                            safeServerId,
                            folder.userUuid,
                            onDeleteMessagesSuccess = {},
                            onDeleteMessagesFailed = {
                                showError(getString(R.string.mail_snackbar_generic_error))
                            }
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onClickSettings() {
        // Closes the drawer before leaving for settings.
        binding.drawerLayout.closeDrawers()
        navigateIfCurrent(
            DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment(),
            R.id.nav_default
        )
    }

    override fun onClickLogout() {
        // The page event is logged when the dialog opens, before the user confirms or cancels.
        trackPage(PageName.PAGE_MAIL_MENU_LOGOUT)
        createTwoButtonDialog(
            getString(R.string.drawer_alert_logout_title),
            getString(R.string.drawer_alert_logout_message),
            getString(R.string.drawer_alert_logout_ok),
            getString(R.string.drawer_alert_logout_cancel)
        ) {
            // logout runs from the trailing lambda of the dialog helper.
            mainViewModel.logout()
        }
    }

    private fun setupObservers() {
        // Loading shows only the loader; Error hides both views; Success shows the container. The
        // progress dialog from the manage button is dismissed only on Error or Success.
        viewModel.refreshQuota.observe(viewLifecycleOwner) { quotaRequestStatus ->
            when (quotaRequestStatus) {
                is RequestStatus.Loading -> {
                    binding.quotaLayout.quotaLoader.visibility = View.VISIBLE
                    binding.quotaLayout.quotaContainer.visibility = View.GONE
                }
                is RequestStatus.Error -> {
                    showProgressDialog(false)
                    binding.quotaLayout.quotaLoader.visibility = View.GONE
                    binding.quotaLayout.quotaContainer.visibility = View.GONE
                }
                is RequestStatus.Success -> {
                    showProgressDialog(false)
                    binding.quotaLayout.quotaLoader.visibility = View.GONE
                    binding.quotaLayout.quotaContainer.visibility = View.VISIBLE
                }
            }
        }

        viewModel.quota.observe(viewLifecycleOwner) { quotaResult ->
            with(quotaResult.quota) {
                // Formats use and quota as readable file sizes; a null value is passed through as
                // a null format argument.
                binding.quotaLayout.quotaLabel.text = getString(
                    R.string.quota_label,
                    use?.let { Formatter.formatFileSize(requireContext(), it) },
                    quota?.let { Formatter.formatFileSize(requireContext(), it) })
            }
            // The manage button appears only when quotaManageEnable is true.
            binding.quotaLayout.quotaManageButton.visibility =
                if (!quotaResult.quotaManageEnable) View.GONE else View.VISIBLE
            binding.quotaLayout.quotaProgressBar.progress = quotaResult.quota.getQuotaPercentageAsInt()
            if (quotaResult.openQuotaPopup) {
                openQuotaPageServices()
            }
        }
    }

    /**
     * Launched on the fragment's lifecycle scope, so it stops if the fragment is destroyed; an
     * empty list leaves the drawer's current list unchanged.
     */
    private fun handleNavigationFolders(folders: List<Folder>) {
        lifecycleScope.launch {
            if (folders.isEmpty()) {
                Timber.i("Can't update folder list : Folders list is empty!")
                return@launch
            }

            // All folders are assumed to belong to one user, so the first folder's userUuid is
            // used to build the virtual folders.
            val userUuid = folders[0].userUuid
            val virtualFolders = viewModel.createVirtualFolder(userUuid, resources)
            // Virtual folders come first: given [Inbox, Sent], the drawer receives the virtual
            // folders followed by Inbox and Sent. The current folder is passed along with the
            // list.
            val foldersList = virtualFolders + folders

            drawer?.updateFolderList(
                foldersList, mainViewModel.currentFolder.value,
            )
        }
    }

    private fun openQuotaPageServices() {
        startActivity(Intent(requireContext(), QuotaAlraDexServicesActivity::class.java))
    }

    /**
     * Logs a page event for pageName, with null as the second argument.
     */
    private fun trackPage(pageName: PageName) = tracker.trackPageEvent(pageName, null)
}
