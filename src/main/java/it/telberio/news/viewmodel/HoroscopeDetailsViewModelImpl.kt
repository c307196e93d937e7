/*
 * Holds the horoscope screen's state: a cached horoscope download, the selected sign, and a stream
 * of load states. It also holds the use case, token provider, reachability check and tracker that
 * HoroscopeSignCoroutine reads. Each zodiac property exposes its private backing field.
 */
package it.telberio.news.viewmodel

import androidx.lifecycle.MutableLiveData
import auth.AuthTokenProvider
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.util.AppReachability
import viewmodel.BaseViewModel
import viewmodel.SingleLiveEvent
import app.news.viewmodel.ZodiacSignProvider
import horoscope.ConverterOroscopoUseCase

class HoroscopeDetailsViewModelImpl(
    val fetchOroscopo: ConverterOroscopoUseCase,
    val args: AuthTokenProvider,
    val reachability : AppReachability,
    val tracker: Tracker,
) : BaseViewModel(),
    ZodiacSignProvider
{
    // Stays null until a fetch succeeds, and HoroscopeSignCoroutine fetches only while it is null,
    // so later sign changes reuse the cached data.
    var horoscope : ConverterOroscopo? = null

    private val _signState = MutableLiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>()
    override val zodiacSelection: MutableLiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign?> = _signState

    private val _uiState = SingleLiveEvent<ResultState<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>>()
    override val zodiacSigns: SingleLiveEvent<ResultState<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>>
        get() = _uiState

    fun trackEvent(screenName : String,  eventName:String) {
        tracker.trackPageView(screenName, eventName)
    }
}
