package it.iol.mail.ui.listprovider

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.webview.WebviewActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The provider list, reached from the landing page's "add account" (no account stored): a tapped
 * provider opens the login form for its account type. Its register button opens the sign-up page
 * in the web page screen.
 */
@RunWith(RobolectricTestRunner::class)
class ListProviderFragmentTest {
    private lateinit var configServer: IOLConfigServer

    @Before
    fun setUp() {
        // The app's REST host (its configuration), on a free port; no mail server is reached.
        configServer = IOLConfigServer(
            "127.0.0.1", 1, "127.0.0.1", 1,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ).start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
    }

    @After
    fun tearDown() {
        ConfigImpl.config = null
        System.clearProperty("iol.remote.url")
        configServer.stop()
    }

    @Test
    fun aTappedProviderOpensTheLoginForItsAccountType() {
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val screen = MainGraphScreen()
        val splash = screen.startLauncher()
        screen.landingPage(splash)
        val root = splash.window.decorView
        val addAccount = { find<Button>(root) { it.text == splash.getString(R.string.landingpage_btn_add_account) && it.isShown } }
        settle { addAccount() != null }
        addAccount()!!.performClick()
        settle { MainGraphScreen.find(splash, ListProviderFragment::class.java)?.view != null }
        val providers = MainGraphScreen.find(splash, ListProviderFragment::class.java)!!

        // The second row is Libero's.
        providers.binding.secondRow.performClick()
        val nav = Navigation.findNavController(splash, R.id.nav_host_fragment)
        settle { nav.currentDestination?.id == R.id.nav_login_fragment }
        assertEquals(R.id.nav_login_fragment, nav.currentDestination?.id)
        assertEquals(User.AccountType.TYPE_LIBERO, nav.currentBackStackEntry?.arguments?.getInt("userType"))
    }

    @Test
    fun theRegisterButtonOpensTheSignUpPage() {
        val screen = MainGraphScreen()
        val splash = screen.startLauncher()
        screen.landingPage(splash)
        val root = splash.window.decorView
        val register = { find<Button>(root) { it.text == splash.getString(R.string.landingpage_btn_register) && it.isShown } }
        settle { register() != null }
        register()!!.performClick()
        val started = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(WebviewActivity::class.java.name, started.component?.className)

        // The web page screen loads the configuration's sign-up page, marked as the app's.
        val page = Robolectric.buildActivity(WebviewActivity::class.java, started).setup().get()
        assertEquals(configServer.baseUrl + "?reg=mailapp", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** Runs the main looper until [done], answering a showing alert as the user would. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
        }
    }

    private inline fun <reified T : View> find(view: View, crossinline match: (T) -> Boolean): T? =
        all(view).filterIsInstance<T>().firstOrNull { match(it) }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
