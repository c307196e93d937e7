/*
 * Exposes each stored user's left and right swipe shortcut settings to the UI and forwards edits
 * back to the repository. On creation it collects the repository's user flow, and each emission
 * replaces both users and a mapped SwipeUsersItem list. The write methods return nothing, so the
 * UI sees their effect only when that flow emits again. Each write runs in its own coroutine, so
 * they are not awaited or ordered relative to one another.
 */
package it.iol.mail.ui.swipe

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SwipeViewModel(
    application: Application,
    val userRepository: UserRepository
) : BaseViewModel(application) {

    private val _users = MutableLiveData<List<User>>()

    val users: MutableLiveData<List<User>> = _users

    val listSwipeUsers = MutableLiveData<List<SwipeUsersItem>>()

    init {
        // Collection stays active until viewModelScope is cancelled when the ViewModel is cleared.
        getAllUsers()
    }

    private fun getAllUsers() {
        viewModelScope.launch {
            userRepository.getAllUsersSortByStaredFlow().collect { it ->
                _users.value = it

                // Mapping keeps the repository's sort order and copies only the id, email and
                // shortcut fields.
                listSwipeUsers.value = it.map {
                    SwipeUsersItem(
                        id = it.id,
                        email = it.email,
                        shortcutSx = it.shortcutSx,
                        shortcutDx = it.shortcutDx,
                        lastShortcutSx = it.lastShortcutSx,
                        lastShortcutDx = it.lastShortcutDx
                    )
                }
            }
        }
    }

    fun disableSwipeLeftUser(userId: Long) {
        viewModelScope.launch {
            // Disabling passes ACTION_NONE as the value, while enabling passes only the user id.
            userRepository.disableShortcutSx(userId, User.SwipeGesture.ACTION_NONE)
        }
    }

    fun disableSwipeRightUser(userId: Long) {
        viewModelScope.launch {
            userRepository.disableShortcutDx(userId, User.SwipeGesture.ACTION_NONE)
        }
    }

    fun enableSwipeLeftUser(userId: Long) {
        viewModelScope.launch {
            userRepository.enableShortcutSx(userId)
        }
    }

    fun enableSwipeRightUser(userId: Long) {
        viewModelScope.launch {
            userRepository.enableShortcutDx(userId)
        }
    }

    fun updateShortcutDx(userId: Long, action: Int) {
        viewModelScope.launch {
            userRepository.updateAllShortcutsDx(userId, action)
        }
    }

    fun updateShortcutSx(userId: Long, action: Int) {
        viewModelScope.launch {
            userRepository.updateAllShortcutsSx(userId, action)
        }
    }
}
