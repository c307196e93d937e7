/*
 * Refreshes events and weather for a chosen place, using the weather card settings from the loaded
 * config. It stores the place first, then fetches events and the forecast in sequence.
 */
package app.news.viewmodel

import events.EventsAndNotizieLocalUseCase
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.viewmodel.NewsMainPageViewModelImpl
import result.Result
import timber.log.Timber
import weather.WeatherUseCase

internal suspend fun NewsMainPageViewModelImpl.updateLocation(place: PlaceCapIstat) {
    val config = configLiveData.value
    // Without a config nothing is fetched, and placeCapState is left unchanged.
    if (config == null) {
        Timber.i("Unable to update location - no config!")
        return
    }
    placeCapState.value = place

    // This is null when no card has the WEATHER type, and it is still passed on to the weather
    // fetcher.
    val weatherConfig = config.cards.find { it.type == ConfigNews.Card.Type.WEATHER }?.weatherConfig

    val eventsResult = eventsFetcher.fetchEvents(
        args = EventsAndNotizieLocalUseCase.Params(
            istatCode = place.istatCode
        )
    )
    if (eventsResult is Result.Success) {
        Timber.d("Events loaded.")
        eventsState.value = eventsResult.data
    }
    // An events error is only logged and does not stop the weather request below.
    if (eventsResult is Result.Error) {
        Timber.w("Unable to update events for location $place", eventsResult.throwable)
    }

    val forecastResult = weatherFetcher.invoke(
        args = WeatherUseCase.Args(
            istatCode = place.istatCode,
            weatherConfig = weatherConfig
        )
    )
    if (forecastResult is Result.Success) {
        Timber.d("Local weather loaded.")
        weatherForecastState.value = forecastResult.data
    }
    if (forecastResult is Result.Error) {
        Timber.w("Unable to update location forecast $place", forecastResult.throwable)
    }
    // A null forecast result is only logged, and weatherForecastState keeps its previous value.
    if (forecastResult == null) {
        Timber.i("Unable to update location - no config!")
    }
}
