/*
 * Serves a configuration over loopback HTTP, writes the fetched file where the start screen reads
 * its stored configuration, then opens settings, taps the guide button and checks the help page's
 * web view URL. The server must be started before the file is written, because the write downloads
 * from it. Tear-down clears the static configuration and stops the server, so neither carries into
 * the next test.
 */
package it.iol.mail.ui.help

import android.view.View
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings → guide, in the app from the app's graph: the online guide opens the help address of
 * the configuration the start screen stored (the config stand-in's).
 */
@RunWith(RobolectricTestRunner::class)
class HelpFragmentTest {
    private val screen = MainGraphScreen()
    /**
     * Port 0 lets the system pick a free loopback port, and a backlog of 0 takes the system
     * default; baseUrl then reflects the chosen port.
     */
    private val configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1,
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))

    @Before
    fun storeConfig() {
        configServer.start()
        // Where the start screen keeps the configuration it downloaded.
        File(screen.app.cacheDir, "jsonConfig").apply { mkdirs() }.resolve("config.json")
            .writeText(URL(configServer.baseUrl + "v2/libero.json").readText())
    }

    @After
    fun tearDown() {
        // ConfigImpl.config is a static, so clearing it keeps the configuration loaded here from
        // reaching later tests in the same process.
        ConfigImpl.config = null
        configServer.stop()
    }

    @Test
    fun theGuideOpensTheConfiguredHelpPage() {
        screen.addUser()
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_guide).performClick()
        // The find on the next line uses !!, so it must run only once the help fragment is
        // attached and has its view.
        screen.settle { MainGraphScreen.find(screen.activity, HelpFragment::class.java)?.view != null }
        val help = MainGraphScreen.find(screen.activity, HelpFragment::class.java)!!
        // lastLoadedUrl is Robolectric's record of the web view's most recent loadUrl call.
        assertEquals(configServer.baseUrl, shadowOf(help.binding.webView).lastLoadedUrl)
    }
}
