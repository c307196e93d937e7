package app.pay.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

/**
 * Fetches the Paytipper biller data for the given biller id and publishes
 * the loading state and the result on the view model's billerState.
 */
class GetPaytipperBillerCoroutine constructor(
    private val viewModel: PayCompileBulletinViewModel,
    private val billerId: Long
) {

    suspend fun execute() {

        // Loading is posted before the request so observers can show progress. postValue works off
        // the main thread, and a quick result may replace Loading before it is delivered.
        viewModel.billerState.postValue(Resource.Loading)

        when (val result = viewModel.billerRepository.getBillerName(billerId)) {
            is ApiResult.Success -> {
                val billerName = result.data
                viewModel.billerState.postValue(Resource.Success(billerName))
            }
            is ApiResult.Error -> {
                val throwable = result.throwable
                Logger.i("Unable to get Paytipper Biller data")
                viewModel.billerState.postValue(Resource.Error(throwable))
            }
        }
    }
}
