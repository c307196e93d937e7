package advertising

import ads.config.AdContent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import app.databinding.MessageItemBinding
import app.news.ui.NativeAdBinder
import app.news.ui.NewsAdv
import it.iol.mail.ui.maildetail.MailDetailFragment
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.telberio.news.R as NewsR
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.main.MainActivity
import java.io.ByteArrayOutputStream
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment
import it.telberio.mpa.tracker.Tracker
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mailbox loads the ad configuration of the app's host and places its ad rows among the
 * messages; every ad engine is a stand-in with no fill, so the rows show the autopromo that the
 * configuration names for their position; an opened message's read-mail banner shows it too.
 * The opened message's page is recorded by the tracker with its analytics event.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxAdRowsTest {

    /** The app started from its launcher with the stored account: the main screen. */
    private fun startMainScreen(screen: MainGraphScreen): MainActivity {
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        return screen.launch()
    }

    @Test
    fun theMailboxListShowsTheAutopromoInItsAdRows() {
        val screen = MainGraphScreen()
        val activity = startMainScreen(screen)

        var ad: View? = null
        screen.settle(60_000) {
            val list = find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
            ad = list?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { "Mail Plus" in texts(it) }
            ad != null
        }
        assertNotNull(ad)
        assertTrue(texts(ad!!).contains("More space"))
    }

    @Test
    fun aNativeAdRowShowsTheAdsTextsAndIsBoundToTheAd() {
        val screen = MainGraphScreen()
        val activity = startMainScreen(screen)
        val nativeAd = object : NativeAd() {
            override fun getHeadline() = "Shoes"
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        }
        val served = NativeAdView(activity).apply { setNativeAd(nativeAd) }

        val row = activity.viewModel.advertisingManager.createAdView(activity,
            AdContent.MaorNativeAd(null, null, "New season", "Shoes", "Shop", "Buy", served)) as NativeAdView
        assertTrue(texts(row).containsAll(listOf("Shoes", "New season")))
        assertSame(nativeAd, row.nativeAd)
    }

    @Test
    fun theNewsNativeAdBinderBindsTheServedAd() {
        val context = RuntimeEnvironment.getApplication()
        val nativeAd = object : NativeAd() {
            override fun getHeadline() = "Shoes"
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        }
        val served = NativeAdView(context).apply { setNativeAd(nativeAd) }
        val view = NativeAdView(context).apply {
            addView(ComposeView(context).apply { id = NewsR.id.compose_view })
            addView(MediaView(context).apply { id = NewsR.id.media_view })
        }

        NativeAdBinder(NewsAdv(AdContent.MaorNativeAd(null, null, "New season", "Shoes", "Shop", "Buy", served), null))(view)

        assertSame(nativeAd, view.nativeAd)
    }

    /** Opens the list's first message that the screen shows (the list opens on its ad rows). */
    private fun openAMessage(screen: MainGraphScreen, activity: MainActivity) {
        var message: MessageItemBinding? = null
        screen.settle(60_000) {
            // The list opens on its ad rows; the messages come below them.
            val list = find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)
            list?.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            message = list?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> DataBindingUtil.getBinding<ViewDataBinding>(it.getChildAt(i)) as? MessageItemBinding } }
            message != null
        }
        message!!.itemContainer.performClick()
    }

    @Test
    fun anOpenedMessageShowsTheAutopromoInItsReadMailBanner() {
        val screen = MainGraphScreen()
        val activity = startMainScreen(screen)
        openAMessage(screen, activity)

        var banner: ViewGroup? = null
        screen.settle(60_000) {
            banner = find(activity, MailDetailFragment::class.java)?.view?.findViewById<ViewGroup>(R.id.ad_layout)?.takeIf { "Mail Plus" in texts(it) }
            banner != null
        }
        assertNotNull(banner)
    }

    @Test
    fun anOpenedMessageIsRecordedByTheTrackerWithItsAnalyticsEvent() {
        val screen = MainGraphScreen()
        val activity = startMainScreen(screen)
        // The tracker's record (its analytics stand-in sends nothing) is its log, by thread.
        val recorded = mutableListOf<Pair<String, String>>()
        (LoggerFactory.getLogger(Tracker::class.java) as Logger).addAppender(object : AppenderBase<ILoggingEvent>() {
            override fun append(event: ILoggingEvent) { synchronized(recorded) { recorded += event.threadName to event.formattedMessage } }
        }.apply { start() })
        openAMessage(screen, activity)

        val page = { synchronized(recorded) { recorded.indexOfFirst { "cat5=mail_detail," in it.second } } }
        screen.settle(60_000) { page() >= 0 }
        synchronized(recorded) {
            val (thread, _) = recorded[page()]
            // The page's event (a custom one, named by the page) is tracked right after it.
            val next = recorded.drop(page() + 1).first { it.first == thread }.second
            assertTrue(next, next.startsWith("trackIOLPageV2 CustomFlurryEvent(eventName=mail_detail,"))
        }
    }

    @Test
    fun leavingAMessageOpenedFromTheListRequestsTheInterstitial() {
        val screen = MainGraphScreen()
        val activity = startMainScreen(screen)
        openAMessage(screen, activity)
        screen.settle(60_000) { find(activity, MailDetailPagerFragment::class.java)?.isResumed == true }
        interstitialAsked.set(0)

        // Back to the list: the interstitial has no fill, so its fallback, the autopromo of the
        // interstitial position, is asked for.
        activity.onBackPressedDispatcher.onBackPressed()
        screen.settle(60_000) { interstitialAsked.get() > 0 }
        assertEquals(1, interstitialAsked.get())
    }

    companion object {
        private val greenMail get() = servers.greenMail

        /** How often the ad host served the interstitial position's autopromo image. */
        private val interstitialAsked = AtomicInteger()

        private fun png(): ByteArray {
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            return out.toByteArray()
        }

        /** The mail server with the account's messages, and the app's REST host, set before the app starts; it serves the ad configuration too. */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers { configServer ->
            // A mailbox has its trash (the list places no ads without one).
            folder("Trash")
            (1..3).forEach { GreenMailUtil.sendTextEmail("user@localhost", "anna@localhost", "Mail $it", "Text $it", greenMail.smtp.serverSetup) }
            val base = configServer.baseUrl
            val served = mapOf(
                // The slots: an ad row first and one every second message.
                "/v4/adv.json" to """{"config": {"libero": "${base}adv/mail.json", "virgilio": "${base}adv/mail.json"},
                    "adv_type": {"listing": {"max_slot": 2, "multiple_slot": 2}}}""",
                "/adv/mail.json" to """{"adunit": {"google": [{"android": ["/1234/app/middle"], "ios": [], "id": "middle",
                    "format": [{"id": "display", "size": {"width": 300, "height": 250}}],
                    "enabled_bidders": [{"android": ["crt-1"], "ios": [], "type": "criteo"}]},
                    {"android": ["/1234/app/read_mail"], "ios": [], "id": "read_mail",
                    "format": [{"id": "display", "size": {"width": 320, "height": 50}}], "enabled_bidders": []},
                    {"android": ["/1234/app/interstitial"], "ios": [], "id": "interstitial",
                    "format": [{"id": "interstitial"}], "enabled_bidders": []}], "outbrain": []},
                    "bidder": {"criteo": {"android": "B-0001", "ios": ""}},
                    "fallback": {"active": true, "source": "autopromo", "outbrainUrl": null},
                    "autopromoConfig": "${base}adv/autopromo.json"}""",
                "/adv/autopromo.json" to """[{"title": "Mail Plus", "description": "More space", "link": "https://localhost/plus",
                    "button": "Discover", "image": {"prefix": "${base}img/", "logo": null, "large": "plus.png"},
                    "positions": ["middle", "read_mail"]},
                    {"title": "Mail Plus now", "description": "Ad free", "link": "https://localhost/plus",
                    "button": "Discover", "image": {"prefix": "${base}img/", "logo": null, "large": "interstitial.png"},
                    "positions": ["interstitial"]}]""",
            )
            served.forEach { (path, body) ->
                configServer.server.createContext(path) { exchange ->
                    val bytes = body.toByteArray()
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
            }
            configServer.server.createContext("/img/interstitial.png") { exchange ->
                interstitialAsked.incrementAndGet()
                val bytes = png()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            configServer.server.createContext("/img/plus.png") { exchange ->
                val bytes = png()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
    }
}
