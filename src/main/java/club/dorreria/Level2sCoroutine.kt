package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import catalogue.GetBrandCategoriesSecondLevelUseCase.GetBrandCategoriesSecondLevelArgs
import viewmodel.Resource

internal suspend fun level2sCoroutine(self: LiberoClubProductsListFilterViewModel, tc: ClubTypeTCKey) {
    self.categoriesEvent.i(Resource.Loading)

    // With no filters set, brand and level1 both fall back to -1.
    val brand = self.filtersLiveData.d()?.brandId ?: -1
    val argument = self.filtersLiveData.d()?.level1Id ?: -1
    val data = GetBrandCategoriesSecondLevelArgs(brand, argument, tc)

    when (val resultLevel2 = self.categoriesUseCase.execute(data)) {
        is ApiResult.Success -> {
            // This shadows the request args declared above.
            val data = resultLevel2.data
            // Second-level categories are published before categoriesEvent reports Success. On
            // error, categoriesLevelLiveData stays unchanged.
            self.categoriesLevelLiveData.i(data)
            self.categoriesEvent.i(Resource.Success(Unit))
        }

        is ApiResult.Error -> {
            Logger2.Companion.error("Got an error on level2UseCase invoke")
            self.categoriesEvent.i(Resource.Error(resultLevel2.throwable))
        }
    }
}
