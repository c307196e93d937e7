/*
 * Fetches catalogue evidence through catalogueEvidenceUseCase. On success it posts Success to
 * errorEvent, prefixes relative image paths, and stores the list in viewModel.catalogueEvidence.
 * On error the throwable goes to errorEvent and the failure is logged.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import util.setEvent
import viewmodel.Resource

internal class CatalogueEvidenceFetcher(
    private val viewModel: ShopClubTabTuttiViewModel,
) {
    suspend fun fetch() {
        when (val ret = viewModel.catalogueEvidenceUseCase(Unit)) {
            is ApiResult.Success -> {
                Logger2.logv(ret.data.toString())
                // Success is posted before the images are rewritten and the list is stored.
                viewModel.errorEvent.value = Resource.Success(Unit)
                // Items are changed in place, so the stored list holds the prefixed paths.
                ret.data.forEach { catalogueEvidence ->
                    if (!catalogueEvidence.image.startsWith("http")) {
                        catalogueEvidence.image =
                            viewModel.configData.getConfig().prefixImage + catalogueEvidence.image
                    }
                }
                viewModel.catalogueEvidence = ret.data
            }
            is ApiResult.Error -> {
                ret.throwable.setEvent(viewModel.errorEvent)
                Logger2.loge("Got an error on evidenceUseCase")
            }
        }
    }
}
