/*
 * Loads the PEC showcase for the current account. It posts Loading, maps the account type to a
 * mail provider, and sets the account label before the network call. On success it publishes the
 * showcase and sends a view-order tracking event listing every product. On error it posts the
 * error with no tracking.
 */
package app.pec.status

import app.BuildConfig
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.pec.PecShowcaseArgs
import app.shop.util.AnalyticsEvents
import app.tracking.IOLOrderDetails
import app.tracking.IOLProductDetail
import pec.MailProvider
import ui.PaymentTracker
import logging.Logger
import viewmodel.Resource
import java.util.ArrayList

internal suspend fun refreshShowcaseCoroutine(viewModel: PecShowcaseViewModel) {
    viewModel.loadingEvents.value = Resource.Loading

    // Pick the showcase provider from the account type
    val accountInfoHolder = viewModel.accountInfoHolder
    val mailProvider = when (accountInfoHolder.accountInfo?.accountType) {
        AccountType.LIBERO -> MailProvider.LIBERO
        AccountType.VIRGILIO -> MailProvider.VIRGILIO
        AccountType.EXTRA -> MailProvider.LIBERO
        null -> MailProvider.LIBERO
    }

    with(viewModel) {
        // The label follows the showcase provider, so EXTRA and null accounts get the Libero label
        // along with the Libero showcase.
        accountLabelLiveData.value =
            if (mailProvider == MailProvider.LIBERO) {
                liberoLabel
            } else {
                virgilioLabel
            }
    }


    // The label is already set by this point, so it stays even when this call fails.
    val result = viewModel.catalogueRepository.executePecShowcase(
        PecShowcaseArgs(
            mailProvider,
            BuildConfig.VERSION_CODE
        )
    )

    if (result is ApiResult.Success) {
        // Loading turns to Success before showcaseLiveData receives the data, so loading observers
        // run first.
        viewModel.loadingEvents.value = Resource.Success(Unit)
        viewModel.showcaseLiveData.value = result.data

        val productDetailsList = ArrayList<IOLProductDetail>()

        //Loop through products to send to tracker
        result.data.products?.forEach {
            productDetailsList.add(
                IOLProductDetail(
                    name = it.catalogueItem?.permalink ?: "",
                    cost = 0f,
                    categories = mapOf(
                        1 to AnalyticsEvents.ProductType.MAIL_PEC.toString(),
                        2 to AnalyticsEvents.ProductType.SOTTOSCRIZIONE.toString()
                    ),
                    brand = accountInfoHolder.accountInfo?.accountType?.name?.lowercase()
                        ?: ""
                )
            )
        }

        val commonOrderDetails = IOLOrderDetails(
            status = IOLOrderDetails.OrderStatus.VIEW,
            couponValue = null,
            orderValue = 0f,
            productList = productDetailsList
        )

        PaymentTracker.trackEvent(
            viewModel.tracker,
            AnalyticsEvents.PecScreen.PEC_VETRINA.toString(),
            payloadCategory = AnalyticsEvents.Section.PEC.toString(),
            payloadAction = accountInfoHolder.accountInfo?.accountType?.name?.lowercase(),
            orderDetails = commonOrderDetails
        )
    }
    if (result is ApiResult.Error) {
        Logger.i("Unable to get a valid pec showcase ${result.throwable}")
        viewModel.loadingEvents.value = Resource.Error(result.throwable)
    }
}
