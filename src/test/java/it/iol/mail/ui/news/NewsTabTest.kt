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
import it.telberio.news.ui.NewsMainPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news tab of the app's bottom bar: with a stored account, the main screen's news item opens
 * NewsFragment, which hosts the news library's main page; the library's settings reach the account.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @Test
    fun theNewsItemOfTheBottomBarShowsTheNewsMainPage() {
        val screen = MainGraphScreen()
        screen.addUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.settle { find(activity, ControllerFragment::class.java)?.view != null }
        val controller = find(activity, ControllerFragment::class.java)!!

        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.news
        screen.settle(10_000) { find(activity, NewsMainPageFragment::class.java)?.isResumed == true }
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
}
