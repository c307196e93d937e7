package it.telberio.news.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.news.di.NewsComponent
import it.telberio.news.NewsLibrary
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.ResultState
import newsdi.NewsModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The article screen, with its view model from the news library's graph, loads the article of its
 * arguments; offline, its state is the missing connection, for which the screen shows the offline
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DetailNotizieFragmentTest {

    @Test
    fun offlineTheArticleScreenReportsTheMissingConnection() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            app
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailNotizieFragment().apply {
            arguments = bundleOf("id" to "42", "title" to "Titolo", "mpaPage" to "PAGE_DET_NOTIZIE")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val end = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.detailNews.value !is ResultState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(
            AppReachability.ConnectionNotAvailableException,
            (fragment.viewModel.detailNews.value as ResultState.Error).throwable
        )
    }
}
