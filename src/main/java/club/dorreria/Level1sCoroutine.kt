/*
 * Loads the first-level categories for the brand rank held in filtersLiveData and the given
 * ClubTypeTCKey, putting them in categoriesLiveData and the load state in filtersEvent.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import catalogue.GetBrandCategoriesFirstLevelUseCase.Args as GetBrandCategoriesFirstLevelArgs
import viewmodel.Resource

internal suspend fun level1sCoroutine(self: ClubCatalogueViewModel, tc: ClubTypeTCKey) {
    self.filtersEvent.value = Resource.Loading
    // With no filter value or no rank, -1 is sent as the brand.
    val brand = self.filtersLiveData.value?.rank ?: -1
    val data = GetBrandCategoriesFirstLevelArgs(brand, tc)
    when (val resultLevel1 = self.brandsUseCase(data)) {
        is ApiResult.Success -> {
            val data = resultLevel1.data
            self.categoriesLiveData.value = data
            // Here the data is set before Success is published.
            self.filtersEvent.value = Resource.Success(Unit)
        }

        is ApiResult.Error -> {
            Logger2.error("Got an error on level1UseCase invoke", null)
            self.filtersEvent.value = Resource.Error(resultLevel1.throwable)
        }
    }
}
