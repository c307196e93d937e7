/*
 * Loads a user's mail filter rules and publishes them through LiveData, with the loading and error
 * streams inherited from BaseViewModel. loadFilterListIfRequired looks up the user, then calls the
 * controller only for an IOL account that is online. On success it fills in display names for
 * move-to-folder actions and posts only the active rules. On failure it posts the error, and a
 * login-check failure that carries a code also stores the login data and marks the account
 * inactive. Two flags stop overlapping loads and repeat loads.
 */
package it.iol.mail.ui.filter

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import accounts.AccountTypeLabels
import app.net.NetworkMonitor
import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.models.FilterUiModelMapper
import it.iol.mail.models.MailFilterRule
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class FilterViewModel(
  application: Application,
  private val userRepository: UserRepository,
  private val folderRepository: FolderRepository,
  private val filterUiModelMapper: FilterUiModelMapper,
  private val filterRuleController: FilterRuleController,
) : BaseViewModel(application) {

  private val _filters = MutableLiveData<List<MailFilterRule>>(listOf())
  val filters: LiveData<List<MailFilterRule>> = _filters

  /**
   * Set before the coroutine starts and cleared at its end, so a second call made meanwhile does
   * nothing.
   */
  private var isFilterListLoading = false
  /**
   * Set only in the success callback. After a missing user, no connection or an error, the next
   * call loads again without needing forceReload.
   */
  private var isListingLoaded = false

  /**
   * The lock covers only the flag check and the launch. The coroutine body runs after this method
   * returns.
   */
  @Synchronized
  fun loadFilterListIfRequired(staredUserId: Long, forceReload: Boolean = false) {

    if (!isFilterListLoading && (!isListingLoaded || forceReload)) {
      isFilterListLoading = true
      viewModelScope.launch {
        var isIolAccount = false
        val user = userRepository.getUser(staredUserId)
        // A missing user gives an error without ever showing loading, and the method returns
        // before reaching the flag reset at the end.
        if (user == null) {
          _error.postValue(IllegalStateException())
          isFilterListLoading = false
          return@launch
        }
        _loading.postValue(true)
        delay(200)
        if (user.isIOLAccount()) {
          isIolAccount = true
          // When offline, no request is made and the list keeps its previous value.
          if (!NetworkMonitor.hasConnectedState()) {
            _loading.postValue(false)
            _error.postValue(NoConnectionException())
          } else {
            filterRuleController.loadFilterListWithCallbacks(
              user,
              { response ->
                response.data?.let { list ->
                  for (rule in list) {
                    for (command in rule.actioncmds) {
                      if (command.isMoveAction()) {
                        // A move action without a server id keeps its existing display name.
                        command.folderServerId?.let { serverId ->
                          val folder = folderRepository.getFolder(user.uuid, serverId)
                          command.folderActionMoveDisplayName =
                            filterUiModelMapper.getMoveFolderDisplayName(folder, serverId)
                        }
                      }
                    }
                  }
                }

                _loading.postValue(false)
                // If the response has no data, this posts null rather than an empty list.
                _filters.postValue(response.data?.filter { it.active })
                isListingLoaded = true
              },
              { throwable ->
                _loading.postValue(false)
                _error.postValue(throwable)
                // A LoginCheckException without a code is only logged, and the account stays
                // active.
                if (throwable is LoginCheckException) {
                  if (throwable.code == null) {
                    Logger.i("Generic error on LoginCheck for user ${AccountTypeLabels.label(user.type)} (we are offline?)", throwable)
                  } else {
                    // A login-check code from the server marks the account inactive
                    userRepository.updateLoginCheckData(
                      user.id,
                      throwable.timestamp,
                      throwable.ttl,
                      throwable.cookies ?: user.cookies.orEmpty(),
                      throwable.code,
                      throwable.retryMinutes,
                    )
                    userRepository.setAccountInactive(user.id, true)
                    Logger.i("Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}, set user inactive", throwable)
                  }
                }
              },
            )
          }
        }

        // Every non-IOL account ends here, with loading hidden and an error posted.
        if (!isIolAccount) {
          _loading.postValue(false)
          _error.postValue(IllegalStateException())
        }

        // This runs once the controller call returns, whether the result was success, failure or
        // offline.
        isFilterListLoading = false
      }
    }
  }
}
