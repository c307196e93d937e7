/*
 * Lets the user turn notifications on or off for one account and reports each outcome once through
 * responseOperation as a pair of an optional exception and the user it concerns. tokenDelete and
 * tokenRegister call TokenApiManager only when NetworkMonitor reports a connection. On success
 * they store the account's notification flag, and on login errors that carry a code they store
 * login-check data and mark the account inactive. updateNotificationsEnabledUser writes the flag
 * locally, then reschedules polling or triggers a push refresh, depending on the user's
 * notification mode.
 */
package it.iol.mail.ui.notificationfilters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.net.NetworkMonitor
import app.notification.TokenApiManager
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.services.MailService
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NotificationFiltersViewModel(
    val app: Application,
    val userRepository: UserRepository,
    private val tokenApiManager: TokenApiManager,
    private val preferencesDataSource: PreferencesDataSource,
) : BaseViewModel(app) {

    /**
     * Reschedules only when checkRefreshPollingJob(false) returns true; if app is not an
     * IOLMailApplication the cast throws ClassCastException.
     */
    private suspend fun reschedulePollingJob() {
        if ((app as IOLMailApplication).checkRefreshPollingJob(false)) {
            MailService.reschedulePolling(app, preferencesDataSource, userRepository)
        }
    }

    /**
     * A null exception means the operation succeeded, and the paired user tells observers which
     * account the result is for.
     */
    private val _responseOperation = SingleLiveEvent<Pair<Exception?, User>>()
    val responseOperation: LiveData<Pair<Exception?, User>> = _responseOperation

    fun tokenDelete(user: User) {
        viewModelScope.launch {
            if (NetworkMonitor.hasConnectedState()) {
                tokenApiManager.tokenDelete(
                    user = user,
                    onSuccess = {
                        userRepository.updateNotificationUser(user.id, value = false)
                        _responseOperation.value = null to user
                    },
                    onError = { exception ->
                        _responseOperation.value = exception to user
                    },
                    onLoginError = { loginCheckException ->
                        if (loginCheckException.code != null) {
                            // Only login errors with a non-null code update the stored login-check
                            // data and deactivate the account. Cookies fall back to the user's
                            // current cookies, or to an empty value when those are null.
                            userRepository.updateLoginCheckData(
                                user.id,
                                loginCheckException.timestamp,
                                loginCheckException.ttl,
                                cookies = loginCheckException.cookies ?: user.cookies.orEmpty(),
                                loginCheckException.code,
                                loginCheckException.retryMinutes
                            )
                            userRepository.setAccountInactive(user.id, true)
                        }
                        _responseOperation.value = loginCheckException to user
                    },
                )
            } else {
                // When offline, the API is never called: after 300 ms a NoConnectionException is
                // emitted for this user.
                delay(300)
                _responseOperation.value = NoConnectionException() to user
            }
        }
    }

    fun tokenRegister(user: User) {
        viewModelScope.launch {
            if (NetworkMonitor.hasConnectedState()) {
                // Mirrors tokenDelete, but a successful call stores the notification flag as true
                // instead of false.
                tokenApiManager.tokenRegister(
                    user = user,
                    onSuccess = {
                        userRepository.updateNotificationUser(user.id, value = true)
                        _responseOperation.value = null to user
                    },
                    onError = { exception ->
                        _responseOperation.value = exception to user
                    },
                    onLoginError = { loginCheckException ->
                        if (loginCheckException.code != null) {
                            // Same login-error handling as tokenDelete: the account is marked
                            // inactive only when the error has a code.
                            userRepository.updateLoginCheckData(
                                user.id,
                                loginCheckException.timestamp,
                                loginCheckException.ttl,
                                cookies = loginCheckException.cookies ?: user.cookies.orEmpty(),
                                loginCheckException.code,
                                loginCheckException.retryMinutes
                            )
                            userRepository.setAccountInactive(user.id, true)
                        }
                        _responseOperation.value = loginCheckException to user
                    },
                )
            } else {
                delay(300)
                _responseOperation.value = NoConnectionException() to user
            }
        }
    }

    fun updateNotificationsEnabledUser(user: User, value: Boolean) {
        viewModelScope.launch {
            try {
                // The flag is written before rescheduling, so if rescheduling throws, the new
                // value stays stored even though an exception is reported.
                userRepository.updateNotificationUser(user.id, value)
                // The mode comes from the passed user object, as it was when the caller got it,
                // not from a fresh read after the update.
                when (user.notificationsMode) {
                    User.NotificationMode.POLLING ->  reschedulePollingJob()
                    User.NotificationMode.PUSH -> (app as IOLMailApplication).triggerNielsenRefresh()
                    // other modes need no rescheduling
                    else ->  { }
                }
                delay(300)
                _responseOperation.value = null to user
            } catch (exception:Exception){
                // Failures from the update or the rescheduling are reported after the same 300 ms
                // delay as a success.
                delay(300)
                _responseOperation.value = exception to user
            }
        }
    }
}
