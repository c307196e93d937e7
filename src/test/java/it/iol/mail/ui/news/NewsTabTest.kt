package it.iol.mail.ui.news

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ConfigState
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news tab of the app's bottom bar: with a stored account, the main screen's news item opens
 * NewsFragment, which hosts the news library's main page; the library's settings and the page's
 * picks reach the account, and the pages it opens are recorded by the tracker.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    /** The main screen's news item tapped: the news main page that the tab shows. */
    private fun openNewsTab(screen: MainGraphScreen, activity: MainActivity): NewsMainPageFragment {
        screen.settle { find(activity, ControllerFragment::class.java)?.view != null }
        find(activity, ControllerFragment::class.java)!!.requireView()
            .findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.news
        screen.settle(10_000) { find(activity, NewsMainPageFragment::class.java)?.isResumed == true }
        return find(activity, NewsMainPageFragment::class.java)!!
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

    /** An article opened from the news tab: the system Back key returns to the news page. */
    @Test
    fun theBackKeyLeavesTheArticleForTheNewsPage() {
        val screen = MainGraphScreen()
        screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = openNewsTab(screen, activity)
        page.findNavController().navigate(R.id.action_newsMainPage_to_detailNotizieFragment, bundleOf("id" to "42", "title" to "Titolo", "mpaPage" to "PAGE_DET_NOTIZIE"))
        screen.settle { find(activity, DetailNotizieFragment::class.java)?.isResumed == true }

        activity.onBackPressedDispatcher.onBackPressed()
        screen.settle { find(activity, NewsMainPageFragment::class.java)?.isResumed == true }
        assertTrue(find(activity, NewsMainPageFragment::class.java)!!.isResumed)
        assertTrue(find(activity, DetailNotizieFragment::class.java) == null)
    }
}
