/*
 * Shows a dialog listing the stored accounts and decides what happens when one is picked, unlocked
 * or deleted. AccountViewModel drives it through LiveData: `users` fills the list, and
 * `accountState` hands back a user with an AccountAccessType that accountNavigation turns into a
 * login, a close, a password screen, a login-check alert or an OAuth authorization.
 * Activity-scoped MainViewModel or SplashViewModel instances share switch, lock, OAuth and delete
 * state with the hosting screen. In locked mode the dialog can't be cancelled and hides its close
 * icon and management row. The last error is kept in mException and saved across recreation.
 */
package it.iol.mail.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.AuthenticationFailedException
import app.databinding.ListScreenBinding
import it.iol.mail.extension.dpToPx
import it.iol.mail.extension.navigateIfCurrent
import app.analytics.FragmentUiUtils
import app.dialog.showAlertDialog
import it.iol.mail.R
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.splash.login.LoginFragment
import javax.inject.Inject
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import logging.Logger
import app.logincheck.LoginCheckManager.LoginCheckHelper

/**
 * Implements the adapter's listener, so row taps, unlock taps and delete taps from
 * AccountListAdapter arrive in onClickAccount, onClickUnlockAccount and onDeleteAccount.
 */
class AccountDialogFragment : BaseDialogFragment(), AccountListAdapter.AccountListener {

    /**
     * messagesManager and accountUiModelMapper are only handed to the adapter; moshi is only
     * passed to LoginCheckHelper when opening password recovery.
     */
    @Inject
    lateinit var messagesManager: MessagesManager
    @Inject
    lateinit var accountUiModelMapper : AccountUiModelMapper
    @Inject
    lateinit var moshi: Moshi

    /**
     * Set from viewModel.error, written to the saved state and read back in onCreate; the
     * account-exist and invalid-email alerts reset it to null when dismissed.
     */
    private var mException: Exception? = null
    /**
     * Non-null only between onCreateView and onDestroyView; onDeleteAccount dereferences it with
     * !!, so it must only run while the view exists.
     */
    private var _binding: ListScreenBinding? = null

    /**
     * Fragment-scoped and created on first access, which happens inside onCreateView.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }
    /**
     * Only isFragmentLocked is read from the navigation arguments, in onCreate.
     */
    private val args: AccountDialogFragmentArgs by navArgs()
    private var accountList: RecyclerView? = null
    private var accountListAdapter: AccountListAdapter? = null
    /**
     * Holds the alert returned by showProblemDialog, or null when that path shows no alert;
     * onDestroy dismisses it if it is still showing.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Starts from the arguments and can only be switched to true later, by onDeleteAccount; the
     * shown code never sets it back to false.
     */
    private var isFragmentLocked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lifecycle owner lets binding expressions in the layout observe LiveData.
        _binding = ListScreenBinding.inflate(inflater).apply {
            lifecycleOwner = this@AccountDialogFragment

            // Caps the scroll view's height (its constraint params' maximum) at 400 dp, converted to
            // pixels for the current screen density.
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxHeight = dpToPx(400, resources)
            scrollView.layoutParams = params
            // Adds 50 dp of horizontal padding to three views while keeping their other padding;
            // only the list's top padding is forced to 0.
            recyclerView.setPadding(dpToPx(50, resources), 0, dpToPx(50, resources), recyclerView.paddingBottom)
            loadingLayout.setPadding(dpToPx(50, resources), loadingLayout.paddingTop, dpToPx(50, resources), loadingLayout.paddingBottom)
            contentLayout.setPadding(dpToPx(50, resources), contentLayout.paddingTop, dpToPx(50, resources), contentLayout.paddingBottom)

            accountList = recyclerView
            emptyText.text = getString(R.string.account_btn_add_account)
            headerText.text = getString(R.string.account_btn_handle_account)

            // The adapter's callbacks point back at this fragment, so list actions reach the
            // listener methods below.
            accountList?.layoutManager = LinearLayoutManager(context)
            accountListAdapter =
                AccountListAdapter(requireContext(), this@AccountDialogFragment, accountUiModelMapper,messagesManager)
            accountList?.adapter = accountListAdapter

            // The toolbar container is selected whenever the content can still scroll up, meaning
            // it is not at the top, so its selected-state styling appears only after scrolling.
            scrollView.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
                includedToolbar.container.isSelected = v.canScrollVertically(-1)
            }

            viewModel.users.observe(viewLifecycleOwner) {
                accountListAdapter?.submitList(it)
            }
            // Locked: back and outside taps can't dismiss the dialog, the close icon becomes
            // invisible but keeps its space, and the management row is removed with no click
            // listener.
            if (isFragmentLocked) {
                isCancelable = false
                includedToolbar.icon.isInvisible = true
                contentLayout.isGone = true
            } else {
                includedToolbar.icon.setOnClickListener { closeDialog() }
                contentLayout.setOnClickListener { openHandleAccount() }
            }
            // Always clickable, even when locked, so a new account can still be added.
            loadingLayout.setOnClickListener { openListProvider() }

            // A true value means a login finished. The dialog closes, and inside MainActivity the
            // shared view model is told, via postValue, that the account was switched.
            viewModel.loginLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    closeDialog()
                    if (activity is MainActivity) {
                        mainViewModel(requireActivity())._hasAccountSwitchedDialog.postValue(true)
                    }
                }
            }
            // Applies the new current user's theme colour to the activity; null values are
            // ignored.
            viewModel.newCurrentUser.observe(viewLifecycleOwner) {
                if (it != null){
                    Variables.setTheme(requireActivity(), it.themeColor)
                }
            }
            // Only these two activities observe cascadeNavigateUp. The flag is reset to false
            // before closing, so a re-attached observer getting the last value does not close
            // again.
            if (requireActivity() is MainActivity || requireActivity() is ComposeActivity) {
                val activityViewModel = mainViewModel(requireActivity())
                activityViewModel.cascadeNavigateUp.observe(viewLifecycleOwner) {
                    if (it) {
                        activityViewModel.setCascadeNavigateUp(false)
                        closeDialog()
                    }
                }
            }
            // Each error is stored for saving and then handed to showProblemDialog.
            viewModel.error.observe(viewLifecycleOwner) {
                mException = it
                showProblemDialog(mException)
            }
            viewModel.loading.observe(viewLifecycleOwner) {
                showProgressDialog(it)
            }
            // The value is cleared before the check runs. The null this delivers to the observer
            // is skipped, and a later re-observation won't repeat the check.
            viewModel.loginCheckErrorUser.observe(viewLifecycleOwner) {
                if (it != null) {
                    viewModel._loginCheckErrorUser.value = null
                    viewModel.checkAccountStatus(it)
                }
            }
            // The pair is (user, access type); every result of a status check is routed through
            // accountNavigation.
            viewModel.accountState.observe(viewLifecycleOwner) {
                accountNavigation(it.first, it.second)
            }

            // Runs each time the view is created, after all observers above are registered.
            viewModel.refreshUsersLoginData()
        }
        return _binding!!.root
    }

    /**
     * The activity scope means the activity and its other fragments get the same instance, which
     * is how the flags set here reach them.
     */
    private fun mainViewModel(activity: FragmentActivity): MainViewModel {
        return ViewModelProvider(activity, viewModelFactory)[MainViewModel::class.java]
    }

    private fun splashViewModel(activity: FragmentActivity): SplashViewModel {
        return ViewModelProvider(activity, viewModelFactory)[SplashViewModel::class.java]
    }

    /**
     * Maps a status-check result to an action. For example LOGIN on a `stared` user just closes
     * the dialog without logging in, while LOGIN on any other user calls viewModel.login, whose
     * outcome comes back through loginLiveData or error. Access types not listed do nothing.
     */
    private fun accountNavigation(user: User, type: AccountAccessType) {
        when (type) {
            AccountAccessType.LOGIN -> {
                if (user.stared) {
                    if (activity is MainActivity) {
                        mainViewModel(requireActivity())._hasAccountSwitchedDialog.postValue(true)
                    }
                    navController.navigateUp()
                } else {
                    viewModel.login(user)
                }
            }
            AccountAccessType.RECOVER_PASSWORD -> {
                // Navigates only while this dialog is the current destination, so a second trigger
                // after navigating away is ignored.
                navigateIfCurrent(
                    AccountDialogFragmentDirections.actionNavDialogAccountToRecoverPasswordDisclaimer(),
                    R.id.nav_dialog_account
                )
            }
            AccountAccessType.CHANGE_PASSWORD -> {
                navigateIfCurrent(
                    AccountDialogFragmentDirections.actionNavDialogAccountToChangePasswordDisclaimer(
                        user.id
                    ),
                    R.id.nav_dialog_account
                )
            }
            AccountAccessType.REACTIVATE_ACCOUNT -> {
                // Types 3, 4 and 5 sign in again through OAuth (Google, Yahoo, Outlook)
                when (user.type) {
                    User.AccountType.TYPE_VIRGILIO, User.AccountType.TYPE_LIBERO -> {
                        // With a known inactive reason the matching alert is shown right away.
                        // Otherwise the branch at the end shows progress, asks the view model for
                        // the login check and ends without a dialog.
                        if (user.inactiveReason != null) {
                            // Local copies let the lambdas below capture plain values and let
                            // `when` match on a non-property value.
                            val inactiveReason = user.inactiveReason
                            val cookies = user.cookies
                            val accountType = user.type
                            // Opens the reset-password screen for this user: on the top host
                            // inside MainActivity, on nav_host_fragment elsewhere. It runs as
                            // onDismiss of the single-button alerts.
                            val task : () -> Unit = {
                                if (activity is MainActivity) navigateIfCurrentOnActivity(
                                    R.id.nav_dialog_account,
                                    R.id.nav_host_fragment_top,
                                    AccountDialogFragmentDirections.actionNavDialogAccountToNavResetPassword(
                                        user.id
                                    ),
                                    null
                                ) else navigateIfCurrentOnActivity(
                                    R.id.nav_dialog_account,
                                    R.id.nav_host_fragment,
                                    AccountDialogFragmentDirections.actionNavDialogAccountToNavResetPassword(
                                        user.id
                                    ),
                                    null
                                )
                            }
                            // Each branch of the next `when` assigns both values exactly once,
                            // which Kotlin requires for these vals.
                            val title: String
                            val text: String
                            // Error codes returned by the login check for inactive accounts
                            when (inactiveReason) {
                                -1211 -> {
                                    title = getString(R.string.login_check_alert_1211_title)
                                    text = getString(R.string.login_check_alert_1211_msg)
                                }
                                -1210 -> {
                                    title = getString(R.string.login_check_alert_1210_title)
                                    text = getString(R.string.login_check_alert_1210_msg)
                                }
                                -1202 -> {
                                    title = getString(R.string.login_check_alert_1202_title)
                                    text = getString(R.string.login_check_alert_1202_msg)
                                }
                                -1050 -> {
                                    title = getString(R.string.login_check_alert_1050_title)
                                    text = getString(R.string.login_check_alert_1050_msg).replace("[N]", "null")
                                }
                                -1001 -> {
                                    title = getString(R.string.login_check_alert_1001_title)
                                    text = getString(R.string.login_check_alert_1001_msg)
                                }
                                -1221 -> {
                                    title = getString(R.string.login_check_alert_1221_title)
                                    text = getString(R.string.login_check_alert_1221_msg)
                                }
                                else -> {
                                    title = getString(R.string.login_check_alert_else_title)
                                    // For a code not listed, e.g. -999, "[CODE]" in the message
                                    // becomes "-999" and any " (null)" is dropped.
                                    text = getString(R.string.login_check_alert_else_msg).replace("[CODE]", inactiveReason.toString()).replace(" (null)", "")
                                }
                            }

                            Logger.e("LoginCheck: show dialog for response [CODE = $inactiveReason]")
                            // Three codes get two-button dialogs whose positive action opens
                            // password recovery or a help page via LoginCheckHelper. The others
                            // get a one-button alert that runs `task` when dismissed.
                            when (inactiveReason) {
                                -1211 -> {
                                    showDialogWithButtons(title, text, getString(R.string.login_check_alert_1211_right_btn), getString(R.string.login_check_alert_1211_left_btn), positive = {
                                        LoginCheckHelper.openPasswordRecovery(this, moshi, accountType, cookies)
                                    })
                                }
                                -1210 -> {
                                    showDialogWithButtons(title, text, getString(R.string.login_check_alert_1210_right_btn), getString(R.string.login_check_alert_1210_left_btn), positive = {
                                        LoginCheckHelper.openPasswordRecovery(this, moshi, accountType, cookies)
                                    })
                                }
                                -1202 -> {
                                    showDialogWithButtons(title, text, getString(R.string.login_check_alert_1202_right_btn), getString(R.string.login_check_alert_1202_left_btn), positive = {
                                        LoginCheckHelper.openHelpPage(this, accountType)
                                    })
                                }
                                -1050 -> {
                                    showAlertDialog(title, text, getString(R.string.login_check_alert_1050_right_btn), onDismiss = task)
                                }
                                -1001 -> {
                                    showAlertDialog(title, text, getString(R.string.login_check_alert_1001_right_btn), onDismiss = task)
                                }
                                -1221 -> {
                                    showAlertDialog(title, text, getString(R.string.login_check_alert_1221_right_btn), onDismiss = task)
                                }
                                else -> {
                                    // Unlisted codes get a second log entry besides the one above.
                                    Logger.log("LoginCheck: error code not found [CODE = $inactiveReason]")
                                    showAlertDialog(title, text, getString(R.string.login_check_alert_else_right_btn), onDismiss = task)
                                }
                            }

                        } else {
                            showProgressDialog(true)
                            viewModel.loginCheckForErrorCode(user)
                        }
                    }
                    // These account types get a confirmation dialog. Only the positive button
                    // navigates, to the same reset-password screen and with the same choice of
                    // host as `task`.
                    User.AccountType.TYPE_MANUAL, User.AccountType.TYPE_MAIL_BUSINESS, User.AccountType.TYPE_VIRGILIO_MAIL_PEC, User.AccountType.TYPE_LIBERO_MAIL_PEC -> {
                        showDialogWithButtons(
                            getString(R.string.account_alert_update_password_title),
                            getString(R.string.account_alert_update_password_message),
                            getString(R.string.account_alert_update_password_ok),
                            getString(R.string.account_alert_update_password_cancel),
                            {
                                if (activity is MainActivity) {
                                    navigateIfCurrentOnActivity(
                                        R.id.nav_dialog_account,
                                        R.id.nav_host_fragment_top,
                                        AccountDialogFragmentDirections.actionNavDialogAccountToNavResetPassword(
                                            user.id
                                        ),
                                        null
                                    )
                                } else {
                                    navigateIfCurrentOnActivity(
                                        R.id.nav_dialog_account,
                                        R.id.nav_host_fragment,
                                        AccountDialogFragmentDirections.actionNavDialogAccountToNavResetPassword(
                                            user.id
                                        ),
                                        null
                                    )
                                }
                            }
                        )
                    }
                    // Shows progress and, in MainActivity, marks OAuth as opened in the shared
                    // view model before asking the activity's authStateManager to authorize this
                    // user. The safe cast means nothing is started when the activity is not a
                    // BaseActivity.
                    User.AccountType.TYPE_GOOGLE -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) {
                            mainViewModel(requireActivity()).setOauthOpened(true)
                        }
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(
                            requireActivity(),
                            AuthType.GOOGLE_AUTH,
                            user
                        )
                    }
                    User.AccountType.TYPE_YAHOO -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) {
                            mainViewModel(requireActivity()).setOauthOpened(true)
                        }
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(
                            requireActivity(),
                            AuthType.YAHOO_AUTH,
                            user
                        )
                    }
                    User.AccountType.TYPE_OUTLOOK -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) {
                            mainViewModel(requireActivity()).setOauthOpened(true)
                        }
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(
                            requireActivity(),
                            AuthType.OUTLOOK_AUTH,
                            user
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Chooses the reaction to an error and stores any alert in mDialog. For an authentication
     * failure it finds the row whose id equals lastUserId, marks it inactive and checks its status
     * again, so no alert is shown. A null lastUserId or no matching row ends in
     * onClickAccount(null), which does nothing.
     */
    private fun showProblemDialog(exception: Exception?) {
        mDialog =
            if (exception is AuthenticationFailedException) {
                val unreadCount: UserUnreadCount? =
                    accountListAdapter?.currentList
                        ?.firstOrNull { unreadCount ->
                            viewModel.lastUserId != null && unreadCount.id == viewModel.lastUserId
                        }
                // Mutates the list item in place before the status check runs.
                unreadCount?.accountInactive = true
                onClickAccount(unreadCount)
                null
            } else if (exception is AccountExistException) {
                showAlertDialog(getString(R.string.login_alert_error_account_exist_title),
                    getString(R.string.login_alert_error_account_exist_message),
                    getString(R.string.login_alert_error_account_exist_ok), onDismiss = {
                        mException = null
                    })
            } else if (exception is LoginFragment.InvalidEmailException) {
                showAlertDialog(getString(R.string.login_alert_error_invalid_email_title),
                    getString(R.string.login_alert_error_invalid_email_message),
                    getString(R.string.login_alert_error_invalid_email_ok), onDismiss = {
                        mException = null
                    })
            } else {
                if (viewModel.lastUserType == User.AccountType.TYPE_VIRGILIO) {
                    viewModel.loginLastUser()
                } else if (viewModel.lastUserType == User.AccountType.TYPE_LIBERO) {
                    viewModel.loginLastUser()
                } else {
                    viewModel.loginLastUser()
                }
                null
            }
    }

    /**
     * Pops this dialog's destination from the back stack.
     */
    fun closeDialog() {
        navController.navigateUp()
    }

    /**
     * Looked up on each access, so it works only while the fragment is attached to a NavHost.
     */
    private val navController get() = findNavController()

    /**
     * Thin wrappers that pass this fragment to FragmentUiUtils.
     */
    private fun navigateIfCurrentOnActivity(currentId: Int, containerId: Int, directions: NavDirections, otherwise: NavDirections?) =
        FragmentUiUtils.navigateIfCurrentOnActivity(this, currentId, containerId, directions, otherwise)

    private fun showDialogWithButtons(title: String, message: String, positiveLabel: String, negativeLabel: String, positive: () -> Unit) =
        FragmentUiUtils.showDialogWithButtons(this, title, message, positiveLabel, negativeLabel, positive)

    /**
     * Null rows are ignored; otherwise the result arrives later through accountState.
     */
    override fun onClickAccount(unreadCount: UserUnreadCount?) {
        if (unreadCount != null) viewModel.checkAccountStatus(unreadCount)
    }

    /**
     * Same as onClickAccount but uses the view model's update-then-check call.
     */
    override fun onClickUnlockAccount(unreadCount: UserUnreadCount?) {
        if (unreadCount != null) viewModel.updateAndCheckAccountStatus(unreadCount)
    }

    /**
     * onCreate runs before onCreateView, so the lock flag from the arguments is already set when
     * the view applies locked mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFragmentLocked = args.isFragmentLocked
        // Restores the error saved under KEY_EXCEPTION_ERROR; on first creation the bundle is null
        // and so is the error.
        mException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    /**
     * Always targets the top host, unlike the reset-password navigation, which picks a host by
     * activity.
     */
    private fun openListProvider() {
        navigateIfCurrentOnActivity(
            R.id.nav_dialog_account,
            R.id.nav_host_fragment_top,
            AccountDialogFragmentDirections.actionNavDialogAccountToNavListProvider(),
            null
        )
    }

    /**
     * Reached only from the management row, which has no listener in locked mode.
     */
    private fun openHandleAccount() {
        navigateIfCurrentOnActivity(
            R.id.nav_dialog_account,
            R.id.nav_host_fragment_top,
            AccountDialogFragmentDirections.actionNavDialogAccountToNavHandleAccount(),
            null
        )
    }

    /**
     * Deleting a `stared` row locks both the activity's view model flag and this dialog. Example
     * in MainActivity with rows A (stared) and B: A is deleted, B is checked and the dialog is
     * dismissed. If A was the only row, the dialog stays open and locked. Outside MainActivity the
     * delete goes through SplashViewModel and no other account is picked.
     */
    override fun onDeleteAccount(unreadCount: UserUnreadCount?) {
        unreadCount ?: return
        if (unreadCount.stared) {
            // Any activity that is not SplashActivity, ComposeActivity included, uses
            // MainViewModel here.
            if (activity is SplashActivity) {
                splashViewModel(requireActivity()).setAccountFragmentLocked(true)
            } else {
                mainViewModel(requireActivity()).setAccountFragmentLocked(true)
            }
            // The guard makes the lock run once. Unlike the locked branch in onCreateView, it also
            // removes the listeners the unlocked branch attached.
            if (!isFragmentLocked) {
                isFragmentLocked = true
                isCancelable = false
                _binding!!.includedToolbar.icon.setOnClickListener(null)
                _binding!!.includedToolbar.icon.isInvisible = true
                _binding!!.contentLayout.setOnClickListener(null)
                _binding!!.contentLayout.isGone = true
            }
        }
        if (activity is MainActivity) {
            mainViewModel(requireActivity()).deleteAccount(unreadCount.toUser())
            if (unreadCount.stared) {
                // Filtering by id drops the deleted row whether or not the adapter list has
                // updated yet; the first remaining row is chosen.
                val units = (accountListAdapter?.currentList ?: emptyList()).filter { it.id != unreadCount.id }
                if (units.isNotEmpty()) {
                    onClickAccount(units[0])
                    dismiss()
                }
            }
        } else {
            splashViewModel(requireActivity()).deleteAccount(unreadCount.toUser())
        }
    }

    /**
     * Closes any alert still on screen so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Releases the binding before the view is torn down; binding access after this point would
     * fail.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The error is stored before calling super; Exception is Serializable because Throwable is.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(savedInstanceState)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }
}
