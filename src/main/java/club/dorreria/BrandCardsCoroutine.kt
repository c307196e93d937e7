/*
 * Loads the standard brands, keeps at most desiredBrands of them in display order, prefixes each
 * one's image with the configured image domain and stores the list in brandCards; a failure is
 * logged and reported through brandCardsEvent.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import util.inDisplayOrder
import viewmodel.Resource

internal suspend fun brandCardsCoroutine(
    self: LiberoClubAnonShowcaseViewModel,
    desiredBrands: Int?
) {
    self.brandCardsEvent.i(Resource.Loading)
    when (val resource = self.standardBrandsQuery.getStandardBrands()) {
        is ApiResult.Success -> {
            val data = resource.data
            // Success is reported before the brands are trimmed and given full URLs, so brandCards
            // still holds the previous list at that moment.
            self.brandCardsEvent.i(Resource.Success(Unit))

            // a null limit keeps every brand
            val displayableBrands = data.inDisplayOrder().take(desiredBrands ?: Int.MAX_VALUE)

            displayableBrands.forEach { brand ->
                val imageDomain = self.configData.getConfig().prefixImage
                val imageSourceUrl =  brand.image
                // Plain concatenation: no separator is added and already absolute images are not
                // skipped.
                val fullImageUrl = imageDomain + imageSourceUrl
                brand.fullImageUrl = fullImageUrl
            }

            self.brandCards = displayableBrands
        }
        is ApiResult.Error -> {
            Logger2.Companion.error("Got an error on liberoStandardCase")
            self.brandCardsEvent.i(Resource.Error(resource.throwable))
        }
    }
}
