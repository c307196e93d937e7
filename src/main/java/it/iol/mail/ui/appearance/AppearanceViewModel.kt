/*
 * Holds appearance settings state for the first active account and writes toggle changes back
 * through UserRepository. Creation starts two independent coroutines, one loading users and one
 * loading the listing config. showConfigCategoriesBtn is filled only when loadSmartInboxEnabled is
 * called. Toggle updates act on currentUser, so any made before the user load finishes are
 * dropped.
 */
package it.iol.mail.ui.appearance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.config.GetListingConfigUseCase
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import logging.Logger

class AppearanceViewModel(
    application: Application,
    val userRepository: UserRepository,
    val messageRepository: MessageRepository,
    val iolMessageRepository: IOLMessageRepository,
    val getListingConfigUseCase: GetListingConfigUseCase,
    val isSmartInboxEnabledUseCase: IsSmartInboxEnabledUseCase,
) : BaseViewModel(application) {

    /**
     * No sources are added to this mediator; it is only set directly.
     */
    private val _users = MediatorLiveData<List<User>>()
    val users: LiveData<List<User>> = _users
    /**
     * Null until the user load completes, and it stays null if no account is active.
     */
    var currentUser: User? = null

    private val _isAvatarChecked = MutableLiveData<Boolean>()
    val isAvatarChecked = _isAvatarChecked

    private val _isSnippetChecked = MutableLiveData<Boolean>()
    val isSnippetChecked = _isSnippetChecked

    private val _isThreadEnabled = MutableLiveData<Boolean>()
    val isThreadEnabled = _isThreadEnabled

    private val _showConfigCategoriesBtn = MutableLiveData<Boolean>()
    val showConfigCategoriesBtn = _showConfigCategoriesBtn

    init {
        getAllUsers()
        getConfig()
    }

    private fun getAllUsers() {
        viewModelScope.launch {
            // Filtering keeps the repository's order, so the first element is the first active
            // account in that order.
            val activeUsers = userRepository.getAllUsersSortByStared().filter { user -> !user.accountInactive }
            _users.value = activeUsers
            currentUser = activeUsers.firstOrNull()
            // With no active user, both flags default to true.
            _isAvatarChecked.postValue(currentUser?.showAvatar ?: true)
            _isSnippetChecked.postValue(currentUser?.showSnippet ?: true)
        }
    }

    private fun getConfig() {
        viewModelScope.launch {
            when (val result = getListingConfigUseCase(Unit)) {
                is UseCaseResult.Success<ListingConfig> -> {
                    _isThreadEnabled.postValue(result.data.thread.enabled)
                }

                is UseCaseResult.Error -> {
                    Logger.error("Error on loading listing config", result.throwable)
                    // Falls back to the thread setting of a default ListingConfig, so observers
                    // still get a value after an error.
                    _isThreadEnabled.postValue(ListingConfig().thread.enabled)
                }
            }
        }
    }

    fun loadSmartInboxEnabled() {
        viewModelScope.launch {
            // Without a starred account nothing is posted, and the button keeps its previous
            // value, or none at first.
            userRepository.getStaredAccount()?.let {
                when (val result = isSmartInboxEnabledUseCase(params = IsSmartInboxEnabledUseCase.Args(it))) {
                    is UseCaseResult.Error -> {
                        Logger.error("Got an error on isSmartInboxEnabled ${result.throwable}")
                        // An error hides the categories button.
                        _showConfigCategoriesBtn.postValue(false)
                    }

                    is UseCaseResult.Success -> {
                        _showConfigCategoriesBtn.postValue(result.data)
                    }
                }
            }
        }
    }

    fun updateUserAvatar(isChecked: Boolean) {
        viewModelScope.launch {
            // This writes to the repository only; the LiveData flags are left unchanged.
            currentUser?.let {
                userRepository.updateShowAvatarUser(userId = it.id, value = isChecked)
            }
        }
    }

    fun updateUserSnippet(isChecked: Boolean) {
        viewModelScope.launch {
            // Same null rule as the avatar update, applied to the snippet flag.
            currentUser?.let {
                userRepository.updateShowSnippetUser(userId = it.id, value = isChecked)
            }
        }
    }
}
