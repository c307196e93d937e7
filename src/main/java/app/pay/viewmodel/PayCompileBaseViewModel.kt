/*
 * Runs the bill-compile request and the profile fetch for pay screens, publishing each on its own
 * event stream as Loading, then Success or Error. Subclasses supply pageType; when it returns null
 * no analytics event is sent, otherwise each outcome is tracked under that screen. There are two
 * compile paths: compile only reports the result, while submitCompileArgs goes through
 * compileCoroutine, which also keeps compileArgs in step with the last outcome and tracks the
 * operation type.
 */
package app.pay.viewmodel

import androidx.lifecycle.viewModelScope

import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import ui.PaymentTracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

import app.tracking.IOLOrderDetails as OrderDetails
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mpa.tracker.Tracker

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The tracker is protected, so subclasses can send their own events with it.
 */
abstract class PayCompileBaseViewModel(
    private val profileSource: GetProfileUseCase,
    private val compileService: PaytipperCompileUseCase,
    protected val tracker: Tracker
) : BaseViewModel() {
    /**
     * Fed only by loadProfile: Loading, then Success with the profile or Error with the throwable.
     */
    val profileState = SingleLiveEvent<Resource<PayProfile>>()
    val compileState = SingleLiveEvent<Resource<PaytipperCompileResult>>()

    /**
     * Written only by compileCoroutine: it holds the args of the last successful compile and is
     * null after a failed one. compile never changes it.
     */
    var compileArgs: PaytipperCompileArgs? = null

    abstract fun pageType(): AnalyticsEvents.PayScreen?

    fun compile(args: PaytipperCompileArgs) {
        viewModelScope.launch(mainContext) {
            compileState.postValue(Resource.Loading)

            when (val result = compileService.executePaytipperCompile(args)) {
                is ApiResult.Success -> {
                    compileState.postValue(Resource.Success(result.data))
                    // Success and failure send the same event fields except the event name, and
                    // both are skipped when pageType returns null.
                    pageType()?.let {
                        PaymentTracker.trackEvent(
                            tracker = tracker,
                            screen = it.toString(),
                            event = "effettuato",
                            payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                            payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                        )
                    }
                }
                is ApiResult.Error -> {
                    Timber.i("Unable to compile PAYtipper: ${result.throwable}")
                    compileState.postValue(Resource.Error(result.throwable))

                    pageType()?.let {
                        PaymentTracker.trackEvent(
                            tracker = tracker,
                            screen = it.toString(),
                            event = "valida",
                            payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                            payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job. profileSource is called through invoke with Unit as its only
     * argument.
     */
    fun loadProfile() = viewModelScope.launch(mainContext) {
        profileState.postValue(Resource.Loading)

        when (val result = profileSource(Unit)) {
            is ApiResult.Success -> profileState.postValue(Resource.Success(result.data))
            is ApiResult.Error -> {
                Timber.i("Unable to get profile")
                profileState.postValue(Resource.Error(result.throwable))
            }
        }
    }

    /**
     * Checks the bill of [args], which a form's click built from its fields, as [compileCoroutine]
     * does: the summary's arguments are kept once the check succeeds.
     */
    fun submitCompileArgs(args: PaytipperCompileArgs) {
        viewModelScope.launch(mainContext) { compileCoroutine(args, args.operationType) }
    }

    internal suspend fun compileCoroutine(
        args: PaytipperCompileArgs,
        operationType: OperationType
    ) {
        compileState.postValue(Resource.Loading)
        val result = compileService.executePaytipperCompile(args)

        if (result is ApiResult.Success) {
            val payment = result.data

            // Tracked with the VIEW order status and the operationType passed in, which
            // submitCompileArgs takes from the args themselves.
            pageType()?.let {
                PaymentTracker.trackPaytipperCompile(
                    tracker,
                    it,
                    null,
                    AnalyticsEvents.Section.PAY.toString(),
                    AnalyticsEvents.Section.LIBERO.toString(),
                    payment,
                    OrderDetails.OrderStatus.VIEW,
                    operationType
                )
            }

            // Assigned before Success is posted, so an observer acting on that Success already
            // finds these args here.
            compileArgs = args
            compileState.postValue(Resource.Success(payment))
        }

        if (result is ApiResult.Error) {
            val error = result.throwable
            Timber.i("Paytipper Compile failed")
            compileState.postValue(Resource.Error(error))
            // Cleared so that a failed compile leaves no args from an earlier success behind.
            compileArgs = null
        }
    }
}
