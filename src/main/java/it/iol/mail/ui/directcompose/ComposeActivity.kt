/*
 * Hosts the mail compose screen for Android send, send-multiple, send-to and mailto intents, or
 * for an intent passed back under KEY_PENDING_INTENT. onCreate makes the window draw behind the
 * system bars, applies the theme color and sets the compose navigation graph with that intent as
 * its argument. It then wires MainViewModel LiveData for logout, errors, account errors and
 * authentication errors. Both noUserFound and logout lead to setRequestLogout, whose requestLogout
 * result calls logout(). Back navigation is blocked while the "isFragmentLocked" argument or the
 * view model's account lock is set.
 */
package it.iol.mail.ui.directcompose

import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding.CoordinatorLayoutHolder
import app.analytics.DialogUtils
import it.iol.mail.R
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.widget.CoordinatorLayoutCustomColor
import java.util.ArrayList
import javax.inject.Inject
import logging.Logger
import app.logincheck.LoginCheckManager

class ComposeActivity : BaseActivity(), LifecycleObserver {
    // region Properties

    private lateinit var binding: CoordinatorLayoutHolder

    companion object {
        const val KEY_EXTRA_ATTACHMENTS = "KEY_EXTRA_ATTACHMENTS"
        /**
         * Read in onCreate to recover a forwarded intent, and written by logout() so
         * SplashActivity can send the original intent back here.
         */
        const val KEY_PENDING_INTENT = "KEY_PENDING_INTENT"
    }

    /**
     * Used by viewModels(); it must be set before viewModel is first read, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore.
     */
    private val viewModel: MainViewModel by viewModels()

    private var _navController: NavController? = null
    /**
     * Looked up once and then cached; findNavController only succeeds after setContentView has
     * added the nav host view.
     */
    private val navController: NavController
        get() {
            return _navController ?: findNavController(R.id.nav_host_fragment_top).also {
                _navController = it
            }
        }

    // endregion

    // region Override Methods

    private var unavailableAccountDialog: AlertDialog? = null
    private var inactiveAccountDialog: AlertDialog? = null

    /**
     * A back press is swallowed when the current entry's "isFragmentLocked" argument is true, or
     * when the destination declares that argument while the view model's lock is set. On a
     * landscape tablet, the provider list or reset password screens pop and then reopen the locked
     * account dialog.
     */
    override fun onBackPressed() {
        if (navController.currentBackStackEntry?.arguments?.getBoolean("isFragmentLocked", false) == true) {
            // Do not go back if the current entry is locked
        } else if ((
                        navController.currentDestination
                            ?.arguments?.get("isFragmentLocked") != null
                        ) &&
            viewModel.isAccountFragmentLocked()
        ) {
            // Do not go back while the account fragment is locked
        } else if (viewModel.isAccountFragmentLocked() && isTabletLand() &&
            (navController.currentDestination?.label == "fragment_list_provider" ||
                navController.currentDestination?.label == "fragment_reset_password")
        ) {
            // Go back and reopen the account dialog
            super.onBackPressed()
            // Navigating again right after the pop keeps a locked user inside the account flow
            // instead of returning to compose.
            navController.navigate(
                R.id.nav_dialog_account,
                bundleOf("isFragmentLocked" to true),
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the dark mode setting is in place before the activity
        // builds its views.
        Variables.setDarkMode(this, PreferencesDataSourceImpl.getDarkTheme(this))

        super.onCreate(savedInstanceState)
        //#region Status/Navigation bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the content is laid out edge to edge, and the insets listener below
            // supplies the margins.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // This extends behind the status bar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        //#endregion

        // Apply the color of the last user theme, else of the current user
        viewModel.getLastUserTheme()?.let {
            setCustomColor(it)
        } ?: viewModel.minCurrentUser.value?.let {
            setCustomColor(it.themeColor)
        }

        // Inflated without a parent, and the layout root must be a CoordinatorLayoutCustomColor or
        // the cast below throws.
        val rootView = layoutInflater.inflate(R.layout.activity_compose, null, false)
            ?: throw NullPointerException("rootView")
        binding = CoordinatorLayoutHolder(rootView as CoordinatorLayoutCustomColor)
        setContentView(binding.layout)

        // region Navigation
        val transientIntent = intent?.getParcelableExtra<Intent>(KEY_PENDING_INTENT)
        // A launch that is neither a send-type intent nor carries a forwarded intent has nothing
        // to compose, so the activity finishes.
        if (!isSendIntent(intent) && transientIntent == null) {
            finish()
        } else {
            _navController = findNavController(R.id.nav_host_fragment_top)
            val navGraph =
                navController.navInflater.inflate(R.navigation.compose_navigation)
            // A forwarded intent takes precedence over the launch intent. For example, after
            // SplashActivity relaunches this activity with KEY_PENDING_INTENT, the original share
            // intent reaches the graph.
            navController.setGraph(navGraph, bundleOf(
                "shareIntent" to (transientIntent ?: intent),
                "code" to ConstantsMailNew.COME_FROM_INTENT,
                "identifier" to null,
            ))
        }
        // endregion

        viewModel.noUserFound.observe(this) { noUsers ->
            if (noUsers) {
                viewModel.setRequestLogout()
            }
        }
        // The pair holds a logout flag and the attachments to keep; logout runs only when the flag
        // is true and the list is present.
        viewModel.requestLogout.observe(this) {
            if (it.second != null && it.first) {
                logout(it.second!!)
            }
        }

        //#region Insets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetTypes = WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
            // On API 30+ the view's own insets argument is ignored, and applyInsets reads the root
            // window insets for system bars plus keyboard.
            binding.layout.setOnApplyWindowInsetsListener { _: View, _: WindowInsets ->
                applyInsets(listOf(insetTypes))
            }
        } else {
            // Before API 30, the left, right and bottom insets become margins. The top inset is
            // reported to the view model and passed on as the only inset for the children.
            @Suppress("DEPRECATION")
            binding.layout.setOnApplyWindowInsetsListener {
                    _: View,
                    insets: WindowInsets,
                ->
                val params = binding.layout.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom,
                )
                binding.layout.layoutParams = params
                viewModel.updateStatusBarHeight(insets.systemWindowInsetTop)
                // Keep only the top inset for the children
                insets.replaceSystemWindowInsets(0, insets.systemWindowInsetTop, 0, 0)
            }
        }
        //#endregion

        viewModel.logout.observe(this) {
            if (it) {
                viewModel.setRequestLogout()
            }
        }

        viewModel.error.observe(this) {
            Logger.e(it)
            this.showError(
                this.getString(R.string.login_error_logout_generic),
            )
        }

        // Each new current user replaces the account error observer, so only errors whose id
        // matches the latest user open the dialog.
        viewModel.minCurrentUser.observe(this) { user ->
            viewModel.mailEngine.accountErrors.removeObservers(this)
            viewModel.mailEngine.accountErrors.observe(this) {
                if (it.first == user.id) {
                    showUnavailableAccountDialog(user, it.second)
                }
            }
            // Only a starred, active account clears the lock that authentication errors set.
            if (user.stared && !user.accountInactive) {
                viewModel.setAccountFragmentLocked(false)
            }
            val lastUserId = viewModel.getLastUserId()
            // A change of user, or the first user seen, clears the open mail detail and records
            // the new id.
            if (lastUserId == null || lastUserId != user.id) {
                viewModel.setCurrentMailDetail(null)
                viewModel.setLastUserId(user.id)
            }
        }

        // Registered with the process lifecycle and removed in onDestroy so the process owner does
        // not keep this activity alive.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Every authentication error locks the account fragment until the starred-account check
        // above unlocks it.
        viewModel.authenticationError.observe(this) {
            viewModel.setAccountFragmentLocked(true)
            val alertContent = if (it is LoginCheckException) {
                LoginCheckManager.alertContentFor(
                    context = this,
                    loginCheckError = it.code,
                    blockMinutesErrorCheck = null,
                )
            } else {
                Pair(
                    getString(R.string.authentication_error_generic_title),
                    getString(R.string.authentication_error_generic_message),
                )
            }
            // Any earlier dialog is dismissed first, so at most one authentication dialog is on
            // screen.
            inactiveAccountDialog?.dismiss()

            // When alertContentFor returns null, the title and message fall back to empty strings.
            inactiveAccountDialog = DialogUtils.createAlertDialog(
                this,
                alertContent?.first ?: "",
                alertContent?.second ?: "",
                getString(R.string.authentication_error_btn_title),
                {
                    // Landscape tablets get the account screen as a dialog destination, and other
                    // layouts get the full account destination, locked either way.
                    if (isTabletLand()) {
                        navController.navigate(
                            R.id.nav_dialog_account,
                            bundleOf("isFragmentLocked" to true),
                        )
                    } else {
                        navController.navigate(
                            R.id.nav_account,
                            bundleOf("isFragmentLocked" to true),
                        )
                    }
                },
            )?.apply { show() }
        }

        // Called after every observer is registered, so the first user emissions are handled.
        viewModel.observeUsers()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the theme on resume with the same precedence as onCreate.
        viewModel.getLastUserTheme()?.let {
            setCustomColor(it)
        } ?: viewModel.minCurrentUser.value?.let {
            setCustomColor(it.themeColor)
        }
        viewModel.setMainActivityPaused(false)
    }

    override fun onStart() {
        // Checked before super.onStart so the PIN screen is launched before this activity becomes
        // visible; the cast throws if the holder contains another type.
        if ((viewModel.getPinLifecycleObserver().get() as PinLifecycleObserver).isPinRequired) {
            startActivity(Intent(this, PinActivity::class.java))
        }
        super.onStart()
    }

    override fun onPause() {
        viewModel.setMainActivityPaused(true)
        super.onPause()
    }

    /**
     * ORs the requested type masks together; with the single systemBars-or-ime entry passed in,
     * the mask equals that entry. The left, right and bottom insets become margins, so the bottom
     * margin also covers the keyboard when it is shown. The returned insets carry only the top
     * value downstream.
     */
    private fun applyInsets(currentInsetTypes: List<Int>): WindowInsets {
        var consumedInsetsTypeMask = 0
        for (currentInsetType in currentInsetTypes) {
            consumedInsetsTypeMask = consumedInsetsTypeMask or currentInsetType
        }

        // Obtain the insets of the requested types
        val insets: Insets = binding.layout.rootWindowInsets.getInsets(consumedInsetsTypeMask)

        // Apply margins on the basis of returned inset type
        (binding.layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            viewModel.updateStatusBarHeight(insets.top)
            this.setMargins(insets.left, 0, insets.right, insets.bottom)
            binding.layout.layoutParams = this
        }

        // Consume the inset that was applied before passing it downstream
        return WindowInsets.Builder()
            .setInsets(consumedInsetsTypeMask, Insets.of(0, insets.top, 0, 0))
            .build()
    }

    /**
     * ACTION_VIEW counts only with a mailto scheme, so viewing an http link returns false.
     */
    private fun isSendIntent(intent: Intent): Boolean {
        return (
                Intent.ACTION_SEND == intent.action ||
                        Intent.ACTION_SEND_MULTIPLE == intent.action ||
                        Intent.ACTION_SENDTO == intent.action ||
                        (Intent.ACTION_VIEW == intent.action && (intent.data?.scheme == "mailto"))
                )
    }

    /**
     * Passes the activity's launch intent, not a forwarded one, and copies the attachments into an
     * ArrayList so they fit an intent extra. finishAndRemoveTask also removes this task from
     * recents.
     */
    fun logout(attachments: List<Attachment>) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(KEY_PENDING_INTENT, getIntent())
        intent.putExtra("KEY_PENDING_ATTACHMENTS", ArrayList<Attachment?>(attachments))
        startActivity(intent)
        finishAndRemoveTask()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button follows the same lock rules as the system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resolves the view model type from the reified parameter and builds it with the injected
     * factory on first access.
     */
    private inline fun <reified VM : BaseViewModel> viewModels(): Lazy<VM> = lazy {
        ViewModelProvider(this, viewModelFactory).get(VM::class.java)
    }
    // endregion
}
