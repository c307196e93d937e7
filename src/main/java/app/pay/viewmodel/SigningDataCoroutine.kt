package app.pay.viewmodel

import androidx.camera.core.impl.b1_2
import android.support.v4.media.a_2
import debuglog.DebugLog
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import viewmodel.Resource

/**
 * Uses [signingUseCase] to request signing data for [args] and
 * post the signature to [signingState] into a [Resource].
 */
suspend fun PaySummaryViewModel.getSigningData(args: PaytipperShasignArgs) {
    // Loading is posted first, and each call then ends with either the signature or an error.
    this.signingState.value = Resource.Loading
    when (val result = signingUseCase.getShasign(args)) {
        is ApiResult.Success -> {
            this.signingState.value = Resource.Success(result.data)
        }
        is ApiResult.Error -> {
            DebugLog.i(b1_2.c("Unable to get signing data ", result.throwable))
            a_2.f(result.throwable, this.signingState)
        }
    }
}
