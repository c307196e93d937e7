/*
 * Drives MainActivity's account list screens against GreenMail and the stored accounts, with the
 * app's own graph. Each test stores two accounts, user@localhost (u-1, starred) and anna@localhost
 * (u-2, unstarred), both with the password GreenMail knows them by. Most tests tap a row by
 * binding a view holder to that account's position in the adapter and clicking it. The outcome is
 * read from the user repository, by which account is starred, and from the NavController's current
 * destination. MailServers runs the servers for each test; MainGraphScreen opens screens, waits
 * for them and looks up fragments.
 */
package it.iol.mail.ui.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.listprovider.ListProviderFragment
import it.iol.mail.ui.splash.login.LoginFragment
import jakarta.mail.Flags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account list (AccountFragment in MainActivity, from the app's graph): it shows the stored
 * accounts; tapping another account logs in to it (GreenMail) and makes it the current one, and
 * the screen goes back; "add account" leads to the provider list and its login form.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    /**
     * Its init rebinds the process-wide state (WorkManager, androidx.startup, the process
     * lifecycle owner, the providers) to this test's app, so one is made with each test instance.
     */
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail

    @Before
    fun setUp() {
        // MailServers already made user@localhost in its before(), which runs ahead of @Before;
        // Anna gets the same password that addUser stores, so logging in to her account can
        // succeed.
        greenMail.setUser("anna@localhost", "anna@localhost", "secret")
    }

    /**
     * Usable only once open or launch has set screen.activity.
     */
    private val host get() = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment

    /** [over]: the screen under the list (the mailbox, as in the app, when null). */
    private fun openList(over: Int? = null): RecyclerView {
        // Both accounts are TYPE_MANUAL and point at GreenMail's plain ports; Anna is stored
        // unstarred, so u-1 stays the current account until a switch.
        val users = listOf(
            screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL },
            screen.addUser(greenMail.imap.port, greenMail.smtp.port, email = "anna@localhost", uuid = "u-2") {
                stared = false; type = User.AccountType.TYPE_MANUAL; name = "Anna"
            })
        val toList = DefaultFragmentDirections.actionNavDefaultToNavAccount()
        // With over null, the action from the mailbox opens the list directly; otherwise the given
        // screen opens first and the list is pushed on top of it, so going back lands on that
        // screen. The folders are inserted in before, once the activity exists, because
        // mainViewModel needs it.
        screen.open<Fragment>(over ?: toList.actionId, if (over == null) toList.arguments else null) {
            // The list shows the accounts with their inbox's unread count.
            users.forEach { user -> runBlocking { screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 0)) } }
        }
        if (over != null) host.navController.navigate(R.id.nav_account, toList.arguments).also { screen.settle { MainGraphScreen.find(screen.activity, AccountFragment::class.java)?.view != null } }
        val fragment = MainGraphScreen.find(screen.activity, AccountFragment::class.java)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.account_list)
        // The list fills asynchronously; settle stops once both accounts are shown or after five
        // seconds, and the assertions that follow catch a short list.
        screen.settle { list.adapter?.itemCount == 2 }
        return list
    }

    @Test
    fun switchesToTheTappedAccount() {
        // Opened over the appearance screen, which the list goes back to.
        val list = openList(over = R.id.appearanceFragment)
        assertEquals(2, list.adapter!!.itemCount)
        // Anna's row, as the list binds it.
        val adapter = list.adapter as AccountListAdapter
        // A holder of view type 0 bound to Anna's index in currentList stands in for the row the
        // RecyclerView itself would bind.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, adapter.currentList.indexOfFirst { it.email == "anna@localhost" })
        row.itemView.performClick()

        val users = screen.app.userRepositoryProvider.get()
        // The switch is done when Anna is starred and the list has been left; both are polled
        // together for up to twenty seconds.
        screen.settle(20_000) { runBlocking { users.getUser("u-2")!!.stared } && host.navController.currentDestination?.id != R.id.nav_account }
        assertTrue(runBlocking { users.getUser("u-2")!!.stared })
        assertFalse(runBlocking { users.getUser("u-1")!!.stared })
        // u-1 loses its star, and the back stack returns to the appearance screen that lay under
        // the list.
        assertEquals(R.id.appearanceFragment, host.navController.currentDestination?.id)
    }

    /** The tablet's account list, a dialog over the mailbox (its account entry): a tapped account logs in and the dialog closes. */
    @Test
    fun theAccountDialogSwitchesToTheTappedAccount() {
        val users = listOf(
            screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL },
            screen.addUser(greenMail.imap.port, greenMail.smtp.port, email = "anna@localhost", uuid = "u-2") {
                stared = false; type = User.AccountType.TYPE_MANUAL; name = "Anna"
            })
        screen.open<Fragment>(DefaultFragmentDirections.actionNavDefaultToNavDialogAccount()) {
            users.forEach { user -> runBlocking { screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 0)) } }
        }
        // The dialog and then its two rows appear over several looper turns, so each is awaited
        // before the tap.
        val dialog = MainGraphScreen.waitFor { MainGraphScreen.find(screen.activity, AccountDialogFragment::class.java)?.takeIf { it.view != null } }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.account_list)
        val adapter = MainGraphScreen.waitFor { (list.adapter as AccountListAdapter).takeIf { it.itemCount == 2 } }
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, adapter.currentList.indexOfFirst { u -> u.email == "anna@localhost" }) }.itemView.performClick()

        val stored = screen.app.userRepositoryProvider.get()
        screen.settle(20_000) { runBlocking { stored.getUser("u-2")!!.stared } && host.navController.currentDestination?.id == R.id.nav_default }
        assertTrue(runBlocking { stored.getUser("u-2")!!.stared })
        assertEquals(R.id.nav_default, host.navController.currentDestination?.id)
        // Closing the dialog removes its fragment from the fragment manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun addAccountOpensTheProviderListAndItsLogin() {
        // No screen is given, so the list sits directly on the mailbox.
        val list = openList()
        (list.rootView.findViewById<View>(R.id.btn_add_account)).performClick()
        screen.settle { host.navController.currentDestination?.id == R.id.nav_list_provider }
        assertEquals(R.id.nav_list_provider, host.navController.currentDestination?.id)
        // A tapped provider (Libero's row) opens the login form, injected by the main activity's graph.
        screen.settle { MainGraphScreen.find(screen.activity, ListProviderFragment::class.java)?.view != null }
        // secondRow is taken as Libero's row, which the userType argument checked below confirms.
        MainGraphScreen.find(screen.activity, ListProviderFragment::class.java)!!.binding.secondRow.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, LoginFragment::class.java)?.view != null }
        assertEquals(R.id.nav_login_fragment, host.navController.currentDestination?.id)
        // The login form receives the provider as the int argument userType of its back stack
        // entry.
        assertEquals(User.AccountType.TYPE_LIBERO, host.navController.currentBackStackEntry?.arguments?.getInt("userType"))
    }

    /**
     * The user's mailbox lists its mail; a second account is added (as the manual parameters store it) and made
     * current from the account list; the first, made current again from the list, has its mailbox list its mail.
     */
    @Test
    fun theAccountSwitchedBackToListsItsMail() {
        // The message is put straight into user@localhost's server inbox, with no SMTP delivery,
        // so the mailbox lists it once it syncs.
        servers.folder("INBOX").appendMessage(GreenMailUtil.createTextEmail("user@localhost", "luca@localhost", "For the first", "Text",
            greenMail.smtp.serverSetup), Flags(), java.util.Date())
        // Stored with addUser's defaults (u-1, starred, TYPE_LIBERO), so launch opens this
        // account's mailbox.
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        // Waits up to two minutes for the message list to show a row whose texts include subject.
        fun mailbox(subject: String) = MainGraphScreen.waitFor {
            MainGraphScreen.find(activity, NewListingFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.message_list)?.takeIf { subject in MainGraphScreen.texts(it) }
        }
        mailbox("For the first")
        val anna = screen.addUser(greenMail.imap.port, greenMail.smtp.port, email = "anna@localhost", uuid = "u-2") { stared = false; type = User.AccountType.TYPE_MANUAL; name = "Anna" }
        runBlocking { screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"),
            type = FolderType.INBOX, userUuid = anna.uuid, uidvalidity = 1, mailCount = 0)) }
        // Each switch goes to the account list from the mailbox, waits for both rows, taps the one
        // for email, and waits until the list has closed back to nav_default.
        fun switchTo(email: String) {
            host.navController.navigate(DefaultFragmentDirections.actionNavDefaultToNavAccount())
            val list = MainGraphScreen.waitFor {
                MainGraphScreen.find(activity, AccountFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.account_list)?.takeIf { it.adapter?.itemCount == 2 }
            }
            val adapter = list.adapter as AccountListAdapter
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, adapter.currentList.indexOfFirst { u -> u.email == email }) }.itemView.performClick()
            MainGraphScreen.waitFor { host.navController.currentDestination?.takeIf { it.id == R.id.nav_default } }
        }
        switchTo("anna@localhost")
        // Gives Anna's mailbox three seconds for its own background work before switching back.
        screen.settle(3_000)
        switchTo("user@localhost")
        // The first account's mail must be listed again after the round trip through Anna's
        // account.
        mailbox("For the first")
    }
}
