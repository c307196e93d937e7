/*
 * Loads the pay summary configuration and requests a payment signature, exposing each outcome as a
 * one-shot Resource event that goes from Loading to Success or Error. When the configuration
 * loads, an analytics event chosen by operation type is sent through PaymentTracker. Failures are
 * logged, then turned into error states by setThrowableToResourceError.
 */
package app.pay.viewmodel

import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import viewmodel.setThrowableToResourceError
import app.shop.util.AnalyticsEvents
import timber.log.Timber
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OperationType
import ui.PaymentTracker
import it.telberio.mail.services.domain.model.PaySummaryConfig
import it.telberio.mail.services.domain.repository.PaytipperConfig
import it.telberio.mpa.tracker.Tracker
import app.usecase.pay.GetPaytipperConfigUseCase
import app.usecase.pay.PaytipperShasignUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PaySummaryViewModel(
    val paytipperConfig: PaytipperConfig,
    val configUseCase: GetPaytipperConfigUseCase,
    val signingUseCase: PaytipperShasignUseCase,
    val tracker: Tracker): BaseViewModel() {

    val configState = SingleLiveEvent<Resource<PaySummaryConfig>>()
    val signingState = SingleLiveEvent<Resource<String>>()

    /**
     * Uses [configUseCase] to request the pay summary configuration.
     * If successful, post the result to [configState]; otherwise post an error to [configState]
     */
    suspend fun getConfig(operationType: OperationType) {
        // Loading is posted before the call so observers can show progress. The later Success or
        // Error replaces it.
        this.configState.value = Resource.Loading
        // The use case is invoked with Unit as its input. Only the Success branch sends analytics.
        when (val result = configUseCase(Unit)) {
            is ApiResult.Success -> {
                // The state is set before tracking runs, so observers get the config first.
                this.configState.value = Resource.Success(result.data)
                // This when is used as a value, so it must cover every OperationType. MAV and RAV
                // share one summary event.
                val eventName = when (operationType) {
                    OperationType.BOLLETTINO -> AnalyticsEvents.PayScreen.PAY_BOLLETTINO_RIEPILOGO.toString()
                    OperationType.MAV, OperationType.RAV -> AnalyticsEvents.PayScreen.PAY_MAVRAV_RIEPILOGO.toString()
                    OperationType.PAGO_PA -> AnalyticsEvents.PayScreen.PAY_PAGOPA_RIEPILOGO.toString()
                    OperationType.FRECCIA -> AnalyticsEvents.PayScreen.PAY_FRECCIA_RIEPILOGO.toString()
                    OperationType.BOLLO_AUTO -> AnalyticsEvents.PayScreen.PAY_BOLLOAUTO_RIEPILOGO.toString()
                }
                // The event goes out with fixed category and action strings. For example, a
                // FRECCIA summary is tracked under the PAY section with the LIBERO action.
                PaymentTracker.trackEvent(
                    tracker, eventName,
                    payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString()
                )
            }
            is ApiResult.Error -> {
                // Logged at info level. The error state itself is built by the shared helper on
                // the next line.
                Timber.i("Unable to get config ${result.throwable}")
                setThrowableToResourceError(result.throwable, this.configState)
            }
        }
    }

    /**
     * Uses [signingUseCase] to request signing data for [args] and
     * post the signature to [signingState] into a [Resource].
     */
    suspend fun getSigningData(args: PaytipperShasignArgs) {
        this.signingState.value = Resource.Loading
        // Signing calls a named method on the use case, unlike the invoke-style config call.
        when (val result = signingUseCase.executePaytipperShasign(args)) {
            is ApiResult.Success -> {
                // The signature string is posted unchanged, and no analytics event is sent for
                // signing.
                this.signingState.value = Resource.Success(result.data)
            }
            is ApiResult.Error -> {
                Timber.i("Unable to get signing data ${result.throwable}")
                setThrowableToResourceError(result.throwable, this.signingState)
            }
        }
    }
}
