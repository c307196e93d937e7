/*
 * Drives the sign-in screen by checking credentials remotely, building or reusing a stored User,
 * logging it into the mail engine, optionally registering a push token, then syncing folders and
 * publishing the outcome through LiveData. The typed login overload runs the remote login check
 * first. The overload taking explicit server settings, which can come from getAutodiscovery's
 * result, builds a manual user and goes straight to runLogin. runLogin's success callback leads to
 * refreshFolderList, which sets loginLiveData to true on a successful sync or fills the error
 * LiveData inherited from BaseViewModel.
 */
package it.iol.mail.ui.splash.login

import accounts.AccountTypeLabels
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.attachment.UserFactory
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import it.iol.mail.backend.MailEngine
import app.notification.TokenApiManager
import advertising.AdvertisingManager
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ConnectionSecurity
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.AutodiscoveryRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.ui.base.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class LoginViewModel(
    app: Application,
    private val tokenApiManager: TokenApiManager,
    private val advertisingManager: AdvertisingManager,
    private val autodiscoveryRepository: AutodiscoveryRepository,
    private val userRepository: UserRepository,
    private val mailEngine: MailEngine,
    private val preferencesDataSource: PreferencesDataSource,
    private val loginCheckUseCase: LoginCheckUseCase,
    private val userLoginConfigRepository: UserLoginConfigRepository,
    private val getImapContactCollectedUseCase: GetImapContactCollectedUseCase,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase,
) : BaseViewModel(app) {

    /**
     * Set to true only from refreshFolderList when a folder sync emits Success; nothing here ever
     * sets it to false.
     */
    private val _loginLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loginLiveData: LiveData<Boolean> = _loginLiveData
    /**
     * One-shot event emitted by the typed login when the check result needs no user action,
     * carrying the stored or newly inserted user.
     */
    private val _changePassword: SingleLiveEvent<User> = SingleLiveEvent()
    val changePassword: LiveData<User> = _changePassword
    /**
     * The first element holds the incoming server settings and the second the outgoing ones;
     * either may be null, and the whole value is null when discovery fails.
     */
    private val _autodiscoveryData =
        MutableLiveData<Pair<ServerSettings?, ServerSettings?>>()
    val autodiscoveryData: LiveData<Pair<ServerSettings?, ServerSettings?>> = _autodiscoveryData
    /**
     * Set to true when getAutodiscovery starts and never cleared here.
     */
    var isAutodiscoveryActive = false

    /**
     * Builds a new account from explicit server settings: the username is lowercased, a fresh
     * random UUID is assigned, a null host becomes an empty string, authentication follows the
     * settings and notifications use push mode.
     */
    private fun createUserManual(
        username: String,
        password: String,
        type: Int,
        serverSettings: Pair<ServerSettings, ServerSettings>
    ): User {
        val incomingSettings = serverSettings.first
        val outgoingSettings = serverSettings.second
        return User(
            username.lowercase(),
            password,
            null,
            false,
            UUID.randomUUID().toString(),
            incomingSettings.type,
            incomingSettings.host ?: "",
            incomingSettings.port,
            User.convertFromConnectionSecurity(incomingSettings.connectionSecurity),
            User.AuthenticationType.AS_IN_SETTINGS,
            null,
            null,
            outgoingSettings.host ?: "",
            outgoingSettings.port,
            User.convertFromConnectionSecurity(outgoingSettings.connectionSecurity),
            type,
            notificationsMode = User.NotificationMode.PUSH
        )
    }
    /**
     * Runs after a successful engine login; every value the sync flow emits is handled, so a flow
     * emitting Success twice would execute pending commands and collect contacts twice.
     */
    private fun refreshFolderList(newUser: User, isNewLogin: Boolean) {
        viewModelScope.launch {
            val loginFlow = imapFoldersSyncUseCase.syncUserFolders(
                newUser,
                null
            )

            loginFlow.collect { result ->
                if (result is UseCaseResult.Success) {
                    // The queued commands start running on the engine for the new account.
                    mailEngine.executePendingCommands(mailEngine.pendingCommandRepository.getNextPendingCommands(), false)
                    _loginLiveData.value = true
                    // Contact collection is started on IO after loginLiveData is set, so the
                    // screen can move on without waiting for it.
                    viewModelScope.launch(Dispatchers.IO) {
                        getImapContactCollectedUseCase.invoke(
                            GetImapContactCollectedUseCase.Args(
                                newUser
                            )
                        )
                    }
                } else if (result is UseCaseResult.Error) {
                    // the first active account is starred and refreshed, then the sync error is reported anyway
                    viewModelScope.launch {
                        try {
                            // When mail.login reported an existing account, that account is
                            // already known to the engine, so it is initialised only for a new
                            // login.
                            if (isNewLogin) {
                                mailEngine.initAccount(newUser)
                            }
                            // Any exception from this recovery block is dropped, so the sync error
                            // below is still logged and published.
                            val accounts = userRepository.getAllActiveUsers()
                            if (accounts.isNotEmpty()) {
                                userRepository.setStared(accounts.first().id, true)
                                mailEngine.refreshFolders(false)
                            }
                        } catch (ex: Exception) {
                        }
                        Logger.warn("Login: error on refresh folder list after login", result.throwable)
                        _loading.value = false
                        // Only this error branch clears loading; the Success branch leaves the
                        // loading flag as it is.
                        _error.value = result.throwable as Exception
                    }
                }
            }
        }
    }

    /**
     * loginCheckResult is null when called from the manual login overload, so no login config is
     * stored on that path.
     */
    private fun runLogin(currentActivity: FragmentActivity, user: User, loginCheckResult: LoginCheckManager.LoginCheckResult?) {
        // newUser and isNewLogin are captured by the callbacks below; the engine's first callback
        // must run before its success callback for the updated user and the flag to be seen there.
        var newUser = user
        var isNewLogin = true
        // The engine takes three callbacks: one for an already-known account (it replaces the user
        // and marks the login as not new), one for success and one for failure.
        mailEngine.login(
            user,
            false,
            { updatedUser ->
                newUser = updatedUser
                isNewLogin = false
            },
            {
                // Runs in viewModelScope so the repository writes and LiveData updates below can
                // use coroutines and the main dispatcher.
                viewModelScope.launch {
                    if (loginCheckResult!= null) {
                        userLoginConfigRepository.insertOrUpdateConfig(
                        user,
                        loginCheckResult.legacyUser,
                        loginCheckResult.obsoletePassword,
                        loginCheckResult.changePassword,
                        loginCheckResult.twoStepAuth,
                        loginCheckResult.app_migr_appself,
                        loginCheckResult.app_migr_info
                        )
                    }

                    // Uses newUser, so an existing account returned by the engine replaces the
                    // user that was passed in.
                    advertisingManager.setUser(newUser)
                    // A push token is registered only for Virgilio and Libero accounts when
                    // notifications are enabled both on the account and in the app preferences;
                    // every other case goes straight to theming and the folder sync.
                    if ((newUser.type == User.AccountType.TYPE_VIRGILIO ||
                            newUser.type == User.AccountType.TYPE_LIBERO) &&
                        newUser.notificationsEnabled &&
                        preferencesDataSource.receiveNotifications) {
                        viewModelScope.launch {
                            Logger.info("Login: Start Token register for user ${AccountTypeLabels.label(user.type)}...")
                            // Of the three callbacks, success and token failure both continue the
                            // login; only the login-check failure stops it with an error.
                            tokenApiManager.registerUserToken(
                                newUser,
                                {
                                    // The theme colour comes from the user passed in, not from
                                    // newUser.
                                    Variables.setTheme(currentActivity, user.themeColor)
                                    refreshFolderList(newUser, isNewLogin)
                                },
                                { exception ->
                                    Logger.error(
                                        "Login: Failed to Token register for user ${AccountTypeLabels.label(user.type)}",
                                        exception
                                    )
                                    Variables.setTheme(currentActivity, user.themeColor)
                                    refreshFolderList(newUser, isNewLogin)
                                },
                                { exception ->
                                    Logger.error(
                                        "Login: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}",
                                        exception
                                    )
                                    // Loading is cleared and the error published here without any
                                    // folder sync.
                                    _loading.value = false
                                    _error.value = exception
                                }
                            )
                        }
                    } else {
                        Variables.setTheme(currentActivity, user.themeColor)
                        refreshFolderList(newUser, isNewLogin)
                    }
                }
            },
            { exception ->
                if (exception is NoConnectionException) {
                    Logger.info("Login: Failed to login Imap, no connection available")
                } else {
                    Logger.warn("Login: Failed to login Imap", exception)
                }
                // The engine reports on its own thread; the values are set on the main thread.
                viewModelScope.launch {
                    _loading.value = false
                    _error.value = exception
                }
            }
        )
    }

    /**
     * Looks up mail server settings for a domain and publishes them through autodiscoveryData; the
     * screen can then pass a non-null pair to the manual login overload.
     */
    fun getAutodiscovery(domain: String, username: String, password: String) {
        isAutodiscoveryActive = true
        _loading.value = true
        viewModelScope.launch {
            when (val result = autodiscoveryRepository.getAutodiscovery(domain)) {
                is Result.Success -> {
                    try {
                        // Picks the incoming server by protocol preference: the first IMAP entry,
                        // otherwise the first WebDAV entry, otherwise the first POP3 entry. The
                        // type match ignores case.
                        val incomingMailServer = result.data.mailServers.firstOrNull { server -> server.type.equals("imap",true)} ?:
                            result.data.mailServers.firstOrNull { server -> server.type.equals("webdav",true)} ?:
                            result.data.mailServers.firstOrNull { server -> server.type.equals("pop3",true)}
                        val incoming = incomingMailServer?.let { server ->
                            val auth = if (server.authentication.equals("password-cleartext", true)) AuthType.PLAIN else AuthType.PLAIN
                            // The socket value is compared without regard to case: "starttls"
                            // gives STARTTLS_REQUIRED, "plain" gives NONE, and any unlisted value
                            // such as "TLS" falls back to SSL_TLS_REQUIRED.
                            val socketSecurity =
                                if (server.socket.equals("plain", true)) ConnectionSecurity.NONE
                                else if (server.socket.equals("SSL", true)) ConnectionSecurity.SSL_TLS_REQUIRED
                                else if (server.socket.equals("STARTTLS", true)) ConnectionSecurity.STARTTLS_REQUIRED
                                else ConnectionSecurity.SSL_TLS_REQUIRED
                            // The user's credentials are copied into the settings, so the pair is
                            // ready to log in with as it stands.
                            ServerSettings(
                                incomingMailServer.type,
                                server.hostname,
                                server.port,
                                socketSecurity,
                                auth,
                                username,
                                password,
                                null
                            )
                        }
                        // Only an SMTP entry is used for outgoing; if none is listed, the second
                        // element of the pair is null.
                        val outgoingMailServer = result.data.mailServers.firstOrNull { server -> server.type.equals("smtp", true)}
                        val outgoing = outgoingMailServer?.let { server ->
                            val auth = if (server.authentication.equals("password-cleartext", true)) AuthType.PLAIN else AuthType.PLAIN
                            val socketSecurity =
                                if (server.socket.equals("plain", true)) ConnectionSecurity.NONE
                                else if (server.socket.equals("SSL", true)) ConnectionSecurity.SSL_TLS_REQUIRED
                                else if (server.socket.equals("STARTTLS", true)) ConnectionSecurity.STARTTLS_REQUIRED
                                else ConnectionSecurity.SSL_TLS_REQUIRED
                            ServerSettings(
                                outgoingMailServer.type,
                                server.hostname,
                                server.port,
                                socketSecurity,
                                auth,
                                username,
                                password,
                                null
                            )
                        }
                        _loading.value = false
                        _autodiscoveryData.value = Pair(incoming, outgoing)
                    } catch (ex: IllegalArgumentException) {
                        _loading.value = false
                        _autodiscoveryData.value = null
                    }
                }
                else -> {
                    // Any non-success result from the repository clears loading and publishes
                    // null, so observers must handle a null value.
                    _loading.value = false
                    _autodiscoveryData.value = null
                }
            }
        }
    }

    /**
     * Login for known account types; the remote login check decides whether to run the engine
     * login now or to store the account and emit changePassword.
     */
    fun login(username: String, password: String, type: Int, currentActivity: FragmentActivity) {
        // postValue is used, so the loading flag is delivered to observers asynchronously on the
        // main thread.
        _loading.postValue(true)
        var user = UserFactory.createUser(
            username,
            password,
            type,
            currentActivity,
            false,
            false,
            preferencesDataSource.receiveNotifications
        )
        viewModelScope.launch {
            val resultCheck = loginCheckUseCase.execute(user)
            when (resultCheck) {
                is LoginCheckResult.Success -> {
                    val result = resultCheck.data
                    // Session data from the check (timestamp, ttl, cookies) is copied onto the
                    // user before it is stored or logged in.
                    user.lastTimestampLoginCheck = result.last_timestamp_login_check
                    user.ttl = result.ttl
                    user.cookies = result.cookies
                    // account types 6 to 8 are always premium
                    user.premium = if (type in 6..8) true else result.isPremium
                    // A null library name is stored as an empty string.
                    user.iolName = result.libraryName ?: ""
                    // When the result needs user action, the engine login runs right away, and
                    // runLogin stores the login config itself.
                    if (result.needsUserAction()) {
                        runLogin(currentActivity, user, result)
                        return@launch
                    }
                    // The lookup uses the username as typed, while createUserManual lowercases it;
                    // a stored match replaces the freshly built user, along with the session
                    // fields just set on it.
                    val existingUser = userRepository.getUserFromEmail(username)
                    if (existingUser != null) {
                        user = existingUser
                    } else {
                        // A new user is inserted, and the returned id is kept so the config below
                        // links to the stored row.
                        user.id = userRepository.insertUser(user)
                    }
                    userLoginConfigRepository.insertOrUpdateConfig(
                        user,
                        result.legacyUser,
                        result.obsoletePassword,
                        result.changePassword,
                        result.twoStepAuth,
                        result.app_migr_appself,
                        result.app_migr_info
                    )
                    _changePassword.value = user
                    _loading.value = false
                }
                is LoginCheckResult.Failure -> {
                    Logger.error(
                        "Login: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}",
                        resultCheck.exception
                    )
                    _loading.value = false
                    _error.value = resultCheck.exception
                }
            }
        }
    }

    /**
     * Exact negation of userTypeIsOther; both lists of account types must be changed together.
     */
    fun userTypeIsNotOther(userType: Int) = userType != User.AccountType.TYPE_MANUAL &&
                                            userType != User.AccountType.TYPE_MAIL_BUSINESS &&
                                            userType != User.AccountType.TYPE_LIBERO_MAIL_PEC &&
                                            userType != User.AccountType.TYPE_VIRGILIO_MAIL_PEC
    fun userTypeIsOther(userType: Int) = userType == User.AccountType.TYPE_MANUAL ||
                                         userType == User.AccountType.TYPE_MAIL_BUSINESS ||
                                         userType == User.AccountType.TYPE_LIBERO_MAIL_PEC ||
                                         userType == User.AccountType.TYPE_VIRGILIO_MAIL_PEC

	/**
	 * Manual login with explicit incoming and outgoing settings; it skips the remote check and
	 * uses the same premium rule as the typed login.
	 */
	fun login(username: String, password: String, type: Int, serverSettings: Pair<ServerSettings, ServerSettings>,
        currentActivity: FragmentActivity) {
        _loading.postValue(true)
        val user = createUserManual(username, password, type, serverSettings)
        if (type in 6..8) {
            user.premium = true
        }
        // No check result is passed, so runLogin writes no login config for this account.
        runLogin(currentActivity, user, null)
    }
}
