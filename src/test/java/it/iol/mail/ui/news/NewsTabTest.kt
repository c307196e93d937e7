package it.iol.mail.ui.news

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ConfigState
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.MailServers
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.ui.NewsMainPageFragment
import it.telberio.news.ui.DetailNotizieFragment
import it.telberio.news.ui.PlaceAutoCompleteFragment
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import it.telberio.mpa.tracker.Tracker
import org.slf4j.LoggerFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news tab of the app's bottom bar: with a stored account, the main screen's news item opens
 * NewsFragment, which hosts the news library's main page; the library's settings and the page's
 * picks reach the account, and the pages it opens are recorded by the tracker. Started from the launcher, the tab
 * lists the article that the news endpoint's stand-in serves, and a tap opens it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @get:Rule
    val servers = MailServers()

    /** The news page that the test opened. */
    private var page: NewsMainPageFragment? = null

    /** The page's composition ends with the test, so that no frame of it is left queued for a later test. */
    @After
    fun disposePage() {
        (page?.view as? ComposeView)?.disposeComposition()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen's news item tapped: the news main page that the tab shows. */
    private fun openNewsTab(screen: MainGraphScreen, activity: MainActivity): NewsMainPageFragment {
        screen.settle { find(activity, ControllerFragment::class.java)?.view != null }
        find(activity, ControllerFragment::class.java)!!.requireView()
            .findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.news
        screen.settle(10_000) { find(activity, NewsMainPageFragment::class.java)?.isResumed == true }
        return find(activity, NewsMainPageFragment::class.java)!!.also { page = it }
    }

    @Test
    fun theNewsItemOfTheBottomBarShowsTheNewsMainPage() {
        val screen = MainGraphScreen()
        screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openNewsTab(screen, activity)
        // The library's main page (its content: NewsMainPageFragmentTest) is hosted by the tab's NewsFragment.
        val news = find(activity, NewsFragment::class.java)!!
        assertTrue(news.isResumed)
        assertTrue(news.childFragmentManager.fragments.any { host -> host.childFragmentManager.fragments.any { it is NewsMainPageFragment } })
    }

    @Test
    fun theNewsSettingsGivenToTheLibraryAreStoredForTheStarredAccount() {
        val screen = MainGraphScreen()
        val user = screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[NewsViewModel::class.java]

        NewsLibrary.getInstance().profilingConfig.setConfig(ConfigState(istatCode = "015146", zodiacSign = ConfigState.ZodiacSign.LEONE))
        screen.settle { runBlocking { viewModel.retrieveConfigForUser(user) }?.istatCode != null }
        val stored = runBlocking { viewModel.retrieveConfigForUser(user) }!!
        assertEquals("015146", stored.istatCode)
        assertEquals("LEONE", stored.horoscope)
    }

    @Test
    fun theSignAndPlacePickedOnTheNewsPageAreStoredForTheStarredAccount() {
        val screen = MainGraphScreen()
        val user = screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = openNewsTab(screen, activity)

        page.viewModel.getSignFlow(ConfigState.ZodiacSign.PESCI)
        page.findNavController().navigate(R.id.action_newsMainPage_to_placeAutoCompleteFragment)
        screen.settle { find(activity, PlaceAutoCompleteFragment::class.java)?.isResumed == true }
        find(activity, PlaceAutoCompleteFragment::class.java)!!.viewModel
            .setPlace(PlaceCapIstat("20100", "20100", "015146", "Milano", "milano"))

        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[NewsViewModel::class.java]
        screen.settle { runBlocking { viewModel.retrieveConfigForUser(user) }?.istatCode == "015146" }
        val stored = runBlocking { viewModel.retrieveConfigForUser(user) }!!
        assertEquals("015146", stored.istatCode)
        assertEquals("PESCI", stored.horoscope)
    }

    @Test
    fun theHoroscopePageOpenedFromTheNewsTabIsRecordedByTheTracker() {
        val screen = MainGraphScreen()
        screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = openNewsTab(screen, activity)

        // The tracker's record (its analytics stand-in sends nothing) is its log.
        val recorded = mutableListOf<String>()
        (LoggerFactory.getLogger(Tracker::class.java) as Logger).addAppender(object : AppenderBase<ILoggingEvent>() {
            override fun append(event: ILoggingEvent) { synchronized(recorded) { recorded += event.formattedMessage } }
        }.apply { start() })
        page.findNavController().navigate(R.id.action_newsMainPage_to_horoscopeDetailsFragment, bundleOf("sign" to "leone"))
        screen.settle { synchronized(recorded) { recorded.any { "cat5=PAGE_DET_OROSCOPO" in it } } }
        assertTrue(recorded.toString(), recorded.any {
            it.startsWith("Track page with categories IOLPageCategories(cat1=virgilio, cat2=app, cat3=android, cat4=mail, cat5=PAGE_DET_OROSCOPO")
        })
    }

    /**
     * From the launcher, the news tab lists the article that the news endpoint's stand-in serves; the tapped article
     * shows its title, headline and text, and the system Back key returns to the news page.
     */
    @Test
    fun theNewsTabListsTheServedArticleWhichOpensOnATapAndBackLeavesIt() {
        // The news endpoints' local values are all one address (http://localhost:8080/): one answer is the
        // configuration (a news card) and, as a single value read as a list, the article list's one article.
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json").setBody(
                if (request.requestUrl?.encodedPath == "/detail/") """{"id":"42","categories":"Cronaca","content":"<p>Il testo del fatto</p>",
                    "image":"i","headline":"Il fatto del giorno","link":"https://localhost/42","title":"Titolo","date":"2024-05-01"}"""
                else """{"cards":[{"type":"news"}],"adv":{"config":{"virgilio":"v","libero":"l"},"timer":{"interstitial":{},"native":{}}},
                    "position":{"istat_default":"058091","refresh":1},
                    "id":"42","title":"Il fatto del giorno","image":"i","date":"2024-05-01","link":"https://localhost/42","categories":"Cronaca","type":"notizie"}"""
            )
        }
        server.start(8080)
        try {
            val screen = MainGraphScreen()
            screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
            val activity = screen.launch()
            waitFor { find(activity, ControllerFragment::class.java)?.view }.findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .findViewById<View>(R.id.news).performClick()
            page = waitFor { find(activity, NewsMainPageFragment::class.java)?.takeIf { "Il fatto del giorno" in shown(it) } }
            tap(page!!.requireView(), "Il fatto del giorno")

            val article = waitFor { find(activity, DetailNotizieFragment::class.java)?.takeIf { "Titolo" in shown(it) } }
            assertTrue(shown(article).contains("Il fatto del giorno"))
            val text = waitFor { webView(article.requireView()) }
            assertTrue(shadowOf(text).lastLoadData.data.contains("Il testo del fatto"))

            activity.onBackPressedDispatcher.onBackPressed()
            screen.settle { find(activity, NewsMainPageFragment::class.java)?.isResumed == true }
            assertTrue(find(activity, NewsMainPageFragment::class.java)!!.isResumed)
            assertTrue(find(activity, DetailNotizieFragment::class.java) == null)
        } finally {
            server.shutdown()
        }
    }

    /** The texts that the fragment's Compose view shows, once it has been laid out (the lazy list composes its rows then). */
    private fun shown(fragment: Fragment): List<String> {
        val view = (fragment.view as? ComposeView)?.getChildAt(0) ?: return emptyList()
        view.forceLayout()
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    /** A finger's tap on the middle of the tappable row that shows [text] in the Compose [view]. */
    private fun tap(view: View, text: String) {
        val row = ((view as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, row.center.x, row.center.y, 0))
        }
    }

    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
}
