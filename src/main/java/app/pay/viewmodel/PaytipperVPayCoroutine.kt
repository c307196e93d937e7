/*
 * Runs the VPay request for the given arguments through the iframe view model's repository and
 * reports it on vPayResult: Loading before the call, then Success with the returned result or
 * Error with the throwable. Apart from the view model and the arguments, the class keeps no state.
 */
package app.pay.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import logging.Logger2
import viewmodel.Resource

class PaytipperVPayCoroutine(private val payTipperIFrameViewModel: PaytipperIFrameViewModel,
                             private val paytipperVPayArgs: PaytipperVPayArgs) {

    suspend operator fun invoke() {
        payTipperIFrameViewModel.vPayResult.postValue(Resource.Loading)

        when (val result = payTipperIFrameViewModel.repository.executePaytipperVPay(paytipperVPayArgs)) {
            is ApiResult.Success -> {
                val vPayResult = result.data
                Logger2.d("Paytipper VPay success with: $vPayResult")

                payTipperIFrameViewModel.vPayResult.postValue(Resource.Success(vPayResult))
            }
            is ApiResult.Error -> {
                Logger2.i("Paytipper VPay failed ${result.throwable}")
                payTipperIFrameViewModel.vPayResult.postValue(Resource.Error(result.throwable))
            }
        }
    }
}
