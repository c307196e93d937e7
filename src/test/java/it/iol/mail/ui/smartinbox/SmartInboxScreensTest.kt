package it.iol.mail.ui.smartinbox

import android.content.Context
import android.net.ConnectivityManager
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.databinding.MessageItemBinding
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
import it.iol.mail.ui.maildetail.MailDetailFragment
import it.iol.mail.ui.settings.SettingsFragment
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveCategoriesAdapter
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment
import it.iol.mail.domain.OxSmartInbox
import jakarta.mail.Flags
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import java.net.HttpCookie
import logincheckapi.LoginCheckServer
import oxclientapi.OxClientServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The smart inbox, as the configuration offers it to free accounts: from the settings, the appearance's
 * row lists the accounts that have it, and a tapped account opens the configuration of its categories,
 * which the provider's server keeps (the OX stand-in); from an opened message, the move popup puts it
 * in a category, which the provider marks on the IMAP server (GreenMail).
 */
@RunWith(RobolectricTestRunner::class)
class SmartInboxScreensTest {
    private val screen = MainGraphScreen()

    @After
    fun tearDown() {
        ConfigImpl.config = null
    }

    /**
     * Settings → appearance → smart inbox → the account: its categories are listed, turned on, one
     * renamed and saved on the provider's server (the categories' screen opened anew reads it back).
     * The account's login check is still fresh, but its token went to an earlier session (the app
     * drops it): this screen's session asks the login-check stand-in for a new one.
     */
    @Test
    fun theAccountsCategoriesAreTurnedOnRenamedAndSavedOnTheServer() {
        // An account of its own at the provider (the others' set-up is turned on).
        servers.loginCheck!!.addAccount("anna@localhost", "secret")
        screen.addUser(email = "anna@localhost") {
            cookies = listOf(HttpCookie("LIB_SSO_CK", servers.loginCheck!!.ssoOf("anna@localhost")))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_aspect).performClick()
        val appearance = waitFor { MainGraphScreen.find(screen.activity, AppearanceFragment::class.java)?.takeIf { it.view != null } }
        screen.settle { appearance.binding.sectionTwo.visibility == View.VISIBLE }
        appearance.binding.sectionTwo.performClick()

        // The account list shows the account; a tap on it opens its categories.
        screen.settle { MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)?.view?.let(::list)?.adapter?.itemCount == 1 }
        val accounts = list(MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)!!.requireView())!!
        @Suppress("UNCHECKED_CAST")
        val adapter = accounts.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(accounts, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        (row as it.iol.mail.ui.settings.AccountSettingsListAdapter.ViewHolder).binding.container.performClick()
        val categories = waitFor { MainGraphScreen.find(screen.activity, SmartInboxConfigureCategoriesFragment::class.java)?.takeIf { it.view != null } }
        val connectivity = screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        screen.settle { categories.viewModel.smartInbox.value?.categories?.list?.isNotEmpty() == true }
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

        val again = screen.open<SmartInboxConfigureCategoriesFragment>(R.id.smartInboxConfigureCategoriesFragment, bundleOf("email" to "anna@localhost"))
        val saved = waitFor { again.viewModel.smartInbox.value?.categories?.takeIf { it.list.isNotEmpty() } }
        assertTrue(saved.enabled)
        assertEquals(listOf("Principale", "Promozioni", "Ordini"), saved.list.take(3).map { it.name })
    }

    /**
     * With the smart inbox on for the account, the detail's "move" on a message of the started mailbox
     * opens the categories' popup: a tapped category asks whether to move the sender or only the mail;
     * "only the mail" has the provider mark it with the category's keyword on the IMAP server.
     */
    @Test
    fun anOpenedMessageMovedToACategoryIsMarkedWithItOnTheServer() {
        servers.folder("INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Sale", "The text", servers.greenMail.smtp.serverSetup), Flags(), Date()
        )
        val sso = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", servers.loginCheck!!.ssoOf("user@localhost")))
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port) {
            cookies = sso
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        turnOn(sso)
        screen.launch()
        val listing = waitFor { MainGraphScreen.find(screen.activity, NewListingFragment::class.java)?.view?.takeIf { "Sale" in MainGraphScreen.texts(it) } }
        val message = waitFor { listing.findViewById<RecyclerView>(R.id.message_list).findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(message)!!.itemContainer.performClick()
        waitFor { MainGraphScreen.find(screen.activity, MailDetailFragment::class.java)?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null } }

        shadowOf(screen.activity).clickMenuItem(R.id.move_to_folder)
        val popup = waitFor { MainGraphScreen.find(screen.activity, SmartInboxMoveDialogFragment::class.java)?.takeIf { it.view != null } }
        val rows = list(popup.requireView())!!
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val offers = adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, 1) } as SmartInboxMoveCategoriesAdapter.ViewHolder
        assertEquals("Offerte", offers.binding.categoryText.text.toString())
        offers.binding.categoryLayout.performClick()
        val confirm = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        waitFor { servers.folder("INBOX").messages.single { it.mimeMessage.subject == "Sale" }.flags.takeIf { it.contains("\$offerte") } }
        waitFor { popup.takeIf { !it.isAdded } }
    }

    /** The account's smart inbox turned on at the provider, with its main category and the offers. */
    private fun turnOn(sso: List<HttpCookie>) {
        val db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            val ox = OxTestServer(screen.app, db, servers.configServer.baseUrl)
            val account = ox.storeUser().let { ox.userRepository.updateLoginCheckCookies(it.id, sso); ox.userRepository.getUser(it.uuid)!! }
            ox.repository.putSmartInbox(account, OxSmartInbox(OxSmartInbox.Categories(true, listOf(
                OxSmartInbox.Categories.Category("general", "Principale", "", true),
                OxSmartInbox.Categories.Category("offerte", "Offerte", "", true)))))
        }
        db.close()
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
        val sso = listOf(HttpCookie("LIB_TK_CK", "tk7"), HttpCookie("LIB_SSO_CK", servers.loginCheck!!.ssoOf("user@localhost")))
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port) {
            cookies = sso
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        turnOn(sso)

        val activity = screen.launch()
        val listing = waitFor { MainGraphScreen.find(activity, NewListingFragment::class.java)?.view?.takeIf { "Hello" in MainGraphScreen.texts(it) } }
        screen.settle(3_000)
        assertFalse("Discount" in MainGraphScreen.texts(listing))
    }

    /**
     * A row that showed the main category, bound again to another one (as the list refreshes),
     * offers that one's checkbox; the main category's title stays not clickable.
     */
    @Test
    fun aRowOfTheMainCategoryBoundToAnotherOneShowsItsCheckbox() {
        val adapter = SmartInboxCategoriesAdapter(
            object : SmartInboxCategoriesAdapter.OnItemCheckedListener {
                override fun onItemChecked(smartInbox: OxSmartInbox.Categories.Category, isChecked: Boolean) {}
            },
            object : SmartInboxCategoriesAdapter.OnItemClickListener {
                override fun onItemClick(smartInbox: OxSmartInbox.Categories.Category) {}
            })
        adapter.setItems(listOf(
            OxSmartInbox.Categories.Category("general", "Principale", "", true),
            OxSmartInbox.Categories.Category("offerte", "Offerte", "", true)))
        val row = adapter.createViewHolder(android.widget.FrameLayout(android.view.ContextThemeWrapper(screen.app, R.style.Theme_IOLMail)), 0)
        adapter.bindViewHolder(row, 0)
        assertEquals(View.GONE, row.binding.checkBox.visibility)
        assertFalse(row.binding.titleText.isClickable)
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.checkBox.visibility)
        assertTrue(row.binding.titleText.isClickable)
    }

    private fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    companion object {
        /**
         * The mail server and the app's REST host (the app's graph takes it when the application starts):
         * the login-check stand-in, the configuration, whose smart inbox settings offer it to free accounts,
         * and the provider's OX API, which keeps each account's set-up and reaches its mailbox with the
         * login that the login-check stand-in keeps.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers(LoginCheckServer(port = 0)) {
            OxClientServer(it.server, "127.0.0.1", greenMail.imap.port, loginCheck!!::loginOf)
        }
    }
}
