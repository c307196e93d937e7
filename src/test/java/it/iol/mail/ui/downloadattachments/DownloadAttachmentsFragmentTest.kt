package it.iol.mail.ui.downloadattachments

import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The attachments' download setting (MainActivity, the app's graph; the security settings lead
 * there): the screen checks the stored mode, and a tap on another choice stores it.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadAttachmentsFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun theChosenModeIsShownAndStored() {
        screen.addUser()
        // The destination the security settings' row leads to (action_securityFragment_to_downloadAttachmentsFragment).
        val fragment = screen.open<DownloadAttachmentsFragment>(R.id.downloadAttachmentsFragment)
        val mode = fragment.preferencesDataSource.attachmentDownloadMode
        val checked = listOf(fragment.binding.secondRadio, fragment.binding.firstRadio, fragment.binding.thirdRadio)
        assertTrue(checked[mode].isChecked)

        fragment.binding.secondRadio.performClick()
        assertEquals(0, fragment.preferencesDataSource.attachmentDownloadMode)
        fragment.binding.thirdRadio.performClick()
        assertEquals(2, fragment.preferencesDataSource.attachmentDownloadMode)
    }
}
