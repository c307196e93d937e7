package app.logincheck

import app.net.NetworkEventHandler
import app.net.NetworkMonitor
import app.network.NetworkEvent
import app.network.NetworkMonitor as NetworkStateTracker
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import mailfilterapi.MailFilterServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A login check's session: an account whose login check has run out opens a web service (the
 * webmail's filters) with the cookies of a new login check, which the app keeps on the account.
 */
@RunWith(RobolectricTestRunner::class)
class LoginCheckSessionTest {
    private val screen = MainGraphScreen()

    /** Robolectric reports no network to the app's callbacks: one comes up, as on a device. */
    @Before
    fun networkIsUp() {
        val tracker = NetworkStateTracker(NetworkEventHandler)
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.add(tracker) }
        tracker.connected = true
        tracker.callback(NetworkEvent.Available(tracker, false))
    }

    @After
    fun networkGoes() {
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        NetworkMonitor.currentState = null
    }

    @Test
    fun aNewLoginChecksCookiesOpenTheWebmailSession() {
        host.addAccount("anna@libero.it", "secret")
        val user = screen.addUser(email = "anna@libero.it")
        fun stored() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!
        screen.open<androidx.fragment.app.Fragment>(R.id.filterFragment)
        screen.settle { stored().appSuiteCookies?.any { it.name.startsWith("open-xchange-session") } == true }

        // The webmail took the login's sign-on and token cookies; the account keeps its sign-on.
        assertNotNull(stored().appSuiteCookies?.singleOrNull { it.name.startsWith("open-xchange-session") })
        assertEquals(host.ssoOf("anna@libero.it"), stored().cookies?.single { it.name == "LIB_SSO_CK" }?.value)
    }

    companion object {
        /** The app's REST host: the login-check stand-in with the filter stand-in on the same server. */
        private val host = LoginCheckServer(port = 0)
        private val server = MailFilterServer(host.server)

        @BeforeClass
        @JvmStatic
        fun startHost() {
            host.start()
            System.setProperty("iol.remote.url", host.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopHost() {
            System.clearProperty("iol.remote.url")
            host.stop()
        }
    }
}
