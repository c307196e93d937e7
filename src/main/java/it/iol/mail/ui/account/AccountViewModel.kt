/*
 * Drives switching to and logging into a mail account for the account screen, and publishes the
 * results through LiveData. login stores the chosen user in lastUser and, for IOL accounts whose
 * check has expired, runs doLoginCheck first. runLogin then calls mailEngine.login, and its
 * success leads to afterLogin. afterLogin may register a notification token before
 * refreshFolderList posts the new current user and the login flag. Failures end in _loading and
 * _error, either through doLoginCheck or through handleLoginError, while a missing connection
 * falls back to loginLastUser. The account list stays live from the repository's unread-count
 * flow, whose collection starts in init.
 */
package it.iol.mail.ui.account

import accounts.AccountTypeLabels
import advertising.AdvertisingManager
import app.analytics.trackAccount
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.GenericException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.ui.base.BaseViewModel
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.notification.TokenApiManager
import util.StringUtils

class AccountViewModel(
    application: Application,
    internal val mailEngine: MailEngine,
    internal val userRepository: UserRepository,
    internal val userLoginConfigRepository: UserLoginConfigRepository,
    internal val loginCheckManager: LoginCheckManager,
    private val advertisingManager: AdvertisingManager,
    private val tokenApiManager: TokenApiManager,
    private val pendingCommandRepository: PendingCommandRepository,
    private val imapExceptionHandler: ImapExceptionHandler,
    private val preferencesDataSource: PreferencesDataSource,
    internal val loginCheckUseCase: LoginCheckUseCase,
    private val folderRepository: FolderRepository,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase,
    private val tracker: Tracker
) : BaseViewModel(application) {

    /**
     * Posted true once the chosen account can be shown, either by refreshFolderList or by
     * loginLastUser.
     */
    internal val _loginLiveData = SingleLiveEvent<Boolean>()
    val loginLiveData: LiveData<Boolean> = _loginLiveData

    /**
     * Fed only by observeUser, where each emission of the unread-count flow replaces the whole
     * list.
     */
    internal val _users = MediatorLiveData<List<UserUnreadCount>>()
    val users: LiveData<List<UserUnreadCount>> = _users

    internal val _newCurrentUser = MutableLiveData<User>()
    val newCurrentUser: LiveData<User> = _newCurrentUser

    /**
     * Receives the user reloaded from the repository after a failed check in
     * loginCheckForErrorCode.
     */
    val _loginCheckErrorUser = MutableLiveData<User>()
    val loginCheckErrorUser: LiveData<User> = _loginCheckErrorUser

    /**
     * Posted with CHANGE_PASSWORD when a successful login check returns a user whose
     * needsUserAction() is false.
     */
    internal val _accountState = SingleLiveEvent<Pair<User, AccountAccessType>>()
    /**
     * Written by login. lastUserId and lastUserType read it again on every access, so reassigning
     * lastUser retargets loginLastUser and setLastUserInactive.
     */
    var lastUser: User? = null
    val accountState: LiveData<Pair<User, AccountAccessType>> = _accountState
    val lastUserId get() = lastUser?.id
    val lastUserType get() = lastUser?.type

    init {
        observeUser()
    }

    internal fun afterLogin(user: User, isNewLogin: Boolean) {
        advertisingManager.setUser(user)
        val log = Logger
        // Tracking runs in its own coroutine, so it does not delay the folder refresh below. The
        // user count is read only when that coroutine runs.
        viewModelScope.launch {
            val userList = userRepository.getAllUsers()
            tracker.trackAccount(
                getApplication(),
                user,
                userList.size,
                preferencesDataSource
            )
        }
        /*
        We start TokenRegister workflow only if:
        - the user type is 0 or 1
        - the user has notifications enabled for its Account
        - notifications are enabled in the preferences
        */
        if ((user.type == User.AccountType.TYPE_VIRGILIO || user.type == User.AccountType.TYPE_LIBERO) && user.notificationsEnabled &&
            preferencesDataSource.receiveNotifications
        ) {
            log.info("SwitchAccount: Start Token register for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}]...")
            // refreshFolderList is passed to both callbacks, so a failed token registration still
            // completes the login.
            viewModelScope.launch {
                tokenApiManager.tokenRegister(
                    user = user,
                    onSuccess = { refreshFolderList(user, isNewLogin) },
                    onError = { refreshFolderList(user, isNewLogin) }
                )
            }
        } else {
            refreshFolderList(user, isNewLogin)
        }
    }

    /**
     * Returns the launched Job, and onSuccess runs inside it, so a continuation such as runLogin
     * starts only after the check result arrives. On success, needsUserAction() true runs
     * onSuccess, while false posts CHANGE_PASSWORD and stops without continuing.
     */
    internal fun doLoginCheck(
        user: User,
        onSuccess: () -> Unit = {}
    ): Job = viewModelScope.launch {
        val log = Logger
        when (val result = loginCheckUseCase.execute(user)) {
            is LoginCheckResult.Success -> {
                val updatedUser = result.data
                if (updatedUser.needsUserAction()) {
                    onSuccess()
                } else {
                    _accountState.postValue(Pair(user, AccountAccessType.CHANGE_PASSWORD))
                }
            }

            is LoginCheckResult.Failure -> {
                val e = result.exception
                if (e.code == null) { // No server error code, we may be offline
                    log.warn(
                        "SwitchAccount: Generic error on LoginCheck for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}] (we are offline?)",
                        result.exception
                    )
                    // Go on anyway, as if the check had passed.
                    onSuccess()
                } else {
                    // Cookies fall back from the exception's cookies to the user's stored ones and
                    // then to an empty list, so an error that carries no cookies keeps the
                    // existing ones.
                    userRepository.updateLoginCheckData(
                        user.id,
                        e.timestamp,
                        e.ttl,
                        e.cookies ?: user.cookies ?: emptyList(),
                        e.code,
                        e.retryMinutes
                    )
                    log.warn(
                        "SwitchAccount: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}]",
                        result.exception
                    )
                    // onSuccess is not called on this path, so the login chain ends here with
                    // loading cleared and the error posted.
                    _loading.postValue(false)
                    _error.postValue(result.exception)
                }
            }
        }
    }

    internal fun handleLoginError(e: Exception, user: User) {
        viewModelScope.launch {
            imapExceptionHandler.handleException(mailEngine, e, user)
            _loading.postValue(false)
            // For login-type failures the account is read again from the repository, after
            // handleException has run, to choose the reported error. Any other exception is posted
            // unchanged.
            if (e is LoginException || e is LoginCheckException || e is AuthenticationFailedException) {
                val dbUser = userRepository.getUser(user.id)
                // For example, a LoginException for a user whose stored row has accountInactive
                // true becomes AuthenticationFailedException("account deactivated") wrapping it. A
                // missing row or an active account gives a GenericException whose cause is e.
                if (dbUser != null && dbUser.accountInactive) {
                    _error.postValue(AuthenticationFailedException("account deactivated", e))
                } else {
                    _error.postValue(GenericException().apply { initCause(e) })
                }
            } else {
                _error.postValue(e)
            }
        }
    }

    private fun loginCheckHandling(
        user: User,
        onSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch {
            loginCheckManager.loginCheck(
                user = user,
                onSuccess = { onSuccess() },
                onError = { doLoginCheck(user, onSuccess) })
        }
    }

    private fun observeUser() {
        viewModelScope.launch {
            userRepository.getAllUsersUnreadCountFlow().collect { result ->
                _users.postValue(result)
            }
        }
    }

    internal fun refreshFolderList(user: User, isNewLogin: Boolean) {
        viewModelScope.launch {
            val folders = folderRepository.getFolders(user.uuid)
            // Cached folders are published at once. Otherwise the three values are posted on each
            // emission of the sync flow. A flow that emits twice posts them twice, and one that
            // emits nothing leaves loading on.
            if (folders.isNotEmpty()) {
                _newCurrentUser.postValue(user)
                _loading.postValue(false)
                _loginLiveData.postValue(true)
            } else {
                imapFoldersSyncUseCase.syncUserFolders(user, null).collect {
                    _newCurrentUser.postValue(user)
                    _loading.postValue(false)
                    _loginLiveData.postValue(true)
                }
            }
        }
    }

    private fun runLogin(user: User) {
        // afterLogin runs once, from onSuccess, for the account the login ends on: onLogged only
        // reports the stored account that replaces the user passed in.
        var loginStarted = true
        var loggedUser = user
        mailEngine.login(
            user = user,
            updateCredentials = false,
            relogin = true,
            onLogged = {
                loggedUser = it
            },
            onSuccess = {
                if (loginStarted) {
                    loginStarted = false
                    afterLogin(loggedUser, true)
                }
            },
            onError = { e ->
                if (e is NoConnectionException) {
                    Logger.info("SwitchAccount: Failed to login Imap, no connection available")
                    loginLastUser()
                } else {
                    Logger.error("SwitchAccount: Failed to login Imap", e)
                    handleLoginError(e, user)
                }
            }
        )
    }

    fun checkAccountStatus(selectedUser: UserUnreadCount): Job = checkAccountStatus(selectedUser.toUser())

    internal fun fixHotmailAccountIfNeeded(user: User): User {
        val mailDomain = StringUtils.getEmailDomain(user.email) ?: ""
        if (mailDomain.contains("hotmail", false) && user.type == User.AccountType.TYPE_OUTLOOK) {
            // Outlook accounts with a hotmail domain are moved to the manual type.
            Logger.debug(
                "User is an outlook account with hotmail domain $mailDomain - move it to MANUAL type"
            )
            // The user is changed in place and returned before the launched update finishes.
            // Callers see the new type immediately, while the stored row follows later.
            user.apply {
                type = User.AccountType.TYPE_MANUAL
                outAuthType = User.AuthenticationType.AS_IN_SETTINGS
                authState = null
                viewModelScope.launch {
                    userRepository.update(this@apply)
                }
            }
        }
        return user
    }

    // MARK: - Login Handling Functions
    fun login(lastUser: User) {
        // Because .value is set synchronously, login must be called on the main thread. Later
        // steps use postValue from coroutines.
        _loading.value = true
        this.lastUser = lastUser

        // Only IOL accounts with an expired check go through doLoginCheck first. Every other case
        // goes straight to runLogin.
        if (lastUser.isIOLAccount()) {
            // If it's an IOL account and the LoginCheck status expired, execute it.
            if (lastUser.checkLoginCheckValidityExpired()) {
                doLoginCheck(lastUser) {
                    runLogin(lastUser)
                }
            } else {
                runLogin(lastUser)
            }
        } else {
            runLogin(lastUser)
        }
    }

    fun checkAccountStatus(user: User): Job = viewModelScope.launch { checkAccountStatusCoroutine(user, this@AccountViewModel) }

    fun updateAndCheckAccountStatus(selectedUser: UserUnreadCount): Job =
        updateAndCheckAccountStatus(selectedUser.toUser())

    /**
     * The update completes before doLoginCheck launches its own coroutine. The returned Job does
     * not wait for that check.
     */
    private fun updateAndCheckAccountStatus(user: User): Job = viewModelScope.launch {
        userRepository.update(user)
        doLoginCheck(user)
    }

    fun loginCheckForErrorCode(user: User) {
        viewModelScope.launch {
            // Unlike doLoginCheck, no login follows either outcome. Success with needsUserAction()
            // false posts CHANGE_PASSWORD, and failure reports the user through
            // loginCheckErrorUser.
            when (val result = loginCheckUseCase.execute(user)) {
                is LoginCheckResult.Success -> {
                    _loading.postValue(false)
                    if (!result.data.needsUserAction()) {
                        _accountState.postValue(Pair(user, AccountAccessType.CHANGE_PASSWORD))
                    }
                }

                is LoginCheckResult.Failure -> {
                    val e = result.exception
                    if (e.code != null) {
                        userRepository.updateLoginCheckData(
                            user.id,
                            e.timestamp,
                            e.ttl,
                            e.cookies ?: user.cookies ?: emptyList(),
                            e.code,
                            e.retryMinutes
                        )
                    }
                    // The user is reloaded after updateLoginCheckData, so the posted user carries
                    // the stored code, timestamp and cookies. When the code is null nothing is
                    // stored and the current row is posted.
                    _loginCheckErrorUser.postValue(userRepository.getUser(user.id))
                    _loading.postValue(false)
                }
            }
        }
    }

    // MARK: - Last User Login
    fun loginLastUser() {
        // Runs on Dispatchers.IO, which is why every result is published with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val lastUserId = lastUserId
            // When login has never set lastUser, there is no account to fall back on, so a
            // NullPointerException is posted as the error.
            if (lastUserId == null) {
                _loading.postValue(false)
                _error.postValue(NullPointerException())
                return@launch
            }
            // Pending commands are executed before the account is starred and the login is
            // reported.
            val pendingCommand = pendingCommandRepository.getNextPendingCommands()
            mailEngine.executePendingCommands(pendingCommand, true)
            userRepository.setStared(lastUserId, true)

            _loading.postValue(false)
            _loginLiveData.postValue(true)
        }
    }

    // MARK: - Inactive user handling
    fun setLastUserInactive(): Job = viewModelScope.launch {
        val lastUserId = lastUserId
        // Without a lastUser this does nothing.
        if (lastUserId != null) {
            userRepository.setAccountInactive(lastUserId, true)
        }
    }

    /**
     * Each IOL account is checked one after another in a single coroutine. The results are
     * discarded, so only the effects of execute itself remain.
     */
    fun refreshUsersLoginData(): Job = viewModelScope.launch { userRepository.getAllUsers().filter { it.isIOLAccount() }.forEach { loginCheckUseCase.execute(it) } }

}
