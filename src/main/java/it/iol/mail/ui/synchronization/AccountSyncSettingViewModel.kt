/*
 * Holds the sync settings state for one account in LiveData that the screen observes. getSyncMode
 * loads the user on a background coroutine and posts three things: whether it is an IOL account,
 * the polling text for other accounts, and the stored notification mode. updateSyncMode saves a
 * new mode and may re-run the account initializer. getAutomaticMode reads the posted account type,
 * so it depends on getSyncMode having finished.
 */
package it.iol.mail.ui.synchronization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.backend.coroutines.AccountInitializer
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch

class AccountSyncSettingViewModel(
  val application: Application,
  val userRepository: UserRepository,
  val preferencesDataSource: PreferencesDataSource,
  private val mailServiceWrapper: AccountInitializer
) : IOLBaseViewModel() {

  private val _isIOLAccount = MutableLiveData<Boolean>()

  private val _pollingConfigPref = MutableLiveData<String>()

  private val _syncMode = MutableLiveData<User.NotificationMode>()

  /**
   * If getUser returns null, nothing is posted and observers keep their earlier values. postValue
   * is used because this runs off the main thread.
   */
  fun getSyncMode(userId: Long) = viewModelScope.launch(backgroundCoroutineContext) {
    userRepository.getUser(userId)?.run {
      if (isIOLAccount()) {
        _isIOLAccount.postValue(true)
      } else {
        _isIOLAccount.postValue(false)
        // The polling text is only posted for non-IOL accounts, so for IOL accounts it keeps any
        // earlier value.
        _pollingConfigPref.postValue(preferencesDataSource.pollingConfigText)
      }
      _syncMode.postValue(notificationsMode)
    }
  }

  /**
   * This suspends in the caller's coroutine instead of launching its own. The stored mode is
   * written before the polling check runs.
   */
  suspend fun updateSyncMode(userId: Long, syncMode: User.NotificationMode) {
    userRepository.updateSyncModeUser(userId, syncMode)
    if ((application as IOLMailApplication).checkRefreshPollingJob(false)) {
      mailServiceWrapper.initialize(application, preferencesDataSource, userRepository)
    }
  }

  /**
   * A null value (not loaded yet) and false both lead to PUSH.
   */
  fun getAutomaticMode() = if (isIOLAccount.value == true) {
    User.NotificationMode.CLOUD_MESSAGING
  } else {
    User.NotificationMode.PUSH
  }

  val isIOLAccount: MutableLiveData<Boolean>
    get() = _isIOLAccount

  val syncMode get() = _syncMode

  val pollingConfigPref get() = _pollingConfigPref
}
