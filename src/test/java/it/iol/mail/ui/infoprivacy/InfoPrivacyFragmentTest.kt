package it.iol.mail.ui.infoprivacy

import android.view.View
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The info and privacy page, opened in the app from the app's graph: its title and version; with no
 * stored configuration the consent (CMP) row is offered.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPrivacyFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun showsTitleVersionAndTheConsentRow() {
        screen.addUser()
        val fragment = screen.open<InfoPrivacyFragment>(R.id.infoPrivacyFragment)
        val binding = fragment.binding
        assertEquals(fragment.getString(R.string.info_page_label0), binding.includedLayout.title.text.toString())
        assertEquals("2.6.5 (1530251)", binding.labelTitle.text.toString())
        assertEquals(View.VISIBLE, binding.layoutMiddle.visibility)
        assertEquals(View.VISIBLE, binding.dividerLast.visibility)
    }
}
