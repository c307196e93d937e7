/*
 * Loads the showcase configuration for AlraDexShowcaseViewModel, publishes it and reports a view
 * event that lists its products. State is written with LiveData.setValue, which must run on the
 * main thread. The account type chooses the request brand and also tags the tracked products and
 * the event action.
 */
package alradex.showcase2

import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase
import logging.Logger2
import overquota2.ServiceBrand
import app.shop.util.AnalyticsEvents
import app.tracking.IOLOrderDetails as OrderDetails
import app.tracking.IOLProductDetail as ProductDetail
import ui.PaymentTracker
import viewmodel.Resource

internal suspend fun AlraDexShowcaseViewModel.getShowcaseConfig() {
    loadState.value = Resource.Loading
    val accountInfo = accountInfoHolder.getAccountInfo()
    // LIBERO, EXTRA and a missing account all map to LIBERO; only VIRGILIO differs. As a when
    // expression this must stay exhaustive, so a new AccountType value needs a branch here.
    val brand = when (accountInfo?.accountType) {
        AccountType.LIBERO, AccountType.EXTRA, null -> ServiceBrand.LIBERO
        AccountType.VIRGILIO -> ServiceBrand.VIRGILIO
    }
    when (val result = useCase.executeGetAlraDexShowcase(GetAlraDexShowcaseUseCase.Args(brand))) {
        is ApiResult.Success -> {
            val config = result.data
            loadState.value = Resource.Success(Unit)
            showcaseConfig.value = config

            // The view is tracked even when the showcase has no products
            config.products.orEmpty().map { product ->
                ProductDetail(
                    name = product.catalogueItem?.permalink ?: "",
                    cost = 0f,
                    categories = mapOf(
                        1 to AnalyticsEvents.ProductType.MAIL_PLUS.toString(),
                        2 to AnalyticsEvents.ProductType.SOTTOSCRIZIONE.toString()
                    ),
                    brand = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase()
                        ?: ""
                )
            }.let {
                // Each product becomes a ProductDetail with zero cost, fixed categories 1 and 2,
                // its permalink or an empty name, and the lowercased account type as brand, such
                // as "virgilio". The list is wrapped in a VIEW order with zero value and no
                // coupon.
                OrderDetails(
                    OrderDetails.OrderStatus.VIEW,
                    couponValue = null,
                    orderValue = 0f,
                    productList = it
                )
            }.let {
                PaymentTracker.trackEvent(
                    tracker = tracker,
                    screen = AnalyticsEvents.PlusScreen.PLUS_VETRINA.toString(),
                    payloadCategory = AnalyticsEvents.Section.PLUS.toString(),
                    payloadAction = accountInfoHolder.getAccountInfo()?.accountType?.name?.lowercase(),
                    orderDetails = it
                )
            }
        }
        is ApiResult.Error -> {
            Logger2.instance.i("Unable to get alraDex showcase ${result.throwable}")
            // Only logs and sets the error state. showcaseConfig keeps any earlier value, and
            // nothing is tracked.
            loadState.value = Resource.Error(result.throwable)
        }
    }
}
