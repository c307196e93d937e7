package consent

import android.os.Looper
import com.gartetro.iab.internal.ui.ConsentActivity
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.main.MainActivity
import it.telberio.maor.Maor
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's ad configuration host turns the consent (CMP) on: the main screen opens the consent
 * screen at start, and the choice made there is what the ad side reads.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentAtStartTest {

    @After
    fun tearDown() {
        // Maor is one object for the process: the next tests start with no consent manager.
        Maor.getInstance().consentManager = null
    }

    @Test
    fun theMainScreenAsksTheConsentAndTheAdsReadTheChoice() {
        val screen = MainGraphScreen()
        screen.addUser()
        // The app's start loads the global ad configuration, whose CMP is active (a long bound for a busy machine; it ends once loaded).
        screen.settle(60_000) { Maor.getInstance().consentManager != null }
        assertTrue(Maor.getInstance().shouldShowCmp()!!)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, next?.component?.className)

        // The consent page hands back the user's choice.
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, next).setup().get()
        consent.onConsentReceived("""{"consent": true, "gdprApplies": true, "tcfv2": "CP-accepted",
            "tcfv2InAppTCData": {"tcString": "CP-accepted", "tcfPolicyVersion": 2, "cmpId": 123, "cmpVersion": 1,
            "publisherCC": "IT", "gdprApplies": true, "purpose": {"consents": {"1": true}}, "vendor": {"consents": {"4": true}}}}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(consent.isFinishing)
        assertFalse(Maor.getInstance().shouldShowCmp()!!)
        assertTrue(Maor.getInstance().isConsentGiven()!!)
        assertEquals("CP-accepted", advertising.AdvertisingManager.getConsentString())
    }

    companion object {
        private lateinit var configServer: IOLConfigServer

        @JvmStatic
        @BeforeClass
        fun startHost() {
            // The app's REST host, set before the app starts (its start asks for the global configuration).
            configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1,
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
            configServer.server.createContext("/adv/app/config/v1/global_config.json") { exchange ->
                val body = """{"att": false, "cmp": {"active": true, "cookiePolicyID": "cookie-1", "cssConfig": null,
                    "jsonConfig": null, "siteID": "site-1"}, "selmemex": {"cache_ttl_days": 1, "enabled": false,
                    "grace_period_hours": 1}, "orchestrator": {"bidder": {"fast": 1, "normal": 1, "slow": 1}, "global": 1}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            configServer.start()
            System.setProperty("iol.remote.url", configServer.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopHost() {
            System.clearProperty("iol.remote.url")
            configServer.stop()
        }
    }
}
