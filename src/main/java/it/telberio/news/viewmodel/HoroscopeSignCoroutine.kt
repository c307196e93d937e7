/*
 * Resolves the horoscope for one zodiac sign and publishes it through the view model. The full
 * horoscope is fetched only when no cached copy exists. The requested sign, or else the configured
 * one, or else ARIETE, is then matched by name against the cached list. States go to zodiacSigns
 * as Loading followed by Success or Error, and a page view is tracked at the end whatever the
 * outcome.
 */
package it.telberio.news.viewmodel

import config.ConfigState
import it.telberio.news.util.AppReachability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import result.Result
import tracking.PageDestination

class HoroscopeSignCoroutine(
    private val sign: ConfigState.ZodiacSign?,
    private val viewModel: HoroscopeDetailsViewModelImpl
) {

    suspend operator fun invoke() {

        Logger.debug("getSign for sign $sign")

        val uiStateFlow = viewModel.zodiacSigns

        uiStateFlow.postValue(ResultState.Loading)

        if (!viewModel.reachability.isNetworkAvailable()) {
            Logger.info("Unable to fetch sign - network is not available")
            uiStateFlow.postValue(ResultState.Error(AppReachability.ConnectionNotAvailableException))
        } else {
            if (viewModel.horoscope == null) {

                val resultData = withContext(Dispatchers.Default) {
                    viewModel.fetchOroscopo.invoke(Unit)
                }

                if (resultData is Result.Success) {
                    viewModel.horoscope = resultData.data
                }

                // On a failed fetch horoscope stays null, so the let block below is skipped and
                // this Error is the last state posted.
                if (resultData is Result.Error) {
                    uiStateFlow.postValue(ResultState.Error(resultData.throwable))
                }
            }

            // Falls back to the configured sign, then to the first sign of the zodiac
            val selectedSign = sign ?: viewModel.args.state.zodiacSign ?: ConfigState.ZodiacSign.ARIETE
            Logger.debug("convertAndSetSign for $selectedSign")
            viewModel.horoscope?.let { horoscope ->
                val zodiacSign = horoscope.data.oroscopo.zodiacSigns.firstOrNull {
                    // Matching ignores case, so the enum ARIETE matches a sign named "Ariete".
                    it.name.equals(selectedSign.toString(), ignoreCase = true)
                }
                if (zodiacSign != null) {
                    viewModel.zodiacSelection.postValue(zodiacSign)
                    uiStateFlow.postValue(ResultState.Success(zodiacSign))
                } else {
                    uiStateFlow.postValue(ResultState.Error(Exception()))
                }
            }
        }

        viewModel.trackEvent(PageDestination.PAGE_DET_OROSCOPO.toString(), sign.toString())
    }

}
