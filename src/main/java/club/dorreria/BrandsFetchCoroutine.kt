package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import viewmodel.Resource

/**
 * Loads the brands for tc and reports Loading, then Success or Error, on brandsEvent.
 */
internal suspend fun brandsFetchCoroutine(self: LiberoClubProductsListFilterViewModel, tc: ClubTypeTCKey) {
    self.brandsEvent.i(Resource.Loading)
    when (val resultBrands = self.brandsUseCase.executeClubTypeTcKey(tc)) {
        is ApiResult.Success -> {
            val data = resultBrands.data
            // brandsEvent gets Success before brandsLiveData receives the data. An error leaves
            // brandsLiveData unchanged.
            self.brandsEvent.i(Resource.Success(Unit))
            self.brandsLiveData.i(data)
        }
        is ApiResult.Error -> {
            self.brandsEvent.i(Resource.Error(resultBrands.throwable))
            Logger2.Companion.error("Got an error on getBrandUseCase")
        }
    }
}
