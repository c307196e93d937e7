/*
 * Loads the highlighted catalogue brands for the showcase view model. It posts Loading, then
 * Success or Error, on catalogueEvidenceState. On success it turns relative image paths into full
 * URLs and stores the list in catalogueEvidence.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import viewmodel.Resource

class LiberoClubShowcaseCatalogueCoroutine constructor(
  private val viewModel: LiberoClubShowcaseViewModel,
) {
  
  suspend fun invoke() {
    viewModel.catalogueEvidenceState.postValue(Resource.Loading)
    when (val evidenceUseCase = viewModel.catalogueEvidenceUseCase(Unit)) {
      is ApiResult.Success -> {
        @Suppress("UNCHECKED_CAST")
        val data = (evidenceUseCase.data) as List<CatalogueEvidenceBrand>
        // Success is posted before the images are rewritten and before the list is stored in
        // catalogueEvidence.
        viewModel.catalogueEvidenceState.postValue(Resource.Success(Unit))
        data.map {
          // An image containing "http" is kept as it is; any other image gets the prefix, so
          // "a.png" becomes prefixImage followed by "a.png".
          if (!it.image.contains("http"))
            it.image = viewModel.configVetrinaData.helpUrl.prefixImage + it.image
        }
        viewModel.catalogueEvidence = data
      }
      is ApiResult.Error -> {
        val throwable = evidenceUseCase.throwable
        viewModel.catalogueEvidenceState.postValue(Resource.Error(throwable))
        Logger.b { "Got an error on evidenceUseCase" }
      }
    }
  }
}
