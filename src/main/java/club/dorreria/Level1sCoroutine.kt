package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import catalogue.GetBrandCategoriesFirstLevelUseCase.GetBrandCategoriesFirstLevelArgs
import viewmodel.Resource

internal suspend fun level1sCoroutine(self: LiberoClubProductsListFilterViewModel, tc: ClubTypeTCKey) {
    self.filtersEvent.i(Resource.Loading)
    // -1 is sent as the brand when no filters are set or brandId is null.
    val brand = self.filtersLiveData.d()?.brandId ?: -1
    val data = GetBrandCategoriesFirstLevelArgs(brand, tc)
    when (val resultLevel1 = self.level1UseCase.execute(data)) {
        is ApiResult.Success -> {
            // This shadows the request args declared above.
            val data = resultLevel1.data
            // Categories are published before filtersEvent reports Success. On error,
            // categoriesLiveData keeps its previous value.
            self.categoriesLiveData.i(data)
            self.filtersEvent.i(Resource.Success(Unit))
        }

        is ApiResult.Error -> {
            Logger2.Companion.error("Got an error on level1UseCase invoke")
            self.filtersEvent.i(Resource.Error(resultLevel1.throwable))
        }
    }
}
