package app.pay.viewmodel

import app.shop.util.AnalyticsEvents
import app.tracking.OrderDetails
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import timber.log.Timber
import ui.PaymentTracker
import viewmodel.Resource

/**
 * Runs the compile call and publishes its outcome through compileState. postValue lets this run
 * off the main thread.
 */
internal suspend fun PayCompileViewModel.compileCoroutine(
    args: PaytipperCompileArgs,
    operationType: OperationType
) {
    compileState.postValue(Resource.Loading)
    val result = compileService.executePaytipperCompile(args)

    if (result is ApiResult.Success) {
        val payment = result.data

        PaymentTracker.trackPaytipperCompile(
            tracker,
            getPageType(),
            null,
            AnalyticsEvents.Section.PAY.toString(),
            AnalyticsEvents.Section.LIBERO.toString(),
            payment,
            OrderDetails.OrderStatus2.VIEW,
            operationType
        )

        // compileArgs keeps the args of the last successful compile and is cleared on Error.
        compileArgs = args
        compileState.postValue(Resource.Success(payment))
    }

    if (result is ApiResult.Error) {
        val error = result.throwable
        Timber.i("Paytipper Compile failed")
        compileState.postValue(Resource.Error(error))
        compileArgs = null
    }
}
