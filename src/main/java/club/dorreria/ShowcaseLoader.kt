/*
 * Loads the showcase through the view model's repository and reports progress in vetrinaState:
 * Loading during the call, then Success with the data or Error with the throwable. On success the
 * data is also stored in vetrina and passed to configData.loadFromVetrina.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

internal class ShowcaseLoader(
    private val viewModel: ClubShowcaseBaseViewModel,
) {
    suspend fun load() {
        viewModel.vetrinaState.value = Resource.Loading
        when (val result = viewModel.repository(Unit)) {
            is ApiResult.Success -> {
                Logger2.logv(result.data.toString())
                // The state is set to Success before vetrina and the config data are updated.
                viewModel.vetrinaState.value = Resource.Success(result.data)
                viewModel.vetrina = result.data
                viewModel.configData.loadFromVetrina(result.data)
            }
            is ApiResult.Error -> {
                val exception = result.throwable
                Logger2.loge("Got an error on configVetrinaUseCase")
                viewModel.vetrinaState.value = Resource.Error(exception)
            }
        }
    }
}
