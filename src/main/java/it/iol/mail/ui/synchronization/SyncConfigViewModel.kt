/*
 * Copies the users returned by userRepository.getAllUsers() into a new list on
 * backgroundCoroutineContext and publishes it through accounts, which holds no value until
 * getAllAccounts has run.
 */
package it.iol.mail.ui.synchronization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyncConfigViewModel(
  private val userRepository: UserRepository,
) : IOLBaseViewModel() {
  private val _accounts: MutableLiveData<List<User>> = MutableLiveData()
  val accounts: MutableLiveData<List<User>>
    get() = _accounts

  fun getAllAccounts(): Job = viewModelScope.launch(backgroundCoroutineContext) {
    val listOfUsers = mutableListOf<User>()
    userRepository.getAllUsers().forEach { user: User ->
      listOfUsers.add(user)
    }
    // postValue is used because this runs off the main thread; if calls overlap, the last posted
    // list wins.
    _accounts.postValue(listOfUsers)
  }
}
