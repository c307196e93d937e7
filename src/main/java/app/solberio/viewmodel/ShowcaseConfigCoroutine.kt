/*
 * Fetches the showcase configuration from the view model's repository runner, publishes it, and
 * sends an analytics view event that lists its products. On success showcaseEvent gets
 * Success(Unit), and the config itself goes to showcaseConfigLiveData, so observers read state
 * from one and data from the other. On error showcaseEvent carries the throwable and nothing is
 * tracked. The tracking turns each product into an IOLProductDetail and wraps them all in a VIEW
 * order of zero value for PaymentTracker.
 */
package app.solberio.viewmodel

import app.shop.util.AnalyticsEvents
import app.tracking.IOLOrderDetails
import app.tracking.IOLProductDetail
import app.BuildConfig
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import logging.Logger2
import ml.SolbeRioShowcaseRunner
import ui.PaymentTracker
import viewmodel.Resource
import viewmodel.setError

class ShowcaseConfigCoroutine(
    val viewModel : SolbeRioShowcaseViewModel
) {
    suspend fun execute() {
        Logger2.v("execute showcaseEvent null")
        // Loading is published before the repository call suspends.
        viewModel.showcaseEvent.value = Resource.Loading

        val thisEvent = viewModel.repository(SolbeRioShowcaseRunner.Args(
            versionApp = BuildConfig.VERSION_CODE)
        )
        if (thisEvent is ApiResult.Success) {
            thisEvent.data.let { item: ShowcaseConfig ->
                Logger2.v("executeShowCase ${item.products?.size}")
                // Success carries only Unit; the loaded config reaches observers through
                // showcaseConfigLiveData, set on the next line.
                viewModel.showcaseEvent.value = Resource.Success(Unit)
                viewModel.showcaseConfigLiveData
                    .setValue(item)

                val products: ArrayList<IOLProductDetail> = arrayListOf()
                // Each product becomes one entry named by its catalogue permalink, or an empty
                // string when that is absent, priced 0 and tagged with fixed categories 1 and 2. A
                // null products list leaves the list empty, and the event is still sent with no
                // products; three products give three entries.
                item.products?.forEach { product ->
                    products.add(
                        IOLProductDetail(
                            name = product.catalogueItem?.permalink.orEmpty(),
                            0.0f,
                            categories = mapOf(
                                1 to AnalyticsEvents.ProductType.MAIL_BUSINESS.toString(),
                                2 to AnalyticsEvents.ProductType.SOTTOSCRIZIONE.toString()
                            ),
                            brand = AnalyticsEvents.Section.LIBERO.toString()
                        )
                    )
                }

                // The order records a view, not a purchase, so it has no coupon and a zero total.
                val iolOrderDetails = IOLOrderDetails(
                    status = IOLOrderDetails.OrderStatus.VIEW,
                    couponValue = null,
                    orderValue = 0f,
                    productList = products
                )

                // Tracking runs only inside the success branch, once per successful load.
                PaymentTracker.trackEvent(
                    tracker = viewModel.tracker,
                    screen = AnalyticsEvents.SolbeRioScreen.SOLBERIO_VETRINA.toString(),
                    payloadCategory = AnalyticsEvents.Section.MAIL_BUSINESS.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                    orderDetails = iolOrderDetails
                )
            }
        }

        // The error path only logs and publishes the throwable; showcaseConfigLiveData keeps
        // whatever value it had before.
        if (thisEvent is ApiResult.Error) {
            Logger2.e("Unable to get mainBusiness showcase ${thisEvent.throwable}")
            viewModel.showcaseEvent.setError(thisEvent.throwable)
        }

    }
}
