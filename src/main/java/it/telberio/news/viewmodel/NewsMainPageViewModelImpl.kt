/*
 * Backs the news main page: it loads the app config, resolves an ISTAT code and place, and then
 * downloads data for each card the config lists. Each card's download runs as its own async job,
 * and each result goes into a dedicated LiveData. The jobs list and the failedRequests counter are
 * shared by the per-card helpers. downloadCardData resets both before enqueueing, awaits every
 * job, and only then reads the counter to choose Success or Error for loadState. Separately, an
 * observer registered in init and removed in onCleared mirrors the bitmap and text from the
 * preferences state.
 */
package it.telberio.news.viewmodel

import almanac.AlmanacFetcher
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigFetcher
import events.EventsAndNotizieLocalUseCase
import horoscope.ConverterOroscopoUseCase
import news.istat.IstatCodeSource
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.data.location.GpsService
import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.AlmanaccoContentProvider
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.util.AppReachability
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.logging.Logger
import app.news.NewsSource
import placecap.PlaceCapFetcher
import result.Result
import auth.AuthTokenProvider
import config.ConfigListener
import config.ConfigState
import config.ConfigState.Month
import config.ConfigState.ZodiacSign
import app.news.support.DateFormats
import app.news.support.InterstitialThrottle
import tracking.PageDestination
import weather.WeatherUseCase

class NewsMainPageViewModelImpl(
    private val configFetcher: ConfigFetcher,
    private val newsFetcher: NewsSource,
    internal val eventsFetcher: EventsAndNotizieLocalUseCase,
    private val istatFetcher: IstatCodeSource,
    private val placeCapFetcher: PlaceCapFetcher,
    private val almanacFetcher: AlmanacFetcher,
    private val horoscopeFetcher: ConverterOroscopoUseCase,
    internal val weatherFetcher: WeatherUseCase,
    private val preferences: AuthTokenProvider,
    internal val settingsRepository: InterstitialThrottle,
    private val gpsService: GpsService,
    private val tracker: Tracker,
    internal val reachability: AppReachability
) : NewsMainPageViewModel, ViewModel() {

    /**
     * Written as Success or Error at the end of downloadCardData; isLoading reads it and is true
     * only while it holds ResultState.Loading.
     */
    internal val loadState: MutableLiveData<ResultState<Unit>> = MutableLiveData()
    override val loadStateLiveData: LiveData<ResultState<Unit>> = loadState

    private val bitmapState: MutableLiveData<Bitmap> = MutableLiveData()
    override val bitmapLiveData: LiveData<Bitmap> = bitmapState

    private val textState: MutableLiveData<String?> = MutableLiveData()
    override val textLiveData: LiveData<String?> = textState

    private val configState: MutableLiveData<ConfigNews> = MutableLiveData()
    override val configLiveData: LiveData<ConfigNews> = configState

    private val newsState: MutableLiveData<List<NewsAndAdv>> = MutableLiveData()
    override val newsLiveData: LiveData<List<NewsAndAdv>> = newsState

    internal val eventsState: MutableLiveData<EventsAndNotizieLocalUseCase.Data> = MutableLiveData()
    override val eventsLiveData: LiveData<EventsAndNotizieLocalUseCase.Data> = eventsState

    internal val placeCapState: MutableLiveData<PlaceCapIstat> = MutableLiveData()
    override val placeCapLiveData: LiveData<PlaceCapIstat> = placeCapState

    private val almanacState: MutableLiveData<List<AlmanaccoContentProvider>> = MutableLiveData()
    override val almanacLiveData: LiveData<List<AlmanaccoContentProvider>> = almanacState

    private val horoscopeState: MutableLiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign> =
        MutableLiveData()
    override val horoscopeLiveData: LiveData<ConverterOroscopo.Data.Oroscopo.ZodiacSign> =
        horoscopeState

    internal val weatherForecastState: MutableLiveData<List<WeatherUseCase.ForecastDetail>> =
        MutableLiveData()
    override val weatherLiveData: LiveData<List<WeatherUseCase.ForecastDetail>> =
        weatherForecastState

    private val istatCodeState: MutableLiveData<String?> = MutableLiveData()

    /**
     * Deferreds created by enqueueAsyncJob for the current card run; downloadCardData clears the
     * list and later awaits all of them.
     */
    private val jobs = arrayListOf<Deferred<*>>()
    /**
     * Counts Result.Error outcomes across the concurrent card jobs; each download helper
     * increments it on error, and downloadCardData compares it to the card count.
     */
    private val failedRequests = AtomicInteger(0)

    /**
     * Kept as a field so onCleared can remove the very instance that init registered.
     */
    private val configObserver = DataObserver()

    /**
     * Offline or without a config, loadState gets the error and no card is downloaded.
     */
    override fun getData() = viewModelScope.launch {
        NewsMainDataCoroutine(this@NewsMainPageViewModelImpl)()
    }

    /**
     * The sign is stored first because downloadHoroscopeData reads preferences.state.zodiacSign
     * before any birth date or today's date, so the refreshed horoscope uses the picked sign.
     */
    override fun getSignFlow(zodiacSign: ZodiacSign) = viewModelScope.launch {
        preferences.state.zodiacSign = zodiacSign
        // The listeners (the app's news settings) hear the picked sign.
        preferences.setConfig(preferences.state)
        downloadHoroscopeData()
    }

    override fun hasGpsPermission() = gpsService.hasPermission()

    /**
     * Registers the observer and then seeds bitmap and text from the current state, so both
     * LiveData hold values before any preferences update arrives.
     */
    init {
        preferences.addListener(configObserver)
        bitmapState.value = preferences.state.bitmap
        textState.value = preferences.state.text
    }

    /**
     * DataObserver is an inner class that references this ViewModel, so removing it stops the
     * preferences listener list from keeping the cleared ViewModel reachable.
     */
    override fun onCleared() {
        super.onCleared()
        val listeners = preferences.listeners
        if (listeners.contains(configObserver)) {
            listeners -= configObserver
        }
        Logger.debug("Listeners {}", listeners.size)
    }

    /**
     * Download the data of every card of the config
     */
    internal suspend fun downloadCardData(config: ConfigNews) {
        val cards = config.cards
        // The ISTAT code is resolved before any job is enqueued because the events and weather
        // jobs take it as input; the place lookup also runs to completion first.
        val istatCode = getIstatCode(config)
        istatCodeState.postValue(istatCode)
        getPlaceCapIstatFromIstatCode(istatCode)
        Logger.debug("Downloading data of ${cards.size} cards")
        // Resetting both here means a run counts only its own jobs and failures.
        jobs.clear()
        failedRequests.set(0)
        cards.map { card ->
            when (card.type) {
                // An UNKNOWN card still adds a job that only logs, and it never increments
                // failedRequests while still counting in cards.size. Example: 3 cards, one UNKNOWN
                // and two failing, gives 2 < 3 and therefore Success.
                ConfigNews.Card.Type.UNKNOWN -> enqueueAsyncJob { Logger.error("Unknown card type!") }
                ConfigNews.Card.Type.ALMANAC -> enqueueAsyncJob {
                    downloadAlmanacData(config)
                }

                ConfigNews.Card.Type.EVENTS -> enqueueAsyncJob {
                    downloadEventsData(istatCode)
                }

                ConfigNews.Card.Type.HOROSCOPE -> enqueueAsyncJob {
                    downloadHoroscopeData()
                }

                ConfigNews.Card.Type.NEWS -> enqueueAsyncJob {
                    downloadNewsData()
                }

                ConfigNews.Card.Type.WEATHER -> enqueueAsyncJob {
                    downloadWeatherData(istatCode, card.weatherConfig)
                }
            }
        }
        awaitAll(*jobs.toTypedArray())
        // Error is reported only when failures reach the card count, so any single successful card
        // yields Success. Example: 4 cards with 3 failures gives Success. With zero cards, 0 >= 0
        // gives Error.
        if (failedRequests.get() >= cards.size) {
            Logger.error("All requests gone in error - return error")
            loadState.value = ResultState.Error(NewsMainPageViewModel.DownloadDataException)
        } else {
            loadState.value = ResultState.Success(Unit)
        }
        // The page view is tracked after loadState is set, whatever the outcome.
        trackPage(PageDestination.PAGE_VETRINA.toString(), null)
    }

    /**
     * A code stored in preferences wins. Otherwise the fetcher is asked, and if it fails, the
     * config's default position code is used, so the result always comes from one of these three
     * sources.
     */
    internal suspend fun getIstatCode(config: ConfigNews) = preferences.state.istatCode
        ?: when (val result = istatFetcher(Unit)) {
            is Result.Success -> result.data
            is Result.Error -> config.position.istatDefault
        }

    internal suspend fun getPlaceCapIstatFromIstatCode(istatCode: String) {
        when (val result = placeCapFetcher(Unit)) {
            is Result.Success -> {
                // findLast returns the last matching entry when several share the code. With no
                // match an empty PlaceCapIstat is posted. A fetch error leaves the previous value
                // in place and is not counted in failedRequests.
                val pia = result.data.findLast { it.istatCode == istatCode }
                Logger.debug("Place cap istat: $pia")
                placeCapState.value = pia ?: PlaceCapIstat()
            }

            is Result.Error -> {
                Logger.error("Unable to fetch placeCapIstat - ${result.throwable}")
            }
        }
    }

    /**
     * Download the config of application
     */
    internal suspend fun getConfig(): ConfigNews? {
        Logger.info("Get config from endpoint")
        // On success the config is both published to configState and returned. On error
        // configState keeps its old value and the caller receives null.
        return when (val result = configFetcher(Unit)) {
            is Result.Success -> {
                configState.value = result.data
                result.data
            }

            is Result.Error -> {
                Logger.error("Unable to fetch config ${result.throwable}")
                null
            }
        }
    }

    /**
     * Does the same as trackPage; both forward directly to tracker.trackPageView.
     */
    fun trackEvent(pageSource: String, titlePage: String?) {
        tracker.trackPageView(pageSource, titlePage)
    }

    override val isLoading: Boolean
        get() = loadState.value is ResultState.Loading

    fun trackPage(page: String, section: String?) {
        tracker.trackPageView(page, section)
    }

    /**
     * Helper for enqueue an async task awaited by downloadCardData
     */
    private fun <T> enqueueAsyncJob(block: suspend () -> T) {
        // async starts the block at once in viewModelScope. If the block throws instead of
        // returning Result.Error, awaitAll in downloadCardData rethrows that exception.
        val job = viewModelScope.async {
            block()
        }
        jobs.add(job)
    }

    /**
     * Download WeatherData data
     */
    internal suspend fun downloadWeatherData(
        istatCode: String,
        weatherConfig: ConfigNews.Card.WeatherConfig?
    ): Result<List<WeatherUseCase.ForecastDetail>> {
        val result = weatherFetcher.invoke(
            WeatherUseCase.Args(
                istatCode = istatCode,
                weatherConfig = weatherConfig
            )
        )
        // On success the whole forecast list replaces the previous one. On error the old list
        // stays visible and only the failure counter changes.
        if (result is Result.Success) {
            val forecast = result.data
            Logger.debug("Forecast size {}", forecast.size)
            weatherForecastState.value = forecast
        }
        if (result is Result.Error) {
            Logger.error("meteo error ${result.throwable}")
            failedRequests.incrementAndGet()
        }
        return result
    }

    /**
     * Download EventsData data
     */
    internal suspend fun downloadEventsData(istatCode: String): Result<EventsAndNotizieLocalUseCase.Data> {
        // On success events and local news are published together in one Data object.
        val result = eventsFetcher.fetchEvents(EventsAndNotizieLocalUseCase.Params(istatCode))
        if (result is Result.Success) {
            val events = result.data
            Logger.debug("result news ${events.notizie.size} events ${events.events.size}")
            eventsState.value = events
        }
        if (result is Result.Error) {
            Logger.error("events error ${result.throwable}")
            failedRequests.incrementAndGet()
        }
        return result
    }

    /**
     * Download HoroscopeData data
     */
    private suspend fun downloadHoroscopeData(): Result<ConverterOroscopo> {
        val result = horoscopeFetcher(Unit)
        if (result is Result.Success) {
            val horoscope = result.data
            Logger.debug("zodiac ${horoscope.data.oroscopo.zodiacSigns.size}")
            // The sign comes from the stored zodiacSign first, then from the birth date, and last
            // from today's date.
            val sign = with(preferences.state) {
                this.zodiacSign ?: this.birthDate?.let {
                    zodiacSignOf(it.day, it.month)
                } ?: Calendar.getInstance().let {
                    // Today is formatted as "dd-MM" and split into its parts. Example: 5 March
                    // gives "05-03", so day 5 and month 3, which maps to MARZO, and
                    // zodiacSignOf(5, MARZO) returns PESCI.
                    val (day, month) = SimpleDateFormat("dd-MM", Locale.ROOT)
                        .format(it.time)
                        .split("-")
                    zodiacSignOf(
                        day.toInt().takeIf { day -> day in 1..31 } ?: 1,
                        when (month.toInt()) {
                            1 -> Month.GENNAIO
                            2 -> Month.FEBBRAIO
                            3 -> Month.MARZO
                            4 -> Month.APRILE
                            5 -> Month.MAGGIO
                            6 -> Month.GIUGNO
                            7 -> Month.LUGLIO
                            8 -> Month.AGOSTO
                            9 -> Month.SETTEMBRE
                            10 -> Month.OTTOBRE
                            11 -> Month.NOVEMBRE
                            12 -> Month.DICEMBRE
                            else -> Month.DICEMBRE
                        }
                    )
                }
            }
            // The sign is matched against the downloaded signs by name, ignoring case, using the
            // enum's toString.
            horoscopeState.value = horoscope.data.oroscopo.zodiacSigns.find {
                it.name.equals(
                    sign.toString(),
                    ignoreCase = true
                )
            }
        }
        if (result is Result.Error) {
            Logger.error("horoscope error ${result.throwable}")
            failedRequests.incrementAndGet()
        }
        return result
    }

    /**
     * Calculate the corrected sign by month and day
     */
    private fun zodiacSignOf(day: Int, month: Month) = when (month) {
        // Within each month, a day at or after the cutoff selects the next sign. Example: 20
        // January gives CAPRICORNO and 21 January gives ACQUARIO. The day is not checked against
        // the month's length.
        Month.GENNAIO -> if (day >= 21) ZodiacSign.ACQUARIO else ZodiacSign.CAPRICORNO
        Month.FEBBRAIO -> if (day >= 20) ZodiacSign.PESCI else ZodiacSign.ACQUARIO
        Month.MARZO -> if (day >= 21) ZodiacSign.ARIETE else ZodiacSign.PESCI
        Month.APRILE -> if (day >= 21) ZodiacSign.TORO else ZodiacSign.ARIETE
        Month.MAGGIO -> if (day >= 21) ZodiacSign.GEMELLI else ZodiacSign.TORO
        Month.GIUGNO -> if (day >= 22) ZodiacSign.CANCRO else ZodiacSign.GEMELLI
        Month.LUGLIO -> if (day >= 23) ZodiacSign.LEONE else ZodiacSign.CANCRO
        Month.AGOSTO -> if (day >= 23) ZodiacSign.VERGINE else ZodiacSign.LEONE
        Month.SETTEMBRE -> if (day >= 23) ZodiacSign.BILANCIA else ZodiacSign.VERGINE
        Month.OTTOBRE -> if (day >= 23) ZodiacSign.SCORPIONE else ZodiacSign.BILANCIA
        Month.NOVEMBRE -> if (day >= 23) ZodiacSign.SAGITTARIO else ZodiacSign.SCORPIONE
        Month.DICEMBRE -> if (day >= 22) ZodiacSign.CAPRICORNO else ZodiacSign.SAGITTARIO
    }

    /**
     * Download NewsData data
     */
    internal suspend fun downloadNewsData(): Result<List<NewsAndAdv.News>> {
        val result = newsFetcher(Unit)
        if (result is Result.Success) {
            val news = result.data
            Logger.debug("news ${news.size}")
            // With ads disabled the fetched list is published unchanged.
            val newList = if (preferences.state.advEnabled) {
                val hold = arrayListOf<NewsAndAdv>()
                var updatedList = arrayListOf<NewsAndAdv>()
                // Lists of two items or fewer get no ads at all.
                if (news.size <= 2) {
                    Logger.info(" Add ADV || List not require ADV, returning...")
                    updatedList = ArrayList(news)
                    hold.addAll(updatedList)
                } else {
                    Logger.info(" Add ADV || Adding ADV in list")
                    // The first two news items always stay ahead of any ad.
                    val listWithout = news.subList(0, 2)
                    hold.addAll(listWithout)
                    val listWith = news.subList(2, news.size)
                    var advCount = 0
                    // After the first two news, an ADV goes before every third news
                    listWith.forEachIndexed { index, element ->
                        if (index % 3 == 0) {
                            updatedList.add(NewsAndAdv.MaorAdv(id = advCount))
                            updatedList.add(element)
                            advCount++
                        } else {
                            updatedList.add(element)
                        }
                    }
                    hold.addAll(updatedList)
                }
                // Check if last element is an ADV
                if (updatedList.lastOrNull() is NewsAndAdv.MaorAdv) {
                    Logger.info(" Add ADV || Last element is ADV, removing...")
                    updatedList.removeAt(updatedList.size - 1)
                }
                // hold, the combined list, is what gets published.
                hold
            } else {
                news
            }
            newsState.value = newList
        }
        if (result is Result.Error) {
            Logger.error("News error ${result.throwable}")
            failedRequests.incrementAndGet()
        }
        return result
    }

    /**
     * Download AlmanacData data
     */
    internal suspend fun downloadAlmanacData(config: ConfigNews): Result<ConverterSapereAlmanacco> {
        val dayOfMonth =
            DateFormats.zeroPadFormat.format(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        val month =
            DateFormats.zeroPadFormatAlt.format(Calendar.getInstance().get(Calendar.MONTH) + 1)
        val result = almanacFetcher.fetchAlmanac(
            AlmanaccoArgs(
                day = dayOfMonth, month = month
            )
        )
        if (result is Result.Success) {
            val almanac = result.data
            Logger.debug("Saint {}", almanac.toString())

            // Only the first card that carries an almanacConfig decides which almanac items are
            // shown and in what order they appear. If no such card or list exists, an empty list
            // is published.
            almanacState.value = config
                .cards
                .firstOrNull { it.almanacConfig != null }
                ?.almanacConfig
                ?.almanacList
                ?.map { item ->
                    when (item) {
                        ConfigNews.Card.AlmanacConfig.Item.SAINT -> almanac.saint
                        ConfigNews.Card.AlmanacConfig.Item.WORD -> almanac.word
                        ConfigNews.Card.AlmanacConfig.Item.KNOW_SAYING -> almanac.knowSaying
                        ConfigNews.Card.AlmanacConfig.Item.PROVERB -> almanac.proverb
                        ConfigNews.Card.AlmanacConfig.Item.VIDEOS -> almanac.videos
                        ConfigNews.Card.AlmanacConfig.Item.VERB -> almanac.verb
                        ConfigNews.Card.AlmanacConfig.Item.SPELLING -> almanac.spellChecker
                        ConfigNews.Card.AlmanacConfig.Item.UNKNOWN -> almanac.unknown
                    }
                } ?: emptyList()
        }
        if (result is Result.Error) {
            Logger.error("almanacco error ${result.throwable}")
            failedRequests.incrementAndGet()
        }
        return result
    }

    /**
     * onUpdate writes with value rather than postValue, so it expects the preferences to notify on
     * the main thread, as LiveData.setValue requires.
     */
    private inner class DataObserver : ConfigListener {
        override fun onUpdate(state: ConfigState) {
            bitmapState.value = state.bitmap
            textState.value = state.text
        }
    }

}
