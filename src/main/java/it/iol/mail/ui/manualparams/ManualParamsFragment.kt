/*
 * Shows a form of incoming and outgoing mail server parameters, used either to add an account or
 * to edit an existing one, as chosen by the navigation argument addAccount. onCreate reads the
 * arguments. onCreateView wires the views, fills them through setupAddAccountSettings or
 * setupAdvanceSettings, and observes the view model. Text watchers and dropdown clicks keep the
 * save button's enabled state in step with isFormComplete. onSaveClicked validates the form,
 * builds an incoming and an outgoing ServerSettings, and hands them to viewModel.login or
 * viewModel.updateAccount. The view model's LiveData then drives navigation, progress and error
 * dialogs, while mException keeps a pending error across recreation until its dialog is confirmed.
 */
package it.iol.mail.ui.manualparams

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.ServerSettings
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import app.crash.CrashReporter
import app.databinding.ComposeMessageBinding
import app.attachment.ExceptionCauseException
import it.iol.mail.R
import it.iol.mail.data.AccountExistException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.splash.login.LoginFragment
import it.iol.mail.ui.widget.ArrayAdapterFilterControl
import it.iol.mail.ui.widget.ButtonCustomColor
import kotlin.properties.Delegates
import logging.Logger2
import transition.FadeTransition
import app.analytics.FragmentUiUtils
import app.analytics.FragmentUiUtils.showAlertDialog
import it.iol.mail.backend.message.Utility

class ManualParamsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Every view field below is an alias of one of its children, so none
     * of them may be touched before onCreateView has run.
     */
    private lateinit var binding: ComposeMessageBinding

    /**
     * Scoped to this fragment. MainViewModel and SplashViewModel are fetched further down with
     * requireActivity(), so they are shared with the host activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ManualParamsViewModel::class.java]
    }

    private val args by navArgs<ManualParamsFragmentArgs>()

    /**
     * Holds the most recent dialog returned by showAlertDialog. It is reassigned on every call to
     * showProblemDialog.
     */
    private var mDialog: AlertDialog? = null
    /**
     * The error whose dialog is pending. It is written to the saved state and read back in
     * onCreate, so the dialog shows again after recreation. Every dialog's positive button sets it
     * back to null.
     */
    private var mException: Exception? = null

    /**
     * The three maps link a stored code to its localized label. The dropdowns list only the
     * labels, and getKeyByValue turns the chosen label back into its code when saving.
     */
    private lateinit var securityMap: Map<Int, String>
    private lateinit var serverTypeMap: Map<String, String>
    private lateinit var authOutTypeMap: Map<Int, String>

    private lateinit var serverType: AutoCompleteTextView
    private lateinit var username: MaterialAutoCompleteTextView
    private lateinit var password: TextInputEditText
    private lateinit var securityIn: AutoCompleteTextView
    private lateinit var serverIn: MaterialAutoCompleteTextView
    private lateinit var portIn: MaterialAutoCompleteTextView
    private lateinit var serverOut: MaterialAutoCompleteTextView
    private lateinit var portOut: MaterialAutoCompleteTextView
    private lateinit var authOutType: AutoCompleteTextView
    private lateinit var securityOut: AutoCompleteTextView
    private lateinit var emailOut: MaterialAutoCompleteTextView
    private lateinit var passwordOut: TextInputEditText
    private lateinit var email: MaterialAutoCompleteTextView

    private lateinit var btnSave: ButtonCustomColor

    /**
     * The first entry is the incoming server and the second the outgoing one. Both come from the
     * navigation arguments and are used only to prefill the add-account form.
     */
    private var serverSettings: Pair<ServerSettings?, ServerSettings?>? = null
    private var user: InitialUser? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it
     * from the arguments.
     */
    private var addAccount: Boolean by Delegates.notNull()
    /**
     * -1 means no specific user id was passed. setupAdvanceSettings then edits the current user
     * from MainViewModel, and save sends forceCheck = false.
     */
    private var userId: Long = -1

    // BTN Enable
    private fun checkToggleEnableBtn() {
        // Called from the text watcher, from each dropdown item click and after any prefill, so
        // the button reflects the form after every change.
        btnSave.isEnabled = isFormComplete()
    }

    /**
     * Text fields are trimmed, but passwords and dropdown labels are checked as typed, so a
     * password of only spaces counts as filled. The email field is not checked here;
     * validatePatternEmail checks it at save time.
     */
    private fun isFormComplete(): Boolean {
        val username = username.text.toString().trim()
        val password = password.text.toString()
        val serverType = serverType.text.toString()
        val serverIn = serverIn.text.toString().trim()
        val securityIn = securityIn.text.toString()
        val portIn = portIn.text.toString().trim()
        val serverOut = serverOut.text.toString().trim()
        val securityOut = securityOut.text.toString()
        val portOut = portOut.text.toString().trim()
        val authOutType = authOutType.text.toString()
        if (username.isEmpty()) return false
        if (password.isEmpty()) return false
        if (serverType.isEmpty()) return false
        if (serverIn.isEmpty()) return false
        if (securityIn.isEmpty()) return false
        if (portIn.isEmpty()) return false
        if (serverOut.isEmpty()) return false
        if (securityOut.isEmpty()) return false
        if (portOut.isEmpty()) return false
        if (authOutType.isEmpty()) return false
        // Outgoing credentials are required only for separated credentials. With the label for
        // NONE or AS_IN_SETTINGS the method returns true here, even when emailOut and passwordOut
        // are empty.
        if (authOutType != authOutTypeMap[User.AuthenticationType.SEPARATED_CREDENTIALS]) return true
        val emailOut = emailOut.text.toString().trim()
        val passwordOut = passwordOut.text.toString()
        if (emailOut.isEmpty()) return false
        if (passwordOut.isEmpty()) return false
        return true
    }

    /**
     * Does a linear scan and returns the key of the first entry whose value equals the given
     * value, in the map's iteration order. It returns null for a null map or when no value
     * matches.
     */
    private fun <T, E> getKeyByValue(map: Map<T, E>?, value: E): T? {
        map?.entries?.forEach {
            if (value == it.value) {
                return it.key
            }
        }
        return null
    }

    /**
     * Stops at the first failed check, which has already shown its dialog. The save proceeds only
     * when the form holds a value for every dropdown label it reads.
     */
    private fun onSaveClicked(view: View) {
        // Both ports must parse with toInt, and each dropdown text must equal one of its map's
        // labels exactly, because the getKeyByValue results below are dereferenced with !!.
        if (!validatePatternEmail()) {
            return
        }
        if (!validatePatternServer()) {
            return
        }
        // Stays disabled until the view model answers. A false on loginLiveData, or any value on
        // error, turns it back on.
        btnSave.isEnabled = false
        // The incoming login uses the email field, not the username field. The username is passed
        // separately as userName. The outgoing server type is always "smtp".
        if (addAccount) {
            // Outgoing credentials depend on the authentication choice. Separated credentials
            // sends emailOut and passwordOut. Any other choice sends an empty username and a null
            // password, for example when AS_IN_SETTINGS is selected.
            viewModel.login(
                requireActivity(),
                ServerSettings(
                    getKeyByValue(serverTypeMap, serverType.text.toString())!!,
                    serverIn.text.toString().trim(),
                    portIn.text.toString().trim().toInt(),
                    User.convertInConnectionSecurity(
                        getKeyByValue(
                            securityMap,
                            securityIn.text.toString()
                        )!!
                    ),
                    AuthType.PLAIN,
                    email.text.toString().trim(),
                    password.text.toString(),
                    null
                ),
                ServerSettings(
                    "smtp",
                    serverOut.text.toString().trim(),
                    portOut.text.toString().trim().toInt(),
                    User.convertInConnectionSecurity(
                        getKeyByValue(
                            securityMap,
                            securityOut.text.toString()
                        )!!
                    ),
                    AuthType.PLAIN,
                    if (getKeyByValue(
                            authOutTypeMap,
                            authOutType.text.toString()
                        )!! == User.AuthenticationType.SEPARATED_CREDENTIALS
                    ) emailOut.text.toString().trim(
                    ) else "",
                    if (getKeyByValue(
                            authOutTypeMap,
                            authOutType.text.toString()
                        )!! == User.AuthenticationType.SEPARATED_CREDENTIALS
                    ) passwordOut.text.toString() else null,
                    null
                ),
                getKeyByValue(authOutTypeMap, authOutType.text.toString())!!,
                userName = username.text.toString().trim()
            )
        } else {
            // Builds the same pair of settings as the add branch. forceCheck is true only when a
            // specific user id was passed in the arguments.
            viewModel.updateAccount(
                requireActivity(),
                ServerSettings(
                    getKeyByValue(serverTypeMap, serverType.text.toString())!!,
                    serverIn.text.toString().trim(),
                    portIn.text.toString().trim().toInt(),
                    User.convertInConnectionSecurity(
                        getKeyByValue(
                            securityMap,
                            securityIn.text.toString()
                        )!!
                    ),
                    AuthType.PLAIN,
                    email.text.toString().trim(),
                    password.text.toString(),
                    null
                ),
                ServerSettings(
                    "smtp",
                    serverOut.text.toString().trim(),
                    portOut.text.toString().trim().toInt(),
                    User.convertInConnectionSecurity(
                        getKeyByValue(
                            securityMap,
                            securityOut.text.toString()
                        )!!
                    ),
                    AuthType.PLAIN,
                    if (getKeyByValue(
                            authOutTypeMap,
                            authOutType.text.toString()
                        )!! == User.AuthenticationType.SEPARATED_CREDENTIALS
                    ) emailOut.text.toString().trim(
                    ) else "",
                    if (getKeyByValue(
                            authOutTypeMap,
                            authOutType.text.toString()
                        )!! == User.AuthenticationType.SEPARATED_CREDENTIALS
                    ) passwordOut.text.toString() else null,
                    null
                ),
                getKeyByValue(authOutTypeMap, authOutType.text.toString())!!,
                userName = username.text.toString().trim(),
                forceCheck = userId != -1L
            )
        }
    }

    /**
     * canScrollVertically(-1) is true once content lies above the viewport. The toolbar container
     * is therefore selected whenever the form is scrolled away from its top.
     */
    private fun onNestedScrollChanged(view: NestedScrollView) {
        binding.toolbar.container.isSelected = view.canScrollVertically(-1)
    }

    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Prefills the add form from the navigation arguments. Missing parts stay blank, and outgoing
     * authentication defaults to AS_IN_SETTINGS. Each setText on a dropdown passes false so that
     * no filter popup opens.
     */
    private fun setupAddAccountSettings() {
        user?.let {
            username.setText(it.email)
            email.setText(it.email)
            password.setText(it.password)
        }
        authOutType.setText(authOutTypeMap[User.AuthenticationType.AS_IN_SETTINGS], false)
        serverSettings?.apply {
            first?.let { serverItem ->
                serverIn.setText(serverItem.host)
                portIn.setText(serverItem.port.toString())
                // The label is looked up by the enum's ordinal, so a value whose ordinal is not a
                // key in securityMap yields null.
                securityIn.setText(securityMap[serverItem.connectionSecurity.ordinal], false)
                serverType.setText(serverTypeMap[serverItem.type], false)
            }
            second?.let { serverItem ->
                serverOut.setText(serverItem.host)
                portOut.setText(serverItem.port.toString())
                authOutType.setText(authOutTypeMap[User.AuthenticationType.AS_IN_SETTINGS], false)
                securityOut.setText(securityMap[serverItem.connectionSecurity.ordinal], false)
            }
            checkToggleEnableBtn()
        }
        // Runs even when serverSettings is null, so the button state also matches a form prefilled
        // only with the user's credentials.
        checkToggleEnableBtn()
    }

    /**
     * Fills the edit form from a LiveData of User. Without a user id it uses the current user from
     * the activity-scoped MainViewModel. With an id it uses ManualParamsViewModel.user after
     * observeUser(userId). The title and button text also change with the case.
     */
    private fun setupAdvanceSettings() {
        val userToUpdate: LiveData<User>
        // Only the first emission fills the fields. Later emissions of the same LiveData would
        // otherwise overwrite what the user has typed.
        var isFirstLoading = true
        if (userId == -1L) {
            binding.toolbar.title.text = getString(R.string.advance_settings_label0)
            btnSave.text = getString(R.string.advance_settings_btn_confirm)
            // Stores the button text in the view model, so the messageBtnSave observer in
            // onActivityCreated can put it back.
            viewModel.updateMessage(btnSave.text.toString())
            userToUpdate = ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[MainViewModel::class.java].getCurrentUser()
        } else {
            binding.toolbar.title.text = getString(R.string.advance_settings_label0_modify)
            btnSave.text = getString(R.string.advance_settings_btn_modify)
            viewModel.updateMessage(btnSave.text.toString())
            viewModel.observeUser(userId)
            userToUpdate = viewModel.user
        }
        userToUpdate.observe(viewLifecycleOwner) { user ->
            if (isFirstLoading) {
                // Hands the loaded user to the view model before the fields are filled, presumably
                // for updateAccount to use later.
                viewModel.updateCurrentUser(user)
                username.setText(user.userName)
                email.setText(user.email)
                password.setText(user.password)
                serverIn.setText(user.inHost)
                portIn.setText(user.inPort.toString())
                serverOut.setText(user.outHost)
                portOut.setText(user.outPort.toString())
                authOutType.setText(authOutTypeMap[user.outAuthType], false)
                securityIn.setText(securityMap[user.inSecurity], false)
                securityOut.setText(securityMap[user.outSecurity], false)
                serverType.setText(serverTypeMap[user.inProtocolType], false)
                authOutType.setText(authOutTypeMap[user.outAuthType], false)
                // The outgoing credential fields are filled, and their container shown, only for
                // separated credentials. For other types they stay hidden and empty.
                if (user.outAuthType == User.AuthenticationType.SEPARATED_CREDENTIALS) {
                    viewModel.updateAuthOutVisibility(true)
                    emailOut.setText(user.emailOut)
                    passwordOut.setText(user.passwordOut)
                }
                checkToggleEnableBtn()
            }
            isFirstLoading = false
        }
    }

    /**
     * Picks a dialog by the type of the exception. The branches are tested top to bottom and the
     * first match wins. LoginException is split further by its cause, and unmatched cases fall to
     * a generic dialog for add or for edit. Every dialog clears mException on its positive button,
     * so it is not shown again after recreation.
     */
    private fun showProblemDialog(e: Exception?) {
        // The generic branches read mException rather than e. Every caller passes mException
        // itself, either directly or just after assigning it, so both refer to the same error.
        mDialog = when (e) {
            is AccountExistException -> showAlertDialog(this,
                getString(R.string.add_account_manual_alert_error_account_exist_title),
                getString(R.string.add_account_manual_alert_error_account_exist_message),
                getString(R.string.add_account_manual_alert_error_account_exist_ok),
                onPositiveButtonTap = {
                    mException = null
                })
            is NoConnectionException -> if (addAccount) showAlertDialog(this,
                getString(R.string.add_account_manual_alert_error_no_connection_title),
                getString(R.string.add_account_manual_alert_error_no_connection_message),
                getString(R.string.add_account_manual_alert_error_no_connection_ok),
                onPositiveButtonTap = {
                    mException = null
                }) else showAlertDialog(this,
                getString(R.string.advance_settings_alert_error_no_connection_title),
                getString(R.string.advance_settings_alert_error_no_connection_message),
                getString(R.string.advance_settings_alert_error_no_connection_ok),
                onPositiveButtonTap = {
                    mException = null
                })
            is InvalidParamsException -> if (addAccount) showAlertDialog(this,
                getString(R.string.add_account_manual_alert_error_invalid_params_title),
                getString(R.string.add_account_manual_alert_error_invalid_params_message),
                getString(R.string.add_account_manual_alert_error_invalid_params_ok),
                onPositiveButtonTap = {
                    mException = null
                }) else showAlertDialog(this,
                getString(R.string.advance_settings_alert_error_invalid_params_title),
                getString(R.string.advance_settings_alert_error_invalid_params_message),
                getString(R.string.advance_settings_alert_error_invalid_params_ok),
                onPositiveButtonTap = {
                    mException = null
                })
            is LoginFragment.InvalidEmailException -> showAlertDialog(this,
                getString(R.string.add_account_manual_alert_error_invalid_email_title),
                getString(R.string.add_account_manual_alert_error_invalid_email_message),
                getString(R.string.add_account_manual_alert_error_invalid_email_ok),
                onPositiveButtonTap = {
                    mException = null
                })
            is LoginException -> when (e.cause) {
                is AuthenticationFailedException -> showAlertDialog(this,
                    getString(R.string.add_account_manual_alert_error_authentication_failed_title),
                    getString(R.string.add_account_manual_alert_error_authentication_failed_message),
                    getString(R.string.add_account_manual_alert_error_authentication_failed_ok),
                    onPositiveButtonTap = {
                        mException = null
                    })
                is AuthorizationFailedException -> showAlertDialog(this,
                    getString(R.string.add_account_manual_alert_error_authorization_failed_title),
                    getString(R.string.add_account_manual_alert_error_authorization_failed_message),
                    getString(R.string.add_account_manual_alert_error_authorization_failed_ok),
                    onPositiveButtonTap = {
                        mException = null
                    })
                is MessagingException -> showAlertDialog(this,
                    getString(R.string.add_account_manual_alert_error_generic_title),
                    getString(R.string.login_alert_third_part_error_generic_message),
                    getString(R.string.add_account_manual_alert_error_generic_ok),
                    onPositiveButtonTap = {
                        mException = null
                    })
                else -> if (addAccount) {
                    // Unclassified login causes are wrapped in ExceptionCauseException, logged and
                    // recorded with CrashReporter before the generic add-account dialog appears.
                    val firebaseException = ExceptionCauseException(mException!!)
                    try {
                        Logger2.i("Send FirebaseException $firebaseException")
                        CrashReporter.getInstance().record(firebaseException)
                    } catch (ignored: Exception) {
                        // Reporting failures are ignored
                    }

                    // The add-account generic texts are used here. The edit branch below differs
                    // only in its string resources.
                    showAlertDialog(this,
                        getString(R.string.add_account_manual_alert_error_generic_title),
                        getString(R.string.add_account_manual_alert_error_generic_message),
                        getString(R.string.add_account_manual_alert_error_generic_ok),
                        onPositiveButtonTap = {
                            mException = null
                        })
                } else {
                    // Same reporting as the add branch. Only the dialog texts that follow are the
                    // edit-mode ones.
                    val firebaseException = ExceptionCauseException(mException!!)
                    try {
                        Logger2.i("Send FirebaseException $firebaseException")
                        CrashReporter.getInstance().record(firebaseException)
                    } catch (ignored: Exception) {
                        // Reporting failures are ignored
                    }

                    showAlertDialog(this,
                        getString(R.string.advance_settings_alert_error_generic_title),
                        getString(R.string.advance_settings_alert_error_generic_message),
                        getString(R.string.advance_settings_alert_error_generic_ok),
                        onPositiveButtonTap = {
                            mException = null
                        })
                }
            }
            is MessagingException -> showAlertDialog(this,
                getString(R.string.add_account_manual_alert_error_generic_title),
                getString(R.string.login_alert_third_part_error_generic_message),
                getString(R.string.add_account_manual_alert_error_generic_ok),
                onPositiveButtonTap = {
                    mException = null
                })
            else -> if (addAccount) {
                // Any other exception type is recorded the same way as an unclassified login
                // cause.
                val firebaseException = ExceptionCauseException(mException!!)
                try {
                    Logger2.i("Send FirebaseException $firebaseException")
                    CrashReporter.getInstance().record(firebaseException)
                } catch (ignored: Exception) {
                    // Reporting failures are ignored
                }

                showAlertDialog(this,
                    getString(R.string.add_account_manual_alert_error_generic_title),
                    getString(R.string.add_account_manual_alert_error_generic_message),
                    getString(R.string.add_account_manual_alert_error_generic_ok),
                    onPositiveButtonTap = {
                        mException = null
                    })
            } else {
                // Edit-mode counterpart of the add branch above, with the same reporting and the
                // advance_settings texts.
                val firebaseException = ExceptionCauseException(mException!!)
                try {
                    Logger2.i("Send FirebaseException $firebaseException")
                    CrashReporter.getInstance().record(firebaseException)
                } catch (ignored: Exception) {
                    // Reporting failures are ignored
                }

                showAlertDialog(this,
                    getString(R.string.advance_settings_alert_error_generic_title),
                    getString(R.string.advance_settings_alert_error_generic_message),
                    getString(R.string.advance_settings_alert_error_generic_ok),
                    onPositiveButtonTap = {
                        mException = null
                    })
            }
        }
    }

    /**
     * Matches the trimmed email field against Android's Patterns.EMAIL_ADDRESS. On failure it
     * stores an InvalidEmailException so the dialog survives recreation, then shows it.
     */
    private fun validatePatternEmail(): Boolean {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches()) {
            mException = LoginFragment.InvalidEmailException()
            showProblemDialog(mException)
            return false
        }
        return true
    }

    /**
     * Fails if Utility.isValidHost rejects either the incoming or the outgoing server view. Both
     * are reported with the same invalid-params dialog.
     */
    private fun validatePatternServer(): Boolean {
        if (!Utility.isValidHost(serverIn) || !Utility.isValidHost(serverOut)) {
            mException = InvalidParamsException()
            showProblemDialog(mException)
            return false
        }
        return true
    }

    /**
     * Sets the status bar style from the last saved dark mode state. The observer keeps the save
     * button's label equal to the value the view model holds.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))

        viewModel.messageBtnSave.observe(viewLifecycleOwner) {
            btnSave.text = it
        }
    }

    /**
     * Reads all navigation arguments once per fragment instance. It also restores any pending
     * error saved by onSaveInstanceState, so onCreateView can show its dialog again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        addAccount = args.addAccount
        userId = args.userId
        user = args.initialUser
        serverSettings = args.initialUserServerSettings?.serverSettings
        mException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and attachToParent false. binding.lifecycleOwner lets bound
        // LiveData expressions follow this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_params, null, false)
        binding.lifecycleOwner = this
        // The same screen is hosted by the splash flow and the main flow. The status bar height,
        // applied as top padding of the toolbar, is read from whichever of those activity view
        // models is present.
        val isSplash = activity is SplashActivity
        binding.toolbar.let { toolbar ->
            if (isSplash) {
                val splashViewModel = ViewModelProvider(
                    requireActivity(),
                    viewModelFactory
                )[SplashViewModel::class.java]
                splashViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                    toolbar.container.setPadding(0, it, 0, 0)
                }
            } else {
                val mainViewModel = ViewModelProvider(
                    requireActivity(),
                    viewModelFactory
                )[MainViewModel::class.java]
                mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                    toolbar.container.setPadding(0, it, 0, 0)
                }
            }
        }

        // The rest of the class uses these aliases, never the binding fields directly.
        btnSave = binding.sendButton
        securityIn = binding.senderField
        securityOut = binding.recipientField
        serverType = binding.languageField
        username = binding.timezoneField
        email = binding.ccField
        password = binding.bodyInput
        emailOut = binding.bccField
        passwordOut = binding.subjectInput
        serverIn = binding.folderField
        portIn = binding.fromField
        serverOut = binding.accountField
        portOut = binding.replyToField
        authOutType = binding.toField
        val ccContainer = binding.ccContainer

        // mapOf keeps insertion order, so each dropdown lists its labels in the order written
        // here.
        securityMap = mapOf(
            User.ConnectionSecurity.NONE to getString(R.string.add_account_manual_security_none),
            User.ConnectionSecurity.STARTTLS_REQUIRED to getString(R.string.add_account_manual_security_starttls),
            User.ConnectionSecurity.SSL_TLS_REQUIRED to getString(R.string.add_account_manual_security_ssl_tls)
        )
        // Only one incoming type is offered. Its key, "imap", becomes the ServerSettings type on
        // save.
        serverTypeMap = mapOf("imap" to getString(R.string.add_account_manual_server_type_imap))
        authOutTypeMap = mapOf(
            User.AuthenticationType.NONE to getString(R.string.add_account_manual_auth_type_none),
            User.AuthenticationType.AS_IN_SETTINGS to getString(R.string.add_account_manual_auth_type_as_in_settings),
            User.AuthenticationType.SEPARATED_CREDENTIALS to getString(R.string.add_account_manual_auth_type_separated_credentials)
        )

        // Each dropdown gets its own adapter over a separate mutable copy of the labels.
        val securityInAdapter = ArrayAdapterFilterControl(
            requireContext(),
            R.layout.dropdown_item,
            R.id.item,
            securityMap.values.toMutableList()
        )
        val securityOutAdapter = ArrayAdapterFilterControl(
            requireContext(),
            R.layout.dropdown_item,
            R.id.item,
            securityMap.values.toMutableList()
        )
        val serverTypeAdapter = ArrayAdapterFilterControl(
            requireContext(),
            R.layout.dropdown_item,
            R.id.item,
            serverTypeMap.values.toMutableList()
        )
        val authOutTypeAdapter = ArrayAdapterFilterControl(
            requireContext(),
            R.layout.dropdown_item,
            R.id.item,
            authOutTypeMap.values.toMutableList()
        )
        securityIn.setAdapter(securityInAdapter)
        securityOut.setAdapter(securityOutAdapter)
        serverType.setAdapter(serverTypeAdapter)
        authOutType.setAdapter(authOutTypeAdapter)

        // Shows or hides the container of the separate outgoing credential fields.
        viewModel.showAuthOut.observe(viewLifecycleOwner) {
            ccContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Only onTextChanged acts, re-evaluating the save button on each keystroke in the
        // free-text fields.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkToggleEnableBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        username.addTextChangedListener(textWatcher)
        password.addTextChangedListener(textWatcher)
        serverIn.addTextChangedListener(textWatcher)
        portIn.addTextChangedListener(textWatcher)
        serverOut.addTextChangedListener(textWatcher)
        portOut.addTextChangedListener(textWatcher)
        emailOut.addTextChangedListener(textWatcher)
        passwordOut.addTextChangedListener(textWatcher)
        // The dropdowns change through item selection rather than typing, so they refresh the
        // button in an item click listener.
        serverType.setOnItemClickListener { parent, view, position, id ->
            checkToggleEnableBtn()
        }
        securityIn.setOnItemClickListener { parent, view, position, id ->
            checkToggleEnableBtn()
        }
        securityOut.setOnItemClickListener { parent, view, position, id ->
            checkToggleEnableBtn()
        }
        authOutType.setOnItemClickListener { parent, view, position, id ->
            checkToggleEnableBtn()
            // Position 2 of the unfiltered list is the third label in authOutTypeMap, the one for
            // SEPARATED_CREDENTIALS. Picking it shows the outgoing credential fields; any other
            // pick hides them.
            viewModel.updateAuthOutVisibility(position == 2)
        }
        btnSave.setOnClickListener { onSaveClicked(it) }
        // In add mode the toolbar title is set here. In edit mode setupAdvanceSettings sets it.
        if (addAccount) {
            binding.toolbar.title.text = getString(R.string.add_account_manual_label0)
            binding.toLabel.text = getString(R.string.add_account_manual_label1)
            binding.titleText.text = getString(R.string.add_account_manual_label2)
            binding.replyToLabel.text = getString(R.string.add_account_manual_label3)
            binding.hintLabel.text = getString(R.string.add_account_manual_label4)
            binding.errorLabel.text = getString(R.string.add_account_manual_label5)
            binding.footerLabel.text = getString(R.string.add_account_manual_label6)
            binding.counterLabel.text = getString(R.string.add_account_manual_label7)
            binding.statusText.text = getString(R.string.add_account_manual_label8)
            binding.ccLabel.text = getString(R.string.add_account_manual_label9)
            binding.bccLabel.text = getString(R.string.add_account_manual_label10)
            binding.attachmentsLabel.text = getString(R.string.add_account_manual_label11)
            binding.sizeLabel.text = getString(R.string.add_account_manual_label12)
            binding.dateLabel.text = getString(R.string.add_account_manual_label13)
            binding.priorityLabel.text = getString(R.string.add_account_manual_label14)
            binding.signatureLabel.text = getString(R.string.add_account_manual_label15)
            btnSave.text = getString(R.string.add_account_manual_btn_add)
            viewModel.updateMessage(btnSave.text.toString())
            // Prefilling runs only on a fresh start. After recreation the views hold their own
            // restored text, and a prefill would overwrite the user's edits.
            if (savedInstanceState == null) {
                setupAddAccountSettings()
            }
        } else {
            binding.toLabel.text = getString(R.string.advance_settings_label1)
            binding.titleText.text = getString(R.string.advance_settings_label2)
            binding.replyToLabel.text = getString(R.string.advance_settings_label3)
            binding.hintLabel.text = getString(R.string.advance_settings_label4)
            binding.errorLabel.text = getString(R.string.advance_settings_label5)
            binding.footerLabel.text = getString(R.string.advance_settings_label6)
            binding.counterLabel.text = getString(R.string.advance_settings_label7)
            binding.statusText.text = getString(R.string.advance_settings_label8)
            binding.ccLabel.text = getString(R.string.advance_settings_label9)
            binding.bccLabel.text = getString(R.string.advance_settings_label10)
            binding.attachmentsLabel.text = getString(R.string.advance_settings_label11)
            binding.sizeLabel.text = getString(R.string.advance_settings_label12)
            binding.dateLabel.text = getString(R.string.advance_settings_label13)
            binding.priorityLabel.text = getString(R.string.advance_settings_label14)
            binding.signatureLabel.text = getString(R.string.advance_settings_label15)
            // In edit mode the server type, the input layout and the email field are disabled, and
            // the layout's end icon is removed.
            binding.inputLayout.endIconDrawable = null
            serverType.isEnabled = false
            binding.inputLayout.isEnabled = false
            email.isEnabled = false
            // setupAdvanceSettings also registers the user observer, so after recreation the
            // fields keep their restored text and are not reloaded.
            if (savedInstanceState == null) {
                setupAdvanceSettings()
            }
        }

        // Only the view argument is used, to update the toolbar's selected state.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            onNestedScrollChanged(
                v
            )
        }

        // true means success. From the splash screen, open the main activity with the pending
        // share intent (null when none: MainActivity reads the argument) and close the splash.
        // false re-enables the save button.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (activity is SplashActivity) {
                    val splashViewModel = ViewModelProvider(
                        requireActivity(),
                        viewModelFactory
                    )[SplashViewModel::class.java]
                    FragmentUiUtils.navigateTo(
                        this, R.id.mainActivity, R.id.nav_manual_params,
                        bundleOf("shareIntent" to splashViewModel.sharePendingIntent)
                    )
                    // The fragment navigates to the main activity first and then finishes the
                    // splash activity, so there is no way back to the splash screen.
                    closeActivity()
                } else if (addAccount || userId != -1L) {
                    showProgressDialog(false)
                    val mainViewModel = ViewModelProvider(
                        requireActivity(),
                        viewModelFactory
                    )[MainViewModel::class.java]
                    mainViewModel.setCascadeNavigateUp(true)
                    findNavController().navigateUp()
                } else {
                    findNavController().navigateUp()
                }
            } else {
                btnSave.isEnabled = true
            }
        }

        // Any error from the view model re-enables saving, then stores the error and shows its
        // dialog. Storing it first means the dialog can be shown again after recreation.
        viewModel.error.observe(viewLifecycleOwner) {
            mException = it
            btnSave.isEnabled = true
            showProblemDialog(mException)
        }

        // Progress visibility follows the view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner) {
            showProgressDialog(it)
        }

        // Shows the dialog for an error restored from the saved state in onCreate.
        if (mException != null) {
            showProblemDialog(mException)
        }

        binding.toolbar.icon.setOnClickListener {
            onNavigateUpClicked(
                it
            )
        }
        return binding.root
    }

    /**
     * Hides the soft keyboard once the view is torn down, so it does not stay open on the next
     * screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        FragmentUiUtils.hideKeyboard(this)
    }

    /**
     * Exception is Serializable, so the pending error fits in the bundle. A null value is stored
     * when no dialog is pending.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_EXCEPTION_ERROR, mException)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Bundle key for the pending error, written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }

}
