/*
 * Tests ContactsMultiSourceRepositoryImpl over ContactRepositoryImpl on an in-memory Room
 * database. Dispatchers.Unconfined lets repository calls run in the caller's coroutine. Two
 * accounts each have contacts that match "ann", and a lookup for one account returns only that
 * account's contacts. Disabling a stored contact drops it from later lookups. Disabling a device
 * Recipient that was never stored adds it as a contact of the account with status "DISABLED".
 */
package it.iol.mail.data.repository.contacts

import androidx.room.Room
import it.iol.mail.data.repository.contact.ContactRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.widget.RecipientSelectView.Recipient
import com.melletix.k9.mail.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactsMultiSourceRepositoryImplTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own database and
     * repositories; tearDown closes the database.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val contacts = ContactRepositoryImpl(Dispatchers.Unconfined, db.contactDao())
    private val repository = ContactsMultiSourceRepositoryImpl(app, contacts)

    @After
    fun tearDown() = db.close()

    /**
     * The uuid is the email itself, so the two accounts get distinct uuids.
     */
    private fun user(email: String) = User(
        email = email, password = "secret", name = "Mario", stared = true, uuid = email,
        inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    @Test
    fun suggestsTheAccountsContactsAndForgetsADisabledOne() = runBlocking {
        db.userDao().insert(user("mario@libero.it"))
        db.userDao().insert(user("luigi@libero.it"))
        contacts.insertOrUpdate(Contact(emailAddress = "anna@virgilio.it", name = "Anna Bianchi", account = "mario@libero.it"))
        contacts.insertOrUpdate(Contact(emailAddress = "annalisa@libero.it", name = "Lisa", account = "mario@libero.it"))
        contacts.insertOrUpdate(Contact(emailAddress = "anna@other.it", name = "Anna", account = "luigi@libero.it"))

        val found = repository.getRecentContacts("ann", "mario@libero.it", true)
        assertEquals(setOf("anna@virgilio.it", "annalisa@libero.it"), found.map { it.address.address }.toSet())

        repository.disableContact(found.first { it.address.address == "anna@virgilio.it" }, "mario@libero.it")
        assertEquals(listOf("annalisa@libero.it"), repository.getRecentContacts("ann", "mario@libero.it", true).map { it.address.address })

        // A device contact is stored as disabled for the account, so it is no longer offered.
        val device = Recipient("Paolo", "paolo@tiscali.it", null, 4, "key", 0, "Paolo", false, true)
        // Paolo's address was never inserted; disabling it stores the row that getAccountContacts
        // finds below.
        repository.disableContact(device, "mario@libero.it")
        assertTrue(repository.getRecentContacts("paolo", "mario@libero.it", true).isEmpty())
        assertEquals("DISABLED", contacts.getAccountContacts("mario@libero.it").first { it.emailAddress == "paolo@tiscali.it" }.status)
    }
}
