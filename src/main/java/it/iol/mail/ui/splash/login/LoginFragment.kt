/*
 * Runs the mail-account sign-in screen. It styles the form and tracks the page according to the
 * account type in the navigation arguments, checks the typed address, and passes the credentials
 * to LoginViewModel. The view model answers through LiveData: a successful login moves on (to
 * MainActivity from the splash flow, back up the stack elsewhere), failures arrive as exceptions
 * that showProblemDialog turns into dialogs, and autodiscovery results become either a login with
 * server settings or a move to manual settings. The last error is kept in mException, saved with
 * the instance state and shown again when the view is rebuilt; the dismiss callback of each alert
 * dialog clears it.
 */
package it.iol.mail.ui.splash.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.IolRblException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.PolicyBscKoException
import com.melletix.k9.mail.ServerSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import app.attachment.CauseException
import app.databinding.FormDialogBinding
import androidx.core.content.ContextCompat
import it.iol.mail.R
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.InitialUserServerSettings
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.webview.WebviewActivity
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor
import it.iol.mail.ui.widget.ButtonCustomColor
import it.iol.mail.ui.widget.TextInputEditTextCustomColor
import it.iol.mail.ui.widget.TextInputLayoutCustomColor
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import kotlin.properties.Delegates
import transition.FadeDefaultTransition
import app.logincheck.LoginCheckManager
import app.message.loader.MessageHtmlUtils
import androidx.navigation.fragment.NavHostFragment
import settings.ServerSettingsFactory
import timber.log.Timber
import app.tracking2.MailParam
import app.tracking2.PageName
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent

class LoginFragment : BaseFragment() {
    private val viewModel: LoginViewModel by viewModels()
    private val args: LoginFragmentArgs by navArgs()
    private lateinit var binding: FormDialogBinding
    /**
     * Last error shown to the user; it is written to the saved state and shown again by
     * onCreateView, so it must be cleared once the user dismisses its dialog.
     */
    private var mException: Exception? = null
    /**
     * Dialog returned by showProblemDialog; onDestroy dismisses it if it is still showing.
     */
    private var mDialog: AlertDialog? = null

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var tracker: Tracker

    /**
     * Sends a page event; used for the login page in onCreateView and for the forgot-password page
     * in onForgotPasswordClicked.
     */
    private fun trackPage(pageName: PageName, typeUser: MailParam) =
        tracker.trackPageEvent(pageName, typeUser)

    /**
     * Raised locally when the username does not match Patterns.EMAIL_ADDRESS; it never leaves this
     * fragment.
     */
    class InvalidEmailException(
        message: String? = "Invalid email", cause: Throwable? = null
    ) :
        Exception(message, cause)

    /**
     * Raised locally when isPecDomain matches; isLibero is set after construction and picks the
     * Libero or Virgilio PEC message in showProblemDialog.
     */
    class PECEmailException(
        message: String? = "PEC Email", cause: Throwable? = null, var isLibero: Boolean = false
    ) :
        Exception(message, cause)

    /**
     * Raised locally when the domain is not in the tips list for the account type.
     */
    class EmailUnrecognizedException(
        message: String? = "Email not recognized", cause: Throwable? = null
    ) :
        Exception(message, cause)

    private lateinit var scrollView: NestedScrollView

    private lateinit var btnBottom: LinearLayout
    private lateinit var username: AutoCompleteTextViewCustomColor
    private lateinit var password: TextInputEditTextCustomColor
    private lateinit var usernameBox: TextInputLayoutCustomColor
    private lateinit var passwordBox: TextInputLayoutCustomColor
    private lateinit var btnSignin: ButtonCustomColor

    /**
     * Set from the navigation arguments in onCreate; reading it earlier throws
     * IllegalStateException.
     */
    private var userType: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeDefaultTransition()
        exitTransition = FadeDefaultTransition()

        userType = args.userType

        // Brings back an error saved by onSaveInstanceState; it is null on a first start or when
        // the dialog was already dismissed.
        mException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding's lifecycle owner is the fragment, not viewLifecycleOwner, while the
        // observers below use viewLifecycleOwner.
        binding = FormDialogBinding.inflate(inflater).apply {
            lifecycleOwner = this@LoginFragment
        }

        binding.toolbarBinding.let { toolbar ->
            if (activity is SplashActivity) {
                // Which view model supplies the status bar height depends on the hosting activity;
                // each emission becomes the toolbar's top padding.
                val vm: SplashViewModel by viewModels(true)
                vm.statusBarHeight.observe(viewLifecycleOwner, Observer {
                    toolbar.container.setPadding(0, it, 0, 0)
                })
            } else {
                val vm: MainViewModel by viewModels(true)
                vm.statusBarHeight.observe(viewLifecycleOwner, Observer {
                    toolbar.container.setPadding(0, it, 0, 0)
                })
            }
            btnBottom = binding.formLayout
            toolbar.title.text = getString(R.string.login_label0)
            binding.messageView.text = getString(R.string.login_label1)
            binding.hintView.text = getString(R.string.login_label2)


            scrollView = binding.scrollView
            username = binding.dropdownField
            password = binding.inputField
            usernameBox = binding.dropdownLayout
            passwordBox = binding.inputLayout
            btnSignin = binding.negativeButton

            // Secondary button: "forgot password" for most types and "advanced settings" for
            // TYPE_MANUAL; onForgotPasswordClicked branches the same way.
            var btnOther = binding.positiveButton

            // Logo, tracking and visible buttons depend on the account type
            when (userType) {
                // Each known provider gets its own logo and tracking parameter; the three business
                // and PEC types also hide the secondary button and the signup footer.
                User.AccountType.TYPE_VIRGILIO -> {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.logo_account_virgilio
                        )
                    )
                    trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_VIRGILIO)

                }

                User.AccountType.TYPE_LIBERO -> {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.logo_account_libero
                        )
                    )
                    trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_LIBERO)

                }

                User.AccountType.TYPE_MAIL_BUSINESS -> {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_login_icon_mb
                        )
                    )
                    trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_SOLBERIO)
                    // Inside this branch userType equals TYPE_MAIL_BUSINESS, so both this button
                    // and the form footer end up GONE.
                    btnOther.visibility =
                        if (userType != User.AccountType.TYPE_MAIL_BUSINESS) View.VISIBLE else View.GONE
                    binding.formLayout.visibility =
                        if (userType != User.AccountType.TYPE_MAIL_BUSINESS) View.VISIBLE else View.GONE
                }

                User.AccountType.TYPE_VIRGILIO_MAIL_PEC -> {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_login_icon_vmp
                        )
                    )
                    trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_VIRGILIOPEC)
                    // Same as the business branch: here userType equals TYPE_VIRGILIO_MAIL_PEC, so
                    // both views end up GONE.
                    btnOther.visibility =
                        if (userType != User.AccountType.TYPE_VIRGILIO_MAIL_PEC) View.VISIBLE else View.GONE
                    binding.formLayout.visibility =
                        if (userType != User.AccountType.TYPE_VIRGILIO_MAIL_PEC) View.VISIBLE else View.GONE
                }

                User.AccountType.TYPE_LIBERO_MAIL_PEC -> {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_login_icon_lmp
                        )
                    )
                    trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_LIBEROPEC)
                    // Here userType equals TYPE_LIBERO_MAIL_PEC, so both views end up GONE.
                    btnOther.visibility =
                        if (userType != User.AccountType.TYPE_LIBERO_MAIL_PEC) View.VISIBLE else View.GONE
                    binding.formLayout.visibility =
                        if (userType != User.AccountType.TYPE_LIBERO_MAIL_PEC) View.VISIBLE else View.GONE
                }

                else -> {
                    // For every other type the header and footer are hidden with isInvisible,
                    // which keeps their layout space, unlike GONE above.
                    binding.headerLayout.isInvisible = true
                    binding.formLayout.isInvisible = true

                    // Only four of these types send a page event; any other type reaching this
                    // branch sends none.
                    when (userType) {
                        User.AccountType.TYPE_MANUAL -> trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_MANUAL)
                        User.AccountType.TYPE_GOOGLE -> trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_GOOGLE)
                        User.AccountType.TYPE_YAHOO -> trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_YAHOO)
                        User.AccountType.TYPE_OUTLOOK -> trackPage(PageName.PAGE_LOGIN, MailParam.PARAM_OUTLOOK)
                    }
                }
            }

            // Shows again an error kept from before a configuration change or process death.
            mException?.let { showProblemDialog(it) }

            // The toolbar is marked selected whenever the content can still scroll up, that is,
            // whenever it is not at the top.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                toolbar.container.isSelected = scrollView.canScrollVertically(-1)
            })

            // Sets the starting state of the button only; after this, checkSigningBtnEnabled
            // recomputes it on every text change.
            if (username.text.trim().isEmpty() || password.text.isNullOrEmpty() || password.text.isNullOrBlank()) {
                btnSignin.isEnabled = false
            }

            // Each keystroke in either field re-runs checkSigningBtnEnabled, so the button follows
            // address format, domain and password state live.
            username.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkSigningBtnEnabled()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // The format and domain check runs only when the field loses focus, so no error
            // appears while the user is still typing.
            username.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    validateUsernameOnFocusLost(v)
                }
            }

            password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkSigningBtnEnabled()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // Domain suggestions come from getTips, so only Virgilio and Libero screens get a
            // non-empty list.
            val itemsSuggestion = getTips()
            context?.let {
                username.setAdapter(
                    AutoCompleteEmailAdapter(
                        it, itemsSuggestion
                    )
                )
            }

            // Method references hand the clicked View to the handlers below, whose signatures
            // accept it.
            toolbar.button.setOnClickListener(::onNavigateUp)

            btnSignin.text = getString(R.string.login_btn_signin)
            btnSignin.setOnClickListener(::onSigninClicked)
            btnOther.text =
                if (userType == User.AccountType.TYPE_MANUAL) getString(R.string.advance_settings_label0)
                else getString(R.string.login_btn_forgot_pwd)
            // The same handler serves both labels; it branches on TYPE_MANUAL.
            btnOther.setOnClickListener(::onForgotPasswordClicked)
            binding.footerView.text = getString(R.string.login_label3_no_pending_user)
            binding.titleView.text = getString(R.string.login_btn_signup)
            btnBottom.setOnClickListener(::onSignupClicked)

            // true means the account was added. In the splash flow the app moves to MainActivity,
            // carrying the pending share intent, and closes the splash activity. Elsewhere it
            // hides the progress dialog and sets cascadeNavigateUp before popping this screen.
            // false only turns the sign-in button back on.
            viewModel.loginLiveData.observe(viewLifecycleOwner) { loggedIn ->
                if (loggedIn) {
                    if (activity is SplashActivity) {
                        Toast.makeText(
                            requireContext(), getString(R.string.login_alert_toast_ok), Toast.LENGTH_LONG
                        ).show()
                        // The pending share intent from SplashViewModel goes to MainActivity under
                        // the "shareIntent" key, so the launch state is not lost after login.
                        val splashVm: SplashViewModel by viewModels(true)
                        FragmentUiUtils.navigateTo(
                            this,
                            R.id.mainActivity,
                            R.id.nav_login_fragment,
                            Bundle().apply { putParcelable("shareIntent", splashVm.sharePendingIntent) })
                        closeActivity()
                    } else {
                        // The progress dialog is hidden explicitly here; the splash branch instead
                        // leaves the activity.
                        showProgressDialog(false)
                        Toast.makeText(
                            requireContext(), getString(R.string.login_alert_toast_ok), Toast.LENGTH_LONG
                        ).show()
                        val vm: MainViewModel by viewModels(true)
                        // Raising this flag makes every screen observing cascadeNavigateUp pop
                        // itself as well, including this one through the observer registered
                        // below.
                        vm.setCascadeNavigateUp(true)
                        if (isTablet()) {
                            // On tablets the account change is also reported through the view
                            // model.
                            vm.setHasAccountChanged(true)
                        }
                        NavHostFragment.findNavController(this).navigateUp()
                    }
                } else {
                    btnSignin.isEnabled = true
                }
            }

            // Only in MainActivity or ComposeActivity does this screen follow the cascade flag; in
            // SplashActivity it is not observed.
            if (requireActivity() is MainActivity || requireActivity() is ComposeActivity) {
                val vm: MainViewModel by viewModels(true)
                vm.cascadeNavigateUp.observe(viewLifecycleOwner) {
                    if (it) {
                        NavHostFragment.findNavController(this).navigateUp()
                    }
                }
            }


            // Errors from the view model are stored before being shown so they survive a
            // configuration change; the button is turned back on so the user can try again.
            viewModel.error.observe(viewLifecycleOwner) { e ->
                mException = e
                btnSignin.isEnabled = true
                showProblemDialog(mException)
            }

            viewModel.loading.observe(viewLifecycleOwner) { loading ->
                showProgressDialog(loading)
            }

            // The flag is cleared before the login starts, so each discovery result is used once,
            // even though LiveData hands its last value again to the observer of a rebuilt view.
            viewModel.autodiscoveryData.observe(viewLifecycleOwner) { pair ->
                if (viewModel.isAutodiscoveryActive) {
                    viewModel.isAutodiscoveryActive = false
                    loginWithServerSettings(pair)
                }
            }

            // Set after the text watchers are attached, so a username given in the arguments also
            // re-evaluates the sign-in button.
            args.username?.let { username.setText(it) }

            // A non-null user means the password must be changed; navigation happens only if the
            // login screen is still the current destination, which avoids a double navigation when
            // the value is delivered again.
            viewModel.changePassword.observe(viewLifecycleOwner) { user ->
                user?.let {
                    FragmentUiUtils.navigateIfCurrent(
                        this@LoginFragment,
                        LoginFragmentDirections.actionNavLoginFragmentToChangePasswordDisclaimer(user.id),
                        R.id.nav_login_fragment
                    )
                }
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Status bar icon style follows the last stored dark-mode state.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so a showing dialog does not outlive the fragment's window.
        mDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentUiUtils.hideKeyboard(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Exception is Serializable, so the whole error object is stored; onCreate reads it back
        // under the same key.
        outState.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(outState)
    }

    /**
     * The button is on only when the trimmed username is non-empty, the password is not blank, the
     * domain passes isCorrectDomain and is not a PEC domain. Example: on a Libero screen, a valid
     * Libero address with the password "   " keeps it off, because isNullOrBlank is true.
     */
    private fun checkSigningBtnEnabled() {
        btnSignin.isEnabled =
            username.text.trim().isNotEmpty() && !password.text.isNullOrEmpty() && !password.text.isNullOrBlank() && isCorrectDomain(
                username.text.trim().toString()
            ) && !isPecDomain(username.text.trim().toString())
    }

    /**
     * -1 means "use this screen's account type"; any other value is used as the type directly.
     * Only TYPE_VIRGILIO and TYPE_LIBERO have lists, so every other value, including TYPE_MANUAL,
     * gives an empty list.
     */
    private fun getTips(userType: Int = -1): List<String> {
        val _userType = if (userType == -1) {
            this.userType
        } else userType

        return when (_userType) {
            User.AccountType.TYPE_VIRGILIO -> ConfigImpl.getTipsEmailVirgilio(requireContext())
            User.AccountType.TYPE_LIBERO -> ConfigImpl.getTipsEmailLibero(requireContext())
            else -> emptyList()
        }
    }

    /**
     * Checks the address first (format, then PEC, then domain), hides the keyboard, then picks the
     * login path from the account type derived from the address, falling back to the screen's own
     * type.
     */
    private fun onSigninClicked(view: View) {
        if (!validatePatternEmail()) return
        FragmentUiUtils.hideKeyboard(this)

        // The type read from the address overrides the screen type whenever iolUserTypeFromEmail
        // returns a value.
        val userTypeSelected = User.iolUserTypeFromEmail(username.text.toString()) ?: userType

        if (viewModel.userTypeIsNotOther(userTypeSelected)) {
            val userTypeEmail = username.text.trim().toString()
            // For these types the domain must be in that type's tips list before anything is sent;
            // otherwise the unrecognized-address dialog is shown and the button state is left
            // unchanged.
            if (getTips(userTypeSelected).contains(MessageHtmlUtils.getDomain(userTypeEmail))) {
                btnSignin.isEnabled = false
                viewModel.login(
                    userTypeEmail, password.text.toString(), userTypeSelected, requireActivity()
                )
            } else {
                mException = EmailUnrecognizedException()
                showProblemDialog(mException)
            }
        } else if (viewModel.userTypeIsOther(userTypeSelected)) {
            btnSignin.isEnabled = false
            val userEmail = username.text.trim().toString()

            // For other types: Virgilio or Libero logs in directly, Mail Business builds default
            // server settings from the credentials, and anything else runs autodiscovery on the
            // domain.
            when (userTypeSelected) {
                User.AccountType.TYPE_VIRGILIO, User.AccountType.TYPE_LIBERO -> {
                    val tips = getTips(userTypeSelected)
                    btnSignin.isEnabled = false
                    viewModel.login(
                        userEmail,
                        password.text.toString(),
                        userTypeSelected,
                        requireActivity()
                    )
                }

                User.AccountType.TYPE_MAIL_BUSINESS -> {
                    val userEmail = username.text?.toString()
                    val userPassword = password.text?.toString()
                    // Null text becomes an empty string before building the default settings.
                    loginWithServerSettings(
                        ServerSettingsFactory.createDefaults(requireContext(), userEmail.orEmpty(), userPassword.orEmpty())
                    )
                }

                else -> {
                    // If no domain can be taken from the address, no discovery starts and the
                    // button stays disabled until the text changes.
                    val userDomain = MessageHtmlUtils.getDomain(userEmail)

                    userDomain?.let {
                        viewModel.getAutodiscovery(
                            userDomain, username.text?.trim().toString(), password.text?.trim().toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Types that the view model counts as other accept any domain. Every remaining type must find
     * the domain in getTips(), so for a type whose list is empty the check always fails.
     */
    private fun isCorrectDomain(email: String): Boolean {
        val domain = MessageHtmlUtils.getDomain(email)

        return if (!viewModel.userTypeIsOther(userType)) getTips().contains(domain)
        else true
    }

    /**
     * Only Virgilio and Libero screens check for a PEC domain; the suffix comparison ignores case,
     * and a null domain counts as not PEC. Example: on a Virgilio screen, a domain ending in
     * "CERTIFIED.FIRST.EXAMPLE" matches.
     */
    private fun isPecDomain(email: String): Boolean {
        val domain = MessageHtmlUtils.getDomain(email)
        return when (userType) {
            User.AccountType.TYPE_VIRGILIO -> domain?.endsWith(
                "certified.first.example", ignoreCase = true
            ) == true

            User.AccountType.TYPE_LIBERO -> domain?.endsWith(
                "certified.second.example", ignoreCase = true
            ) == true

            else -> false
        }
    }

    /**
     * Logs in only when both incoming and outgoing settings are present; otherwise it opens the
     * manual-settings screen, prefilled with the typed address and password, so the user can enter
     * the servers.
     */
    private fun loginWithServerSettings(iolUserIncomingServerSettings: Pair<ServerSettings?, ServerSettings?>?) {
        if (iolUserIncomingServerSettings?.first != null && iolUserIncomingServerSettings.second != null) {
            // The address is trimmed, but the password is sent exactly as typed, spaces included.
            val email = username.text.trim().toString()
            viewModel.login(
                email,
                password.text.toString(),
                User.iolUserTypeFromEmail(username.text.toString()) ?: userType,
                Pair(iolUserIncomingServerSettings.first!!, iolUserIncomingServerSettings.second!!),
                requireActivity()
            )
        } else {
            // Also reached when autodiscovery gives a pair with a null side, or no pair at all.
            FragmentUiUtils.navigateIfCurrent(
                this@LoginFragment,
                LoginFragmentDirections.actionNavLoginFragmentToNavManualParams(
                    true, InitialUser(
                        username.text.trim().toString(),
                        password.text.toString(),
                    )
                ),
                R.id.nav_login_fragment
            )
        }
    }

    private fun onForgotPasswordClicked(view: View) {
        // For TYPE_MANUAL the button opens the manual-settings screen instead of password
        // recovery.
        if (userType == User.AccountType.TYPE_MANUAL) {
            // Passes the current autodiscovery pair, or null when no discovery has completed
            // or one of its settings is missing.
            FragmentUiUtils.navigateIfCurrent(
                this@LoginFragment,
                LoginFragmentDirections.actionNavLoginFragmentToNavManualParams(
                    true, InitialUser(
                        username.text.trim().toString(),
                        password.text.toString(),
                    ), initialUserServerSettings = InitialUserServerSettings(
                        viewModel.autodiscoveryData.value?.let { (incoming, outgoing) ->
                            if (incoming != null && outgoing != null) Pair(incoming, outgoing) else null
                        }
                    )
                ),
                R.id.nav_login_fragment
            )
        } else {
            // TYPE_VIRGILIO, and any type not listed, falls into the else branch and is tracked as
            // PARAM_VIRGILIO.
            trackPage(
                PageName.PAGE_FORGOT_PASSWORD, when (userType) {
                    User.AccountType.TYPE_LIBERO -> MailParam.PARAM_LIBERO
                    User.AccountType.TYPE_GOOGLE -> MailParam.PARAM_GOOGLE
                    User.AccountType.TYPE_YAHOO -> MailParam.PARAM_YAHOO
                    User.AccountType.TYPE_OUTLOOK -> MailParam.PARAM_OUTLOOK
                    User.AccountType.TYPE_MAIL_BUSINESS -> MailParam.PARAM_SOLBERIO
                    User.AccountType.TYPE_VIRGILIO_MAIL_PEC -> MailParam.PARAM_VIRGILIOPEC
                    User.AccountType.TYPE_LIBERO_MAIL_PEC -> MailParam.PARAM_LIBEROPEC
                    else -> MailParam.PARAM_VIRGILIO
                }
            )
            // Password recovery is started for the screen's own account type, not for the one
            // derived from the address.
            LoginCheckManager.LoginCheckHelper.openPasswordRecovery(this, moshi, userType, null)
        }
    }

    /**
     * Stops at the first failing check, stores the matching exception in mException and shows its
     * dialog; it returns true only when all three checks pass.
     */
    private fun validatePatternEmail(): Boolean {
        var ret = true

        if (!Patterns.EMAIL_ADDRESS.matcher(username.text.trim().toString())
                .matches()
        ) {
            ret = false
            mException = InvalidEmailException()
            showProblemDialog(mException)
        } else if (isPecDomain(username.text.trim().toString())) {
            ret = false
            // Created with isLibero false; on a Libero screen the flag is then set, so the dialog
            // shows the Libero PEC message.
            mException = PECEmailException()
            if (userType == User.AccountType.TYPE_LIBERO) {
                (mException as? PECEmailException)?.isLibero = true
            }
            showProblemDialog(mException)
        } else if (!isCorrectDomain(username.text.trim().toString())) {
            ret = false
            mException = EmailUnrecognizedException()
            showProblemDialog(mException)
        }

        return ret
    }

    private fun showProblemDialog(exception: Exception?) {
        // Branches are tested top to bottom, so an exception that matches several branches takes
        // the first one. Each alert's dismiss callback sets mException to null, so a dismissed
        // error is not shown again after a restore.
        mDialog = when (exception) {
            is InvalidEmailException -> {
                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_invalid_email_title),
                    getString(R.string.login_alert_error_invalid_email_message),
                    getString(R.string.login_alert_error_invalid_email_ok),
                    null,
                    { mException = null })
            }

            is PECEmailException -> {
                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_email_unrecognized_title),
                    if (exception.isLibero) getString(R.string.login_error_wrong_domain_libero_pec)
                    else getString(R.string.login_error_wrong_domain_virgilio_pec),
                    getString(R.string.login_alert_error_email_unrecognized_ok),
                    null,
                    { mException = null })
            }

            is EmailUnrecognizedException -> {
                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_email_unrecognized_title),
                    getString(R.string.login_alert_error_email_unrecognized_message),
                    getString(R.string.login_alert_error_email_unrecognized_ok),
                    null,
                    { mException = null })
            }

            is NoConnectionException -> {
                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_no_connection_title),
                    getString(R.string.login_alert_error_no_connection_message),
                    getString(R.string.login_alert_error_no_connection_ok),
                    null,
                    { mException = null })
            }

            is AccountExistException -> {
                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_account_exist_title),
                    getString(R.string.login_alert_error_account_exist_message),
                    getString(R.string.login_alert_error_account_exist_ok),
                    null,
                    { mException = null })
            }

            is LoginException -> {
                // For LoginException the cause selects the dialog: authentication, authorization,
                // then RBL and policy-KO handling for PEC IOL or IOL accounts, then a third-party
                // message; anything left is reported and shown as a generic error.
                when {
                    exception.cause is AuthenticationFailedException -> {
                        FragmentUiUtils.showAlertDialog(this@LoginFragment,
                            getString(R.string.login_alert_error_authentication_failed_title),
                            getString(R.string.login_alert_error_authentication_failed_message),
                            getString(R.string.login_alert_error_authentication_failed_ok),
                            null,
                            { mException = null })
                    }

                    exception.cause is AuthorizationFailedException -> {
                        FragmentUiUtils.showAlertDialog(this@LoginFragment,
                            getString(R.string.login_alert_error_authorization_failed_title),
                            getString(R.string.login_alert_error_authorization_failed_message),
                            getString(R.string.login_alert_error_authorization_failed_ok),
                            null,
                            { mException = null })
                    }

                    User.isPecIOLOrIOLAccount(userType) && exception.cause is IolRblException -> {
                        // Libero and Libero PEC get the Libero texts; every other account type
                        // that reaches here gets the Virgilio texts.
                        if (userType == User.AccountType.TYPE_LIBERO || userType == User.AccountType.TYPE_LIBERO_MAIL_PEC) {
                            FragmentUiUtils.showAlertDialog(this@LoginFragment,
                                getString(R.string.login_alert_error_iolrbl_libero_title),
                                getString(R.string.login_alert_error_iolrbl_libero_message),
                                getString(R.string.login_alert_error_iolrbl_libero_ok),
                                null,
                                { mException = null })
                        } else {
                            FragmentUiUtils.showAlertDialog(this@LoginFragment,
                                getString(R.string.login_alert_error_iolrbl_virgilio_title),
                                getString(R.string.login_alert_error_iolrbl_virgilio_message),
                                getString(R.string.login_alert_error_iolrbl_virgilio_ok),
                                null,
                                { mException = null })
                        }
                    }

                    User.isPecIOLOrIOLAccount(userType) && exception.cause is PolicyBscKoException -> {
                        // Cleared before the dialog opens, because this dialog gets no clearing
                        // callback from this class, so a restored fragment will not show it again.
                        mException = null
                        FragmentUiUtils.showBscKoDialog(this, userType, null, moshi)
                    }

                    // A MessagingException cause gets the third-party text only for types the view
                    // model counts as other; for the rest it falls through to the generic branch.
                    exception.cause is MessagingException && viewModel.userTypeIsOther(userType) -> {
                        FragmentUiUtils.showAlertDialog(this@LoginFragment,
                            getString(R.string.login_alert_third_part_error_generic_title),
                            getString(R.string.login_alert_third_part_error_generic_message),
                            getString(R.string.login_alert_third_part_error_generic_ok),
                            null,
                            { mException = null })
                    }

                    else -> {
                        // Only unexpected errors are sent to Crashlytics; the known causes above
                        // are not reported.
                        reportToFirebase()

                        FragmentUiUtils.showAlertDialog(this@LoginFragment,
                            getString(R.string.login_alert_error_generic_title),
                            getString(R.string.login_alert_error_generic_message),
                            getString(R.string.login_alert_error_generic_ok),
                            null,
                            { mException = null })
                    }
                }
            }

            is MessagingException -> {
                if (viewModel.userTypeIsOther(userType)) {
                    FragmentUiUtils.showAlertDialog(this@LoginFragment,
                        getString(R.string.login_alert_third_part_error_generic_title),
                        getString(R.string.login_alert_third_part_error_generic_message),
                        getString(R.string.login_alert_third_part_error_generic_ok),
                        null,
                        { mException = null })
                } else {
                    reportToFirebase()

                    FragmentUiUtils.showAlertDialog(this@LoginFragment,
                        getString(R.string.login_alert_error_generic_title),
                        getString(R.string.login_alert_error_generic_message),
                        getString(R.string.login_alert_error_generic_ok),
                        null,
                        { mException = null })
                }
            }

            is LoginCheckException -> {
                // A missing code is treated as a connection failure and gets the no-connection
                // dialog.
                if (exception.code == null) {
                    FragmentUiUtils.showAlertDialog(this@LoginFragment,
                        getString(R.string.login_alert_error_no_connection_title),
                        getString(R.string.login_alert_error_no_connection_message),
                        getString(R.string.login_alert_error_no_connection_ok),
                        null,
                        { mException = null })
                } else {
                    // Virgilio and Libero screens pass their own type and the retry minutes to the
                    // login-check error dialog.
                    if (userType == User.AccountType.TYPE_VIRGILIO || userType == User.AccountType.TYPE_LIBERO)
                        LoginCheckManager.LoginCheckHelper.showErrorDialog(
                            this@LoginFragment,
                            moshi,
                            exception.code,
                            exception.cookies,
                            userType,
                            { mException = null },
                            blockMinutesErrorCheck = exception.retryMinutes
                        )
                    else {
                        // Other screens choose the type for the dialog from the typed address
                        // instead of from the screen.
                        val userTypeEmail = username.text.trim().toString()
                        val domain = MessageHtmlUtils.getDomain(userTypeEmail)
                        // Account type guessed from the e-mail domain, 2 when no tips list contains it
                        val userTypeSelected =
                            if (getTips(0).contains(domain)) 0
                            else if (getTips(1).contains(domain)) 1
                            else 2
                        // Receives the account type chosen above (0, 1 or 2), not userType,
                        // together with the code, cookies and retry minutes.
                        LoginCheckManager.LoginCheckHelper.showErrorDialog(
                            this@LoginFragment,
                            moshi,
                            exception.code,
                            exception.cookies,
                            userTypeSelected,
                            { mException = null },
                            blockMinutesErrorCheck = exception.retryMinutes
                        )
                    }
                }
            }

            else -> {
                // Any exception not listed above is reported and shown as a generic error.
                reportToFirebase()

                FragmentUiUtils.showAlertDialog(this@LoginFragment,
                    getString(R.string.login_alert_error_generic_title),
                    getString(R.string.login_alert_error_generic_message),
                    getString(R.string.login_alert_error_generic_ok),
                    null,
                    { mException = null })
            }
        }
    }

    private fun reportToFirebase() {
        // The current mException is wrapped before recording, so this reports the last stored
        // error rather than a parameter.
        val firebaseException = CauseException(mException)
        try {
            Timber.i("Send FirebaseException $firebaseException")
            // Any failure while recording is caught, so error reporting cannot interrupt the
            // dialog that follows.
            FirebaseCrashlytics.getInstance().recordException(firebaseException)
        } catch (e: Exception) {
            // Reporting failures are ignored
        }
    }

    private fun onSignupClicked(view: View) {
        // No signup page opens when ConfigImpl has no URL for this account type; the "reg=mailapp"
        // query is appended to the URL it returns.
        ConfigImpl.getUrlSignUp(userType, requireContext())?.let {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("KEY_URL", "$it?reg=mailapp")
            intent.putExtra("KEY_TYPE", userType)
            signup.launch(intent)
        }
    }

    private fun onNavigateUp(view: View?) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches the CREATED state.
     */
    private val signup =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            onSignupResult(result)
        }

    /**
     * On success the new username from the signup page fills the field, which also fires the text
     * watcher and re-evaluates the sign-in button; other result codes change nothing.
     */
    private fun onSignupResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            username.setText(intent?.getStringExtra("KEY_USERNAME"))
        }
    }

    /**
     * Sets or clears an inline error on the username layout instead of opening a dialog. A blank
     * field clears the error, so an empty form shows no message.
     */
    private fun validateUsernameOnFocusLost(view: View) {
        if (username.text.trim().isNotEmpty()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(username.text.trim().toString())
                    .matches()
            ) {
                // A badly formed address still gets the PEC wording when the type is not other and
                // isPecDomain matches; every other case gets the generic wrong-address text.
                usernameBox.error = if (viewModel.userTypeIsNotOther(userType)) {
                    if (isPecDomain(username.text.trim().toString())) {
                        if (userType == User.AccountType.TYPE_LIBERO) getString(R.string.login_error_wrong_domain_libero_pec)
                        else getString(R.string.login_error_wrong_domain_virgilio_pec)
                    } else getString(R.string.login_error_wrong_mail_address)
                } else getString(R.string.login_error_wrong_mail_address)
            } else if (!isCorrectDomain(username.text.trim().toString())) {
                // A wrong domain on a type counted as other leaves any earlier error in place,
                // because this branch sets nothing for such types.
                if (viewModel.userTypeIsNotOther(userType)) {
                    usernameBox.error = if (isPecDomain(username.text.trim().toString())) {
                        if (userType == User.AccountType.TYPE_LIBERO) getString(R.string.login_error_wrong_domain_libero_pec)
                        else getString(R.string.login_error_wrong_domain_virgilio_pec)
                    } else if (userType == User.AccountType.TYPE_LIBERO) getString(R.string.login_error_wrong_domain_libero)
                    else if (userType == User.AccountType.TYPE_VIRGILIO) getString(R.string.login_error_wrong_domain_virgilio)
                    else getString(R.string.login_error_wrong_mail_address)
                }
            } else {
                usernameBox.error = null
            }
        } else {
            usernameBox.error = null
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate for the saved error.
         */
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }
}
