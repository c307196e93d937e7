/*
 * Runs the same profile load as getProfile in LiberoClubInsertProfileDataSectionViewModel, as a
 * standalone suspend call. profileUseCase runs first and its result is ignored. The result of
 * updateProfileUseCase is then posted to profileState as Success with the PayProfile, or as Error.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

class ProfileDataLoadCoroutine constructor(
  private val viewModel: LiberoClubInsertProfileDataSectionViewModel,
) {
  
  suspend fun invoke() {
    viewModel.profileState.postValue(Resource.Loading)
      // Awaited to completion before the profile request starts.
      viewModel.profileUseCase(Unit)
    when (val getProfileResponse = viewModel.updateProfileUseCase(Unit)) {
      is ApiResult.Success -> {

        val payProfile = getProfileResponse.data
        viewModel.profileState.postValue(Resource.Success(payProfile))
      }
      is ApiResult.Error -> {
        val throwable = getProfileResponse.throwable
        Logger.i("Unable to getProfile - $throwable")
        viewModel.profileState.postValue(Resource.Error(throwable))
      }
    }
  }
}
