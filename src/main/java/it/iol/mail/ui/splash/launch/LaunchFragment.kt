/*
 * Runs the launch screen as a state machine whose stage is kept in mState on the shared
 * SplashViewModel. The flow loads the remote config and runs the version check, falling back to a
 * cached checkapp.json when that request fails. It then handles first-access credential recovery
 * and the privacy step, and finally auto-logs in the first active saved account or shows the
 * landing buttons. Each LiveData observer acts only when mState holds the stage it expects, and it
 * advances mState before calling the next view-model step. Navigation goes through
 * navigateIfEnabled, which parks one pending direction while the screen is paused, a PIN request
 * is pending or the Play Services alert is open; onResume or the alert's dismissal replays it.
 */
package it.iol.mail.ui.splash.launch

import app.tracking.CustomFlurryEvent
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.CardButtonsBinding
import dagger.Lazy
import it.iol.mail.extension.navigateIfCurrent
import app.dialog.showAlertDialog
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.models.CheckappResponse
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.VersionData
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.splash.SplashViewModel
import it.iol.mail.ui.webview.WebviewActivity
import it.telberio.mpa.tracker.Tracker
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDirections
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor
import app.notification.NotificationHelper
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeDefaultTransition
import com.google.android.gms.tasks.OnCompleteListener
import app.message.loader.MessageHtmlUtils
import app.message.loader.getJsonConfigFile

class LaunchFragment : BaseFragment() {
    /**
     * Helper class for tracking pages and events.
     */
    lateinit var tracker: Tracker

    /**
     * Wrapped in dagger Lazy, so the data source is only obtained on the first get(), which here
     * happens in postCheckApp.
     */
    lateinit var preferencesDataSource: Lazy<PreferencesDataSource>

    /**
     * Turns the string resource names carried in VersionData into display text for the version
     * alert.
     */
    lateinit var messagesManager: MessagesManager

    /**
     * Scoped to the hosting activity, so mState and the LiveData values survive recreation of this
     * fragment.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
    }
    /**
     * View references are filled from the binding in onCreateView and used with !!, so any method
     * touching them must run only after the view exists.
     */
    private var splashBox: ConstraintLayout? = null
    private var initBox: ConstraintLayout? = null
    private var alertError: CardView? = null
    private var progressBar: ProgressBar? = null
    private var btnFirst: Button? = null
    private var btnSecond: Button? = null
    private var btnLogin: Button? = null
    private var btnRegister: Button? = null
    private var btnShowOther: Button? = null
    private var message: TextView? = null
    private var dialog: AlertDialog? = null
    /**
     * Holds a single navigation that navigateIfEnabled could not run yet. A later blocked call
     * overwrites an earlier one, and it is cleared before being replayed so it runs only once.
     */
    private var navDirection: NavDirections? = null
    /**
     * Set false in onPause and true in onResume; while it is false, navigateIfEnabled parks the
     * navigation instead of running it.
     */
    private var isInForeground: Boolean = true
    /**
     * False while the Play Services alert is open; dismissing the alert sets it back and replays
     * any parked navigation.
     */
    private var isNavigationEnabled = true
    /**
     * Follow-up run right after a parked navDirection is replayed, for example the closeActivity
     * queued by gotoHome.
     */
    private var navAction: () -> Unit = {}

    /**
     * Registered as a property initialiser so that it exists before the fragment is started, as
     * the Activity Result API requires; the register button launches it.
     */
    private val signup: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val username = data?.getStringExtra("KEY_USERNAME")
                navigateIfCurrent(
                    LaunchFragmentDirections.actionNavLaunchFragmentToNavLoginFragment(
                        0,
                        username
                    ),
                    R.id.nav_launch_fragment
                )
            }
        }

    private var binding: CardButtonsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner lets the layout's data bindings observe LiveData.
        binding = CardButtonsBinding.inflate(inflater).apply {
            lifecycleOwner = this@LaunchFragment
        }

        // Apply the status bar height as top padding of the header
        val header = binding!!.footerLayout
        viewModel.statusBarHeight.observe(viewLifecycleOwner) { headerHeight ->
            header.setPadding(0, headerHeight, 0, 0)
        }

        splashBox = binding!!.bottomLayout
        alertError = binding!!.cardView
        initBox = binding!!.sheetLayout
        message = binding!!.titleLabel
        progressBar = binding!!.contentBinding.progressBar
        btnFirst = binding!!.positiveButton
        btnSecond = binding!!.cancelButton
        // The binding's negative, neutral and close buttons are reused as the login, register and
        // add-account buttons by giving them new labels here.
        with(binding!!) {
            this@LaunchFragment.btnLogin = negativeButton.apply {
                text = getString(R.string.landingpage_btn_login)
            }
            this@LaunchFragment.btnRegister = neutralButton.apply {
                text = getString(R.string.landingpage_btn_register)
            }
            this@LaunchFragment.btnShowOther = closeButton.apply {
                text = getString(R.string.landingpage_btn_add_account)
            }
        }

        btnLogin!!.setOnClickListener {
            navigateIfCurrent(
                LaunchFragmentDirections.actionNavLaunchFragmentToNavLoginFragment(0),
                R.id.nav_launch_fragment
            )
        }

        btnShowOther!!.setOnClickListener {
            navigateIfCurrent(
                LaunchFragmentDirections.actionNavLaunchFragmentToNavListProvider(),
                R.id.nav_launch_fragment
            )
        }
        btnRegister!!.setOnClickListener {
            trackPage(PageName.PAGE_SIGNUP, MailParam.PARAM_VIRGILIO)
            // The sign-up URL is the configured address for the account type with "?reg=mailapp"
            // appended; KEY_TYPE 0 goes along, and the result comes back to signup.
            val i = Intent(context, WebviewActivity::class.java)
            i.putExtra("KEY_URL", ConfigImpl.getUrlSignUp(User.AccountType.TYPE_VIRGILIO, requireContext()) + "?reg=mailapp")
            i.putExtra("KEY_TYPE", 0)
            signup.launch(i)
        }

        viewModel.apply {
            // Auto-login reacts to the active-user list only in STATE_AUTOLOGIN. checkSavedAccount
            // moves the stage on when it selects an account, so later emissions are ignored.
            allUsersActive.observe(viewLifecycleOwner) { data ->
                if (mState == STATE_AUTOLOGIN) {
                    checkSavedAccount(data)
                }
            }
            // config, checkapp and finalCheckapp are the three stages of the version check, and
            // each handler below checks mState before it acts.
            config.observe(viewLifecycleOwner) { state ->
                handleResponseConfig(state)
            }
            checkapp.observe(viewLifecycleOwner) { state ->
                handleResponseCheckapp(state)
            }
            finalCheckapp.observe(viewLifecycleOwner) { state ->
                handleFinalCheckapp(state)
            }
            // result.first is the error flag and result.second the list of addresses that have no
            // mobile configuration.
            credentialRecoveryResult.observe(viewLifecycleOwner) { result ->
                handleResponseCredentialRecovery(result.first, result.second)
            }
            // A true value means login finished and leads home; false is ignored.
            loginLiveData.observe(viewLifecycleOwner) { state ->
                if (state) {
                    gotoHome()
                }
            }
            /**
             * Wait for {@code PrivacyDisclosureDialogFragment} to go back
             * and call {@code checkCredentialsStatusAndPrivacy}.
             */
            NavHostFragment.findNavController(this@LaunchFragment).currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("PrivacyChecked")
                ?.observe(viewLifecycleOwner) { isPrivacyChecked ->
                    if (isPrivacyChecked) viewModel.setPrivacyChecked()
                }
            // Continues the credential and privacy check only when the flag is true and the stage
            // is STATE_PRIVACY_DISCLOSURE.
            privacyChecked.observe(viewLifecycleOwner) { privacyChecked ->
                if (privacyChecked && viewModel.mState == STATE_PRIVACY_DISCLOSURE)
                    checkCredentialsStatusAndPrivacy()
            }

            // Any login error sends the flow back to STATE_AUTOLOGIN. A LoginCheckException
            // without a code, like every other error, falls back to setStaredAndGoHome on the
            // first user list. With a code, that account is marked inactive and removed from the
            // list, and checkSavedAccount retries with the remaining active users.
            error.observe(viewLifecycleOwner) { error ->

                viewModel.mState = STATE_AUTOLOGIN
                if (error is LoginCheckException) {
                    if (error.code == null) {
                        getFirstUserList()?.let { data ->
                            setStaredAndGoHome(data)
                        }
                    } else {
                        try {
                            viewModel.apply {
                                getFirstUserList()?.let { data ->
                                    setAccountInactive(data)
                                }
                                popUserList()
                                allUsersActive.value?.let { data ->
                                    checkSavedAccount(data)
                                }
                            }
                        } catch (e: Exception) {
                            // failures while skipping the inactive account are ignored
                        }
                    }
                } else {
                    getFirstUserList()?.let { data ->
                        setStaredAndGoHome(data)
                    }
                }
            }
            // The privacy dialog reports back through the PrivacyChecked key of the saved state
            // handle observed above.
            privacyPopup.observe(viewLifecycleOwner) { state ->
                if (state) {
                    openPrivacyPopup()
                }
            }
            // Unlike the other navigations in this class, this one passes null as the current
            // destination id.
            changePassword.observe(viewLifecycleOwner) { mUser ->
                mUser?.let {
                    navigateIfCurrent(
                        LaunchFragmentDirections.actionNavLaunchFragmentToChangePasswordDisclaimer(
                            it.id
                        ),
                        null
                    )
                }
            }
        }

        // Only a fresh creation restarts the flow. After recreation the activity-scoped view model
        // keeps its stage, so onViewCreated does not reload the config.
        if (savedInstanceState == null)
            viewModel.mState = STATE_INIT
        // Tracking code for the page
        trackPage(PageName.PAGE_SPLASH_SCREEN)

        // Handle notification
        handleNotificationPermission()

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Light status bar
        setupStatusBarLight(true)

        // NotificationHelper preferences are initialised before any use, and again inside the
        // token callback before KEY_TOKEN_GMS is written.
        val notificationHelper = NotificationHelper
        val context = requireContext()
        notificationHelper.initPreferences(context)
        // Check for the availability of Google Play Services
        notificationHelper.initPreferences(context)
        // serviceResult ends up equal to this flag; when it is false, the alert below blocks
        // navigation until the user dismisses it.
        val isGooglePlayServicesAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        var serviceResult = false
        // If Google Play Services is not available, handle the alternative scenario
        if (!isGooglePlayServicesAvailable) {
            notificationHelper.initPreferences(context)
        } else {
            serviceResult = true
            // Request FCM token for Google Play Services devices
            // The token is kept under KEY_TOKEN_GMS in the notification preferences; a failed
            // fetch is only logged and leaves any stored token as it was.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener<String> { task ->
                    if (!task.isSuccessful) {
                        Logger.i("Fetching FCM registration token failed ${task.exception}")
                        return@OnCompleteListener
                    }
                    NotificationHelper.initPreferences(context)
                    NotificationHelper.preferences?.edit()?.putString("KEY_TOKEN_GMS", task.result)?.apply()
                }
            )
        }
        // use navigation alert on launch fragment to notify the user if the service is not available
        if (!serviceResult) {
            // Set before the dialog is shown, so any navigation requested meanwhile is parked in
            // navDirection.
            isNavigationEnabled = false
            showAlertDialog(
                getString(R.string.notification_service_alert_title),
                getString(R.string.notification_service_alert_msg),
                getString(R.string.notification_service_alert_generic_ok)
            ) {
                isNavigationEnabled = true
                // The parked navigation is replayed with navigateIfCurrent directly, so the pause
                // and PIN checks of navigateIfEnabled are not applied at this point.
                navDirection?.let {
                    navDirection = null
                    navigateIfCurrent(it, R.id.nav_launch_fragment)
                    navAction()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade transition used when navigating away from the launch screen.
        exitTransition = FadeDefaultTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The connectivity observer fires on every connectivity change, but only STATE_INIT starts
        // the flow. Both branches leave STATE_INIT, so the flow starts once.
        super.onViewCreated(view, savedInstanceState)

        // Check for Internet connection before launching the app
        ConnectivityLiveData.observe(viewLifecycleOwner) { _ ->
            if (viewModel.mState == STATE_INIT) {
                // A launch after logout skips the config and version check and goes straight to
                // auto-login, with users sorted by starred.
                val isCalledFromLogout: Boolean =
                    requireActivity().intent.getBooleanExtra("KEY_CALLED_FROM_LOGOUT", false)
                if (!isCalledFromLogout) {
                    viewModel.loadConfig(requireContext())
                    progressBar!!.visibility = View.VISIBLE
                    viewModel.mState = STATE_LOAD_CONFIG
                } else {
                    setIsLoading(true)
                    viewModel.mState = STATE_AUTOLOGIN
                    viewModel.getAllUsersSortByStared()
                }
            }
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later this asks for POST_NOTIFICATIONS; a denial is only logged
     * and does not stop the launch flow.
     */
    private fun handleNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (!isGranted) {
                    Logger.i("Notification permission denied")
                }
            }.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss the dialog if it's shown
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    override fun onResume() {
        super.onResume()
        // resume a navigation postponed while the pin request was pending
        isInForeground = true
        // Old observers are removed first because onResume runs on every return to the foreground;
        // without this step each resume would add one more observer.
        viewModel.pinLifecycleObserver.get().isPinRequestPending.removeObservers(viewLifecycleOwner)
        viewModel.pinLifecycleObserver.get().isPinRequestPending.observe(viewLifecycleOwner) { isPinRequired ->
            viewModel.setPinRequestPending(isPinRequired)
            // When the PIN request clears, the parked navigation goes back through
            // navigateIfEnabled, so it is parked again if another block still holds.
            if (!isPinRequired) {
                navDirection?.let {
                    navDirection = null
                    navigateIfEnabled(it, navAction)
                }
            }
        }
    }

    /**
     * Maps a server-defined action string to behaviour: PROCEED continues with postCheckApp,
     * GOTOLINK opens a link or the store, CLOSE closes the activity, and any other value does
     * nothing. action2 is the other button's action and only chooses the tracking event for
     * GOTOLINK.
     */
    private fun handleActionBtn(action: String, externalUrl: String?, action2: String?) {

        when (action) {
            "PROCEED" -> {
                sendForceUpdateEvent(PageName.UPDATE_BUTTON_NEXT)
                postCheckApp()
            }

            "GOTOLINK" -> {
                // For example, action2 "PROCEED" logs UPDATE_BUTTON_STORE, and "CLOSE" or null
                // logs UPDATE_BUTTON_FORCED. Any other action2 logs nothing, but the link is still
                // opened.
                when {
                    action2 == "CLOSE" -> sendForceUpdateEvent(
                        PageName.UPDATE_BUTTON_FORCED
                    )

                    action2 == "PROCEED" -> sendForceUpdateEvent(
                        PageName.UPDATE_BUTTON_STORE
                    )

                    action2 == null -> sendForceUpdateEvent(
                        PageName.UPDATE_BUTTON_FORCED
                    )
                }
                openLinkOrStore(externalUrl)
            }

            "CLOSE" -> {
                sendForceUpdateEvent(PageName.UPDATE_BUTTON_CLOSE)
                closeActivity()
            }

            else -> {}
        }
    }

    /**
     * fistAccess selects first-access credential recovery, whose result is handled under
     * STATE_CREDENTIAL_RECOVERY; otherwise the flow goes straight to the credential and privacy
     * check.
     */
    private fun postCheckApp() {
        if (preferencesDataSource.get().fistAccess) {
            viewModel.firstAccessProcedure(requireContext())
            viewModel.mState = STATE_CREDENTIAL_RECOVERY
        } else checkCredentialsStatusAndPrivacy()
    }

    /**
     * Matching is by substring, and the blocked list is scanned before the warning list, so a
     * version listed in both shows the blocked entry. The first match stops the flow at the alert,
     * and the alert's buttons decide what follows.
     */
    private fun checkApp(response: CheckappResponse) {
        viewModel.apply {
            // "2.6.5" is the current app version name
            //check if app is blocked
            for (d: VersionData in response.configuration.blocked_versions) {
                if (d.version.contains("2.6.5")) {
                    showAlertError(d)
                    return
                }
            }

            //check if app is in warning
            for (d: VersionData in response.configuration.warning_versions) {
                if (d.version.contains("2.6.5")) {
                    showAlertError(d)
                    return
                }
            }

            //OK continue
            postCheckApp()
        }
    }

    private fun checkCredentialsStatusAndPrivacy() {
        viewModel.checkCredentialsStatusAndPrivacy(requireContext())
    }

    private fun openPrivacyPopup() {
        navigateIfCurrent(
            LaunchFragmentDirections.actionNavLaunchFragmentToPrivacyDisclosureDialogFragment(),
            R.id.nav_launch_fragment
        )
    }

    /**
     * closeActivity is queued as the follow-up action, so the launch activity ends only once the
     * navigation to the main activity actually runs.
     */
    private fun gotoHome() {
        navigateIfEnabled(LaunchFragmentDirections.actionNavLaunchFragmentToMainActivity(viewModel.sharePendingIntent)) {
            closeActivity()
        }
    }

    /**
     * With a connection the landing buttons appear; without one, the no-connection alert appears,
     * and its button closes the activity.
     */
    private fun checkConnection() {
        if (NetworkMonitor.hasConnectedState())
            initLaunchUI()
        else
            showAlertError(Result.Error(NoConnectionException()))
    }

    /**
     * Replaces the splash area with the landing area and logs the landing page view.
     */
    private fun initLaunchUI() {
        splashBox!!.visibility = View.GONE
        initBox!!.visibility = View.VISIBLE
        trackPage(PageName.PAGE_LANDING_PAGE)
    }

    /**
     * An empty active list with no stored users at all leads to the connection check and the
     * landing screen. Stored users that are all inactive lead to the locked account list.
     */
    private fun checkSavedAccount(data: List<User>) {
        if (data.isEmpty()) {
            if (viewModel.allUsers.isEmpty())
                checkConnection()
            else
                showNoActiveAccountError()
        } else {
            // The first active user is selected (the one the error handling above calls the first
            // user). Set before selectAccount so that a new allUsersActive value does not start a second
            // selection.
            viewModel.mState = STATE_AUTOLOGIN_PROCESSING
            viewModel.selectAccount(requireActivity(), data.first())
        }
    }

    /**
     * true hides the error card and the second button and shows progress. false shows the card and
     * hides progress but leaves btnSecond untouched, so a second button set by the version alert
     * stays visible.
     */
    private fun setIsLoading(state: Boolean) {
        if (state) {
            alertError!!.visibility = View.INVISIBLE
            btnSecond!!.visibility = View.GONE
            progressBar!!.visibility = View.VISIBLE
        } else {
            alertError!!.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
        }
    }

    /**
     * The generic message appears only when the device is connected and the error came from
     * loading the config; every other case shows the no-connection text. In both cases the first
     * button closes the activity.
     */
    private fun showAlertError(param: Result.Error, isConfig: Boolean = false) {
        val isConnected = NetworkMonitor.hasConnectedState()
        if(isConnected && isConfig){
            message!!.text = getString(R.string.splash_error_generic_message)
            btnFirst!!.text = getString(R.string.splash_error_btn_title)
        } else {
            message!!.text = getString(R.string.splash_error_no_connection)
            btnFirst!!.text = getString(R.string.splash_btn_close)
        }
        btnFirst!!.setOnClickListener {
            closeActivity()
        }
        setIsLoading(false)
    }

    /**
     * The second button appears only when both its text and its action are present. Each button
     * passes the other button's action as action2; for example, button 1 GOTOLINK with button 2
     * CLOSE tracks UPDATE_BUTTON_FORCED.
     */
    private fun showAlertError(data: VersionData) {
        message!!.text = messagesManager.getStringResourceByName(data.message)
        btnFirst!!.text = messagesManager.getStringResourceByName(data.button_1_text)
        btnFirst!!.setOnClickListener {
            handleActionBtn(data.button_1_action, data.external_url, data.button_2_action)
        }
        val messageSecondButton = data.button_2_text
        val typeBtnTwo = data.button_2_action
        if (messageSecondButton != null && typeBtnTwo != null) {
            btnSecond!!.visibility = View.VISIBLE
            btnSecond!!.text = messagesManager.getStringResourceByName(messageSecondButton)
            btnSecond!!.setOnClickListener {
                handleActionBtn(typeBtnTwo, data.external_url, data.button_1_action)
            }
        }
        setIsLoading(false)
    }

    /**
     * Loading is ignored. Success advances only from STATE_LOAD_CONFIG, so a value LiveData
     * re-delivers to a new observer does not restart the check.
     */
    private fun handleResponseConfig(state: Result<ConfigResponse>) {
        when (state) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                if (viewModel.mState == STATE_LOAD_CONFIG) {
                    // The state is set first: the result may come back before the call returns.
                    viewModel.mState = STATE_CHECK_APP
                    viewModel.checkApp()
                }
            }

            is Result.Error -> {
                Logger.e("error config: file in cache not found", state.exception)
                showAlertError(state, true)
            }
        }
    }

    /**
     * A failed check-app request falls back to the cached checkapp.json. Only when that file is
     * missing does the no-connection alert appear, because isConfig stays false.
     */
    private fun handleResponseCheckapp(state: Result<CheckappResponse>) {
        when (state) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                if (viewModel.mState == STATE_CHECK_APP) {
                    viewModel.mState = STATE_END_PROCESSING
                    viewModel.processCheckApp(cacheDir = requireContext().cacheDir, state)
                }
            }

            is Result.Error -> {
                val jsonCheckapp =
                    getJsonConfigFile(requireContext(), "checkapp.json")
                if (jsonCheckapp == null) {
                    Logger.e("error check app: file in cache not found")
                    showAlertError(state)
                } else {
                    viewModel.mState = STATE_END_PROCESSING
                    viewModel.processCheckApp(requireContext().cacheDir, state, jsonCheckapp)
                }
            }
        }
    }

    /**
     * Receives the result prepared by processCheckApp; a success is acted on only in
     * STATE_END_PROCESSING.
     */
    private fun handleFinalCheckapp(state: Result<CheckappResponse>) {
        when (state) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                if (viewModel.mState == STATE_END_PROCESSING) {
                    checkApp((state).data)
                }
            }

            is Result.Error -> {
                Logger.e("error check app: file in cache is null")
                showAlertError(state)
            }
        }
    }

    /**
     * Ignored outside STATE_CREDENTIAL_RECOVERY. A recovery error shows the no-connection alert,
     * and an empty list continues to the credential and privacy check. Otherwise a dialog names
     * the addresses; dismissing it records that the dialog was shown and then continues the same
     * check.
     */
    private fun handleResponseCredentialRecovery(
        credentialRecoveryError: Boolean,
        noMobileLanding: List<String>,
    ) {
        if (viewModel.mState != STATE_CREDENTIAL_RECOVERY) return
        if (credentialRecoveryError) {
            showAlertError(Result.Error(NoConnectionException()))

        } else if (noMobileLanding.isEmpty()) {
            checkCredentialsStatusAndPrivacy()
        } else {
            // [EMAIL] is replaced by the entries joined with ", ". For example, two entries a and
            // b give "a, b" and select the plural message.
            showAlertDialog(
                title = getString(R.string.credential_recovery_alert_error_no_configuration_title),
                message = getString(
                    if (noMobileLanding.size > 1) R.string.credential_recovery_alert_error_no_configuration_message_multi else R.string.credential_recovery_alert_error_no_configuration_message_single
                ).replace(
                    "[EMAIL]",
                    noMobileLanding.joinToString()
                ),
                positiveButtonText = getString(R.string.credential_recovery_alert_error_no_configuration_ok),
                onDismiss = {
                    viewModel.setDialogErrorRecoveryShown(true)
                    checkCredentialsStatusAndPrivacy()
                })
        }
    }

    private fun trackPage(pageName: PageName, mailParam: MailParam? = null) {
        tracker.trackPageEvent(pageName, mailParam)
    }

    /**
     * Navigation is blocked when it is disabled, the fragment is paused, a PIN request is pending
     * or a PIN is required. In that case the direction and action are stored, overwriting any
     * earlier pending pair. A null direction skips the action as well.
     */
    private fun navigateIfEnabled(navDirection: NavDirections? = null, action: () -> Unit = {}) {
        if (
            !isNavigationEnabled ||
            !isInForeground ||
            // check if pin request is pending
            viewModel.isPinRequestPending() ||
            // check on the real state of pin locking mechanism
            viewModel.pinLifecycleObserver.get().isPinRequired
        ) {
            this.navDirection = navDirection
            this.navAction = action
        } else
            navDirection?.let {
                navigateIfCurrent(navDirection, currentId = R.id.nav_launch_fragment)
                action()
            }
    }

    /**
     * Force-update choices are logged as custom events named by the page's value.
     */
    private fun sendForceUpdateEvent(pageName: PageName) {
        val event = CustomFlurryEvent(pageName.value)
        tracker.trackEvent(event)
    }

    /**
     * An explicit external URL wins. Without one, the configured store URL is opened; if that is
     * null too, nothing happens.
     */
    private fun openLinkOrStore(url: String?) {
        if (url != null) openLink(url)
        else {
            ConfigImpl.getUrlStore(requireContext())?.let { openLink(it) }
        }
    }

    /**
     * Values for mState. Stages are only compared for equality, so their numeric order has no
     * effect.
     */
    companion object {
        const val STATE_INIT = 0
        const val STATE_LOAD_CONFIG = 1
        const val STATE_CHECK_APP = 3
        const val STATE_END_PROCESSING = 4
        const val STATE_AUTOLOGIN = 5
        const val STATE_CREDENTIAL_RECOVERY = 6
        const val STATE_PRIVACY_DISCLOSURE = 7
        const val STATE_AUTOLOGIN_PROCESSING = 8
    }

    /**
     * Tablet landscape uses the account dialog list and other layouts the account list screen.
     * Both are opened locked and have no follow-up action.
     */
    private fun showNoActiveAccountError() {
        if (isTabletLand())
            navigateIfEnabled(LaunchFragmentDirections.actionNavLaunchFragmentToNavAccountDialogList(isFragmentLocked = true))
        else
            navigateIfEnabled(LaunchFragmentDirections.actionNavLaunchFragmentToNavAccountList(isFragmentLocked = true))
    }
}
