/*
 * Stores threading preferences through UserRepository. Each update starts a coroutine in
 * viewModelScope and returns at once, so the caller does not wait for the write, and pending work
 * is cancelled when the ViewModel is cleared.
 */
package it.iol.mail.ui.conversation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ConversationViewModel(
    application: Application,
    val userRepository: UserRepository,
    val messageRepository: MessageRepository,
    val iolMessageRepository: IOLMessageRepository
) :
    BaseViewModel(application) {
    var globalThreadEnabled: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Sets the same flag for every id in userIds, and an empty list gives the repository nothing
     * to change.
     */
    fun updateGlobalThreadEnabled(isChecked: Boolean, userIds: List<Long>) {
        viewModelScope.launch {
            userRepository.updateThreadEnabledForAllUsers(isChecked, userIds)
        }
    }

    fun updateThreadEnabledUser(userId: Long, isChecked: Boolean) {
        viewModelScope.launch {
            userRepository.updateThreadEnabledUser(userId, isChecked)
        }
    }
}
