/*
 * Loads the second-level categories for the brand rank and first-level category held in
 * filtersLiveData and the given ClubTypeTCKey, putting them in categoriesLevelLiveData and the
 * load state in categoriesEvent.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import catalogue.GetBrandCategoriesSecondLevelUseCase.Args as GetBrandCategoriesSecondLevelArgs
import viewmodel.Resource

internal suspend fun level2sCoroutine(self: ClubCatalogueViewModel, tc: ClubTypeTCKey) {
    self.categoriesEvent.value = Resource.Loading

    val brand = self.filtersLiveData.value?.rank ?: -1
    // Each missing value is sent as -1; a null filter value makes both -1.
    val argument = self.filtersLiveData.value?.category ?: -1
    val data = GetBrandCategoriesSecondLevelArgs(brand, argument, tc)

    when (val resultLevel2 = self.categoriesUseCase(data)) {
        is ApiResult.Success -> {
            val data = resultLevel2.data
            self.categoriesLevelLiveData.value = data
            // As in the first-level loader, the data is set before Success is published.
            self.categoriesEvent.value = Resource.Success(Unit)
        }

        is ApiResult.Error -> {
            Logger2.error("Got an error on level2UseCase invoke", null)
            self.categoriesEvent.value = Resource.Error(resultLevel2.throwable)
        }
    }
}
