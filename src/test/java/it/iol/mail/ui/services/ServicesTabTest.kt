package it.iol.mail.ui.services

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.databinding2.MultiButtonBindingBase
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.fragment.TempEntryPointFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servicesapi.ServicesApiServer

/**
 * The services tab of the app's bottom bar: the main screen (built by the app's own graph, with a
 * stored account) opens the services' screens at their entry point, whose club sign-in goes to the
 * services API's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTabTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var configServer: IOLConfigServer
    private val servicesApi = ServicesApiServer()

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        configServer = IOLConfigServer(
            "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ).start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
        servicesApi.start()
    }

    @After
    fun tearDown() {
        servicesApi.stop()
        System.clearProperty("iol.remote.url")
        configServer.stop()
        greenMail.stop()
    }

    @Test
    fun theServicesTabOpensTheServicesEntryPointWhoseClubSignInReachesTheServicesApi() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                )
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitFor { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }

        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.services
        val entry = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val binding = DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!
        assertEquals("QUESTO E' UN TITLE MOLTO LUNGO E LABORIOSO DA VISUALIZZARE", binding.appBar.appBar.title.toString())

        // The club sign-in: the stand-in hands out the session token.
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        assertFalse(club.isAuthenticated())
        binding.eleventhButton.performClick()
        waitFor { club.isAuthenticated().takeIf { it } }
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to two minutes. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The device has no Play services: the launch screen says so, and the user goes on.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
