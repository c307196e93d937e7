/*
 * Starts the main news page load. It posts Loading, then fails fast when offline or when the view
 * model returns no config. Otherwise it applies the interstitial frequency cap and hands the
 * config to the card download.
 */
package it.telberio.news.viewmodel

import it.telberio.news.util.AppReachability
import app.logging.Logger

class NewsMainDataCoroutine(
    private val viewModel: NewsMainPageViewModelImpl
) {

    suspend operator fun invoke() {

        viewModel.loadState.postValue(ResultState.Loading)

        if (!viewModel.reachability.isNetworkAvailable()) {
            Logger.info("Unable to fetch config - network is not available")
            viewModel.loadState.postValue(ResultState.Error(AppReachability.ConnectionNotAvailableException))
        } else {
            val config = viewModel.getConfig() ?: kotlin.run {
                Logger.info("Unable to fetch config - null config")
                viewModel.loadState.postValue(ResultState.Error(NewsMainPageViewModel.ConfigUnavaiableException))
                // Leaves invoke, so no card download starts without a config.
                return
            }

            // The interstitial timer is updated only when a frequency cap is set.
            config.adv.timer.interstitial.frequencyCap?.let {
                viewModel.settingsRepository.updateInterstitialTimer(it)
            }

            viewModel.downloadCardData(config)
        }
    }

}
