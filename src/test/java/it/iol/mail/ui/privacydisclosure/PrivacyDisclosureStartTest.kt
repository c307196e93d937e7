/*
 * Starts the launcher for a stored manual account and steps through the privacy notice. Any other
 * alert dialog shown on the way is accepted with its positive button. The test checks that both
 * link labels carry exactly one clickable span and that a link opens the web view. It checks that
 * continuing without the tick only shows the error, and that continuing with it stores the
 * acceptance. Finally it checks that the mailbox lists the message that GreenMail delivered
 * beforehand.
 */
package it.iol.mail.ui.privacydisclosure

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.listing.NewListingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The privacy notice at start (launcher → notice → mailbox) for a stored account that isn't IOL's and
 * hasn't accepted it before.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyDisclosureStartTest {
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

    @Test
    fun aManualAccountAcceptsTheNoticeWithItsLinksAndGoesOnToTheMailbox() {
        // Delivered before start-up, so the mailbox has a "Hello" message to wait for at the end.
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup)
        val app = screen.app
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL }
        val prefs = app.preferencesDataSourceProvider.get()
        val splash = screen.startLauncher()

        // Each pass accepts whichever alert dialog is showing, then looks for the notice fragment
        // with a visible dialog. Earlier dialogs are therefore cleared until the notice appears.
        val notice = waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            find(splash, PrivacyDisclosureDialogFragment::class.java)?.takeIf { it.dialog?.isShowing == true }
        }
        val text = notice.binding.titleText.text as Spanned
        // Each label must occur in the text, and exactly one `ClickableSpan` may overlap it. A
        // missing label fails with the label as the message.
        for (label in listOf(R.string.privacy_disclosure_text1, R.string.privacy_disclosure_text2).map(app::getString)) {
            val start = text.indexOf(label)
            assertTrue(label, start >= 0)
            assertEquals(1, text.getSpans(start, start + label.length, ClickableSpan::class.java).size)
        }
        // A link opens its page in the notice's web view.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(notice.binding.titleText)
        assertTrue(notice.binding.webView.visibility == View.VISIBLE)

        // Continue without the tick only shows the error.
        notice.binding.negativeButton.performClick()
        assertTrue(notice.binding.messageText.visibility == View.VISIBLE)
        assertFalse(prefs.privacyDisclosurePreLogin)

        notice.binding.checkBox.performClick()
        notice.binding.negativeButton.performClick()
        // The same button both refuses (without the tick) and accepts (with it); only the checkbox
        // state differs.
        assertTrue(prefs.privacyDisclosurePreLogin)

        screen.mainFrom(splash)
        // Waits until the listing's views contain "Hello", which shows that the account's mail was
        // fetched.
        waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in texts(it) } }
    }
}
