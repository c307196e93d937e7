package it.iol.mail.ui.infoprivacy

import android.view.View
import it.iol.mail.R
import it.iol.mail.ui.MainScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The info and privacy page, opened from the main graph: its title and version; with no stored
 * configuration the consent (CMP) row is offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class InfoPrivacyFragmentTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTitleVersionAndTheConsentRow() {
        val fragment = host.open(R.id.infoPrivacyFragment, InfoPrivacyFragment::class.java) {
            it.tracker = host.tracker
        }
        val binding = fragment.binding
        assertEquals(fragment.getString(R.string.info_page_label0), binding.includedLayout.title.text.toString())
        assertEquals("2.6.5 (1530251)", binding.labelTitle.text.toString())
        assertEquals(View.VISIBLE, binding.layoutMiddle.visibility)
        assertEquals(View.VISIBLE, binding.dividerLast.visibility)
    }
}
