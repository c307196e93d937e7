/*
 * Fetches the anonymous catalogue evidence list through the view model's use case. On success it
 * posts Success to errorEvent, turns relative image paths into full ones, and stores the list on
 * the view model. On error it logs and passes the throwable to errorEvent.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import util.setEvent
import viewmodel.Resource

internal class CatalogueEvidenceAnonFetcher(
    private val viewModel: ShopClubTabTuttiViewModel,
) {
    suspend fun fetch() {
        when (val ret = viewModel.catalogueEvidenceAnonUseCase(Unit)) {
            is ApiResult.Success -> {
                Logger2.logv(ret.data.toString())
                viewModel.errorEvent.value = Resource.Success(Unit)
                ret.data.forEach {
                    // For example, "a.jpg" becomes prefixImage + "a.jpg". Values that start with
                    // "http" (and so "https") are kept as they are.
                    if (!it.image.startsWith("http")) {
                        it.image = viewModel.configData.getConfig().prefixImage + it.image
                    }
                }
                viewModel.catalogueEvidenceAnon = ret.data
            }
            is ApiResult.Error -> {
                val exception = ret.throwable
                Logger2.loge("Got an error on configVetrinaUseCase")
                exception.setEvent(viewModel.errorEvent)
            }
        }
    }
}
