package it.iol.mail.ui.contacts

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment
import it.iol.mail.ui.MainGraphScreen
import java.net.HttpCookie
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
 * The contacts tab (IOLContactsFragment in MainActivity, from the app's graph): under its "add
 * contact" header it lists the account's address book (the OX stand-in on the app's REST host);
 * the header opens the contact form, which saves a new contact there.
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
        screen.addUser(email = "mario@libero.it") {
            // A login check that is still fresh.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            ox = OxTestServer(screen.app, db, host.baseUrl)
            account = ox.storeUser()
            ox.repository.postContact(account, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.postContact(account, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
            // No address: the list leaves it out.
            ox.repository.postContact(account, OxContact("Dario", null, " ", null, null, null))
        }
        shadowOf(screen.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val fragment = screen.open<IOLContactsFragment>(R.id.iolContactsFragment)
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

        // Saved in the address book (the screen then opens the contact's detail, not in the build yet:
        // the main looper is not run again).
        val end = System.currentTimeMillis() + 10_000
        var saved: OxContact? = null
        while (saved == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            saved = runBlocking { ox.repository.getAllContacts(account) }.firstOrNull { it.email == "carla@libero.it" }
        }
        assertEquals("Carla", saved!!.name)
        assertEquals("Verdi", saved.surname)
    }

    companion object {
        /** The app's REST host: the login-check stand-in with the OX stand-in on the same server. */
        private val host = LoginCheckServer(port = 0)
        private val addressBook = OxClientServer(host.server)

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
