/*
 * Loads the product whose id is held in viewModel.productQuantity, rewrites the first article's
 * image paths into full URLs, and publishes the product before marking errorEvents as Success.
 * After success, it sends a standard ITEM_VIEWED event and a custom event chosen by club type; on
 * error, it clears the product and reports the throwable.
 */
package club.dorreria

import app.shop.util.AnalyticsEvents
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEventName
import app.tracking.StandardFlurryEvent
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import viewmodel.Resource

class ProductDetailContinuation(private val viewModel: ProductDetailViewModel) {
    suspend operator fun invoke() {
        val id = viewModel.productQuantity
        viewModel.errorEvents.value = Resource.Loading
        val result = viewModel.getAssociationsUseCase.getProduct(id)
        if (result is ApiResult.Success) {
            viewModel.product = result.data
            val imagesUrlList = arrayListOf<String>()

            // Only the first article's images are rewritten; when it has none, the list stays
            // empty.
            if (viewModel.product?.articleList?.getOrNull(0)?.images?.isNotEmpty() == true) {
                viewModel.product
                    ?.articleList
                    ?.getOrNull(0)
                    ?.images
                    ?.forEach {
                        // Entries not starting with "http" are prefixed with the image base, e.g.
                        // "a.jpg" becomes prefixImage + "a.jpg"; others are kept as-is.
                        if (!it.startsWith("http")) {
                            imagesUrlList.add(viewModel.configVetrina.helpUrl.prefixImage + it)
                        } else {
                            imagesUrlList.add(it)
                        }
                    }
            }

            // This replaces the images with the rebuilt list, so null images become an empty list;
            // when there is no first article, the safe calls skip the assignment.
            viewModel.product?.articleList?.getOrNull(0)?.images = imagesUrlList
            viewModel.productLiveData.value = viewModel.product
            viewModel.errorEvents.value = Resource.Success(Unit)

            Tracker.trackEvent(StandardFlurryEvent(FlurryEventName.ITEM_VIEWED, customParameters = viewModel.buildTrackingParams()))
            // The when has no else branch, so every ClubTypeTCKey value needs a case here.
            val customTrackingEvent = when (viewModel.clubType) {
                ClubTypeTCKey.STANDARD -> AnalyticsEvents.ClubScreen.CLUB_DETTAGLIO_PRODOTTO
                ClubTypeTCKey.GIFT_CARD -> AnalyticsEvents.ClubScreen.CLUB_DETTAGLIO_GIFTCARD
                ClubTypeTCKey.CORSI -> AnalyticsEvents.ClubScreen.CLUB_DETTAGLIO_CORSI
                ClubTypeTCKey.BIGLIETTERIA -> AnalyticsEvents.ClubScreen.CLUB_DETTAGLIO_SVAGO
            }
            Tracker.trackEvent(CustomFlurryEvent(customTrackingEvent.toString()))
        }
        if (result is ApiResult.Error) {
            Logger2.appLogger.log("Got an error on getByProductUseCase")
            // productLiveData is not updated on error, so its observers keep the last product
            // shown.
            viewModel.product = null
            viewModel.errorEvents.value = Resource.Error(result.throwable)
        }
    }
}
