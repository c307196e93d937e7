/*
 * Hosts the bottom navigation bar, wires it to the main navigation host, and keeps the
 * account-info holder in step with the current user. onViewCreated posts a runnable that runs once
 * the bar's container has been measured. It then observes selection mode and the hide flag to
 * collapse or expand the bar by animating its height, while soft-keyboard visibility can also hide
 * it. Each delivery of the current user loads its login config and quota, resets or sets up
 * SelmeMex when the holder describes a different account, then rebuilds the holder's account info
 * unless it already matches. Bus events, received between onStart and onStop, open the account
 * screen or flip selection mode, and onResume backs out of the services or news tab after an
 * account change.
 */
package it.iol.mail.ui.controller

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.analytics.AccountMatcher
import app.analytics.FragmentUiUtils
import app.analytics.UserIdUtils
import app.attachment.AvatarProvider
import app.notification.NotificationRegistry
import app.tracking.TrackerLogs
import it.telberio.mail.services.eventbus.BottomBarEvent
import it.telberio.mail.services.eventbus.HideBottomBar
import it.telberio.mail.services.eventbus.NavigationEvent
import it.telberio.mail.services.eventbus.OpenAccountInfoScreen
import it.telberio.mail.services.eventbus.ShowBottomBar
import adv.model.SelmeMexAddressSetupCallback
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.databinding.BottomBarBinding2 as BottomBarBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxSessionManager
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.models.UserQuota
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.ExtraAccountInfo
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.maor.Maor
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import transition.FadeDefaultTransition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ControllerFragment : BaseFragment() {

    /**
     * View binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BottomBarBinding? = null

    @Inject
    lateinit var datastoreRepository: DatastoreRepository

    @Inject
    lateinit var userLoginConfigRepository: UserLoginConfigRepository

    @Inject
    lateinit var accountInfoHolder: AccountInfoHolder

    @Inject
    lateinit var accountAvatarProvider: AvatarProvider

    @Inject
    lateinit var oxSessionManager: OxSessionManager

    private lateinit var navController: NavController

    /**
     * Non-null access to _binding; any use outside the view's lifetime, such as from a late
     * callback, throws.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is not owned by it.
     */
    internal val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }
    private val mailHeaderViewModel: MailHeaderViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MailHeaderViewModel::class.java]
    }

    /**
     * Kept so onDestroyView can remove it from the container's message queue if it has not run
     * yet.
     */
    private var runnableBottomNavBox: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)

        enterTransition = FadeDefaultTransition()
        exitTransition = FadeDefaultTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // attachToParent is false; the fragment manager adds the returned root to the container
        // itself.
        _binding = BottomBarBinding.inflate(inflater, container, false)
        binding.fragment = this
        // Titles are set by position, so the menu needs at least three items in the order mail,
        // services, news.
        binding.bottomNavigation.menu[0].title = getString(R.string.bottomnavigation_mail)
        binding.bottomNavigation.menu[1].title = getString(R.string.bottomnavigation_services)
        binding.bottomNavigation.menu[2].title = getString(R.string.bottomnavigation_news)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up this listener runs instead of the view's own onApplyWindowInsets
            // and passes the insets on unchanged.
            binding.bottomNavigation.setOnApplyWindowInsetsListener { _, windowInsets ->
                windowInsets
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // Shared mutable flag captured by the runnable and its observers; it stays true until the
        // first collapse or expand, which therefore applies without animation.
        val isCreating = Ref.BooleanRef()
        isCreating.element = true

        runnableBottomNavBox = Runnable {
            animateBottomNavBox(isCreating)
        }

        // Posted so it runs after layout; before layout the container's measuredHeight is still 0.
        binding.container.post(runnableBottomNavBox)

        // The keyboard toggles the bar only while the view model asks for it to be hidden: a shown
        // keyboard makes the container GONE, a hidden one makes it VISIBLE.
        mainViewModel.isSoftKeyboardVisible().observe(viewLifecycleOwner) { isKeyboardVisible ->
            if (mainViewModel.getShouldHideBottomBar()) {
                if (isKeyboardVisible) {
                    binding.container.visibility = View.GONE
                } else {
                    binding.container.visibility = View.VISIBLE
                }
            }
        }

        // Runs on every emission, including re-delivery of the current value to a new view's
        // observer; the coroutine belongs to the view lifecycle and is cancelled with the view.
        mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { user ->
            viewLifecycleOwner.lifecycleScope.launch {
                val userLoginConfig = userLoginConfigRepository.getConfig(user)
                val userQuota = datastoreRepository.getUserQuota(user.uuid)
                // SelmeMex is reset or set up only when the user differs from the account the
                // holder describes. Re-delivering the same user leaves it alone.
                if (!AccountMatcher.isSameAccount(accountInfoHolder, user)) {
                    // Premium IOL accounts only get a reset. Other accounts get a reset followed
                    // by address setup with the user's email, but only if reset returns true.
                    // Either branch just logs when SelmeMex is disabled by the global
                    // configuration.
                    if (user.isPremiumIOLAccount()) {
                        Timber.e("Current account is IOL & premium: calling resetSelmeMex if selmeMex is active")
                        val maor = Maor.getInstance()
                        if (maor.adEngineContext.selmemex.enabled) {
                            maor.selmeMexResetUseCase.reset()
                        } else {
                            maor.logger.info("SelmeMex is disabled by Global Configuration: Skipping 'resetSelmeMexSDK' operation")
                        }
                    } else {
                        Timber.e("Current account is NOT premium: calling setSelmeMexAddress if selmeMex is active")
                        val maor = Maor.getInstance()
                        val email = user.email
                        val selmeMexEnabled = maor.adEngineContext.selmemex.enabled
                        val maorLogger = maor.logger
                        if (selmeMexEnabled) {
                            if (maor.selmeMexResetUseCase.reset()) {
                                SelmeMexAddressSetupCallback(maor, email)(true)
                            } else {
                                maorLogger.error("SetSelmeMexAddress failed! SDK is Disabled")
                            }
                        } else {
                            maorLogger.info("SelmeMex is disabled by Global Configuration: Skipping 'setSelmeMexAddress' operation")
                        }
                    }
                }

                Timber.d("setupStore uuid:${user.uuid} isStoreEnabled:${userLoginConfig?.isStoreEnabled()}")
                // True only when a config exists and its store is disabled; a null config gives
                // false.
                val showComingSoonStore = userLoginConfig?.isStoreEnabled() == false

                // Skip the store setup when the holder already describes this account
                if (AccountMatcher.isSameAccount(
                        accountInfoHolder,
                        user
                    ) && (user.email != accountInfoHolder.accountInfo?.email || accountInfoHolder.accountInfo?.showComingSoonStore == showComingSoonStore)
                ) {
                    return@launch
                }

                // Picks the holder variant from AccountInfo.isPremiumAccountEmail on the address,
                // not from user.isPremiumIOLAccount() used above.
                if (AccountInfo.isPremiumAccountEmail(user.email)) {
                    setupStoreForPremiumUser(
                        user = user,
                        userLoginConfig = userLoginConfig,
                        userQuota = userQuota
                    )
                } else {
                    setupStoreForExtraUser(user)
                }

                // Reached only after the holder's account info has been rewritten, so the OX
                // session is cleared only on a change.
                oxSessionManager.clearSession()

                binding.bottomNavigation.invalidate()
                // The Crashlytics user id is set from UserIdUtils.fromEmail applied to the current
                // email.
                FirebaseCrashlytics.getInstance().setUserId(UserIdUtils.fromEmail(user.email))
            }
        }

        // Each emission replaces the holder's configuredEmail with the latest value.
        mainViewModel.configuredEmails.observe(viewLifecycleOwner) { emails ->
            accountInfoHolder.configuredEmail = emails
        }

        // Consumes the one-shot flag by writing false back before acting, so the back press on the
        // services tab happens once per switch; the false write re-triggers this observer, which
        // then does nothing.
        mainViewModel.hasAccountSwitchedDialog.observe(viewLifecycleOwner) { hasChanged ->
            if (hasChanged) {
                mainViewModel._hasAccountSwitchedDialog.value = false
                if (binding.bottomNavigation.selectedItemId == R.id.services) {
                    activity?.onBackPressed()
                    return@observe
                }
            }
        }
    }

    /**
     * Reads the container's measured height once and reuses it as the full expanded height for
     * every later animation. Each selection-mode change removes and re-adds the hide-bar observer
     * so only one is active, and the new observer gets the current hide value at once.
     */
    private fun animateBottomNavBox(isCreating: Ref.BooleanRef) {
        val bottomNavBoxView = _binding?.container ?: return
        val containerHeight = bottomNavBoxView.measuredHeight
        mailHeaderViewModel
            .isSelectedMode
            .observe(viewLifecycleOwner) { isSelectedMode ->
                val hasHideBottomNavBeenChanged = Ref.BooleanRef()
                mainViewModel.hideBottomNav.removeObservers(viewLifecycleOwner)
                mainViewModel.hideBottomNav.observe(viewLifecycleOwner) { shouldHide ->
                    if (shouldHide && !isTabletLand()) {
                        _binding?.container?.visibility = View.GONE
                    } else {
                        if (isSelectedMode) {
                            enableBottomBar(false)
                            collapse(
                                bottomNavBoxView,
                                containerHeight,
                                isCreating.element || hasHideBottomNavBeenChanged.element
                            )
                        } else {
                            enableBottomBar(true)
                            expand(
                                bottomNavBoxView,
                                containerHeight,
                                isCreating.element || hasHideBottomNavBeenChanged.element
                            )
                        }
                        // Cleared only after a collapse or expand, so a start with the bar hidden
                        // keeps the next one immediate.
                        isCreating.element = false
                    }
                    hasHideBottomNavBeenChanged.element = true
                }
            }
    }

    private fun collapse(view: LinearLayout, topHeight: Int, inmediate: Boolean) {
        // Animates the height from topHeight down to 1 px and makes the view GONE when the
        // animation ends.
        val collapseAnimation = slideAnimator(view, topHeight, 1)
        collapseAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        // In immediate mode no animation runs and the view is hidden at once.
        if (!inmediate) {
            collapseAnimation.start()
        } else {
            val layoutParams = view.layoutParams
            view.layoutParams = layoutParams
            view.visibility = View.GONE
            layoutParams.height = 1
        }
    }

    /**
     * Disabling every menu item stops tab switches while the bar is collapsed for selection mode.
     */
    private fun enableBottomBar(isEnabled: Boolean) {
        for (index in 0 until binding.bottomNavigation.menu.size()) {
            binding.bottomNavigation.menu.getItem(index).isEnabled = isEnabled
        }
    }

    private fun expand(view: LinearLayout, topHeight: Int, inmediate: Boolean) {
        // Made visible first so the growing height can be seen while the animation runs.
        view.visibility = View.VISIBLE
        val expandAnimation = slideAnimator(view, 1, topHeight)
        expandAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                val layoutParams = view.layoutParams
                // At the end the height returns to WRAP_CONTENT, so it follows the content rather
                // than the height measured at setup.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = layoutParams
                view.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        // In immediate mode no animation starts; the view only becomes visible with whatever
        // height it already has.
        if (!inmediate) {
            expandAnimation.start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set up once the activity exists, since findNavController looks up the main nav host
        // inside it.
        setupNavController()
    }

    private fun openAccountInfoScreen() {
        // Tablets take the dialog account destination and phones the full one; both go through
        // FragmentUiUtils with the default destination and the top host id.
        if (isTablet()) {
            FragmentUiUtils
                .navigateIfCurrentOnActivity(
                    this@ControllerFragment,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavDialogAccount(),
                    null
                )
        } else {
            FragmentUiUtils
                .navigateIfCurrentOnActivity(
                    this@ControllerFragment,
                    R.id.nav_default,
                    R.id.nav_host_fragment_top,
                    DefaultFragmentDirections.actionNavDefaultToNavAccount(),
                    null
                )
        }
    }

    /**
     * Delivered on the main thread only while registered, from onStart to onStop; events posted
     * while the fragment is stopped are not received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NavigationEvent) {
        Timber.d("onMessageEvent $event")
        when (event) {
            OpenAccountInfoScreen -> openAccountInfoScreen()
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BottomBarEvent) {
        Timber.d("onMessageEvent $event")
        when (event) {
            // Hiding the bar is expressed as selection mode on, which the observer in
            // animateBottomNavBox turns into a collapse with every item disabled; ShowBottomBar
            // does the reverse.
            HideBottomBar -> {
                mailHeaderViewModel.setSelectedMode(true)
            }
            is ShowBottomBar -> {
                mailHeaderViewModel.setSelectedMode(false)
            }
        }
    }

    override fun onResume() {
        // The flag is cleared before acting, so an account change triggers these back presses
        // once.
        if (mainViewModel.hasAccountChanged) {
            mainViewModel.hasAccountChanged = false
            if (binding.bottomNavigation.selectedItemId == R.id.services) {
                activity?.onBackPressed()
            }
            if (binding.bottomNavigation.selectedItemId == R.id.news) {
                activity?.onBackPressed()
            }
        }
        // Rebuilds the navigation wiring when NotificationRegistry.hasCurrent() is true.
        if (NotificationRegistry.hasCurrent()) {
            setupNavController()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Drops the pending runnable before the binding is cleared; if it already ran, its
        // observers are tied to viewLifecycleOwner and are removed with the view.
        binding.container.removeCallbacks(runnableBottomNavBox)
        runnableBottomNavBox = null
        _binding = null
        super.onDestroyView()
    }

    private fun setupNavController() {
        navController = Navigation.findNavController(
            requireActivity(), R.id.nav_host_fragment_main
        )
        // setupWithNavController installs its own item listener; the custom listener set after it
        // replaces it, so every selection goes through onNavigationItemSelected.
        binding.bottomNavigation.apply {
            NavigationUI.setupWithNavController(this, navController)
            setOnItemSelectedListener { onNavigationItemSelected(this@ControllerFragment, it) }
        }
    }

    override fun onStart() {
        // Registered before super.onStart and unregistered after super.onStop, so events arrive
        // only while the fragment is started.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun slideAnimator(view: View, start: Int, end: Int): ValueAnimator {
        // Each frame writes the animated int into the layout params height and requests layout.
        // Example: 1 to 120 over 400 ms grows the view from 1 px to 120 px.
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 400
        animator.addUpdateListener {
            val intValue = it.animatedValue as Int
            val newLayoutParams =
                view.layoutParams
            newLayoutParams.height = intValue
            view.layoutParams = newLayoutParams
            view.requestLayout()
        }
        return animator
    }

    private fun setupStoreForPremiumUser(
        user: User,
        userLoginConfig: UserLoginConfig?,
        userQuota: UserQuota?
    ) {
        // The store flag is true only when a config exists and disables the store; use and quota
        // stay null when no quota is stored.
        accountInfoHolder.accountInfo = PremiumAccountInfo(
            getUserName(user),
            getUserSurname(user),
            user.email,
            getUserAvatar(user),
            userLoginConfig?.isStoreEnabled() == false,
            user.password,
            userQuota?.use,
            userQuota?.quota,
            user.premium
        )
    }

    private fun setupStoreForExtraUser(user: User) {
        // Unlike the premium path, no login config or quota is read here.
        accountInfoHolder.accountInfo = ExtraAccountInfo(
            getUserName(user),
            getUserSurname(user),
            user.email,
            getUserAvatar(user),
            false
        )
        Tracker.getInstance()
        TrackerLogs.logger.info("Removing customer email...")
    }

    private fun getUserName(user: User): String = user.iolName

    /**
     * Surname is always the empty string, so the name shown comes from iolName alone.
     */
    private fun getUserSurname(user: User): String = ""

    /**
     * Avatar is kept only when the provider can load one for this user; otherwise it is null.
     */
    private fun getUserAvatar(user: User) = user.avatar.takeIf { accountAvatarProvider.loadAvatar(user) != null }

    companion object {
        /**
         * Static helper that takes the fragment explicitly; returning false for the already
         * selected tab keeps the selection and does no navigation.
         */
        private fun onNavigationItemSelected(
            controllerFragment: ControllerFragment,
            menuItem: MenuItem
        ): Boolean {
            val previouslySelectedItemId = controllerFragment.binding.bottomNavigation.selectedItemId

            if (previouslySelectedItemId == menuItem.itemId) {
                return false
            }

            Timber.d("onNavigationItemSelected Selected itemId:${menuItem.itemId}")
            // Clears the open mail detail before any tab switch.
            controllerFragment.mainViewModel.setCurrentMailDetail(null)
            val isMenuHandled =
                if (menuItem.itemId != R.id.mail) {
                    NavigationUI.onNavDestinationSelected(menuItem, controllerFragment.navController)
                } else {
                    controllerFragment.navController.popBackStack()
                    true
                }
            // The drawer is disabled only when moving from the mail tab to another tab.
            if (menuItem.itemId != R.id.mail && previouslySelectedItemId == R.id.mail) {
                controllerFragment.mailHeaderViewModel.setEnableDrawer(false)
            }
            return isMenuHandled
        }

    }
}
