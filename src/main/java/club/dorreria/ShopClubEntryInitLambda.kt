/*
 * Sets accountState to Loading, then to Success with the fetched club account type or to an error
 * built from the throwable. It runs in the caller's coroutine and returns once the state is set.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource
import viewmodel.setThrowableToResourceError

internal suspend fun ShopClubEntryPointViewModel.initClubSession() {
	accountState.setValue(Resource.Loading)
	
	when (val result = accountUseCase(Unit)) {
		is ApiResult.Success -> accountState.setValue(Resource.Success(result.data))
		is ApiResult.Error -> setThrowableToResourceError(result.throwable, accountState)
	}
}
