/*
 * Loads the club showcase for a ClubProfileFieldsViewModel and publishes each stage on its
 * vetrinaState. It sets Loading before the call, then Success with the loaded data, or an error
 * carrying the failure's throwable.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import viewmodel.Resource

internal class GetClubVetrinaJob(
    private val viewModel: ClubProfileFieldsViewModel,
) {
    suspend fun execute() {
        viewModel.vetrinaState.value = Resource.Loading
        logger.debug {
            "getClubVetrinaUseCase"
        }
        val result = viewModel.fetchVetrinaUseCase.invoke(Unit)

        if (result is ApiResult.Success) {
            // The data is typed as nullable here, so the Success may carry null.
            result.data.let { data: LiberoClubVetrinaV3? ->
                logger.debug {
                    "loaded data: $data"
                }
                viewModel.vetrinaState.value = Resource.Success(data = data)
            }
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable
            logger.info {
                "Unable to getClubVetrina - $throwable"
            }
            viewModel.vetrinaState.postError(throwable)
        }
    }
}
