package it.iol.mail.ui.filter

import app.net.NetworkEventHandler
import app.net.NetworkMonitor
import app.network.NetworkEvent
import app.network.NetworkMonitor as NetworkStateTracker
import com.melletix.k9.mail.Address
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.managefilter.ManageFilterFragment
import it.iol.mail.ui.widget.RecipientSelectView
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import mailfilterapi.MailFilterServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The mail filters of the settings (FilterFragment in MainActivity, from the app's graph): the
 * account's rules come from the webmail's filter server (the stand-in on the app's REST host); "add
 * filter" opens the form, whose rule (from an address, mark as read) is stored on the server and
 * listed when the form closes. A webmail session the server no longer knows is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
class FilterFragmentTest {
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
    fun addsARuleThatIsStoredOnTheServerAndListed() {
        screen.addUser(email = "mario@libero.it") {
            // A login check that is still fresh.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso-filters"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val filters = screen.open<FilterFragment>(R.id.filterFragment)
        filters.binding.containerLayout.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ManageFilterFragment::class.java)?.view != null }
        val form = MainGraphScreen.find(screen.activity, ManageFilterFragment::class.java)!!
        form.binding.recipientSelect.addRecipients(RecipientSelectView.Recipient(Address("anna@virgilio.it")))
        form.binding.secondSwitch.isChecked = true
        form.binding.toolbarBinding.button.performClick()

        // Stored on the server for this account: from anna, mark as read.
        screen.settle { server.rules("sso-filters").isNotEmpty() }
        val rule = server.rules("sso-filters").single()
        assertEquals("anna@virgilio.it", rule.path("test").path("values")[0].asText())
        assertEquals("addflags", rule.path("actioncmds")[0].path("id").asText())

        // The form closes and the list (its view made anew) shows the new rule.
        screen.settle { filters.view != null && filters.binding.colorUsersList.adapter?.itemCount == 1 }
        assertEquals(null, MainGraphScreen.find(screen.activity, ManageFilterFragment::class.java)?.view)
        assertEquals(1, filters.binding.colorUsersList.adapter!!.itemCount)
    }

    @Test
    fun anExpiredWebmailSessionIsOpenedAnewAndTheListLoads() {
        val user = screen.addUser(email = "luca@libero.it") {
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk2"), HttpCookie("LIB_SSO_CK", "sso-expired"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
            // The session of an earlier login, which the server no longer knows.
            appSuiteCookies = listOf(HttpCookie("open-xchange-session-0", "old"), HttpCookie("open-xchange-user-prop-0", "p0"))
        }
        fun session() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!
            .appSuiteCookies?.singleOrNull { it.name.startsWith("open-xchange-session") }?.value
        screen.open<FilterFragment>(R.id.filterFragment)
        screen.settle { session() != "old" }

        // Logged in again (the new session is stored) and the list answered: no error dialog.
        assertNotEquals("old", session())
        screen.settle(1_000)
        assertEquals(null, ShadowDialog.getLatestDialog())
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
