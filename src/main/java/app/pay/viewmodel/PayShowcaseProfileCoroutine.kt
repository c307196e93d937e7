package app.pay.viewmodel

import viewmodel.Resource

import it.telberio.mail.services.domain.model.ApiResult

import uv.a_2

/**
 * Same flow as loadProfile, but it suspends in the caller's scope rather than launching its own.
 */
suspend fun PayShowcaseViewModel.getProfile() {
    profileState.i(Resource.Loading)

    when (val result = profileUseCase(Unit)) {
        is ApiResult.Success -> profileState.i(Resource.Success(result.data))
        is ApiResult.Error -> {
            a_2.a.i("Unable to get profile")
            android.support.v4.media.a_2.f(result.throwable, profileState)
        }
    }
}
