/*
 * Drives re-entering a refused password for one stored account. getUser(id) must run first to fill
 * _user, because login reads the account from it and does nothing without one. For manual
 * accounts, login first checks that both server hosts are set. It then writes the new password
 * into the account. The provider's own accounts pass through the login check before runLogin,
 * while other accounts go straight to runLogin. runLogin logs in with the new credentials, sets
 * the theme and hands on to refreshFolderList, which ends the wait through the loading, error and
 * login streams.
 */
package it.iol.mail.ui.resetpassword

import advertising.AdvertisingManager
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.logincheck.LoginCheckManager
import app.notification.TokenApiManager
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.ServerSettingsException
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.AutodiscoveryRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The password screen of a stored account (its login was refused): the new password is checked
 * (the login check first for the provider's own accounts), the account logs in again with it and
 * keeps it, and its folders are read anew.
 */
class ResetPasswordViewModel(
    app: Application,
    private val userRepository: UserRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val loginCheckManager: LoginCheckManager,
    private val tokenApiManager: TokenApiManager,
    private val advertisingManager: AdvertisingManager,
    private val pendingCommandsController: PendingCommandsController,
    private val preferencesDataSource: PreferencesDataSource,
    private val autodiscoveryRepository: AutodiscoveryRepository,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase
) : BaseViewModel(app) {

    /**
     * Injected after construction, so login must not be reached before injection, or reading this
     * lateinit field throws.
     */
    @Inject
    lateinit var mailEngine: MailEngine

    private val _user = MutableLiveData<User>()
    /**
     * Gets true only once the folders have been read again after a successful login; failures go
     * to the error stream instead.
     */
    private val _loginLiveData = SingleLiveEvent<Boolean>()

    fun getUser(): LiveData<User> = _user

    fun getLoginLiveData(): LiveData<Boolean> = _loginLiveData

    /** Loads the account; an unknown id posts nothing. */
    fun getUser(userId: Long) {
        viewModelScope.launch {
            userRepository.getUser(userId)?.let { _user.postValue(it) }
        }
    }

    /** Accounts of another provider: their servers are set by hand. */
    fun userTypeIsOther(type: Int) = type == User.AccountType.TYPE_MANUAL

    fun login(currentActivity: FragmentActivity, password: String) {
        // With no account loaded yet, the call returns before the loading flag is set.
        val user = _user.value ?: return
        _loading.value = true
        // This check comes before updatePassword, so a manual account missing either host fails
        // with its password untouched and loading cleared.
        if (userTypeIsOther(user.type) && (user.inHost.isBlank() || user.outHost.isBlank())) {
            _loading.value = false
            _error.value = ServerSettingsException("No server settings for the account ${user.id}")
            return
        }
        // Both servers' settings take the new password (the outgoing one unless it has its own).
        user.updatePassword(password)
        // For these accounts the new password first goes through the login check. runLogin runs
        // only from its success callback, and a refusal clears loading and posts the error.
        if (user.isIOLAccount()) {
            viewModelScope.launch {
                loginCheckManager.loginCheck(
                    user,
                    onSuccess = { runLogin(currentActivity, user) },
                    onError = { exception ->
                        Logger.warn("ResetPassword: login check refused", exception)
                        _loading.postValue(false)
                        _error.postValue(exception)
                    }
                )
            }
        } else {
            runLogin(currentActivity, user)
        }
    }

    /**
     * Loading stays true from login through each step here until refreshFolderList or an error
     * callback clears it. postValue lets these callbacks set it from any thread.
     */
    private fun runLogin(currentActivity: FragmentActivity, user: User) {
        mailEngine.login(
            user,
            updateCredentials = true,
            onLogged = { },
            onSuccess = {
                advertisingManager.setUser(user)
                viewModelScope.launch {
                    // The activity passed to login is held by the callbacks until this point, so
                    // the theme is set on it only after the login has succeeded.
                    Variables.setTheme(currentActivity, user.themeColor)
                    refreshFolderList(user)
                }
            },
            onError = { exception ->
                Logger.warn("ResetPassword: login refused", exception)
                _loading.postValue(false)
                _error.postValue(exception)
            },
            relogin = true
        )
    }

    private fun refreshFolderList(user: User) {
        viewModelScope.launch {
            // Only Success and Error end the wait; any other result is passed over and leaves
            // loading on until one of them arrives.
            imapFoldersSyncUseCase.syncUserFolders(user, null).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        // Commands queued while the password was refused run now.
                        pendingCommandsController.onConnectionChanged(restart = false)
                        _loading.postValue(false)
                        _loginLiveData.postValue(true)
                    }
                    is UseCaseResult.Error -> {
                        Logger.warn("ResetPassword: error on refresh folder list after login", result.throwable)
                        _loading.postValue(false)
                        _error.postValue(result.throwable as Exception)
                    }
                    else -> {}
                }
            }
        }
    }
}
