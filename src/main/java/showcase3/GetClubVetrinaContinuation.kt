/*
 * Fetches the club showcase data through the view model's storeRepository and publishes the
 * outcome on clubVetrinaEvent as Loading, then Success or Error. On success the data is also
 * passed to configVetrinaData.save; on error only a log line and the Error resource are emitted.
 */
package showcase3

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import logging.Logger
import viewmodel.Resource

class GetClubVetrinaContinuation(private val viewModel: ShowcaseViewModel) {
    suspend operator fun invoke() {
        // Loading is set before the suspending call, so observers see it for the whole request.
        viewModel.clubVetrinaEvent.value = Resource.Loading
        val clubVetrinaV3Response: ApiResult<LiberoClubVetrinaV3> = viewModel.storeRepository.invoke(Unit)
        when (clubVetrinaV3Response) {
            is ApiResult.Success -> {
                val clubVetrinaV3: LiberoClubVetrinaV3 = clubVetrinaV3Response.data
                clubVetrinaV3.toString()
                viewModel.clubVetrinaEvent.value = Resource.Success(clubVetrinaV3)
                viewModel.configVetrinaData.save(clubVetrinaV3)
            }

            else -> {
            }
        }

        // Error is handled here rather than in the when above, whose else branch does nothing;
        // results that are neither Success nor Error leave the event at Loading.
        if (clubVetrinaV3Response is ApiResult.Error) {
            val exception: Throwable = clubVetrinaV3Response.throwable

            Logger.appLogger.error("Got an error on configVetrinaUseCase")
            viewModel.clubVetrinaEvent.value = Resource.Error(exception)
        }
    }
}
