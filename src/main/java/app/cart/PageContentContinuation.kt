/*
 * Builds the thank-you page after a purchase. It fetches the thank-you page list for the app's
 * version code, then resolves a showcase type for each entry's permalink, one call at a time. It
 * publishes the pairs on thankYouMappings before posting Success on pageState, then reports a
 * PURCHASED order for processedCart to PaymentTracker. If the page list fails, it publishes an
 * empty list, posts Error and tracks a KO event with no order details.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.cart.usecase.ThankYouPageArgs
import app.shop.util.AnalyticsEvents.CartScreen
import app.shop.util.AnalyticsEvents.ProductType
import app.shop.util.AnalyticsEvents.Section
import app.tracking.IOLOrderDetails
import app.tracking.IOLProductDetail
import logging.Logger
import ui.PaymentTracker
import viewmodel.Resource
import viewmodel.postEvent
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.ThankYouMappingResponse
import kotlinx.coroutines.launch

fun PaymentSuccessViewModel.getPageContent(processedCart: CartDetails?) = viewModelScope.launch {
    pageState.postEvent(Resource.Loading)

    // The page list is requested for BuildConfig.VERSION_CODE, the build's own version number.
    val args = ThankYouPageArgs(BuildConfig.VERSION_CODE)
    val result = getThankYouPagesUseCase(args)

    if (result.isSuccess) {
        result.map {
            // Holds one mapping per page entry, in list order, because a failed lookup still adds
            // an entry.
            val responses = mutableListOf<ThankYouMappingResponse>()
            it.forEach { param ->
                val info = getMainShowcaseUseCase.invoke(param.permalink)
                if (info.isSuccess) {
                    info.map { response -> responses.add(ThankYouMappingResponse(response, param)) }
                }

                if (info.isError) {
                    info.mapError {
                        Logger.i("Unable to get valid response for permalink")
                        // A failed type lookup falls back to MainShowcase.Type.UNKNOWN, so the
                        // entry still appears on the page.
                        responses.add(ThankYouMappingResponse(MainShowcase.Type.UNKNOWN, param))
                    }
                }
            }

            thankYouMappings.postValue(responses)
            pageState.postEvent(Resource.Success(Unit))

            // A null cart or item list leaves the product list empty. Otherwise each item maps as
            // on the cart screen, with category 2 always SOTTOSCRIZIONE.
            var trackerCartDetails: MutableList<IOLProductDetail> = mutableListOf()
            if(processedCart?.items != null) {
                for (item in processedCart.items) {
                    trackerCartDetails.add(
                        IOLProductDetail(
                            item.permalink, item.price,
                            categories = mapOf(
                                Pair(1, item.productType.toString()),
                                Pair(2, ProductType.SOTTOSCRIZIONE.toString())
                            ), brand = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase() ?: ""
                        )
                    )
                }
            }

            // With no cart, orderValue falls back to 0.0f. payloadCategory calls toString on a
            // nullable value, so a missing cart or an empty item list sends the text null.
            PaymentTracker.trackEvent(tracker, screen = CartScreen.CARRELLO_THANKYOU.toString(), event = Section.OK.toString(),
                payloadCategory = processedCart?.items?.firstOrNull()?.productType.toString(), payloadAction = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                orderDetails = IOLOrderDetails(IOLOrderDetails.OrderStatus.PURCHASED, couponValue = processedCart?.codeDiscountDetails?.amountTotPromoCode, orderValue = processedCart?.totalAmount ?: 0.0f, productList = trackerCartDetails)
            )
        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to get valid response from ThankYou page")
            // An empty list is published so that observers of thankYouMappings still receive a
            // value.
            thankYouMappings.postValue(mutableListOf())
            pageState.postEvent(Resource.Error(it))
            PaymentTracker.trackEvent(tracker, screen = CartScreen.CARRELLO_THANKYOU.toString(), event = Section.KO.toString(),
                payloadCategory = processedCart?.items?.firstOrNull()?.productType.toString(), payloadAction = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                orderDetails = null
            )
        }
    }
}
