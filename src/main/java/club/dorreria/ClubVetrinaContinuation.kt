/*
 * Loads the showcase configuration and publishes Loading, then Success or an error, on the view
 * model's state; on success, the data is also pushed to vetrinaLiveData and saved to the cache.
 */
package club.dorreria

import android.support.v4.media.a_2
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

class ClubVetrinaContinuation(private val viewModel: LiberoClubAbstractShowcaseViewModel) {

    suspend operator fun invoke() {
        viewModel.state.value = Resource.Loading
        val result = viewModel.configVetrinaUseCase(Unit)
        if (result is ApiResult.Success) {
            viewModel.state.value = Resource.Success(Unit)
            viewModel.vetrinaLiveData.value = result.data
            viewModel.cache.save(result.data)
        }
        if (result is ApiResult.Error) {
            Logger2.appLogger.log("Got an error on configVetrinaUseCase")
            a_2.f(result.throwable, viewModel.state)
        }
    }
}
