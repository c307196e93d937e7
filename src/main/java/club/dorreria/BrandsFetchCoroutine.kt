/*
 * Fetches the brands for a ClubTypeTCKey through catalogueUseCase, setting brandsEvent to Loading,
 * then Success or Error, and putting the returned data in brandsLiveData.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import logging.Logger2
import viewmodel.Resource

internal suspend fun brandsFetchCoroutine(self: ClubCatalogueViewModel, tc: ClubTypeTCKey) {
    self.brandsEvent.value = Resource.Loading
    when (val resultBrands = self.catalogueUseCase.executeClubTypeTcKey(tc)) {
        is ApiResult.Success -> {
            val data = resultBrands.data
            // brandsEvent turns to Success before brandsLiveData receives the data, so observers
            // of the event still see the previous brands.
            self.brandsEvent.value = Resource.Success(Unit)
            self.brandsLiveData.value = data
        }
        is ApiResult.Error -> {
            self.brandsEvent.value = Resource.Error(resultBrands.throwable)
            Logger2.error("Got an error on getBrandUseCase", null)
        }
    }
}
