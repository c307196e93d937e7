package it.iol.mail.ui.contacts

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractContactDetailBinding
import androidx.room.Room
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.contactdetail.ContactDetailFragment
import it.iol.mail.ui.contactdetail.EmailsAdapter
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpCookie
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import oxclientapi.OxClientServer

/**
 * The contacts tab (IOLContactsFragment in MainActivity, from the app's graph, opened from settings ->
 * application -> contacts): under its "add
 * contact" header it lists the account's address book (the OX stand-in on the app's REST host);
 * the header opens the contact form, which saves a new contact there and opens its detail; a contact
 * opens its detail (with its picture, from the avatar service on the app's REST host, and the last
 * mails from it), whose edit button opens the form, which saves the change and goes back to it.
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
    private fun openContacts(imapPort: Int = 1): RecyclerView {
        screen.addUser(imapPort = imapPort, email = "mario@libero.it") {
            // A login check that is still fresh.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            ox = OxTestServer(screen.app, db, host.baseUrl)
            account = ox.storeUser()
            // The stand-in's address book outlives a test: each starts from an empty one.
            ox.repository.getAllContacts(account).forEach { ox.repository.deleteContact(account, it.id!!) }
            ox.repository.postContact(account, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.postContact(account, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
            // No address: the list leaves it out.
            ox.repository.postContact(account, OxContact("Dario", null, " ", null, null, null))
        }
        shadowOf(screen.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Settings (the drawer's entry) -> application -> contacts.
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_application).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)?.view != null }
        MainGraphScreen.find(screen.activity, ApplicationFragment::class.java)!!.binding.section1Layout.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, IOLContactsFragment::class.java)?.view != null }
        val fragment = MainGraphScreen.find(screen.activity, IOLContactsFragment::class.java)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        screen.settle { (list.adapter?.itemCount ?: 0) > 1 }
        return list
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

        // Edit (the toolbar's button, shown for the provider's accounts) -> the form, filled in.
        detail.requireView().findViewById<View>(R.id.btn_secondary).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, EditContactDetailFragment::class.java)?.view != null }
        val edit = MainGraphScreen.find(screen.activity, EditContactDetailFragment::class.java)!!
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
    }

    @Test
    fun theDetailListsTheLastMailsOfTheContact() {
        val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort())).apply { start() }
        try {
            greenMail.setUser("mario@libero.it", "mario@libero.it", "secret")
            listOf("anna@virgilio.it" to "Hello", "bob@localhost" to "Other", "anna@virgilio.it" to "Again").forEach { (from, subject) ->
                GreenMailUtil.sendTextEmail("mario@libero.it", from, subject, "text", greenMail.smtp.serverSetup)
            }
            val list = openContacts(greenMail.imap.port)
            // The account's inbox (the detail searches it on the server).
            runBlocking { screen.mainViewModel.folderRepository.insert(Folder("INBOX", 0, FolderServerId("INBOX"), FolderType.INBOX, "u-1", uidvalidity = 0, mailCount = 0)) }
            val mails = openAnna(list).requireView().findViewById<RecyclerView>(R.id.last_email_recycler_view)
            screen.settle(30_000) { mails.adapter?.itemCount == 2 }
            val subjects = (0 until 2).map { (row(mails, it) as EmailsAdapter.EmailHolder).binding.subjectText.text.toString() }
            assertEquals(setOf("Hello", "Again"), subjects.toSet())
        } finally {
            greenMail.stop()
        }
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
        /** The app's REST host: the login-check stand-in with the OX stand-in on the same server. */
        private val host = LoginCheckServer(port = 0)
        private val addressBook = OxClientServer(host.server)

        init {
            // The avatar service: a 3x3 picture for Anna's address (by its MD5), none for others.
            val anna = MessageDigest.getInstance("MD5").digest("anna@virgilio.it".toByteArray()).joinToString("") { "%02x".format(it) }
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            host.server.createContext("/avatar/") { exchange ->
                val found = exchange.requestURI.path == "/avatar/$anna"
                exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1)
                if (found) exchange.responseBody.write(png)
                exchange.close()
            }
        }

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
