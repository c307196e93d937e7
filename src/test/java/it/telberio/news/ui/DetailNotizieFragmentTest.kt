/*
 * Runs the article screen inside a bare activity with the news library's real graph and checks the
 * state its view model ends in. One run is against a local server on port 8080, the other with no
 * active network. openArticle must come after any network or server setup, since adding the
 * fragment starts the load. It then polls the main looper until the state leaves Loading.
 */
package it.telberio.news.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.news.di.NewsComponent
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.ResultState
import newsdi.NewsModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The article screen, with its view model from the news library's graph, loads the article of its
 * arguments from the news endpoint; offline, its state is the missing connection, for which the
 * screen shows the offline dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DetailNotizieFragmentTest {

    /** The article screen for article 42, with the arguments the news main page gives it; waits until its load ends. */
    private fun openArticle(): DetailNotizieFragment {
        // The screen's view model comes from this graph, so the graph is set before the fragment
        // is created.
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            RuntimeEnvironment.getApplication()
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailNotizieFragment().apply {
            // The id selects the requested article; the test asserts that exactly this id is asked
            // for.
            arguments = bundleOf("id" to "42", "title" to "Titolo", "mpaPage" to "PAGE_DET_NOTIZIE")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Polls for up to 10 s, idling the main looper so posted values land and sleeping so
        // background work can progress. On timeout the fragment is returned anyway, and the test's
        // cast then fails.
        val end = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.detailNews.value.let { it == null || it is ResultState.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return fragment
    }

    @Test
    fun theArticleScreenLoadsTheArticleTheEndpointServes() {
        val server = MockWebServer()
        // Ids asked of /detail/ are filled on the server's thread and read on the test's, hence
        // the synchronized blocks.
        val asked = mutableListOf<String?>()
        // The news endpoint (the app's start asks it for the news configuration too).
        server.dispatcher = object : Dispatcher() {
            // Any other path, such as the config request, gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == "/detail/") {
                    synchronized(asked) { asked += request.requestUrl?.queryParameter("id") }
                    MockResponse().setHeader("Content-Type", "application/json").setBody(
                        """{"id":"42","categories":"Cronaca","categories_slug":"cronaca","content":"<p>Testo</p>","image":"i",
                        "headline":"Il fatto del giorno","link":"https://localhost/42","title":"Titolo","subtitle":null,"date":"2024-05-01"}"""
                    )
                } else MockResponse().setResponseCode(404)
        }
        // A fixed port, since the graph is given no server URL: its requests must reach 8080 to be
        // answered.
        server.start(8080)
        try {
            val fragment = openArticle()
            val article = (fragment.viewModel.detailNews.value as ResultState.Success<*>).payload as DetailNotizie
            assertEquals("Il fatto del giorno", article.headline)
            // Exactly one detail request, for the argument's id 42.
            assertEquals(listOf("42"), synchronized(asked) { asked.toList() })
        } finally {
            // Frees port 8080 for later tests that also bind it, even when an assertion fails.
            server.shutdown()
        }
    }

    @Test
    fun offlineTheArticleScreenReportsTheMissingConnection() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network the reachability check reports offline; no server runs in this
        // test.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val fragment = openArticle()
        // The exception is a single object, so equality checks for that exact error.
        assertEquals(
            AppReachability.ConnectionNotAvailableException,
            (fragment.viewModel.detailNews.value as ResultState.Error).throwable
        )
    }
}
