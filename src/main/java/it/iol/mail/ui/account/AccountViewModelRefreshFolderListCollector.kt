package it.iol.mail.ui.account

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountViewModelRefreshFolderListCollector<T>(
    private val viewModel: AccountViewModel,
    private val currentUser: User,
    private val isNewLogin: Boolean,
) : FlowCollector<UseCaseResult<Unit>> {
    override suspend fun emit(value: UseCaseResult<Unit>) {
        when (value) {
            is UseCaseResult.Success -> {
                viewModel._newCurrentUser.value = currentUser
                viewModel.get_loading().value = false
                viewModel._loginLiveData.value = true
            }
            is UseCaseResult.Error -> {
                // Runs in a new coroutine, so emit returns without waiting for the recovery below.
                viewModel.viewModelScope.launch {
                    try {
                        // Sync the current user in case of a new login
                        if (isNewLogin) {
                            viewModel.mailEngine.syncUser(currentUser)
                        }

                        // Mark the first active user as stared, then refresh the folders
                        viewModel.userRepository.getAllActiveUsers().let {
                            if (it.isNotEmpty()) {
                                viewModel.userRepository.setStared(it.first().id, true)

                                // Refresh user's folders
                                viewModel.mailEngine.refreshFolders(false)
                            }
                        }
                    } catch (ex: Exception) {
                        // Recovery failures are only logged, so the original error below still
                        // reaches the UI.
                        Timber.e(ex, "Login: error on refresh folder list after login")
                    }

                    Timber.e(value.throwable, "Login: error on refresh folder list after login")
                    viewModel.get_loading().value = false
                    viewModel.get_error().value = value.throwable as Exception
                }
            }
        }
    }

}
