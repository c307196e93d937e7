/*
 * Keeps the state of the cart thank-you screen and sends its analytics events. Loading the
 * transaction status is handed to a ThankYouInitViewModelJob built with this view model. isPending
 * sorts an ApiResult into pending or not. trackThankYou sends one screen event and then, for each
 * tracked product, events whose parameters come from buildTrackingParams.
 */
package club.dorreria

import app.shop.util.AnalyticsEvents.CartScreen
import app.shop.util.AnalyticsEvents.ProductType
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEventName
import app.tracking.StandardFlurryEvent
import club.obsania.GetTransactionStatusUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mail.services.domain.obsania.club.ClubProductsTrackedList
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

class CartThankYouViewModel(val repository: GetTransactionStatusUseCase,
                            val retryPolicy: RetryPolicy,
                            private val trackedProducts: ClubProductsTrackedList,
                            private val tracker: Tracker
) : BaseViewModel() {

    val transactionStatus = MutableLiveData<TransactionStatus>()
    val pendingEvents = SingleLiveEvent<Resource<Unit>>()

    var checkoutStep = 0

    /**
     * A new job is built on each call from this view model and the transaction id, and the call
     * returns whatever the job's run returns.
     */
    suspend fun loadTransactionStatus(idTransaction: String) = ThankYouInitViewModelJob(this, idTransaction).run()

    fun trackThankYou(isTransactionAccepted: Boolean) {

        val carrelloThankYouEvent = CustomFlurryEvent(CartScreen.CARRELLO_THANKYOU.toString())

        // This event goes out on every call, before any product events. It is the only event when
        // productTrackList is null.
        tracker.trackEvent(carrelloThankYouEvent)

        // One checkout event per tracked product, plus a purchase event when the transaction went through
        trackedProducts.productTrackList?.forEach { product ->
            tracker.trackEvent(
                StandardFlurryEvent(FlurryEventName.COMPLETED_CHECKOUT, customParameters = buildTrackingParams(product))
            )
            if (isTransactionAccepted) {
                tracker.trackEvent(
                    StandardFlurryEvent(FlurryEventName.PURCHASED, customParameters = buildTrackingParams(product))
                )
            }
        }

    }

    /**
     * The when needs no else, so ApiResult has only these two cases. An error is never pending. A
     * success is pending only when its data equals TransactionStatus.PENDING.
     */
    fun isPending(result: ApiResult<*>): Boolean {
        return when (result) {
            is ApiResult.Error -> false
            is ApiResult.Success -> result.data == TransactionStatus.PENDING
        }
    }

    /**
     * Returns a new map on each call, so the events built for different products never share
     * parameters.
     */
    private fun buildTrackingParams(
        clubProductTracked: ClubProductsTrackedList.ClubProductsTracked
    ): MutableMap<String, String> {
        val trackingParams = mutableMapOf<String, String>()

        trackingParams["itemType"] = ProductType.LIBERO_CLUB.toString()
        trackingParams["quantity"] = clubProductTracked.quantity.toString()

        // itemName is left out when the description is null or blank.
        clubProductTracked.articleDescription?.let {
            if (it.isNotBlank()) {
                trackingParams["itemName"] = it
            }
        }

        // A null cost is reported as "0.0". Otherwise the cost goes through Float before it
        // becomes a string.
        trackingParams["price"] =
            (clubProductTracked.cost?.toFloat() ?: 0.0f).toString()

        trackingParams["brand"] = clubProductTracked.brand

        return trackingParams
    }
}
