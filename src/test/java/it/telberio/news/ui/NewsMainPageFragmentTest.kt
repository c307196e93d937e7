/*
 * Starts the news nav graph in a bare activity with the news library's real graph and a local
 * server on port 8080, then checks the main page. One test reads the texts the composed page shows
 * once the served config, forecast, almanac and horoscope arrive. The other opens the place search
 * from the page and checks that a picked place reaches the page's view model. startMainPage polls
 * until the load leaves Loading, and texts forces a layout pass before reading the semantics. Each
 * test disposes the composition before shutting the server down.
 */
package it.telberio.news.ui

import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import java.time.Duration
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.news.di.NewsComponent
import config.ConfigState
import it.telberio.news.NewsLibrary
import it.telberio.news.R
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.viewmodel.ResultState
import newsdi.NewsModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news nav graph starts on the main page, set up by the news library's own graph: it shows the
 * sections of the config that the local endpoint serves (weather, almanac and horoscope cards).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the three cards are all laid out.
@Config(application = Application::class, qualifiers = "h1600dp")
class NewsMainPageFragmentTest {

    /**
     * Called only once the server is listening, since the page's load begins as soon as the nav
     * host shows it.
     */
    private fun startMainPage(): NewsMainPageFragment {
        // Set before the nav host exists, since the page's view model is taken from this graph.
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            RuntimeEnvironment.getApplication()
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph's start destination is the main page, which the cast below relies on.
        val host = NavHostFragment.create(R.xml.news_nav_graph)
        // Made the primary fragment so that system back is routed to the host's navigation.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The nav host marks its current destination as the primary fragment of its child manager.
        val page = host.childFragmentManager.primaryNavigationFragment as NewsMainPageFragment
        // Up to 10 s: idle the main looper so posted states land, and sleep so the background load
        // can progress. A null state counts as not yet started.
        val end = System.currentTimeMillis() + 10_000
        while (page.viewModel.loadStateLiveData.value.let { it == null || it is ResultState.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Lets the frames draw the loaded page.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        return page
    }

    /**
     * Returns every text value the composed page exposes in its semantics, one string per value.
     */
    private fun texts(page: NewsMainPageFragment): List<String> {
        // The ComposeView's single child is the compose root, which exposes the semantics owner.
        val view = (page.requireView() as ComposeView).getChildAt(0)
        // The lazy list composes its items while it is measured.
        view.forceLayout()
        // The specs are exact and keep the current size, so only the measure pass itself matters.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        // Unmerged, so texts inside merged or clickable groups are listed on their own.
        return (view as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
    }

    @Test
    fun showsTheSectionsOfTheServedConfig() {
        // A horoscope entry for every sign, each with the text Oroscopo di followed by the
        // lowercase sign.
        val signs = ConfigState.ZodiacSign.values().joinToString(",") {
            """{"NOME":"${it.name.lowercase()}","VOTO":"3","TESTO":"Oroscopo di ${it.name.lowercase()}"}"""
        }
        // The forecast day carries today's date, the day the weather card is expected to show.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date())
        // tmax 31 and tmin 12 are the numbers asserted below.
        val day = """{"data":"$today","tmax":"31","tmin":"12","tperc":"20","fascia1":"sole","fascia2":"sole","fascia3":"sole","fascia4":"sole"}"""
        // One saint is used for current, next and previous alike.
        val saint = """{"abstract":"a","day":"1","description":"d","detailed_title":"t","month":"1","title":"San Test","url":"u"}"""
        val server = MockWebServer()
        // The config (GET) has a weather, an almanac and a horoscope card; the almanac is asked by
        // day and month, the forecast and the horoscope (POST) through the converters.
        server.dispatcher = object : Dispatcher() {
            // Every response is JSON; the branch depends on the method, the body and the query.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    // Checked first because both converters POST; the horoscope branch then only
                    // needs the method.
                    request.method == "POST" && request.body.readUtf8().contains("meteo") ->
                        """{"cod":200,"data":{"istat":"058091","comune":"Roma","regione":"Lazio",
                        "link":"l","giorno1":[$day],"giorno2":[],"giorno3":[],"giorno4":[],"giorno5":[]}}"""
                    request.method == "POST" -> """{"data":{"OROSCOPO":{"SEGNO":[$signs]}}}"""
                    // Any GET with a day query parameter gets the almanac.
                    request.requestUrl?.queryParameter("day") != null -> """{"data":{
                        "know_saying":{"content":"c","id":"1","slug":"s","title":"t","url":"u"},
                        "proverb":{"content":"c","headline":"h","id":"1","image_source":"i","image_source_url":"i",
                        "image_url":"i","meaning":"m","origin":"o","slug":"s","title":"t","url":"u","variants":[]},
                        "saint":{"current":$saint,"next":$saint,"previous":$saint},
                        "spell_checker":{"correct":"c","url":"u","wrong":"w"},"verb":{"infinite":"i","tense":"t","url":"u"},
                        "videos":[],"word":{"definition":"d","etymology":"e","hyphenation":"h","pronunciation":"p","title":"t","url":"u"}}}"""
                    else -> """{"cards":[{"type":"weather","weatherConfig":{"service":{"url":"s","extension":".json"},
                        "image":{"url":"i","extension":".png"},"forecast":{"default":"fascia1","list":[{"id":"fascia1","start":0,"end":24}]}}},
                        {"type":"almanac","almanacConfig":{"list":["saint"]}},{"type":"horoscope"}],
                        "adv":{"config":{"virgilio":"v","libero":"l"},"timer":{"interstitial":{},"native":{}}},
                        "position":{"istat_default":"058091","refresh":1}}"""
                }
            ).setHeader("Content-Type", "application/json")
        }
        // A fixed port: the graph is given no server URL, so its requests must reach 8080.
        server.start(8080)
        try {
            val page = startMainPage()
            val shown = texts(page)
            // Each assertion prints every text found when it fails.
            assertTrue(shown.toString(), shown.contains(page.getString(R.string.horoscope)))
            assertTrue(shown.toString(), shown.any { it.startsWith("Oroscopo di ") })
            // The weather card shows today's forecast, the almanac card the day's saint.
            assertTrue(shown.toString(), shown.contains("31") && shown.contains("12"))
            // The almanac's saint text repeats the served title on two lines.
            assertTrue(shown.toString(), shown.contains("San Test\nSan Test"))
            // The page's composition ends with the test, so that no frame of it is left queued for a later test.
            (page.view as ComposeView).disposeComposition()
            // Runs what the disposal posted before the test ends.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Frees port 8080 for the next test, whatever the outcome.
            server.shutdown()
        }
    }

    @Test
    fun aPlacePickedInTheSearchReachesTheMainPage() {
        val server = MockWebServer()
        // Only the config is served: the main page takes a picked place once its config is loaded.
        server.dispatcher = object : Dispatcher() {
            // Every request, whatever its path, gets this config with no cards.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"cards":[],"adv":{"config":{"virgilio":"v","libero":"l"},"timer":{"interstitial":{},"native":{}}},
                "position":{"istat_default":"058091","refresh":1}}"""
            ).setHeader("Content-Type", "application/json")
        }
        server.start(8080)
        try {
            val page = startMainPage()
            // Uses the graph's own action from the main page.
            page.findNavController().navigate(R.id.action_newsMainPage_to_placeAutoCompleteFragment)
            // Lets the navigation transaction run before the search fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // The host's child manager now has the search as its primary fragment.
            val search = page.parentFragmentManager.primaryNavigationFragment as PlaceAutoCompleteFragment
            val place = PlaceCapIstat("20121", "20162", "015146", "Milano", "milano")
            // Hands the place to the pick handler built for this search screen.
            PlaceIstatSelected(search).invoke(place)
            // Polls for up to 10 s until the page's view model holds an equal place.
            val end = System.currentTimeMillis() + 10_000
            while (page.viewModel.placeCapLiveData.value != place && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Fails with the last value seen if the place never arrived.
            assertEquals(place, page.viewModel.placeCapLiveData.value)
            (page.view as ComposeView).disposeComposition()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.shutdown()
        }
    }
}
