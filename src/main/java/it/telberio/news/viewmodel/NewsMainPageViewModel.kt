/*
 * Contract for the main news page view model. It exposes a read-only LiveData stream for each page
 * section and a load state, and its calls start data and sign loading as coroutine Jobs. Its two
 * exceptions are single objects with fixed messages, so they can be compared by identity.
 */
package it.telberio.news.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import events.EventsAndNotizieLocalUseCase
import it.telberio.news.domain.model.AlmanaccoContentProvider
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.PlaceCapIstat
import weather.WeatherUseCase
import config.ConfigState
import kotlinx.coroutines.Job

interface NewsMainPageViewModel {

    /**
     * Carries only the load outcome, since the success payload is Unit.
     */
    val loadStateLiveData: LiveData<ResultState<Unit>>
    val bitmapLiveData: LiveData<Bitmap>
    val textLiveData: LiveData<String?>
    val configLiveData: LiveData<ConfigNews>
    val newsLiveData: LiveData<List<NewsAndAdv>>
    val eventsLiveData: LiveData<EventsAndNotizieLocalUseCase.Data>
    val placeCapLiveData: LiveData<PlaceCapIstat>
    val almanacLiveData: LiveData<List<AlmanaccoContentProvider>>
    val horoscopeLiveData: LiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign>
    val weatherLiveData: LiveData<List<WeatherUseCase.ForecastDetail>>
    /**
     * Returns the launched Job, so callers can cancel or join the load.
     */
    fun getData(): Job
    fun getSignFlow(sign: ConfigState.ZodiacSign): Job
    fun hasGpsPermission(): Boolean
    val isLoading: Boolean

    object DownloadDataException : Exception("Unable download News sections")

    object ConfigUnavaiableException : Exception("Unable download News config")
}
