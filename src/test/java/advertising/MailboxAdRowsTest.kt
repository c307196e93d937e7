package advertising

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import it.iol.mail.ui.splash.SplashActivity
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The mailbox loads the ad configuration of the app's host and places its ad rows among the
 * messages; every ad engine is a stand-in with no fill, so the rows show the autopromo that the
 * configuration names for their position.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxAdRowsTest {

    @Test
    fun theMailboxListShowsTheAutopromoInItsAdRows() {
        val screen = MainGraphScreen()
        val app = RuntimeEnvironment.getApplication()
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "it.iol.mail.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        screen.settle(60_000) {
            // The device has no Play services: the launch screen says so, and the user goes on.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.component?.className == MainActivity::class.java.name
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        var ad: View? = null
        screen.settle(60_000) {
            val list = find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
            ad = list?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { "Mail Plus" in texts(it) }
            ad != null
        }
        assertNotNull(ad)
        assertTrue(texts(ad!!).contains("More space"))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
        private lateinit var configServer: IOLConfigServer

        private fun png(): ByteArray {
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            return out.toByteArray()
        }

        @JvmStatic
        @BeforeClass
        fun startHosts() {
            greenMail.start()
            val user = greenMail.setUser("user@localhost", "user@localhost", "secret")
            // A mailbox has its trash (the list places no ads without one).
            greenMail.managers.imapHostManager.createMailbox(user, "Trash")
            (1..3).forEach { GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Mail $it", "Text $it", greenMail.smtp.serverSetup) }
            // The app's REST host, set before the app starts; it serves the ad configuration too.
            configServer = IOLConfigServer("127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
            val base = configServer.baseUrl
            val served = mapOf(
                // The slots: an ad row first and one every second message.
                "/v4/adv.json" to """{"config": {"libero": "${base}adv/mail.json", "virgilio": "${base}adv/mail.json"},
                    "adv_type": {"listing": {"max_slot": 2, "multiple_slot": 2}}}""",
                "/adv/mail.json" to """{"adunit": {"google": [{"android": ["/1234/app/middle"], "ios": [], "id": "middle",
                    "format": [{"id": "display", "size": {"width": 300, "height": 250}}],
                    "enabled_bidders": [{"android": ["crt-1"], "ios": [], "type": "criteo"}]}], "outbrain": []},
                    "bidder": {"criteo": {"android": "B-0001", "ios": ""}},
                    "fallback": {"active": true, "source": "autopromo", "outbrainUrl": null},
                    "autopromoConfig": "${base}adv/autopromo.json"}""",
                "/adv/autopromo.json" to """[{"title": "Mail Plus", "description": "More space", "link": "https://localhost/plus",
                    "button": "Discover", "image": {"prefix": "${base}img/", "logo": null, "large": "plus.png"},
                    "positions": ["middle"]}]""",
            )
            served.forEach { (path, body) ->
                configServer.server.createContext(path) { exchange ->
                    val bytes = body.toByteArray()
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
            }
            configServer.server.createContext("/img/plus.png") { exchange ->
                val bytes = png()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            configServer.start()
            System.setProperty("iol.remote.url", base)
        }

        @JvmStatic
        @AfterClass
        fun stopHosts() {
            ConfigImpl.config = null
            System.clearProperty("iol.remote.url")
            configServer.stop()
            greenMail.stop()
        }
    }
}
