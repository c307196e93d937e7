/*
 * Builds the main page view model with a config source that always fails and every other source
 * unusable, runs getData once and polls until the load state is an error. The same helper serves
 * the offline and online runs, so the two assertions tell the offline error apart from the
 * missing-config error.
 */
package it.telberio.news.viewmodel

import almanac.AlmanacFetcher
import android.os.Looper
import app.news.NewsSource
import app.news.support.InterstitialThrottle
import auth.AuthTokenProvider
import config.ConfigFetcher
import events.EventsAndNotizieLocalUseCase
import horoscope.ConverterOroscopoUseCase
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.data.location.GpsService
import it.telberio.news.util.AppReachability
import java.lang.reflect.Proxy
import news.istat.IstatCodeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placecap.PlaceCapFetcher
import result.Result
import weather.WeatherUseCase

/**
 * The main page's load (getData) reports a missing network, and a config that can't be had,
 * as the load state's error, and downloads no card then.
 */
@RunWith(RobolectricTestRunner::class)
class NewsMainDataCoroutineTest {

    /**
     * A dynamic proxy for interface T on which every method, even toString, equals and hashCode,
     * throws UnsupportedOperationException; T must be an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as T

    private fun loadError(online: Boolean): Throwable {
        val viewModel = NewsMainPageViewModelImpl(
            configFetcher = object : ConfigFetcher {
                // Every config request fails with a plain exception, which the view model must
                // turn into its own error.
                override suspend fun invoke(params: Unit) = Result.Error(Exception("no config"))
            },
            newsFetcher = unused<NewsSource>(),
            eventsFetcher = unused<EventsAndNotizieLocalUseCase>(),
            istatFetcher = unused<IstatCodeSource>(),
            placeCapFetcher = unused<PlaceCapFetcher>(),
            almanacFetcher = unused<AlmanacFetcher>(),
            horoscopeFetcher = unused<ConverterOroscopoUseCase>(),
            weatherFetcher = unused<WeatherUseCase>(),
            preferences = AuthTokenProvider(),
            settingsRepository = InterstitialThrottle(),
            gpsService = unused<GpsService>(),
            tracker = Tracker.instance,
            reachability = object : AppReachability {
                override fun isNetworkAvailable() = online
            }
        )
        // Starts the load; its state arrives through posted values, hence the polling below.
        viewModel.getData()
        val end = System.currentTimeMillis() + 10_000
        // Up to 10 s of looper idling and short sleeps; a timeout ends in a failing cast.
        while (viewModel.loadStateLiveData.value !is ResultState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return (viewModel.loadStateLiveData.value as ResultState.Error).throwable
    }

    @Test
    fun offlineOrWithoutConfigTheLoadEndsInItsError() {
        assertEquals(AppReachability.ConnectionNotAvailableException, loadError(online = false))
        // Online, the failed config is reported as ConfigUnavaiableException, not as the fetcher's
        // exception.
        assertEquals(NewsMainPageViewModel.ConfigUnavaiableException, loadError(online = true))
    }
}
