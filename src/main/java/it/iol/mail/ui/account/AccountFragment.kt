/*
 * Shows the saved accounts in a list and turns taps into account checks, switches, logins,
 * password flows or OAuth sign-ins. A tap goes to AccountViewModel.checkAccountStatus, and the
 * view model's accountState then feeds accountNavigation, which picks the flow from the access
 * type and the account type. The fragment runs inside either SplashActivity or MainActivity, and
 * it uses the matching activity-scoped view model for status bar padding, locking and account
 * deletion. Errors from the view model are kept in mException, saved across recreation, and passed
 * to showProblemDialog, which shows a dialog or starts a retry. When the fragment is locked, the
 * back icon and the manage-accounts row are hidden.
 */
package it.iol.mail.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melletix.k9.mail.AuthenticationFailedException
import com.squareup.moshi.Moshi
import app.databinding.ButtonPanelBinding
import app.databinding.ListScreenBinding
import it.iol.mail.extension.navigateIfCurrent
import app.analytics.FragmentUiUtils.navigateIfCurrentOnActivity
import app.dialog.showAlertDialog
import app.analytics.FragmentUiUtils.showDialogWithButtons
import it.iol.mail.R
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.splash.login.LoginFragment
import javax.inject.Inject
import transition.FadeDefaultTransition
import app.logincheck.LoginCheckManager.LoginCheckHelper
import com.melletix.k9.mail.AuthType.GOOGLE_AUTH
import com.melletix.k9.mail.AuthType.OUTLOOK_AUTH
import com.melletix.k9.mail.AuthType.YAHOO_AUTH
import app.splitinstall.AppUtils

class AccountFragment : BaseFragment(), AccountListAdapter.AccountListener {

    /**
     * Starts from the navigation argument in onCreate and is set to true in onDeleteAccount when
     * the starred account is deleted. While it is true, the toolbar icon has no click listener and
     * contentLayout is gone, so the screen offers no back or manage-accounts path.
     */
    private var isFragmentLocked = false
    private lateinit var accountList : RecyclerView
    private lateinit var accountListAdapter : AccountListAdapter
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var messagesManager: MessagesManager
    @Inject lateinit var accountUiModelMapper: AccountUiModelMapper
    /**
     * Holds only the dialogs created by showProblemDialog. It is null for the error cases that
     * retry instead of showing a dialog, and onDestroy dismisses it if it is still showing.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Last error received from viewModel.error. It is written to the saved state and read back in
     * onCreate. The AccountExist and InvalidEmail dialogs reset it to null when their button is
     * pressed.
     */
    private var mException: Exception? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: ListScreenBinding? = null
    /**
     * The first view model is scoped to the fragment. The other two are scoped to the activity, so
     * they share state with the host activity. Because of lazy, each one is created only on first
     * access, so a host uses only the ones its branches reach.
     */
    private val viewModel: AccountViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java) }
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    private val splashViewModel: SplashViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java) }
    private val args: AccountFragmentArgs by navArgs()

    companion object {
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }

    /**
     * Handles one accountState event. For LOGIN with a starred user, no login is needed: the
     * fragment flags the account change (MainActivity only) and pops back. Otherwise
     * viewModel.login runs, and its outcome arrives through loginLiveData. Access types not listed
     * here are ignored.
     */
    private fun accountNavigation(user : User, type : AccountAccessType) {
        when(type) {
            AccountAccessType.LOGIN -> {
                if (user.stared) {
                    if (activity is MainActivity) {
                        mainViewModel.setHasAccountChanged(true)
                    }
                    AppUtils.getNavController(this).navigateUp()
                } else viewModel.login(user)
            }

            AccountAccessType.RECOVER_PASSWORD -> {
                navigateIfCurrent(
                    AccountFragmentDirections.actionNavAccountToRecoverPasswordDisclaimer(),
                    R.id.nav_account
                )
            }

            AccountAccessType.CHANGE_PASSWORD -> {
                navigateIfCurrent(
                    AccountFragmentDirections
                        .actionNavAccountToChangePasswordDisclaimer(
                            user.id
                        ), R.id.nav_account
                )
            }

            AccountAccessType.REACTIVATE_ACCOUNT -> {
                when (user.type) {
                    User.AccountType.TYPE_VIRGILIO, User.AccountType.TYPE_LIBERO -> {
                        // If the reason is already known, the helper's dialog is shown, and its
                        // second callback opens reset password. If it is unknown, a progress
                        // dialog is shown and the view model checks the login. The result comes
                        // back through loginCheckErrorUser, which re-runs checkAccountStatus.
                        if (user.inactiveReason != null)
                            LoginCheckHelper.showErrorDialog(this, moshi, user.inactiveReason, user.cookies, user.type, { }, {
                                // MainActivity hosts this graph in nav_host_fragment_top, while
                                // other hosts use nav_host_fragment. The same reset-password
                                // direction is sent to whichever host applies.
                                if (activity is MainActivity) {
                                    navigateIfCurrentOnActivity(this, R.id.nav_account, R.id.nav_host_fragment_top,
                                        AccountFragmentDirections.actionNavAccountToNavResetPassword(user.id), null)
                                } else {
                                    navigateIfCurrentOnActivity(this, R.id.nav_account, R.id.nav_host_fragment,
                                        AccountFragmentDirections.actionNavAccountToNavResetPassword(user.id), null)
                                }
                            })
                        else { showProgressDialog(true); viewModel.loginCheckForErrorCode(user) }
                    }

                    // For these password-based types, a confirmation dialog is shown first. Only
                    // its positive callback routes to reset password with the user's id.
                    User.AccountType.TYPE_MANUAL, User.AccountType.TYPE_MAIL_BUSINESS, User.AccountType.TYPE_VIRGILIO_MAIL_PEC, User.AccountType.TYPE_LIBERO_MAIL_PEC -> {
                        showDialogWithButtons(this,
                            getString(R.string.account_alert_update_password_title),
                            getString(R.string.account_alert_update_password_message),
                            getString(R.string.account_alert_update_password_ok),
                            getString(R.string.account_alert_update_password_cancel), {
                                if (activity is MainActivity) {
                                    navigateIfCurrentOnActivity(this, R.id.nav_account, R.id.nav_host_fragment_top,
                                        AccountFragmentDirections.actionNavAccountToNavResetPassword(user.id), null)
                                } else {
                                    navigateIfCurrentOnActivity(this, R.id.nav_account, R.id.nav_host_fragment,
                                        AccountFragmentDirections.actionNavAccountToNavResetPassword(user.id), null)
                                }
                            }
                        )
                    }

                    // For each OAuth type, a progress dialog is shown, the MainActivity view model
                    // is told an OAuth flow is open, and the host's authStateManager starts
                    // authorization with the matching AuthType. The safe cast skips the call when
                    // the host is not a BaseActivity.
                    User.AccountType.TYPE_GOOGLE -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) mainViewModel.setOauthOpened(true)
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(requireActivity(), GOOGLE_AUTH, user)
                    }

                    User.AccountType.TYPE_YAHOO -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) mainViewModel.setOauthOpened(true)
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(requireActivity(), YAHOO_AUTH, user)
                    }

                    User.AccountType.TYPE_OUTLOOK -> {
                        showProgressDialog(true)
                        if (activity is MainActivity) mainViewModel.setOauthOpened(true)
                        (requireActivity() as? BaseActivity)?.authStateManager?.startAuthorization(requireActivity(), OUTLOOK_AUTH, user)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Bound to loadingLayout's click. The second argument is the destination id expected to be
     * current.
     */
    private fun navigateToListProvider(view: View) {
        navigateIfCurrent(AccountFragmentDirections.actionNavAccountToNavListProvider(), R.id.nav_account)
    }

    /**
     * Bound to contentLayout's click, and only when the fragment is not locked.
     */
    private fun navigateToHandleAccount(view: View) {
        navigateIfCurrent(AccountFragmentDirections.actionNavAccountToNavHandleAccount(), R.id.nav_account)
    }

    private fun navigateUp(view: View) {
        AppUtils.getNavController(this).navigateUp()
    }

    /**
     * Marks the toolbar as selected whenever the content can still scroll up, meaning it is not at
     * the top. At scrollY 0, canScrollVertically(-1) is false, so the toolbar is not selected.
     */
    private fun onToolbarScrollChanged(toolbar: ButtonPanelBinding, v: NestedScrollView, scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        toolbar.container.isSelected = v.canScrollVertically(-1)
    }

    /**
     * Sets mDialog to an alert for the two known user-facing errors and to null otherwise.
     */
    private fun showProblemDialog(exception: Exception?) {
        mDialog = when (exception) {
            // account with invalid credential
            is AuthenticationFailedException -> {
                // Finds the adapter row whose id matches the last user tried. If no row matches,
                // the result is null and onClickAccount ignores it.
                val userSelected = accountListAdapter.currentList.find { it.id == viewModel.lastUserId }
                // Marks the list item object inactive in place, not through submitList. Re-running
                // onClickAccount then lets checkAccountStatus see the account as inactive.
                userSelected?.accountInactive = true
                onClickAccount(userSelected)
                null
            }
            // account already present
            is AccountExistException -> showAlertDialog(
                getString(R.string.login_alert_error_account_exist_title),
                getString(R.string.login_alert_error_account_exist_message),
                getString(R.string.login_alert_error_account_exist_ok)) { mException = null }
            // malformed email
            is LoginFragment.InvalidEmailException -> showAlertDialog(
                getString(R.string.login_alert_error_invalid_email_title),
                getString(R.string.login_alert_error_invalid_email_message),
                getString(R.string.login_alert_error_invalid_email_ok)) { mException = null }

            else -> {
                // All three branches call loginLastUser. So any other exception, or a null one,
                // retries the login of the last user, whatever its type.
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
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the status bar style from the stored dark-mode state.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    /**
     * Null rows are ignored. For a non-null row, the outcome arrives later through accountState.
     */
    override fun onClickAccount(user: UserUnreadCount?) { if (user != null) viewModel.checkAccountStatus(user) }

    override fun onClickUnlockAccount(user: UserUnreadCount?) { if (user != null) viewModel.updateAndCheckAccountStatus(user) }

    /**
     * Runs before the view exists. The lock flag is read again from the navigation arguments on
     * every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeDefaultTransition()
        exitTransition = FadeDefaultTransition()
        isFragmentLocked = args.isFragmentLocked
        // On the first creation, savedInstanceState is null, so this yields null. Afterwards it
        // restores the error saved by onSaveInstanceState.
        mException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, so the fragment returns the root itself at the
        // end.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account,null,false)
        binding.lifecycleOwner = this
        val toolbar = binding.includedToolbar

        (if(activity is SplashActivity) splashViewModel.statusBarHeight else mainViewModel.statusBarHeight).observe(viewLifecycleOwner) { toolbar.container.setPadding(0, it,0,0) }
        accountList = binding.recyclerView

        toolbar.title.text = getString(R.string.account_label0)
        binding.emptyText.text = getString(R.string.account_btn_add_account)
        binding.headerText.text = getString(R.string.account_btn_handle_account)

        accountList.layoutManager = LinearLayoutManager(context)
        // The fragment is passed as the adapter's AccountListener, so row clicks, unlocks and
        // deletions come back to the overrides here.
        accountListAdapter = AccountListAdapter(requireContext(), this, accountUiModelMapper, messagesManager)
        accountList.adapter = accountListAdapter

        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->  onToolbarScrollChanged(toolbar, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY) }

        viewModel.users.observe(viewLifecycleOwner) {
            accountListAdapter.submitList(it)
        }

        // INVISIBLE keeps the icon's space in the toolbar, while GONE removes contentLayout from
        // the layout.
        with(toolbar.icon) {
            if(isFragmentLocked) {
                visibility = View.INVISIBLE
                binding.contentLayout.visibility = View.GONE
            } else {
                setOnClickListener { navigateUp(it) }
                binding.contentLayout.setOnClickListener { navigateToHandleAccount(it) }
            }
        }

        binding.loadingLayout.setOnClickListener { navigateToListProvider(it) }
        with(viewModel) {
            // Only a true value acts: it marks the account as changed for MainActivity and leaves
            // the screen. A false value is ignored.
            loginLiveData.observe(viewLifecycleOwner) {
                if(it) {
                    if (activity is MainActivity) {
                        mainViewModel.setHasAccountChanged(true)
                    }
                    AppUtils.getNavController(this@AccountFragment).navigateUp()
                }
            }

            // Applies the theme color of the new current user. Null emissions are skipped.
            newCurrentUser.observe(viewLifecycleOwner) { currentUser ->
                currentUser?.let { Variables.setTheme(requireActivity(), it.themeColor) }
            }
        }

        // This signal is observed only in MainActivity or ComposeActivity, where mainViewModel
        // belongs to that activity.
        if(requireActivity() is MainActivity || requireActivity() is ComposeActivity){
            mainViewModel.cascadeNavigateUp.observe(viewLifecycleOwner) {
                if(it) {
                    // The flag is reset to false before navigating up, so the observer ignores the
                    // value if it fires again.
                    mainViewModel.setCascadeNavigateUp(false)
                    mainViewModel.setHasAccountChanged(true)
                    AppUtils.getNavController(this@AccountFragment).navigateUp()
                }
            }
        }

        with(viewModel) {
            // The error is stored first so it can be saved in the bundle, then handled.
            error.observe(viewLifecycleOwner) { exception ->
                mException = exception
                showProblemDialog(mException)
            }
            loading.observe(viewLifecycleOwner) { this@AccountFragment.showProgressDialog(it) }
            loginCheckErrorUser.observe(viewLifecycleOwner) {
                if(it != null) {
                    // The event is cleared before re-running checkAccountStatus, so it is not
                    // handled twice. The null emitted by this reset is ignored by the null check
                    // above.
                    _loginCheckErrorUser.value = null
                    checkAccountStatus(it)
                }
            }
            // Each state is split into the user and the access type and passed to
            // accountNavigation.
            accountState.observe(viewLifecycleOwner) { (user, type) -> accountNavigation(user, type) }
        }

        return binding.root
    }

    /**
     * Asks for confirmation first, and the callback does all the work. The non-null assertion
     * throws if the adapter passed a null user.
     */
    override fun onDeleteAccount(user: UserUnreadCount?) {
        showDialogWithButtons(this,
            getString(R.string.login_alert_logout_title),
            getString(R.string.login_alert_logout_message),
            getString(R.string.login_alert_logout_ok),
            getString(R.string.login_alert_logout_cancel), {
                with(user!!) {
                    // Deleting the starred account locks the screen in the activity view model and
                    // locally. The user then has no back path and must stay on this list.
                    if(stared) {
                        if (activity is SplashActivity) {
                            splashViewModel.setAccountFragmentLocked(true)
                        } else {
                            mainViewModel.setAccountFragmentLocked(true)
                        }
                        // The views are changed only on the first lock, because they are already
                        // hidden when the lock comes from the arguments.
                        if (!isFragmentLocked) {
                            isFragmentLocked = true
                            with(binding.includedToolbar.icon) {
                                setOnClickListener(null)
                                visibility = View.INVISIBLE
                            }
                            with(binding.contentLayout) {
                                setOnClickListener(null)
                                visibility = View.GONE
                            }
                        }
                    }
                    // The deletion goes to the view model of the current host, as a User built
                    // from the row.
                    if(activity is SplashActivity)
                        splashViewModel.deleteAccount(toUser())
                    else
                        mainViewModel.deleteAccount(toUser())
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still showing, so it does not outlive the fragment.
        mDialog?.apply { if (isShowing) dismiss() }
    }

    override fun onDestroyView() {
        // The binding is released before super, so the getter cannot reach views after this point.
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Exception is Serializable through Throwable, so it can be stored directly. A null value
        // is stored as null.
        bundle.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(bundle)
    }
}
