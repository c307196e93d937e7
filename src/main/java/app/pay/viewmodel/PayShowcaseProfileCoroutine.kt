/*
 * Fetches the showcase screen's profile through its use case and posts Loading, then Success with
 * the data or Error with the throwable, on profileState.
 */
package app.pay.viewmodel

import viewmodel.Resource

import it.telberio.mail.services.domain.model.ApiResult

import timber.log.Timber

suspend fun PayShowcaseViewModel.getProfile() {
    profileState.postValue(Resource.Loading)

    when (val result = profileUseCase(Unit)) {
        is ApiResult.Success -> profileState.postValue(Resource.Success(result.data))
        is ApiResult.Error -> {
            Timber.i("Unable to get profile")
            profileState.postValue(Resource.Error(result.throwable))
        }
    }
}
