package it.iol.mail.ui.smartinbox

import android.content.Context
import android.net.ConnectivityManager
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.appearance.AppearanceFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveCategoriesAdapter
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxSmartInbox
import app.folder.FolderType
import jakarta.mail.Flags
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import java.net.HttpCookie
import oxclientapi.OxClientServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The smart inbox's settings, as the appearance screen reaches them when the configuration offers
 * the smart inbox to free accounts: its row lists the accounts that have it, and a tapped account
 * opens the configuration of its categories, which the provider's server keeps (the OX stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class SmartInboxScreensTest {
    private val screen = MainGraphScreen()

    @After
    fun tearDown() {
        ConfigImpl.config = null
    }

    @Test
    fun theAppearanceRowLeadsToTheAccountsCategories() {
        val user = screen.addUser()
        val appearance = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        screen.settle { appearance.binding.sectionTwo.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, appearance.binding.sectionTwo.visibility)
        appearance.binding.sectionTwo.performClick()

        // The account list shows the account; a tap on it opens its categories.
        screen.settle { MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)?.view?.let(::list)?.adapter?.itemCount == 1 }
        val accounts = MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)!!
        val list = list(accounts.requireView())!!
        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        (row as it.iol.mail.ui.settings.AccountSettingsListAdapter.ViewHolder).binding.container.performClick()

        val nav = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment).navController
        screen.settle { MainGraphScreen.find(screen.activity, SmartInboxConfigureCategoriesFragment::class.java)?.view != null }
        assertEquals(R.id.smartInboxConfigureCategoriesFragment, nav.currentDestination?.id)
        assertEquals(user.email, nav.currentBackStackEntry?.arguments?.getString("email"))
    }

    /**
     * A category renamed on its screen is saved on the provider's server (the OX stand-in): the
     * categories' screen opened anew reads it back, with the smart inbox turned on before.
     */
    @Test
    fun aRenamedCategoryIsSavedOnTheServer() {
        screen.addUser {
            // A fresh login check: its single sign-on cookie names the account to the provider's API.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val categories = screen.open<SmartInboxConfigureCategoriesFragment>(R.id.smartInboxConfigureCategoriesFragment, bundleOf("email" to "user@localhost"))
        val connectivity = screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        screen.settle { categories.viewModel.smartInbox.value != null }
        // Off at first: turned on, the categories show.
        val switch = categories.requireView().findViewById<android.widget.CompoundButton>(R.id.switch_smart_inbox)
        assertFalse(switch.isChecked)
        switch.isPressed = true
        switch.performClick()
        val rows = list(categories.requireView())!!
        // The server's answer to the switch comes before the edit screen takes the set-up to change.
        screen.settle { rows.adapter?.itemCount == 8 && categories.viewModel.smartInbox.value?.categories?.enabled == true }
        val offers = rows.adapter!!.let { it.createViewHolder(rows, it.getItemViewType(1)).also { h -> it.bindViewHolder(h, 1) } } as SmartInboxCategoriesAdapter.ViewHolder
        assertEquals("Offerte", offers.binding.titleText.text.toString())

        offers.binding.titleText.performClick()
        val edit = waitFor { MainGraphScreen.find(screen.activity, SmartInboxAddOrEditCategoryFragment::class.java)?.takeIf { it.view != null } }
        edit.binding.categoryDropdown.setText("Promozioni")
        screen.settle { edit.binding.saveButton.isEnabled }
        edit.binding.saveButton.performClick()
        waitFor { edit.takeIf { it.view == null } }

        val again = screen.open<SmartInboxConfigureCategoriesFragment>(R.id.smartInboxConfigureCategoriesFragment, bundleOf("email" to "user@localhost"))
        val saved = waitFor { again.viewModel.smartInbox.value?.categories?.takeIf { it.list.isNotEmpty() } }
        assertTrue(saved.enabled)
        assertEquals(listOf("Principale", "Promozioni", "Ordini"), saved.list.take(3).map { it.name })
    }

    /**
     * The smart inbox's move popup, as the mailbox opens it for a selected mail: a tapped category
     * asks whether to move the sender or only the mail; "only the mail" puts the mail's uid in that
     * category on the provider's server, and the popup closes.
     */
    @Test
    fun theMovePopupPutsTheSelectedMailInTheTappedCategory() {
        val user = screen.addUser {
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        var id = 0L
        val smartInbox = OxSmartInbox(OxSmartInbox.Categories(true, listOf(
            OxSmartInbox.Categories.Category("general", "Principale", "", true),
            OxSmartInbox.Categories.Category("promotion", "Offerte", "", true))))
        val args = android.os.Bundle()
        screen.open<androidx.fragment.app.Fragment>(R.id.action_nav_default_to_nav_popup_smartinbox_move, args) {
            runBlocking {
                val inbox = screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                    serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
                id = screen.mainViewModel.iolMessageRepository.insert(IOLMessage(folderId = inbox, uid = 7, userUuid = user.uuid,
                    internalDate = Date(), flags = "", senderList = "anna@example.com"))
            }
            args.putAll(DefaultFragmentDirections.actionNavDefaultToNavPopupSmartinboxMove(false, smartInbox, longArrayOf(id)).arguments)
        }
        val popup = waitFor { MainGraphScreen.find(screen.activity, SmartInboxMoveDialogFragment::class.java)?.takeIf { it.view != null } }
        val connectivity = screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // The mailbox under the popup opened the provider's session with the login check's token
        // (which the app then drops): a new login check gives the next session its token.
        screen.settle(3_000)
        runBlocking { screen.app.userRepositoryProvider.get().updateLoginCheckCookies(user.id, listOf(HttpCookie("LIB_TK_CK", "tk2"), HttpCookie("LIB_SSO_CK", "sso1"))) }

        val rows = list(popup.requireView())!!
        assertEquals(2, rows.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val offers = adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, 1) } as SmartInboxMoveCategoriesAdapter.ViewHolder
        assertEquals("Offerte", offers.binding.categoryText.text.toString())
        offers.binding.categoryLayout.performClick()
        val confirm = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val put = waitFor { movedMails.firstOrNull() }
        assertEquals("category_id=promotion", put.first)
        assertEquals("""[{"id":"7"}]""", put.second)
        waitFor { popup.takeIf { !it.isAdded } }
    }

    /**
     * With the smart inbox on for the account (its set-up on the provider's server), the mailbox
     * started from the launcher shows the inbox's main category: a mail the IMAP server marks as an
     * offer ($offerte) stays out of it.
     */
    @Test
    fun theStartedInboxShowsItsMainCategoryOnly() {
        val inbox = servers.folder("INBOX")
        for ((subject, flags) in listOf("Discount" to Flags("\$offerte"), "Hello" to Flags())) {
            inbox.appendMessage(GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", subject, "Text", servers.greenMail.smtp.serverSetup), flags, Date())
        }
        // An account of its own on the provider's server (the other tests' set-up stays off).
        val sso = listOf(HttpCookie("LIB_TK_CK", "tk7"), HttpCookie("LIB_SSO_CK", "sso7"))
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port) {
            cookies = sso
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            val ox = OxTestServer(screen.app, db, servers.configServer.baseUrl)
            val account = ox.storeUser().let { ox.userRepository.updateLoginCheckCookies(it.id, sso); ox.userRepository.getUser(it.uuid)!! }
            ox.repository.putSmartInbox(account, OxSmartInbox(OxSmartInbox.Categories(true, listOf(
                OxSmartInbox.Categories.Category("general", "Principale", "", true),
                OxSmartInbox.Categories.Category("offerte", "Offerte", "", true)))))
        }
        db.close()

        val activity = screen.launch()
        val listing = waitFor { MainGraphScreen.find(activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in MainGraphScreen.texts(it) } }
        screen.settle(3_000)
        assertFalse("Discount" in MainGraphScreen.texts(listing))
    }

    private fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    companion object {
        val movedMails = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()

        /**
         * The app's REST host (the app's graph takes it when the application starts): the
         * configuration, whose smart inbox settings offer it to free accounts, and the provider's OX
         * API, which keeps each account's smart inbox set-up.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers {
            // The provider's move of mails into a smart inbox category: the query and body it is sent.
            it.server.createContext("/libero/smartinbox/action/mail") { exchange ->
                movedMails += exchange.requestURI.query to exchange.requestBody.readBytes().decodeToString()
                exchange.sendResponseHeaders(200, 2)
                exchange.responseBody.use { it.write("{}".toByteArray()) }
            }
            it.server.createContext("/smartinbox.json") { exchange ->
                val bytes = """{"free":{"active":true,"default":true},"plus":{"active":false,"default":false}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            OxClientServer(it.server)
        }
    }
}
