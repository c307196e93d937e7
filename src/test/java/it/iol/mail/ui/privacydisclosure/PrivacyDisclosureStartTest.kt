package it.iol.mail.ui.privacydisclosure

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.splash.SplashActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * The privacy notice at start (launcher → notice → mailbox) for a stored account that isn't IOL's and
 * hasn't accepted it before.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyDisclosureStartTest {
    private val screen = MainGraphScreen()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var configServer: IOLConfigServer

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        configServer = IOLConfigServer(
            "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ).start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
    }

    @After
    fun tearDown() {
        ConfigImpl.config = null
        System.clearProperty("iol.remote.url")
        configServer.stop()
        greenMail.stop()
    }

    @Test
    fun aManualAccountAcceptsTheNoticeWithItsLinksAndGoesOnToTheMailbox() {
        GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup)
        val app = screen.app
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL }
        val prefs = app.preferencesDataSourceProvider.get()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        val notice = waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            find(splash, PrivacyDisclosureDialogFragment::class.java)?.takeIf { it.dialog?.isShowing == true }
        }
        val text = notice.binding.titleText.text as Spanned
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
        assertTrue(prefs.privacyDisclosurePreLogin)

        var next: Intent? = null
        waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        screen.activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in texts(it) } }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to a minute. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
