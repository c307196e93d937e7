/*
 * Builds the news main page view model with hand-written fakes for the config, news, place and
 * reachability sources. Every other dependency is a proxy that throws on any call. getData starts
 * the load. The test then drains the main looper until loadStateLiveData holds a value. Finally it
 * reads the place and the news list that the load published. The config holds one NEWS card and an
 * Adv block, and the assertions fix the list shape that six news produce.
 */
package it.telberio.news.viewmodel

import almanac.AlmanacFetcher
import android.os.Looper
import app.news.NewsSource
import app.news.support.InterstitialThrottle
import auth.AuthTokenProvider
import config.ConfigFetcher
import config.ConfigState
import events.EventsAndNotizieLocalUseCase
import horoscope.ConverterOroscopoUseCase
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.data.location.GpsService
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.NewsOrigin
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.util.AppReachability
import java.lang.reflect.Proxy
import news.istat.IstatCodeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placecap.PlaceCapFetcher
import result.Result
import weather.WeatherUseCase

/**
 * The news main page loads its configuration and the data of each card; with ads on, the news
 * card gets an ad slot before every third news after the first two.
 */
@RunWith(RobolectricTestRunner::class)
class NewsMainPageViewModelImplTest {

    /**
     * Returns a JDK dynamic proxy implementing interface T whose every method throws
     * UnsupportedOperationException. It works only for interfaces, since Proxy cannot implement
     * classes.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as T

    /**
     * News item n gets id "n", and its image, link and short title also derive from n, so the
     * asserted shape can be read straight off the ids.
     */
    private fun news(n: Int) = NewsAndAdv.News(
        id = "$n", title = "News $n", image = "https://localhost/$n.png", link = "https://localhost/$n",
        categories = "cronaca", type = null, shortTitle = "N$n", origin = NewsOrigin.NEWS
    )

    @Test
    fun newsCardWithAdsGetsAnAdSlotBeforeEveryThirdNewsAfterTheFirstTwo() {
        // One NEWS card, an Adv block whose two timer configs take their defaults, and a position
        // with the same istat code as the place and the settings below.
        val config = ConfigNews(
            cards = listOf(ConfigNews.Card(ConfigNews.Card.Type.NEWS)),
            adv = ConfigNews.Adv(
                ConfigNews.Adv.Config("v", "l"),
                ConfigNews.Adv.Timer(ConfigNews.Adv.Timer.Config(), ConfigNews.Adv.Timer.Config())
            ),
            position = ConfigNews.Position(istatDefault = "058091", refresh = 60)
        )
        val place = PlaceCapIstat(capStart = "00118", capEnd = "00199", istatCode = "058091", place = "Roma", calendarSlug = "roma")
        // Settings with a user cookie and the same istat code as the config's default position.
        val settings = AuthTokenProvider().apply {
            setConfig(ConfigState(hasUserCookie = true, istatCode = "058091"))
        }
        val viewModel = NewsMainPageViewModelImpl(
            configFetcher = object : ConfigFetcher {
                override suspend fun invoke(params: Unit) = Result.Success(config)
            },
            newsFetcher = object : NewsSource {
                // Six news with ids 1 to 6, in that order.
                override suspend fun invoke(params: Unit) = Result.Success((1..6).map { news(it) })
            },
            eventsFetcher = unused<EventsAndNotizieLocalUseCase>(),
            istatFetcher = unused<IstatCodeSource>(),
            placeCapFetcher = object : PlaceCapFetcher {
                override suspend fun invoke(params: Unit) = Result.Success(listOf(place))
            },
            almanacFetcher = unused<AlmanacFetcher>(),
            horoscopeFetcher = unused<ConverterOroscopoUseCase>(),
            weatherFetcher = unused<WeatherUseCase>(),
            preferences = settings,
            settingsRepository = InterstitialThrottle(),
            gpsService = unused<GpsService>(),
            tracker = Tracker.instance,
            reachability = object : AppReachability {
                override fun isNetworkAvailable() = true
            }
        )

        // getData completes asynchronously. The loop idles the main looper and sleeps so
        // background work can deliver, stopping once loadStateLiveData is set or after ten
        // seconds.
        viewModel.getData()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.loadStateLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(viewModel.loadStateLiveData.value is ResultState.Success)
        assertEquals(place, viewModel.placeCapLiveData.value)
        val items = viewModel.newsLiveData.value!!
        val shape = items.map { if (it is NewsAndAdv.News) it.id else "adv" }
        // Worked shape for six news: two news, an ad slot, three news, an ad slot, then the sixth
        // news. That is eight items, with ads at indices 2 and 6.
        assertEquals(listOf("1", "2", "adv", "3", "4", "5", "adv", "6"), shape)
    }
}
