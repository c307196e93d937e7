/*
 * Loads the account for the disclaimer screen on a background coroutine and reports progress
 * through initRequestStatus and the loaded user through currentUser.
 */
package it.iol.mail.ui.recoverpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger

class RecoverPasswordDisclaimerViewModel(
  private val userRepository: UserRepository
) : IOLBaseViewModel() {

  /**
   * The mutable backing holder, exposed to observers only as the read-only currentUser.
   */
  private var _currentUser = MutableLiveData<User>()
  val currentUser: LiveData<User> = _currentUser

  val initRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

  val loginCheckRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

  /**
   * Uses postValue because it runs off the main thread: it posts loading first, then either the
   * user followed by success, or a single error.
   */
  fun initUserInfo() = viewModelScope.launch(backgroundCoroutineContext) {
    initRequestStatus.postValue(RequestStatus.loading())
    try {
      // A missing account becomes NotLoggedUserException, so it follows the same logged error path
      // as any other failure.
      val user = userRepository.getStaredAccount() ?: throw NotLoggedUserException()
      _currentUser.postValue(user)

      initRequestStatus.postValue(RequestStatus.success(Unit))
    } catch (exception: Exception) {
      Logger.error("Unable to init all data - $exception")
      initRequestStatus.postValue(RequestStatus.error(exception))
    }
  }
}
