package it.iol.mail.ui.contacts

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.melletix.k9.mail.Message
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.domain.OxContact
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import it.iol.mail.ui.MainGraphScreen
import logincheckapi.LoginCheckServer
import oxclientapi.OxClientServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recipient picker, opened in the app with its view model from the app's graph: it lists the
 * account's contacts from the address book server (the OX stand-in on the app's REST host), and a
 * tapped contact is handed to the main screen for the recipient field the picker was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun listsTheAddressBookAndHandsThePickedContactBack() {
        screen.addUser(email = "mario@libero.it") {
            // A login check that is still fresh.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        // The address book as another device left it.
        val db = Room.inMemoryDatabaseBuilder(screen.app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            val ox = OxTestServer(screen.app, db, host.baseUrl)
            val user = ox.storeUser()
            ox.repository.postContact(user, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.postContact(user, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
        }
        db.close()
        val fragment = screen.open<ContactsFragment>(
            R.id.contactsFragment, Bundle().apply { putInt("code", Message.RecipientType.CC.ordinal) }
        ) { screen.mainViewModel.observeUsers() }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.contacts_list)
        screen.settle { list.childCount > 0 }
        // Sorted by name; one row fills the screen.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("anna@virgilio.it", list.getChildAt(0).findViewById<TextView>(R.id.email).text.toString())

        // (The pick also goes back to the mailbox, which is not in the build yet: the looper is not run.)
        list.getChildAt(0).performClick()
        val picked = screen.mainViewModel.newContactToInsert.value!!
        assertEquals(Message.RecipientType.CC, picked.first)
        assertEquals("anna@virgilio.it", picked.second.address.address)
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
