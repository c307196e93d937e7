/*
 * Collects the accounts that have smart inbox enabled and publishes them as LiveData for the UI.
 * Calling getAllAccountsWithSmartInboxEnabled starts a background coroutine that checks each
 * stored user with the use case and posts the filtered list once.
 */
package it.iol.mail.ui.smartinbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase
import it.iol.mail.ui.base.IOLBaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmartInboxAccountListViewModel(private val userRepository: UserRepository,
		private val isSmartInboxEnabledUseCase: IsSmartInboxEnabledUseCase) : IOLBaseViewModel() {
	private val _accountsWithSmartInboxEnabled: MutableLiveData<List<User>> = MutableLiveData()

	/**
	 * Observers see no value until the first load posts one.
	 */
	val accountsWithSmartInboxEnabled: MutableLiveData<List<User>>
		get() = _accountsWithSmartInboxEnabled

	/**
	 * The returned Job lets callers cancel or join the load, and the work also ends when the
	 * ViewModel's scope is cancelled.
	 */
	public fun getAllAccountsWithSmartInboxEnabled(): Job = viewModelScope.launch(backgroundCoroutineContext) {
		val finalAccounts = mutableListOf<User>()
		userRepository.getAllUsers().forEach {
			val result = isSmartInboxEnabledUseCase(IsSmartInboxEnabledUseCase.Args(it))
			// Only a Success carrying true keeps an account; for example, users A, B and C
			// returning true, false and an error yield [A].
			if (result is UseCaseResult.Success && result.data) {
				finalAccounts.add(it)
			}
			if (result is UseCaseResult.Error) {
				// the state can't be determined, so nothing is added for this account
				result.throwable
				finalAccounts.addAll(emptyList())
			}
		}
		// postValue is needed because this runs off the main thread, and an empty list is still
		// posted.
		_accountsWithSmartInboxEnabled.postValue(finalAccounts)
	}
}
