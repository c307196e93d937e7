/*
 * Lets the user type the password again for an existing account, chosen by the userId navigation
 * argument, and logs in again through ResetPasswordViewModel. onCreateView binds the form, enables
 * sign-in only while the field holds non-blank text, and observes the view model's user, login
 * result, error and loading LiveData. A successful login either opens the main activity (splash
 * host) or navigates up (main host). Errors go through showProblemDialog, which maps them to
 * dialogs. The pending error is kept in mException and saved with the instance state, so a
 * recreated view shows the dialog again until its button is tapped.
 */
package it.iol.mail.ui.resetpassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.IolRblException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.PolicyBscKoException
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import app.databinding.FormBinding
import it.iol.mail.extension.hideKeyboard
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.extension.navigateTo
import app.analytics.FragmentUiUtils
import app.analytics.FragmentUiUtils.showAlertDialog
import it.iol.mail.R
import it.iol.mail.backend.ServerSettingsException
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.webview.WebviewActivity
import it.iol.mail.ui.widget.ButtonCustomColor
import javax.inject.Inject
import kotlin.properties.Delegates
import app.logincheck.LoginCheckManager.LoginCheckHelper
import app.attachment.CauseException
import timber.log.Timber
import transition.FadeTransition

class ResetPasswordFragment : BaseFragment() {

    /**
     * Assigned inside onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding

    /**
     * Used only to build the policy dialog (FragmentUiUtils.showBscKoDialog) and the login-check
     * dialog (LoginCheckHelper.showErrorDialog).
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Last dialog built by showProblemDialog; each call overwrites the reference, and onDestroy
     * dismisses whatever it points to if still showing.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Error whose dialog is pending. The error observer sets it, each dialog's positive action
     * clears it, and the BscKo branch clears it before showing. It is saved in onSaveInstanceState
     * and restored in onCreate.
     */
    private var mException: Exception? = null

    /**
     * Lazy, so the provider is queried only on first use, once the fragment is attached. Being
     * scoped to this fragment, the same instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    private val args: ResetPasswordFragmentArgs by navArgs()

    /**
     * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
     */
    private var userId: Long by Delegates.notNull()

    /**
     * These view references are taken from the binding in onCreateView and are valid only while
     * that view exists.
     */
    private lateinit var scrollview: NestedScrollView
    private lateinit var password: TextInputEditText
    private lateinit var passwordBox: TextInputLayout

    private lateinit var btnSignin: ButtonCustomColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition()
        exitTransition = FadeTransition()
        // Copied once from the navigation arguments; every user lookup and manual-parameters
        // navigation below uses this value.
        userId = args.userId
        // On recreation, restores the pending error. The cast to Exception? yields null when none
        // was saved.
        if (savedInstanceState != null) {
            mException =
                savedInstanceState.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the last stored dark-mode state and passes it to the base fragment's status bar
        // setup.
        val isDarkMode = Variables.getLastDarkModeStatus(requireContext())
        setupStatusBarLight(isDarkMode)
    }

    /**
     * Inflates with no parent and attachToRoot false, and returns the binding root as the
     * fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FormBinding.inflate(inflater, null, false)
        .apply {
            // Lets data-binding expressions in the layout observe LiveData for this fragment.
            lifecycleOwner = this@ResetPasswordFragment
            binding = this

            // The host activity decides which activity-scoped view model supplies statusBarHeight.
            // Either way, the value becomes the toolbar container's top padding in pixels (e.g. 63
            // gives a top inset of 63, others 0).
            val isFromSplash = activity is SplashActivity
            if (isFromSplash) {
                val splashViewModel = ViewModelProvider(
                    requireActivity(),
                    viewModelFactory
                ).get(SplashViewModel::class.java)
                splashViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                    includedToolbar.container.setPadding(0, it, 0, 0)
                }
            } else {
                val mainViewModel = ViewModelProvider(
                    requireActivity(),
                    viewModelFactory
                ).get(MainViewModel::class.java)
                mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                    includedToolbar.container.setPadding(0, it, 0, 0)
                }
            }

            val pageTitle = getString(R.string.login_label0)
            includedToolbar.title.text = pageTitle

            title.text = getString(R.string.login_label1)
            textEmail.text = getString(R.string.login_label2)

            scrollview = binding.scrollView
            password = binding.inputEdit
            passwordBox = binding.inputLayout
            btnSignin = binding.buttonSave
            val forgotPwdButton = binding.buttonCancel

            // Starts loading the user that the getUser() observer below displays and that
            // showProblemDialog reads its type from.
            viewModel.getUser(userId)
            // Replays a restored error. The user may not be loaded yet here, so type lookups in
            // showProblemDialog can see null and take their fallbacks.
            if (mException != null) {
                showProblemDialog(mException)
            }

            // Blank includes empty, so the button starts disabled for "" or "   " and keeps its
            // default otherwise.
            if (password.text?.isEmpty() == true || password.text.isNullOrBlank()) {
                btnSignin.isEnabled = false
            }

            // Mark the toolbar as selected while the content is scrolled away from the top
            val scrollContainer = binding.scrollView
            // canScrollVertically(-1) is true whenever the content can still scroll upward, i.e.
            // is not at the very top.
            scrollContainer.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    includedToolbar.container.isSelected = scrollContainer.canScrollVertically(-1)
                }
            )

            // Keeps the button state in step with the field on every edit; only onTextChanged does
            // work.
            password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Reads password.text rather than s, which holds the same content. "ab"
                    // enables the button and "  " disables it; the two conditions are complements,
                    // so every change sets a state.
                    if (password.text?.isNotEmpty() == true &&
                        !password.text.isNullOrBlank()
                    ) {
                        btnSignin.isEnabled = true
                    } else if (password.text?.isEmpty() == true ||
                        password.text.isNullOrBlank()
                    ) {
                        btnSignin.isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // The toolbar button uses the activity's normal back handling.
            includedToolbar.button.setOnClickListener {
                requireActivity().onBackPressed()
            }

            btnSignin.text = getString(R.string.login_btn_signin)
            // Disabling first prevents a second submission while the login runs. The button is
            // re-enabled by a false login result or by the error observer. The field text is
            // passed as a plain String.
            btnSignin.setOnClickListener {
                btnSignin.isEnabled = false
                viewModel.login(requireActivity(), password.text.toString())
            }

            viewModel.getLoginLiveData().observe(viewLifecycleOwner, {
                if (it) {
                    // When hosted by the splash screen, the main activity is opened, carrying the
                    // pending share intent (null when none: MainActivity reads the argument), and
                    // the splash activity is closed. When hosted in main, the flow returns to the
                    // previous screen instead.
                    if (activity is SplashActivity) {
                        val splashViewModel =
                            ViewModelProvider(
                                requireActivity(),
                                viewModelFactory
                            ).get(SplashViewModel::class.java)
                        navigateTo(
                            R.id.mainActivity,
                            R.id.nav_reset_password,
                            bundleOf("shareIntent" to splashViewModel.sharePendingIntent)
                        )
                        // Runs after navigateTo, so the main activity is requested before this
                        // host is closed.
                        closeActivity()
                    } else {
                        // This path stays in the same activity, so the progress dialog is hidden
                        // explicitly before leaving.
                        showProgressDialog(false)
                        val mainViewModel =
                            ViewModelProvider(
                                requireActivity(),
                                viewModelFactory
                            ).get(MainViewModel::class.java)
                        // The flag is set on the activity-scoped MainViewModel before navigateUp
                        // is called.
                        mainViewModel.setCascadeNavigateUp(true)
                        findNavController().navigateUp()
                    }
                } else {
                    // A false result re-enables the button so the user can try again.
                    btnSignin.isEnabled = true
                }
            })

            // Picks the avatar and the role of the secondary button from the loaded user. IOL
            // accounts get password recovery; all others get manual server settings.
            viewModel.getUser().observe(viewLifecycleOwner, { user ->
                if (user.isIOLAccount()) {
                    // Every IOL type other than TYPE_LIBERO gets the Virgilio logo.
                    if (user.type == User.AccountType.TYPE_LIBERO) {
                        imageAvatar.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.logo_account_libero
                            )
                        )
                    } else {
                        imageAvatar.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.logo_account_virgilio
                            )
                        )
                    }
                    forgotPwdButton.text = getString(R.string.login_btn_forgot_pwd)
                    // Reads the user again at click time; if it is null the click does nothing.
                    // The recovery URL for the user's type gets "?reg=mailapp" appended and is
                    // opened in WebviewActivity with REQUEST_CODE_FORGOT_PWD.
                    forgotPwdButton.setOnClickListener {
                        viewModel.getUser().value?.let { user ->
                            val urlPwdRecovery = ConfigImpl.getUrlPwdRecovery(
                                user.type,
                                requireContext()
                            ) + "?reg=mailapp"
                            val intent = Intent(context, WebviewActivity::class.java)
                            intent.putExtra(
                                "KEY_URL",
                                urlPwdRecovery
                            )
                            intent.putExtra(
                                "KEY_TYPE",
                                viewModel.getUser().value?.type
                            )
                            startActivityForResult(intent, REQUEST_CODE_FORGOT_PWD)
                        }
                    }
                } else {
                    // Non-IOL accounts open the manual parameters screen for this userId, passing
                    // false and null as the other two arguments.
                    forgotPwdButton.text = getString(R.string.login_btn_advance_settings)
                    forgotPwdButton.setOnClickListener {
                        navigateIfCurrent(
                            ResetPasswordFragmentDirections.actionNavResetPasswordToNavManualParams(
                                false,
                                null,
                                userId
                            ),
                            R.id.nav_reset_password
                        )
                    }
                }
                // The email is shown for every account type.
                email.text = user.email
            })

            // Each error re-enables sign-in. A ServerSettingsException goes straight to manual
            // parameters with no dialog. Any other error is stored in mException before its dialog
            // is shown, so it survives recreation.
            viewModel.error.observe(viewLifecycleOwner, { exception ->
                btnSignin.isEnabled = true
                when (exception) {
                    is ServerSettingsException -> {
                        navigateIfCurrent(
                            ResetPasswordFragmentDirections.actionNavResetPasswordToNavManualParams(
                                false,
                                null,
                                userId
                            ),
                            R.id.nav_reset_password
                        )
                    }
                    else -> {
                        mException = exception
                        showProblemDialog(mException)
                    }
                }
            })

            // The view model's loading flag drives the progress dialog in both directions.
            viewModel.loading.observe(viewLifecycleOwner, { loading ->
                showProgressDialog(loading)
            })
        }
        .root

    /**
     * Dismisses a dialog still on screen, so its window is not left attached to an activity being
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard when the form's view is torn down.
        hideKeyboard()
    }


    /**
     * Branches are tested top to bottom and the first match wins, so LoginException causes are
     * sorted before the broader MessagingException check. Every dialog's positive action clears
     * mException, so a dismissed error is not shown again after recreation.
     */
    private fun showProblemDialog(exception: Exception?) {
        when {
            exception is AccountExistException -> mDialog = showAlertDialog(this,
                title = getString(R.string.login_alert_error_account_exist_title),
                message = getString(R.string.login_alert_error_account_exist_message),
                positiveButtonLabel = getString(R.string.login_alert_error_account_exist_ok),
                onPositiveButtonTap = {
                    mException = null
                }
            )
            exception is NoConnectionException -> mDialog = showAlertDialog(this,
                title = getString(R.string.login_alert_error_no_connection_title),
                message = getString(R.string.login_alert_error_no_connection_message),
                positiveButtonLabel = getString(R.string.login_alert_error_no_connection_ok),
                onPositiveButtonTap = {
                    mException = null
                }
            )
            exception is LoginException -> {
                val cause = exception.cause
                // With no loaded user the type falls back to -1, which the type-dependent branches
                // below are then evaluated with.
                val type = viewModel.getUser().value?.type ?: -1
                when {
                    cause is AuthenticationFailedException -> {
                        mDialog = showAlertDialog(this,
                            title = getString(R.string.login_alert_error_authentication_failed_title),
                            message = getString(R.string.login_alert_error_authentication_failed_message),
                            positiveButtonLabel = getString(R.string.login_alert_error_authentication_failed_ok),
                            onPositiveButtonTap = {
                                mException = null
                            }
                        )
                    }
                    cause is AuthorizationFailedException -> {
                        mDialog = showAlertDialog(this,
                            title = getString(R.string.login_alert_error_authorization_failed_title),
                            message = getString(R.string.login_alert_error_authorization_failed_message),
                            positiveButtonLabel = getString(R.string.login_alert_error_authorization_failed_ok),
                            onPositiveButtonTap = {
                                mException = null
                            }
                        )
                    }
                    // Rate-limit style error for IOL or PEC accounts: TYPE_LIBERO and
                    // TYPE_LIBERO_MAIL_PEC get the Libero texts, every other matching type gets
                    // the Virgilio texts.
                    User.isPecIOLOrIOLAccount(type) && cause is IolRblException -> {
                        mDialog = if (type == User.AccountType.TYPE_LIBERO || type == User.AccountType.TYPE_LIBERO_MAIL_PEC) {
                            showAlertDialog(this,
                                title = getString(R.string.login_alert_error_iolrbl_libero_title),
                                message = getString(R.string.login_alert_error_iolrbl_libero_message),
                                positiveButtonLabel = getString(R.string.login_alert_error_iolrbl_libero_ok),
                                onPositiveButtonTap = {
                                    mException = null
                                }
                            )
                        } else {
                            showAlertDialog(this,
                                title = getString(R.string.login_alert_error_iolrbl_virgilio_title),
                                message = getString(R.string.login_alert_error_iolrbl_virgilio_message),
                                positiveButtonLabel = getString(R.string.login_alert_error_iolrbl_virgilio_ok),
                                onPositiveButtonTap = {
                                    mException = null
                                }
                            )
                        }
                    }
                    User.isPecIOLOrIOLAccount(type) && cause is PolicyBscKoException -> {
                        // Cleared before the dialog is built, so this dialog is not replayed after
                        // recreation even if it is never confirmed.
                        mException = null
                        mDialog = FragmentUiUtils.showBscKoDialog(
                            this@ResetPasswordFragment,
                            viewModel.getUser().value?.type,
                            viewModel.getUser().value?.cookies,
                            moshi
                        )
                    }
                    // For accounts the view model reports as "other", confirming the generic
                    // third-party error also opens manual parameters for this user.
                    cause is MessagingException && viewModel.userTypeIsOther(type) -> {
                        mDialog = showAlertDialog(this,
                            title = getString(R.string.login_alert_third_part_error_generic_title),
                            message = getString(R.string.login_alert_third_part_error_generic_message),
                            positiveButtonLabel = getString(R.string.login_alert_third_part_error_generic_ok),
                            onPositiveButtonTap = {
                                mException = null
                                navigateIfCurrent(
                                    ResetPasswordFragmentDirections.actionNavResetPasswordToNavManualParams(
                                        false,
                                        null,
                                        userId
                                    ),
                                    R.id.nav_reset_password
                                )
                            }
                        )
                    }
                    else -> {
                        // Report the unexpected error to Crashlytics
                        val firebaseException = CauseException(mException)
                        // CauseException wraps mException, which is the same object every caller
                        // passes in as exception. Logging and Crashlytics recording are attempted,
                        // and any exception they throw is swallowed so the dialog is still shown.
                        try {
                            Timber.i("Send FirebaseException $firebaseException")
                            FirebaseCrashlytics.getInstance().recordException(firebaseException)
                        } catch (e: Exception) {
                            // Reporting is best effort
                        }
                        mDialog = showAlertDialog(this,
                            title = getString(R.string.login_alert_error_generic_title),
                            message = getString(R.string.login_alert_error_generic_message),
                            positiveButtonLabel = getString(R.string.login_alert_error_generic_ok),
                            onPositiveButtonTap = {
                                mException = null
                            }
                        )
                    }
                }
            }
            // A MessagingException that is not a LoginException gets the third-party dialog
            // without any navigation.
            exception is MessagingException -> {
                mDialog = showAlertDialog(this,
                    title = getString(R.string.login_alert_third_part_error_generic_title),
                    message = getString(R.string.login_alert_third_part_error_generic_message),
                    positiveButtonLabel = getString(R.string.login_alert_third_part_error_generic_ok),
                    onPositiveButtonTap = {
                        mException = null
                    }
                )
            }
            exception is LoginCheckException -> {
                // Without a code the no-connection dialog is shown. With a code but no loaded user
                // type, mDialog becomes null, nothing is shown, and mException stays set.
                // Otherwise the code, cookies, type and retryMinutes go to LoginCheckHelper.
                mDialog = if (exception.code != null) {
                    val type = viewModel.getUser().value?.type
                    if (type != null) {
                        LoginCheckHelper.showErrorDialog(
                            this,
                            moshi,
                            exception.code,
                            exception.cookies,
                            type,
                            {
                                mException = null
                            },
                            blockMinutesErrorCheck = exception.retryMinutes
                        )
                    } else {
                        null
                    }
                } else {
                    showAlertDialog(this,
                        title = getString(R.string.login_alert_error_no_connection_title),
                        message = getString(R.string.login_alert_error_no_connection_message),
                        positiveButtonLabel = getString(R.string.login_alert_error_no_connection_ok),
                        onPositiveButtonTap = {
                            mException = null
                        }
                    )
                }
            }
            else -> {
                // Report the unexpected error to Crashlytics
                val firebaseException = CauseException(mException)
                // Unmatched error types are reported the same way as an unmatched LoginException
                // cause and get the generic error dialog.
                try {
                    Timber.i("Send FirebaseException $firebaseException")
                    FirebaseCrashlytics.getInstance().recordException(firebaseException)
                } catch (e: Exception) {
                    // Reporting is best effort
                }
                mDialog = showAlertDialog(this,
                    title = getString(R.string.login_alert_error_generic_title),
                    message = getString(R.string.login_alert_error_generic_message),
                    positiveButtonLabel = getString(R.string.login_alert_error_generic_ok),
                    onPositiveButtonTap = {
                        mException = null
                    }
                )
            }
        }
    }

    override fun onSaveInstanceState(outstate: Bundle) {
        // Stores the pending error, or null, before the superclass saves its own state; Exception
        // is Serializable, so putSerializable accepts it.
        outstate.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(outstate)
    }

    companion object {
        /**
         * Request code 3 marks results coming back from the password-recovery web view.
         */
        private const val REQUEST_CODE_FORGOT_PWD = 3

        /**
         * Bundle key shared by onSaveInstanceState and the restore in onCreate.
         */
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }
}
