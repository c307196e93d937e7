/*
 * Adds the web view screen to a bare activity with the news library's graph and lets the main
 * looper run. It then checks the address handed to its web view and that the brand header is
 * hidden.
 */
package it.telberio.news.ui

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.news.di.NewsComponent
import it.telberio.news.NewsLibrary
import it.telberio.news.R
import newsdi.NewsModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The news web view, set up by the news library's own graph, opens the page of its arguments;
 * without ads (no ad cookie in the news settings) it shows no brand header.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @Test
    fun opensItsPageAndShowsNoBrandHeaderWithoutAds() {
        // Set before the fragment is created, since the screen's setup is read from this graph.
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            RuntimeEnvironment.getApplication()
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment().apply {
            arguments = bundleOf("url" to "http://localhost:8080/meteo", "title" to "Meteo <b>Roma</b>")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs what the fragment posted while starting, before the view is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        // Robolectric's web view only records the loaded address, so no server is needed.
        assertEquals("http://localhost:8080/meteo", shadowOf(view.findViewById<WebView>(R.id.webviewContent)).lastLoadedUrl)
        // GONE rather than INVISIBLE, so the header takes no space.
        assertEquals(View.GONE, view.findViewById<View>(R.id.brandHeaderView).visibility)
    }
}
