package it.iol.mail.ui.filter

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.FilterItemBinding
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
import org.junit.Assert.assertNotNull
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
 * listed when the form closes. A webmail session the server no longer knows is opened anew; an account
 * whose login check has run out opens it with the cookies of a new login check, which the app keeps.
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
    fun addsARuleThatIsStoredOnTheServerAndListedThenEditsAndDeletesIt() {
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

        // The listed rule opens the form with its sender; a second sender is stored by the update.
        fun openRule(): ManageFilterFragment {
            val list = filters.binding.colorUsersList
            screen.settle { list.findViewHolderForAdapterPosition(0) != null }
            DataBindingUtil.getBinding<FilterItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rootLayout.performClick()
            screen.settle {
                MainGraphScreen.find(screen.activity, ManageFilterFragment::class.java)?.let { it.view != null && it.binding.recipientSelect.addresses.isNotEmpty() } == true
            }
            return MainGraphScreen.find(screen.activity, ManageFilterFragment::class.java)!!
        }
        val edit = openRule()
        assertEquals("anna@virgilio.it", edit.binding.recipientSelect.addresses.single().address)
        edit.binding.recipientSelect.addRecipients(RecipientSelectView.Recipient(Address("bruno@libero.it")))
        edit.binding.toolbarBinding.button.performClick()
        screen.settle { server.rules("sso-filters").single().path("test").path("values").size() == 2 }
        assertEquals("bruno@libero.it", server.rules("sso-filters").single().path("test").path("values")[1].asText())

        // Delete asks first; confirmed, the rule is gone from the server.
        screen.settle { edit.view == null && filters.view != null }
        openRule().binding.button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.settle { server.rules("sso-filters").isEmpty() }
        assertEquals(0, server.rules("sso-filters").size)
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

    @Test
    fun aNewLoginChecksCookiesOpenTheWebmailSession() {
        host.addAccount("anna@libero.it", "secret")
        val user = screen.addUser(email = "anna@libero.it")
        fun stored() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!
        screen.open<FilterFragment>(R.id.filterFragment)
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
