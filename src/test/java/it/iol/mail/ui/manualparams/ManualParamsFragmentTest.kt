package it.iol.mail.ui.manualparams

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.account.AccountFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.listprovider.ListProviderFragment
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.splash.login.LoginFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Adding an account with manual server parameters: the login screen sends an address it can't
 * discover to the manual parameters screen, where the user types the IMAP and SMTP servers
 * (GreenMail on 127.0.0.1); saving logs in to the IMAP server and stores the account, whose mailbox
 * the app opens when it is started again from the launcher. A second
 * account, added from the account screen (its provider list's "other" row and the login screen's
 * advanced settings), goes back to the mailbox.
 */
@RunWith(RobolectricTestRunner::class)
class ManualParamsFragmentTest {
    /** GreenMail and the app's REST host, serving the configuration stand-in. */
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail
    private val screen = MainGraphScreen()

    @Before
    fun setUp() {
        greenMail.setUser("anna@mail.example", "anna@mail.example", "secret")
    }

    /** Runs the main looper until [done], answering a showing alert as the user would. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
        }
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.pick(id: Int, label: String) = findViewById<AutoCompleteTextView>(id).setText(label, false)

    /** Fills the manual parameters of anna@mail.example (GreenMail, no security) in [activity] and saves them. */
    private fun saveServers(activity: Activity) {
        val root = activity.window.decorView
        settle { root.findViewById<View>(R.id.server_in)?.isShown == true }
        root.type(R.id.username, "Anna")
        root.type(R.id.email, "anna@mail.example")
        root.type(R.id.password, "secret")
        root.pick(R.id.type, activity.getString(R.string.add_account_manual_server_type_imap))
        root.type(R.id.server_in, "127.0.0.1")
        root.pick(R.id.security_in, activity.getString(R.string.add_account_manual_security_none))
        root.type(R.id.port_in, greenMail.imap.port.toString())
        root.type(R.id.server_out, "127.0.0.1")
        root.pick(R.id.security_out, activity.getString(R.string.add_account_manual_security_none))
        root.type(R.id.port_out, greenMail.smtp.port.toString())
        root.pick(R.id.auth, activity.getString(R.string.add_account_manual_auth_type_as_in_settings))
        assertTrue(root.findViewById<View>(R.id.btn_signin).isEnabled)
        root.findViewById<View>(R.id.btn_signin).performClick()
    }

    private fun users() = runBlocking { (screen.app as IOLMailApplication).userRepositoryProvider.get().getAllUsers() }

    @Test
    fun savingTheServersLogsInAndStoresTheAccount() {
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        val splash = screen.startLauncher()
        screen.landingPage(splash).performClick()
        val navController = Navigation.findNavController(splash, R.id.nav_host_fragment)
        settle { navController.currentDestination?.id == R.id.nav_login_fragment }
        navController.navigate(
            LoginFragmentDirections.actionNavLoginFragmentToNavManualParams(true, InitialUser("anna@mail.example", "secret"))
        )
        settle { navController.currentDestination?.id == R.id.nav_manual_params }
        saveServers(splash)

        settle { users().isNotEmpty() }
        val user = users().single()
        assertEquals("anna@mail.example", user.email)
        assertEquals("Anna", user.name)
        assertEquals(greenMail.imap.port, user.inPort)
        assertEquals(greenMail.smtp.port, user.outPort)
        assertEquals(2, user.type)

        // Started again from the launcher, the app opens the account's mailbox.
        val main = screen.launch()
        MainGraphScreen.waitFor { MainGraphScreen.find(main, MailListingFragment::class.java)?.takeIf { it.isResumed } }
    }

    @Test
    fun aSecondAccountAddedFromTheAccountScreenGoesBackToTheMailbox() {
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        // The mailbox toolbar's account item (phones: the account screen).
        val accounts = screen.open<AccountFragment>(DefaultFragmentDirections.actionNavDefaultToNavAccount())
        val top = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment).navController
        accounts.requireView().findViewById<View>(R.id.btn_add_account).performClick()
        settle { MainGraphScreen.find(screen.activity, ListProviderFragment::class.java)?.view != null }
        // The "other" provider's login, and its advanced settings.
        MainGraphScreen.find(screen.activity, ListProviderFragment::class.java)!!.binding.fifthRow.performClick()
        settle { top.currentDestination?.id == R.id.nav_login_fragment }
        val advanced = screen.activity.getString(R.string.advance_settings_label0)
        settle { MainGraphScreen.texts(screen.activity.window.decorView).contains(advanced) }
        screen.activity.window.decorView.findViewById<android.widget.TextView>(R.id.btn_forgot_pwd).also { assertEquals(advanced, it.text.toString()) }.performClick()
        settle { top.currentDestination?.id == R.id.nav_manual_params }
        saveServers(screen.activity)

        settle { users().size == 2 && top.currentDestination?.id == R.id.nav_default }
        assertEquals(setOf("user@localhost", "anna@mail.example"), users().map { it.email }.toSet())
        assertEquals(R.id.nav_default, top.currentDestination?.id)
    }
}
