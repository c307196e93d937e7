/*
 * Adds the horoscope screen to a bare activity using the news library's graph and presets its view
 * model's horoscope from a lifecycle callback. It then polls the main looper until a zodiac
 * selection appears and checks that selection's name.
 */
package it.telberio.news.ui

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.news.di.NewsComponent
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.ConverterOroscopo.Data.Oroscopo.ZodiacSign
import newsdi.NewsModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The horoscope screen, with its view model from the news library's graph, shows the sign its
 * argument names, whatever its case, from the horoscope of the day.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeDetailsFragmentTest {

    @Test
    fun showsTheSignOfItsArgument() {
        // The view model is taken from this graph, so the graph is set before the fragment exists.
        NewsLibrary.getInstance().settings = NewsComponent(
            NewsModule(),
            it.telberio.news.data.di.DataModule(),
            it.telberio.news.domain.di.DomainModule(),
            RuntimeEnvironment.getApplication()
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The horoscope of the day is already fetched (the view model keeps it once fetched).
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Runs for every fragment created directly in the activity's manager, not in its
            // children, since the flag is false. The only such fragment is this screen, so the
            // cast holds.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as HoroscopeDetailsFragment).viewModel.horoscope = ConverterOroscopo(ConverterOroscopo.Data(
                    ConverterOroscopo.Data.Oroscopo(listOf(ZodiacSign("Ariete", "7", "Giornata buona"), ZodiacSign("Leone", "9", "Giornata ottima")))
                ))
            }
        }, false)
        // The lowercase leone must still select the entry named Leone.
        val fragment = HoroscopeDetailsFragment().apply { arguments = bundleOf("sign" to "leone") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Up to 10 s of idling and short sleeps until the selection is posted.
        val end = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.zodiacSelection.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The null-safe name makes a timeout fail here as a mismatch against null.
        assertEquals("Leone", fragment.viewModel.zodiacSelection.value?.name)
    }
}
