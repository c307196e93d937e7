package app.cart

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.ThankYouMappingResponse
import kotlinx.coroutines.launch

fun PaymentSuccessViewModel.getPageContent(processedCart: CartDetails?) = viewModelScope.launch {
    pageState.postEvent(Resource.Loading)

    val args = ThankYouPageArgs(CartThankYouPage)
    val result = getThankYouPagesUseCase.execute(args)

    if (result.isSuccess) {
        result.map {
            val responses = mutableListOf<ThankYouMappingResponse>()
            // Permalinks are looked up one at a time, in page order. A failed lookup still adds an
            // entry typed UNKNOWN, so every page parameter keeps a mapping.
            it.forEach { param ->
                val info = getMainShowcaseUseCase(param.permalink)
                if (info.isSuccess) {
                    info.map { response -> responses.add(ThankYouMappingResponse(response, param)) }
                }

                if (info.isError) {
                    info.mapError {
                        Logger.i("Unable to get valid response for permalink")
                        responses.add(ThankYouMappingResponse(MainShowcase.Type.UNKNOWN, param))
                    }
                }
            }

            thankYouMappings.postValue(responses)
            pageState.postEvent(Resource.Success(Unit))

            var trackerCartDetails: MutableList<IOLProductDetail> = mutableListOf()
            // If the cart or its items are null, the tracker gets an empty product list but the
            // event is still sent.
            if(processedCart?.items != null) {
                for (item in processedCart.items) {
                    trackerCartDetails.add(
                        IOLProductDetail(
                            item.permalink, item.price,
                            mapOf(
                                Pair(1, item.productType.toString()),
                                Pair(2, ProductType.SOTTOSCRIZIONE.toString())
                            ), accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase() ?: ""
                        )
                    )
                }
            }

            // A null cart gives the string "null" as productType and 0.0f as the total.
            PaymentTracker.trackEvent(tracker, screen = CartScreen.CARRELLO_THANKYOU.toString(), section = Section.OK.toString(),
                productType = processedCart?.items?.get(0)?.productType.toString(), userType = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                orderDetails = IOLOrderDetails(IOLOrderDetails.OrderStatus.PURCHASED, processedCart?.codeDiscountDetails?.amountTotPromoCode, processedCart?.totalAmount ?: 0.0f, trackerCartDetails)
            )
        }
    }

    if (result.isError) {
        result.mapError {
            Logger.i("Unable to get valid response from ThankYou page")
            // An empty list replaces any earlier mappings, so the page shows none.
            thankYouMappings.postValue(mutableListOf())
            pageState.postEvent(Resource.Error(it))
            // Failure is tracked as KO without order details.
            PaymentTracker.trackEvent(tracker, screen = CartScreen.CARRELLO_THANKYOU.toString(), section = Section.KO.toString(),
                productType = processedCart?.items?.get(0)?.productType.toString(), userType = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                orderDetails = null
            )
        }
    }
}
