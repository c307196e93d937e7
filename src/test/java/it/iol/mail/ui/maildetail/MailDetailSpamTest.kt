package it.iol.mail.ui.maildetail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.databinding.MessageItemBinding
import com.icegreen.greenmail.user.GreenMailUser
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.splash.SplashActivity
import jakarta.mail.Flags
import java.net.HttpCookie
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import oxclientapi.OxClientServer

/**
 * Spam, from the detail's menu, on a message of one of the provider's own accounts (launcher →
 * mailbox → tap → detail pager): the app reports it to the provider's spam service (the OX stand-in
 * on the app's REST host), which moves it to the spam folder on the IMAP server (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailSpamTest {
    private val screen = MainGraphScreen()

    @Test
    fun spamTakesTheMessageToTheSpamFolderOnTheServerThroughTheSpamService() {
        serverFolder("INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup), Flags(), Date()
        )
        val app = screen.app
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) {
            // A login check that is still fresh: its single sign-on cookie names the account to the services.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        screen.activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val listing = waitFor { find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in texts(it) } }
        val row = waitFor { listing.findViewById<RecyclerView>(R.id.message_list).findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        waitFor { find(screen.activity, MailDetailFragment::class.java)?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null } }

        shadowOf(screen.activity).clickMenuItem(R.id.spam)

        waitFor { serverFolder("Spam").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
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

    companion object {
        private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
        private lateinit var account: GreenMailUser
        private lateinit var configServer: IOLConfigServer

        private fun serverFolder(name: String) = greenMail.managers.imapHostManager.getFolder(account, name)

        /**
         * The mail server, with the account's inbox and spam folder, and the app's REST host (the app's
         * graph takes it when the application starts): the configuration, and the OX stand-in, which
         * knows the account by its single sign-on cookie.
         */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            greenMail.start()
            account = greenMail.setUser("user@localhost", "user@localhost", "secret")
            greenMail.managers.imapHostManager.createMailbox(account, "Spam")
            configServer = IOLConfigServer(
                "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            )
            OxClientServer(configServer.server, "127.0.0.1", greenMail.imap.port, mapOf("sso1" to ("user@localhost" to "secret")))
            configServer.start()
            System.setProperty("iol.remote.url", configServer.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            ConfigImpl.config = null
            System.clearProperty("iol.remote.url")
            configServer.stop()
            greenMail.stop()
        }
    }
}
