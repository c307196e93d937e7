package app.pay.viewmodel

import app.shop.util.AnalyticsEvents
import ui.PaymentTracker
import viewmodel.Resource

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayData

import uv.a_2

/**
 * Suspends until the request finishes, and the caller owns the coroutine scope. Both outcomes are
 * tracked on the PAY_REGISTRAZIONE_CONFERMA screen, with OK on success and KO on failure.
 */
suspend fun PayProfileViewModel.updatePayProfile(payData: PayData) {
    updateState.i(Resource.Loading)

    when (val result = profileService.executePayData(payData)) {
        is ApiResult.Success -> {
            updateState.i(Resource.Success(result.data))
            // Tracking comes after updateState gets the result.
            PaymentTracker.trackEvent(
                tracker = tracker,
                sectionName = AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE_CONFERMA.toString(),
                sectionAction = AnalyticsEvents.Section.OK.toString(),
                sectionType = AnalyticsEvents.Section.PAY.toString(),
                sectionProperties = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }
        is ApiResult.Error -> {
            a_2.a.i("Unable to update Pay profile ${result.throwable}")
            android.support.v4.media.a_2.f(result.throwable, updateState)
            PaymentTracker.trackEvent(
                tracker = tracker,
                sectionName = AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE_CONFERMA.toString(),
                sectionAction = AnalyticsEvents.Section.KO.toString(),
                sectionType = AnalyticsEvents.Section.PAY.toString(),
                sectionProperties = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }
    }
}
