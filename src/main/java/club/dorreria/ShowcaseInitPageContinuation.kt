/*
 * Initializes the showcase page in five main-context steps: showcase config, catalogue, brand
 * cards, gift cards and the first slider. The first four launches are joined, so each one finishes
 * before the next starts. The slider launch is not awaited.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import util.ListUtils
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

suspend fun LiberoClubShowcaseViewModel.initPage(type: ClubBrand) {

    viewModelScope.launch(mainContext) {
        clubVetrinaContinuation()
    }.join()

    viewModelScope.launch(mainContext) {
        liberoClubShowcaseCatalogueCoroutine()
    }.join()

    // Read only after the catalogue step has finished. A null value leaves the brand list
    // uncapped.
    val maxImages = vetrinaProvider.get()?.showcase?.catalogueEvidence?.maxImages

    viewModelScope.launch(mainContext) {
        events.postValue(Resource.Loading.instance)
        val result = brandCardsUseCase(ClubTypeTCKey.STANDARD)
        if (result is ApiResult.Success) {
            val resultData = result.data

            events.postValue(Resource.Success(Unit))

            // For example, maxImages 3 with 5 cards keeps the first 3.
            val trimmedSize = maxImages ?: Int.MAX_VALUE
            val trimmedList = ListUtils.toList(resultData).take(trimmedSize)

            for (dynamicCard in trimmedList)
                // The prefix goes on every card, with no "http" check, and is stored in
                // fullImageUrl, so image stays as received.
                dynamicCard.fullImageUrl = configData.config().prefixImage + dynamicCard.image

            brands = trimmedList
        }
        if (result is ApiResult.Error) {
            Logger2.error("Got an error on liberoStandardCase")
            events.postValue(Resource.Error(result.throwable))
        }
    }.join()

    val giftCardLimit = vetrinaProvider.get()?.showcase?.catalogueGiftcard?.maxImages

    viewModelScope.launch(mainContext) {
        liberoGiftCardsLoader(giftCardLimit)
    }.join()

    viewModelScope.launch(mainContext) {
        firstSliderPopulator(type)
    }
}
