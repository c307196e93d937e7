/*
 * Fetches the PEC status through the given model's pecService and publishes Loading, then Success
 * or an error, on that model's pecStatus; a success also sends an analytics event carrying the
 * lowercased account type.
 */
package app.pec.viewmodel

import app.shop.util.AnalyticsEvents
import it.telberio.mail.services.domain.model.ApiResult
import timber.log.Timber
import ui.PaymentTracker
import viewmodel.Resource
import viewmodel.postError
import java.util.Locale

class PecStatusLoader(private val viewModel: PecInsertCommonDataSectionViewModel) {

    suspend fun load() {
        // postValue lets load run off the main thread, but values posted before the main thread
        // handles them are merged, so observers may see only the final result.
        viewModel.pecStatus.postValue(Resource.Loading)
        val response = viewModel.pecService.invoke(Unit)

        if (response is ApiResult.Success) {
            val status = response.data

            viewModel.pecStatus.postValue(Resource.Success(status))

            PaymentTracker.trackEvent(
                viewModel.tracker,
                AnalyticsEvents.PecScreen.PEC_DATI_ANAGRAFICI.toString(),
                null,
                AnalyticsEvents.Section.PEC.toString(),
                viewModel.accountInfo.accountInfo?.accountType?.name?.lowercase(Locale.ROOT),
                null
            )
        }

        if (response is ApiResult.Error) {
            val error = response.throwable
            Timber.i("Unable to run getStatusPec - $error")
            viewModel.pecStatus.postError(error)
        }
    }

}
