/*
 * Sends analytics calls through the tracker, always under the page category VIRGILIO / store plus
 * a screen name, with an event built from the optional event, category and action strings. The
 * compile variant also builds order details holding one product whose name comes from the pay
 * screen, with the result's amount as order value and its total as product cost.
 */
package ui

import app.shop.util.AnalyticsEvents
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mpa.tracker.Tracker
import app.tracking.IOLOrderDetails as OrderDetails
import app.tracking.IOLPageCategories as PageCategories
import app.tracking.IOLProductDetail as ProductDetail

/**
 * Wrapper around [Tracker] to centralize all analytics tracking logic.
 */
object PaymentTracker {

    /**
     * Simple tracking call for generic events.
     */
    fun trackEvent(
        tracker: Tracker,
        screen: String,
        event: String? = null,
        payloadCategory: String? = null,
        payloadAction: String? = null,
        orderDetails: OrderDetails? = null,
    ) {
        // Order details are passed through as given, so null sends the event without order data.
        tracker.invokeMpaCall(
            PageCategories("VIRGILIO", "store", screen),
            AnalyticsEvents.buildTrackingEvent(
                null,
                event,
                payloadCategory,
                payloadAction,
            ),
            orderDetails,
        )
    }

    /**
     * Tracks a compile event with full order details derived from PaytipperCompileResult.
     */
    fun trackPaytipperCompile(
        tracker: Tracker,
        screen: AnalyticsEvents.PayScreen,
        event: String? = null,
        payloadCategory: String? = null,
        payloadAction: String? = null,
        result: PaytipperCompileResult,
        orderStatus: OrderDetails.OrderStatus,
        operationType: OperationType? = null,
    ) {
        // The page name is the PayScreen's string form, while the same enum drives the product
        // name below.
        tracker.invokeMpaCall(
            PageCategories("VIRGILIO", "store", screen.toString()),
            AnalyticsEvents.buildTrackingEvent(
                null,
                event,
                payloadCategory,
                payloadAction,
            ),
            OrderDetails(
                status = orderStatus,
                paymentMethod = null,
                orderValue = result.amount.toFloat(),
                productList = buildList {
                    add(
                        ProductDetail(
                            name = when (screen) {
                                AnalyticsEvents.PayScreen.PAY_BOLLETTINO_COMPILA -> PaytipperPaymentType.BOLLETTINO.toString()
                                AnalyticsEvents.PayScreen.PAY_PAGOPA_COMPILA -> PaytipperPaymentType.PAGOPA.toString()
                                AnalyticsEvents.PayScreen.PAY_BOLLOAUTO_COMPILA -> PaytipperPaymentType.BOLLOAUTO.toString()
                                // The MAV/RAV screen serves both types: mav only when
                                // operationType is MAV, otherwise rav, including when
                                // operationType is null.
                                AnalyticsEvents.PayScreen.PAY_MAVRAV_COMPILA ->
                                    if (operationType == OperationType.MAV) PaytipperPaymentType.MAV.toString()
                                    else PaytipperPaymentType.RAV.toString()

                                AnalyticsEvents.PayScreen.PAY_FRECCIA_COMPILA -> PaytipperPaymentType.FRACCIA.toString()
                                else -> PaytipperPaymentType.UNKNOWN.toString()
                            },
                            cost = result.total.toFloat(),
                            categories = mapOf(
                                1 to AnalyticsEvents.ProductType.LIBERO_PAY.toString(),
                                2 to AnalyticsEvents.ProductType.SOTTOSCRIZIONE.toString(),
                            ),
                            brand = AnalyticsEvents.Section.PAYTIPPER.toString(),
                        )
                    )
                },
            ),
        )
    }
}
