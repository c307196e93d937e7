package it.iol.mail.ui.contacts

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import com.melletix.k9.mail.Message
import com.sun.net.httpserver.HttpServer
import it.iol.mail.R
import it.iol.mail.data.repository.iolcontact.IOLContactRepositoryImpl
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.usecase.DownloadContactsUseCaseImpl
import it.iol.mail.ui.MainScreenHost
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import oxclientapi.OxClientServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipient picker lists the account's contacts from the address book server (the OX
 * stand-in), and a tapped contact is handed to the main screen for the recipient field the picker
 * was opened for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class ContactsFragmentTest {

    private val host = MainScreenHost()
    private val standIn = OxClientServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)).start()

    @After
    fun tearDown() {
        standIn.stop()
        host.close()
    }

    @Test
    fun listsTheAddressBookAndHandsThePickedContactBack() {
        val ox = OxTestServer(host.app, host.db, standIn.baseUrl)
        val user = ox.storeUser()
        runBlocking {
            ox.repository.postContact(user, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.postContact(user, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
        }
        val contacts = IOLContactRepositoryImpl(
            Dispatchers.IO, DownloadContactsUseCaseImpl(ox.repository), MainScreenHost.unused(),
            MainScreenHost.unused(), host.db.iolContactDao()
        )
        val fragment = host.open(
            R.id.contactsFragment, ContactsFragment::class.java,
            ContactsViewModel(host.app, host.userRepository, contacts),
            Bundle().apply { putInt("code", Message.RecipientType.CC.ordinal) }
        ) {
            it.contactImageBuilder = ContactImageLoader(MainScreenHost.offline(), host.app)
        }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.contacts_list)
        host.settle { list.childCount > 0 }
        // Sorted by name; one row fills the screen.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("anna@virgilio.it", list.getChildAt(0).findViewById<TextView>(R.id.email).text.toString())

        // (The pick also goes back to the mailbox, which is not in the build yet: the looper is not run.)
        list.getChildAt(0).performClick()
        val picked = host.mainViewModel.newContactToInsert.value!!
        assertEquals(Message.RecipientType.CC, picked.first)
        assertEquals("anna@virgilio.it", picked.second.address.address)
    }
}
