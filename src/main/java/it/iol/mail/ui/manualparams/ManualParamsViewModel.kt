/*
 * Lets the user sign in to a mail account with hand-entered server settings, or edit the settings
 * of an account they already have. login builds a new User and passes it to runLogin; on success
 * runLogin syncs the IMAP folders through refreshFolderList. updateAccount first compares the form
 * against currentUser, so updateCurrentUser must be called before it. When nothing changed it only
 * renames the account; otherwise it re-checks the server settings on a modified clone. Progress
 * and results reach the UI through _loading, _error, loginLiveData and the other LiveData fields.
 */
package it.iol.mail.ui.manualparams

import accounts.AccountTypeLabels
import advertising.AdvertisingManager
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.backend.MailEngine
import backend.checkSettings
import app.notification.TokenApiManager
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.clone
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.ui.base.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.launch
import logging.Logger2

class ManualParamsViewModel(
    private val app: Application,
    private val mailEngine: MailEngine,
    private val userRepository: UserRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val tokenApiManager: TokenApiManager,
    private val advertisingManager: AdvertisingManager,
    private val pendingCommandsController: PendingCommandsController,
    private val context: Context,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase
) : BaseViewModel(app) {

    /**
     * Set only through updateCurrentUser. While it is null, updateAccount does nothing at all, and
     * it does not even turn the loading state on.
     */
    var currentUser: User? = null

    private val _showAuthOut = MutableLiveData(false)
    val showAuthOut: LiveData<Boolean> = _showAuthOut

    private val _loginLiveData = MutableLiveData<Boolean>()
    val loginLiveData: LiveData<Boolean> = _loginLiveData

    private val _user = SingleLiveEvent<User>()
    val user: LiveData<User> = _user

    private val _messageBtnSave = MutableLiveData<String>()
    val messageBtnSave: LiveData<String> = _messageBtnSave

    /**
     * Rebuilds the user's stored incoming settings so updateAccount can compare them with the
     * form. The auth type is always PLAIN and the last argument is always null, so a match also
     * depends on the form's settings carrying those same values.
     */
    private fun getCurrentUserServerSettingsIn(user: User): ServerSettings {
        return ServerSettings(
            user.inProtocolType,
            user.inHost,
            user.inPort,
            User.convertInConnectionSecurity(user.inSecurity),
            AuthType.PLAIN,
            user.email,
            user.password,
            null

        )
    }

    /**
     * The protocol is fixed to "smtp" and a null emailOut becomes "". This mirrors login, which
     * stores a blank outgoing username as null. Example: the form's "" is saved as null, then read
     * back here as "", so the comparison with the form can still match.
     */
    private fun getCurrentUserServerSettingsOut(user: User): ServerSettings {
        return ServerSettings(
            "smtp",
            user.outHost,
            user.outPort,
            User.convertInConnectionSecurity(user.outSecurity),
            AuthType.PLAIN,
            user.emailOut ?: "",
            user.passwordOut,
            null

        )
    }

    /**
     * Collects every result the folder sync emits. A success restarts nothing (restart = false),
     * reports the login and ends loading. An error always ends in an error report.
     */
    private fun refreshFolderList(user: User, isNewLogin: Boolean) {
        viewModelScope.launch {
            imapFoldersSyncUseCase.syncUserFolders(user = user,
                currentFolder = null
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        pendingCommandsController.onConnectionChanged(restart = false)
                        _loginLiveData.postValue(true)
                        _loading.postValue(false)
                    }
                    is UseCaseResult.Error -> {
                        // On a failed sync, a new login still initialises the account, and the
                        // first active user is starred before pending commands run. Any exception
                        // in this block is swallowed so the log, _loading and _error updates below
                        // always happen.
                        viewModelScope.launch {
                            try {
                                if (isNewLogin) {
                                    mailEngine.initAccount(user)
                                }
                                val users: List<User> = userRepository.getAllActiveUsers()
                                if (users.isNotEmpty()) {
                                    // mark the first active user as starred
                                    userRepository.setStared(userId = users.first().id, stared = true)

                                    val pendingCommands =
                                        pendingCommandRepository.getNextPendingCommands()
                                    mailEngine.executePendingCommands(
                                        commands = pendingCommands, force = false
                                    )
                                }
                            } catch (_: Exception) {
                                // failures here still end in the error report below
                            }

                            Logger2.error(
                                "CheckSettings: error on refresh folder list after login",
                                result.throwable
                            )
                            _loading.postValue(false)
                            _error.postValue(result.throwable as Exception)
                        }

                    }
                }


            }
        }
    }

    /**
     * Runs the check on mailEngine.scope rather than viewModelScope, so the check is not tied to
     * this ViewModel's lifetime. On success only the theme is applied. loginLiveData and _loading
     * are changed only by the error callback.
     */
    private fun runCheckSettings(currentActivity: FragmentActivity, user: User) {
        AccountTypeLabels.label(user.type)
        user.id

        val onSuccess: () -> Unit = {
            AccountTypeLabels.label(user.type)
            user.id
            viewModelScope.launch {
                Variables.setTheme(
                    currentActivity, user.themeColor
                )
            }
        }

        val onError: (Exception) -> Unit = { e ->
            Logger2.error("CheckSettings: Failed to login Imap", e)
            _loading.postValue(false)
            _error.postValue(e)
        }
        Logger2.debug("CheckSettings: init login")

        mailEngine.scope.launch {
            checkSettings(mailEngine, user, onSuccess, onError)
        }
    }

    private fun runLogin(currentActivity: FragmentActivity, user: User) {
        AccountTypeLabels.label(user.type)
        user.id


        // Starts as the User that was passed in. If mailEngine calls onLogged first, that callback
        // replaces newUser and marks the login as not new, and onSuccess then uses those values.
        // This matters because refreshFolderList calls initAccount on a sync error only when
        // isNewLogin is still true.
        var newUser: User = user
        var isNewLogin = true

        mailEngine.login(user = user, updateCredentials = false, onLogged = {
            newUser = it
            isNewLogin = false
        }, onSuccess = {
            AccountTypeLabels.label(user.type)
            user.id

            advertisingManager.setUser(newUser)
            viewModelScope.launch {
                Variables.setTheme(
                    currentActivity, newUser.themeColor
                )
                // Launched inside the coroutine after setTheme, so the folder sync starts only
                // once the theme call has returned.
                refreshFolderList(newUser, isNewLogin)
            }
        }, onError = {
            Logger2.error("CheckSettings: Failed to login Imap", it)
            _loading.postValue(false)
            _error.postValue(it)
        })


    }

    /**
     * Must be called on the main thread, because it uses setValue. The incoming password and both
     * hosts must be non-null, or the !! operators throw before any login starts.
     */
    fun login(
        currentActivity: FragmentActivity,
        incoming: ServerSettings,
        outgoing: ServerSettings,
        authType: Int,
        userName: String
    ) {
        _loading.setValue(true)

        // The incoming username is lowercased and used as the address, and each build gets a fresh
        // random UUID string. A blank outgoing username is stored as null, and the account type is
        // always TYPE_MANUAL.
        val user =
            User(
                incoming.username.lowercase(),
                incoming.password!!,
                userName,
                false,
                UUID.randomUUID().toString(),
                incoming.type,
                incoming.host!!,
                incoming.port,
                User.convertFromConnectionSecurity(incoming.connectionSecurity),
                authType,
                outgoing.username.ifEmpty { null },
                outgoing.password,
                outgoing.host!!,
                outgoing.port,
                User.convertFromConnectionSecurity(outgoing.connectionSecurity),
                User.AccountType.TYPE_MANUAL
            )


        runLogin(currentActivity, user)

    }

    /**
     * A user that is not found is ignored. A found user is posted through a SingleLiveEvent, so it
     * reaches observers as a one-off event.
     */
    fun observeUser(userId: Long) {
        viewModelScope.launch {
            val tempUser = userRepository.getUser(userId)
            if (tempUser != null) _user.postValue(tempUser)
        }
    }

    fun updateAccount(
        currentActivity: FragmentActivity,
        incoming: ServerSettings,
        outgoing: ServerSettings,
        authType: Int,
        userName: String,
        forceCheck: Boolean
    ) {
        val user = currentUser
        if (user != null) {
            _loading.setValue(true)

            val currentInSettings = getCurrentUserServerSettingsIn(user)
            val currentOutSettings = getCurrentUserServerSettingsOut(user)
            // The incoming authType is compared with the stored outAuthType. Only when all three
            // comparisons match and forceCheck is false is the server check skipped.
            if (
                (currentInSettings == incoming
                        && authType == user.outAuthType
                        && currentOutSettings == outgoing
                        && !forceCheck
                        )
            ) {
                // Writes to the repository only when the display name actually differs. Either way
                // the caller gets a successful login signal.
                if (userName != user.userName) {
                    viewModelScope.launch {
                        userRepository.setName(user.id, userName)
                        _loading.postValue(false)
                        _loginLiveData.postValue(true)
                    }
                } else {
                    _loading.postValue(false)
                    _loginLiveData.postValue(true)
                }
            } else {
                // The clone carries the form's values, and outgoing credentials are set again
                // afterwards. An empty outgoing username becomes null in emailOut while passing
                // through the clone as-is, and a null outgoing password reaches the clone as ""
                // but is kept as null in passwordOut.
                runCheckSettings(
                    currentActivity, user.clone(
                        incoming.host!!,
                        incoming.port,
                        incoming.connectionSecurity,
                        incoming.password!!,
                        authType,
                        outgoing.host!!,
                        outgoing.port,
                        outgoing.connectionSecurity,
                        outgoing.username,
                        outgoing.password ?: "",
                        userName
                    ).apply { emailOut = outgoing.username.ifEmpty { null }; passwordOut = outgoing.password; updatePassword(password) }
                )
            }
            

        }
    }

    /**
     * Uses setValue, so it must be called on the main thread, as must updateMessage.
     */
    fun updateAuthOutVisibility(show: Boolean) {
        _showAuthOut.setValue(show)
    }

    fun updateCurrentUser(user: User?) {
        currentUser = user
    }

    fun updateMessage(message: String) {
        _messageBtnSave.setValue(message)
    }

}
