package it.telberio.news.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.news.di.NewsComponent
import app.news.viewmodel.loadSavedSearch
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.PlaceCapIstat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newsdi.NewsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The place search, with its view model from the news library's graph: a picked place becomes the
 * news place and heads the saved searches that the screen lists, which keep the last three.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceAutoCompleteFragmentTest {

    private fun place(n: Int) = PlaceCapIstat("0010$n", "0010$n", "05809$n", "Place $n", "place-$n")

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openFragment(): PlaceAutoCompleteFragment {
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            RuntimeEnvironment.getApplication()
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PlaceAutoCompleteFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun pickedPlacesBecomeTheNewsPlaceAndTheLastThreeSearches() {
        val fragment = openFragment()
        val viewModel = fragment.viewModel

        // The store writes in the background: each pick waits until its write has landed.
        (1..4).forEach { n ->
            viewModel.setPlace(place(n))
            idleUntil { runBlocking { viewModel.locationStore.getLocationList() }?.lastOrNull() == place(n) }
        }
        viewModel.savedLocations.value = null
        viewModel.viewModelScope.launch { viewModel.loadSavedSearch() }
        idleUntil { viewModel.savedLocations.value != null }
        // The screen's recomposition that this posted runs now: a post left at the test's end is dropped
        // with the looper's queue, and Compose's static main dispatcher would wait for it in every later test.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("058094", viewModel.configProvider.state.istatCode)
        assertEquals(listOf(place(2), place(3), place(4)), viewModel.savedLocations.value)
    }

    /** The header's close button, at its start (past the 13dp margin, 30dp wide), draws its cross apart from the background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHeadersCloseIconStandsOutOfItsBackground() {
        val fragment = openFragment()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val frame = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

        val dp = view.resources.displayMetrics.density
        val box = (13 * dp).toInt() until (43 * dp).toInt()
        assertTrue(box.any { x -> box.any { y -> frame.getPixel(x, y) != frame.getPixel(1, 1) } })
    }
}
