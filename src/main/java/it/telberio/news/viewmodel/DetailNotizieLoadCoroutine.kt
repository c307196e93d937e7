/*
 * Loads one news detail into the view model's live data as Loading followed by Success or Error.
 * Connectivity is checked first, and only when online is the repository called on the Default
 * dispatcher, with its Result mapped to a state. A tracking event is recorded afterwards in every
 * outcome, including the offline one.
 */
package it.telberio.news.viewmodel

import it.telberio.news.util.AppReachability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.news.viewmodel.DetailNewsViewModel
import result.Result

internal class DetailNotizieLoadCoroutine(
    private val viewModel: DetailNewsViewModel,
    private val screenName: String,
    private val eventName: String,
    private val notizieId: String
) {

    suspend operator fun invoke() {

        Logger.debug("Start getting detail notizie")

        // Loading is posted before the network check, so observers see progress even when the load
        // fails at once.
        viewModel.detailNews.postValue(ResultState.Loading)

        if (!viewModel.reachability.isNetworkAvailable()) {
            Logger.info("Unable to fetch news detail - network is not available")
            viewModel.detailNews.postValue(ResultState.Error(
                AppReachability.ConnectionNotAvailableException))
        } else {
            withContext(Dispatchers.Default) {
                val result = viewModel.repository(notizieId)

                if (result is Result.Success) {
                    viewModel.detailNews.postValue(ResultState.Success(result.data))
                }

                if (result is Result.Error) {
                    Logger.info("Unable to fetch detail notizie - ${result.throwable}")
                    viewModel.detailNews.postValue(ResultState.Error(result.throwable))
                }

            }
        }


        viewModel.trackEvent(screenName, eventName)

    }

}
