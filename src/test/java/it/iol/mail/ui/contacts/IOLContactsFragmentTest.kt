package it.iol.mail.ui.contacts

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractContactDetailBinding
import androidx.room.Room
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.contactdetail.ContactDetailFragment
import it.iol.mail.ui.contactdetail.EmailsAdapter
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.settings.SettingsFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpCookie
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import oxclientapi.OxClientServer

/**
 * The contacts tab (IOLContactsFragment in MainActivity, opened from the launcher: the drawer's settings ->
 * application -> contacts): under its "add
 * contact" header it lists the account's address book (the OX stand-in on the app's REST host);
 * the header opens the contact form, which saves a new contact there and opens its detail; a contact
 * opens its detail (with its picture, from the avatar service on the app's REST host, and the last
 * mails from it), whose edit button opens the form, which saves the change and goes back to it. Back from
 * a saved contact's detail reaches the list.
 */
@RunWith(RobolectricTestRunner::class)
class IOLContactsFragmentTest {
    private val screen = MainGraphScreen()

    private lateinit var ox: OxTestServer
    private lateinit var account: User
    private lateinit var db: AppDatabase

    @After
    fun closeDb() = db.close()

    /** The contacts tab of an account whose address book holds Anna, Bruno and Dario (who has no address). */
    private fun openContacts(): RecyclerView {
        val loginCookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", servers.loginCheck!!.ssoOf("mario@libero.it")))
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port, "mario@libero.it") {
            // A login check that is still fresh.
            cookies = loginCookies
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            ox = OxTestServer(screen.app, db, servers.configServer.baseUrl)
            account = ox.storeUser()
            db.userDao().updateLoginCheckCookies(account.id, loginCookies)
            // The stand-in's address book outlives a test: each starts from an empty one.
            ox.repository.getAllContacts(account).forEach { ox.repository.deleteContact(account, it.id!!) }
            ox.repository.postContact(account, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.postContact(account, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
            // No address: the list leaves it out.
            ox.repository.postContact(account, OxContact("Dario", null, " ", null, null, null))
        }
        shadowOf(screen.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // From the launcher: the drawer's settings -> application -> contacts.
        val activity = screen.launch()
        screen.openDrawer(activity).findViewById<View>(R.id.btn_settings).performClick()
        waitFor { find(activity, SettingsFragment::class.java)?.view }.findViewById<View>(R.id.btn_application).performClick()
        waitFor { find(activity, ApplicationFragment::class.java)?.takeIf { it.view != null } }.binding.section1Layout.performClick()
        return contactsList()
    }

    /** The contacts list on screen, once it lists more than its header ([email] among its rows, when given). */
    private fun contactsList(email: String? = null): RecyclerView = waitFor {
        find(screen.activity, IOLContactsFragment::class.java)?.takeIf { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { l ->
            (l.adapter?.itemCount ?: 0) > 1 && (email == null || (1 until l.adapter!!.itemCount).any { (row(l, it) as IOLContactsAdapter.FieldViewHolder).binding.titleText.text.toString() == email })
        }
    }

    /** The row at [position] as the list binds it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    @Test
    fun listsTheAddressBookUnderTheAddHeader() {
        val list = openContacts()
        assertEquals(3, runBlocking { ox.repository.getAllContacts(account) }.size)
        // The header and the two contacts with an address.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(IOLContactsAdapter.Item.TYPE_HEADER, list.adapter!!.getItemViewType(0))
        val emails = (1 until 3).map { (row(list, it) as IOLContactsAdapter.FieldViewHolder).binding.titleText.text.toString() }
        assertEquals(setOf("anna@virgilio.it", "bruno@libero.it"), emails.toSet())
    }

    @Test
    fun addsAContactFromTheHeader() {
        val list = openContacts()
        row(list, 0).itemView.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, EditContactDetailFragment::class.java)?.view != null }
        val edit = MainGraphScreen.find(screen.activity, EditContactDetailFragment::class.java)!!
        with(edit._binding.searchButtonInclude) {
            nameInput.setText("Carla")
            surnameInput.setText("Verdi")
            emailInput.setText("carla@libero.it")
        }
        edit._binding.button.performClick()

        // Saved in the address book, and the form opens the new contact's detail.
        val detail = detailShowing("Carla Verdi")
        assertEquals("carla@libero.it", detail.requireView().findViewById<TextView>(R.id.email_field).text.toString())
        val saved = runBlocking { ox.repository.getAllContacts(account) }.single { it.email == "carla@libero.it" }
        assertEquals("Carla", saved.name)
        assertEquals("Verdi", saved.surname)

        // Back from her detail: the list, which lists her.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        contactsList("carla@libero.it")
    }

    /** Anna's row tapped: her detail. */
    private fun openAnna(list: RecyclerView): ContactDetailFragment {
        (1 until 3).map { row(list, it) as IOLContactsAdapter.FieldViewHolder }
            .single { it.binding.titleText.text.toString() == "anna@virgilio.it" }.itemView.performClick()
        val detail = detailShowing("Anna Rossi")
        assertEquals("anna@virgilio.it", detail.requireView().findViewById<TextView>(R.id.email_field).text.toString())
        return detail
    }

    @Test
    fun opensAContactWithItsPictureAndEditsItFromItsDetail() {
        val detail = openAnna(openContacts())
        val avatar = DataBindingUtil.getBinding<AbstractContactDetailBinding>(detail.requireView())!!.sectionDetail
        screen.settle { avatar.ivAvatar.drawable is BitmapDrawable }
        assertEquals(3, (avatar.ivAvatar.drawable as BitmapDrawable).bitmap.width)
        assertEquals(View.GONE, avatar.tvInitials.visibility)

        // Edit (the toolbar's button, shown for the provider's accounts) -> the form, filled in; its Back, unsaved,
        // returns to the detail.
        fun edit(detail: ContactDetailFragment): EditContactDetailFragment {
            detail.requireView().findViewById<View>(R.id.btn_secondary).performClick()
            return waitFor { find(screen.activity, EditContactDetailFragment::class.java)?.takeIf { it.view != null } }
        }
        edit(detail)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        val edit = edit(detailShowing("Anna Rossi"))
        with(edit._binding.searchButtonInclude) {
            screen.settle { surnameInput.text.toString() == "Rossi" }
            surnameInput.setText("Bianchi")
        }
        edit._binding.button.performClick()

        // Back on the detail, which shows the contact as the address book now has it (changed, not added).
        detailShowing("Anna Bianchi")
        val contacts = runBlocking { ox.repository.getAllContacts(account) }
        assertEquals(3, contacts.size)
        assertEquals("Bianchi", contacts.single { it.email == "anna@virgilio.it" }.surname)

        // Back from the detail: the list.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        contactsList()
    }

    @Test
    fun theDetailListsTheLastMailsOfTheContact() {
        listOf("anna@virgilio.it" to "Hello", "bob@localhost" to "Other", "anna@virgilio.it" to "Again").forEach { (from, subject) ->
            GreenMailUtil.sendTextEmail("mario@libero.it", from, subject, "text", servers.greenMail.smtp.serverSetup)
        }
        val mails = openAnna(openContacts()).requireView().findViewById<RecyclerView>(R.id.last_email_recycler_view)
        screen.settle(30_000) { mails.adapter?.itemCount == 2 }
        val subjects = (0 until 2).map { (row(mails, it) as EmailsAdapter.EmailHolder).binding.subjectText.text.toString() }
        assertEquals(setOf("Hello", "Again"), subjects.toSet())
    }

    @Test
    fun aNoteTypedInTheDetailIsSavedInTheAddressBookWhenTheNoteLosesFocus() {
        val note = DataBindingUtil.getBinding<AbstractContactDetailBinding>(openAnna(openContacts()).requireView())!!.sectionDetail.etNote
        note.requestFocus()
        note.setText("Chiamare dopo le 18")
        note.clearFocus()
        fun saved() = runBlocking { ox.repository.getAllContacts(account) }.single { it.email == "anna@virgilio.it" }.note
        screen.settle(10_000) { saved() != null }
        assertEquals("Chiamare dopo le 18", saved())
    }

    /** The contact detail on screen once it shows [name]. */
    private fun detailShowing(name: String): ContactDetailFragment {
        fun shown() = MainGraphScreen.find(screen.activity, ContactDetailFragment::class.java)
            ?.takeIf { it.view?.findViewById<TextView>(R.id.contact_name)?.text?.toString() == name }
        screen.settle(10_000) { shown() != null }
        return shown() ?: error("no contact detail showing $name")
    }

    companion object {
        /**
         * The mail server and the app's REST host (the login-check stand-in, the configuration, the OX stand-in and
         * the avatar service: a 3x3 picture for Anna's address, by its MD5, none for others), with Mario's account.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers(LoginCheckServer(port = 0)) { config ->
            greenMail.setUser("mario@libero.it", "mario@libero.it", "secret")
            loginCheck!!.addAccount("mario@libero.it", "secret")
            OxClientServer(config.server)
            val anna = MessageDigest.getInstance("MD5").digest("anna@virgilio.it".toByteArray()).joinToString("") { "%02x".format(it) }
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            config.server.createContext("/avatar/") { exchange ->
                val found = exchange.requestURI.path == "/avatar/$anna"
                exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1)
                if (found) exchange.responseBody.write(png)
                exchange.close()
            }
        }
    }
}
