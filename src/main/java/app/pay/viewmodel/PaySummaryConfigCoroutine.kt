package app.pay.viewmodel

import androidx.camera.core.impl.b1_2
import android.support.v4.media.a_2
import app.shop.util.AnalyticsEvents
import debuglog.DebugLog
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OperationType
import ui2.trackEvent
import viewmodel.Resource

/**
 * Uses [configUseCase] to request the pay summary configuration.
 * If successful, post the result to [configState]; otherwise post an error to [configState]
 */
suspend fun PaySummaryViewModel.getConfig(operationType: OperationType) {
    this.configState.value = Resource.Loading
    when (val result = configUseCase(Unit)) {
        is ApiResult.Success -> {
            this.configState.value = Resource.Success(result.data)
            // As an expression this when must cover every OperationType, so a new type needs its
            // own event here. MAV and RAV share one event.
            val eventName = when (operationType) {
                OperationType.BOLLETTINO -> AnalyticsEvents.Event.PAY_BOLLETTINO_RIEPILOGO.toString()
                OperationType.MAV, OperationType.RAV -> AnalyticsEvents.Event.PAY_MAVRAV_RIEPILOGO.toString()
                OperationType.PAGO_PA -> AnalyticsEvents.Event.PAY_PAGOPA_RIEPILOGO.toString()
                OperationType.FRECCIA -> AnalyticsEvents.Event.PAY_FRECCIA_RIEPILOGO.toString()
                OperationType.BOLLO_AUTO -> AnalyticsEvents.Event.PAY_BOLLOAUTO_RIEPILOGO.toString()
            }
            // The summary view is tracked only after the config loads; a failed request records no
            // event.
            tracker.trackEvent(
                eventName,
                section1 = AnalyticsEvents.Section.PAY.toString(),
                section2 = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
        is ApiResult.Error -> {
            DebugLog.i(b1_2.c("Unable to get config ", result.throwable))
            a_2.f(result.throwable, this.configState)
        }
    }
}
