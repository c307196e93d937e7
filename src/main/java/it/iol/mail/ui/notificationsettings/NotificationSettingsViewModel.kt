/*
 * Turns the app-wide notification switch on or off for every account and reports the outcome to
 * the UI. Polling accounts are updated in one bulk write, after which polling is rescheduled. Each
 * active IOL account whose setting differs gets a push token registered or deleted.
 * TokenApiManager callbacks are bridged into blocking calls through awaitCallback. The stored
 * preference changes only when neither step reported an error; otherwise the shown value is
 * reverted and an Error result is posted.
 */
package it.iol.mail.ui.notificationsettings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.net.NetworkMonitor
import app.notification.TokenApiManager
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.services.MailService
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException

class NotificationSettingsViewModel(
    val app: Application,
    val preferencesDataSource: PreferencesDataSource,
    val userRepository: UserRepository,
    private val tokenApiManager: TokenApiManager
) : BaseViewModel(app) {

    interface Callback<in T> {
        fun onComplete(result: T)
        fun onException(exception: Exception?)
    }

    /**
     * Seeded once from the stored preference when the view model is built, so later preference
     * changes made elsewhere are not observed.
     */
    private val _receiveNotifications = MutableLiveData(preferencesDataSource.receiveNotifications)
    val receiveNotifications: LiveData<Boolean> = _receiveNotifications

    /**
     * Carries the outcome of the last updateGlobalNotificationPreferences call, either
     * Success(null) or an Error.
     */
    private val _responseOperation: SingleLiveEvent<Result<Any?>> = SingleLiveEvent()
    val responseOperation: LiveData<Result<Any?>> = _responseOperation

    private suspend fun reschedulePollingJob() {
        val application = app as IOLMailApplication
        // Polling is rescheduled only when this check returns true.
        val rescheduledPolling = application.checkRefreshPollingJob(false)
        if (rescheduledPolling) {
            MailService.reschedulePolling(app, preferencesDataSource, userRepository)
        }
    }

    /*
    Update all users with polling
     */
    private suspend fun handleUsersNotIOL(enabled: Boolean, onError: (Exception) -> Unit) {
        // Any failure in the bulk update, the reschedule or the refresh is handed to onError. The
        // error path still waits 200 ms before reporting.
        try {
            userRepository.updateAllNotificationUserPolling(enabled)
            reschedulePollingJob()
            val iolFactory = app as IOLMailApplication
            iolFactory.triggerNielsenRefresh()
            delay(200)
        } catch (e: Exception) {
            delay(200)
            onError(e)
        }
    }

    private suspend fun handleUsersToken(enabled: Boolean, onError: (Exception) -> Unit) {
        // Get all active user IDs and load each user individually
        val userIds = userRepository.getAllActiveUserIds()
        
        for (id in userIds) {
            val itUser = userRepository.getUser(id)
            
            // update only if itUser is active, is iol and notification status is changed
            if (itUser != null && !itUser.accountInactive && itUser.isIOLAccount() && itUser.notificationsEnabled != enabled) {
                // Without connectivity the API is not called, and each affected user reports its
                // own NoConnectionException.
                if (NetworkMonitor.hasConnectedState()) {
                    val exception: Exception? = if (enabled) {
                        tokenRegister(itUser)
                    } else {
                        tokenDelete(itUser)
                    }
                    // onError may fire once per failing user; the caller only records that some
                    // failure happened.
                    if (exception != null) onError(exception)
                } else {
                    onError(NoConnectionException())
                }
            }
        }
    }

    fun updateGlobalNotificationPreferences(shouldEnableNotifications: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            var errorPolling: Exception? = null
            var isErrorToken = false
            // Both steps always run in this order, even when the polling step has already failed.
            handleUsersNotIOL(shouldEnableNotifications) { e ->
                errorPolling = e
            }
            handleUsersToken(shouldEnableNotifications) {
                isErrorToken = true
            }

            if (errorPolling == null && !isErrorToken) {
                preferencesDataSource.receiveNotifications = shouldEnableNotifications
                _receiveNotifications.postValue(shouldEnableNotifications)
                _responseOperation.postValue(Result.Success(null))
            } else {
                // The UI value falls back to the opposite of the request while the stored
                // preference is left as it was. For example, if enabling fails for one user, false
                // is posted. A token failure of any kind is reported as NoConnectionException and
                // takes precedence over a polling error.
                _receiveNotifications.postValue(!shouldEnableNotifications)
                if (isErrorToken) {
                    _responseOperation.postValue(Result.Error(NoConnectionException()))

                } else {
                    // errorPolling is non-null here because this branch is reached only when the
                    // token step had no error.
                    _responseOperation.postValue(Result.Error(errorPolling!!))
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the callback answers. It returns null on success, or the
     * exception or locked result passed to onComplete.
     */
    fun tokenDelete(user: User): Exception? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                awaitCallback { callback ->
                    tokenDelete(callback, user)
                }
            }
        }
    }

    fun tokenRegister(user: User): Exception? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                awaitCallback { callback ->
                    tokenRegister(callback, user)
                }
            }
        }
    }

    /**
     * Suspends until the block invokes the supplied callback. onComplete resumes with its result,
     * and a non-null exception passed to onException is rethrown to the awaiting caller.
     */
    suspend fun <T> awaitCallback(block: (Callback<T>) -> Unit): T =
        suspendCancellableCoroutine { cont ->
            block(object : Callback<T> {
                override fun onComplete(result: T) {
                    cont.resume(result, null)
                }

                override fun onException(exception: Exception?) {
                    if (exception != null) {
                        cont.resumeWithException(exception)
                    }
                }
            })
        }

    /**
     * There are three outcomes, and each ends in onComplete. Success clears the user's
     * notification flag and completes with null. An error completes with that error. A locked
     * response stores login-check data and marks the account inactive when it has a code, then
     * completes with the locked object itself.
     */
    internal fun tokenDelete(callback: Callback<Exception?>, user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            tokenApiManager.tokenDelete(user, {
                userRepository.updateNotificationUser(user.id, false)
                callback.onComplete(null)
            }, { e ->
                callback.onComplete(e)
            }, { locked ->
                locked.code?.let {
                    // Falls back to the user's stored cookies, or to none, when the locked
                    // response carries no cookies.
                    userRepository.updateLoginCheckData(user.id, locked.timestamp, locked.ttl, locked.cookies ?: user.cookies.orEmpty(), locked.code, locked.retryMinutes)
                    userRepository.setAccountInactive(user.id, true)
                }
                callback.onComplete(locked)
            })
        }
    }

    /**
     * Mirrors tokenDelete, except that success sets the user's notification flag to true.
     */
    internal fun tokenRegister(callback: Callback<Exception?>, user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            tokenApiManager.tokenRegister(user, {
                userRepository.updateNotificationUser(user.id, true)

                callback.onComplete(null)
            }, { e ->
                callback.onComplete(e)
            }, { locked ->
                locked.code?.let {
                    userRepository.updateLoginCheckData(user.id, locked.timestamp, locked.ttl, locked.cookies ?: user.cookies.orEmpty(), locked.code, locked.retryMinutes)
                    userRepository.setAccountInactive(user.id, true)
                }
                callback.onComplete(locked)
            })
        }
    }
}
