/*
 * Adds a product to the cart through the view model's productMapper, reporting progress on
 * trackingEvents as Loading, then Success or Error, and sending an ITEM_VIEWED tracking event only
 * after success.
 */
package club.dorreria

import club.talrovo.ClubAddProductUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mpa.tracker.Tracker
import app.tracking.FlurryEventName
import app.tracking.StandardFlurryEvent
import logging.Logger2
import viewmodel.Resource

class AddToCartContinuation(private val viewModel: ProductDetailViewModel, private val productId: Int, private val quantity: Int) {
    suspend operator fun invoke() {
        // Loading is published before the suspending call, so observers see it while the request
        // runs.
        viewModel.trackingEvents.value = Resource.Loading
        val result = viewModel.productMapper.call(
            ClubAddProductUseCase.AddProductArgs(productId, quantity)
        )
        if (result is ApiResult.Success) {
            viewModel.trackingEvents.value = Resource.Success(Unit)
            Tracker.trackEvent(StandardFlurryEvent(FlurryEventName.ITEM_VIEWED, customParameters = viewModel.buildTrackingParams()))
        }
        // If the result is neither Success nor Error, trackingEvents stays at Loading.
        if (result is ApiResult.Error) {
            Logger2.appLogger.log("Got an error on addProductClubUseCase ${result.throwable}")
            viewModel.trackingEvents.value = Resource.Error(result.throwable)
        }
    }
}
