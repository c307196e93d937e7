/*
 * Runs IOLContactRepositoryImpl against an in-memory Room database and a MockWebServer that
 * answers the session, full-contact and collected-contact endpoints. The IMAP contact use case is
 * replaced by an object that returns the mutable imapContacts list. Each test stores a user
 * through OxTestServer, collects the whole getContacts flow with toList, then checks both the
 * emitted lists and the rows left in the contact DAO. The dispatcher and the fake use case read
 * contactAllStatus and imapContacts only when called, so a test sets them before its first
 * getContacts call to change what the server or the mailbox returns.
 */
package it.iol.mail.data.repository.iolcontact

import androidx.room.Room
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.DownloadContactsUseCaseImpl
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCaseImpl
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase
import it.iol.mail.ui.RequestStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A Libero user's address book: downloaded from the OX client API (a local MockWebServer) through
 * DownloadContactsUseCaseImpl and OxRepositoryImpl, kept in the Room database, read back as cache.
 */
@RunWith(RobolectricTestRunner::class)
class IOLContactRepositoryImplTest {
    private lateinit var db: AppDatabase
    private lateinit var server: MockWebServer
    private lateinit var ox: OxTestServer
    private lateinit var repository: IOLContactRepositoryImpl
    /**
     * Status the dispatcher gives /libero/contact/all: 200 returns the two-entry JSON body, and
     * any other value returns that code with an error body; it is read per request.
     */
    private var contactAllStatus = 200

    /** The addresses GetImapContactUseCaseImpl would collect from the mailbox's headers. */
    private var imapContacts = emptyList<IOLContact>()

    /**
     * Each invoke returns a success wrapping whatever imapContacts holds at call time, so no IMAP
     * connection is opened.
     */
    private val imap = object : GetImapContactUseCase {
        override suspend fun invoke(params: GetImapContactUseCase.Args): UseCaseResult<List<IOLContact>> =
            UseCaseResult.success(imapContacts)
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the DAO calls made directly inside the runBlocking test
        // bodies run on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Matches the exact request path, and unknown paths get 404. The second contact-all
            // entry has a blank email, and the collected list repeats one address of the full
            // list; the first test relies on both.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/libero/login/session" -> MockResponse().setResponseCode(200).apply {
                    // addHeader appends, so each session cookie goes out in its own Set-Cookie
                    // header.
                    OxTestServer.SESSION_COOKIES.forEach { addHeader("Set-Cookie", it) }
                }
                "/libero/contact/all" -> if (contactAllStatus == 200) MockResponse().setBody(
                    """[{"id":"7","name":"Anna","surname":"Rossi","email":"anna@virgilio.it","phone":"0612"},
                        {"id":"8","name":"Bruno","email":""}]"""
                ) else MockResponse().setResponseCode(contactAllStatus).setBody("""{"error":"boom"}""")
                "/libero/contact/collected" -> MockResponse().setBody(
                    """[{"name":"Anna","email":"anna@virgilio.it"},{"name":"Carla","email":"carla@libero.it"}]"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Built after start, so the base URL carries the port the server bound.
        ox = OxTestServer(context, db, server.url("/").toString())
        // Dispatchers.Unconfined runs the repository's dispatcher switches on the calling thread,
        // inside runBlocking. Both use cases share the OxRepositoryImpl held by ox, whose
        // login-check count the first test reads.
        repository = IOLContactRepositoryImpl(
            Dispatchers.Unconfined,
            DownloadContactsUseCaseImpl(ox.repository),
            imap,
            SearchContactUseCaseImpl(ox.repository),
            db.iolContactDao()
        )
    }

    /**
     * Each test gets a fresh server and database, so no cookies, rows or request counts carry over
     * between tests.
     */
    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    @Test
    fun downloadsTheAddressBookStoresItAndServesItFromTheCacheNextTime() = runBlocking {
        val user = ox.storeUser()

        // toList collects until the flow completes, so the list holds every emission of one
        // getContacts call.
        val first = repository.getContacts(user, null).toList()
        // Nothing cached yet: one emission, the download.
        assertEquals(1, first.size)
        assertTrue(first[0].requestStatusResult is RequestStatus.Success)
        // Blank emails are dropped and the collected twin of Anna is not added twice.
        assertEquals(listOf("anna@virgilio.it", "carla@libero.it"), first[0].contacts.map { it.email })
        // The address present in both server lists keeps CONTACT_ALL as its source, so the
        // full-address-book copy is the one kept.
        assertEquals(OxContact.ContactSource.CONTACT_ALL, first[0].contacts[0].contactSource)
        // The second entry comes only from the collected list, whose JSON has no id field.
        assertEquals(null, first[0].contacts[1].id)

        val stored = db.iolContactDao().getContacts(user.email)
        assertEquals(setOf("anna@virgilio.it", "carla@libero.it"), stored.map { it.emailAddress }.toSet())
        // The phone from the contact-all JSON comes back from getContact for that account and
        // address.
        assertEquals("0612", repository.getContact(user.email, "anna@virgilio.it")?.phone)

        // The OX session was made once, with the stored login-check cookies, and LIB_TK_CK was then dropped.
        val session = server.takeRequest()
        // takeRequest returns requests in arrival order, so the first recorded request is the
        // session creation, made before any contact call.
        assertEquals("/libero/login/session", session.path)
        // The token and SSO values stored by storeUser reach the session request as X-iol headers.
        assertEquals("sso1", session.getHeader("X-iol-sso"))
        assertEquals("tk1", session.getHeader("X-iol-tk"))
        assertEquals(listOf("LIB_SSO_CK"), db.userDao().getUser(user.id)!!.cookies!!.map { it.name })

        // Same user and same server answers, so the download gives the same address set as the
        // first call.
        val second = repository.getContacts(user, null).toList()
        // Now the cache comes first, then the fresh download.
        assertEquals(2, second.size)
        assertEquals(first[0].contacts.map { it.email }.toSet(), second[0].contacts.map { it.email }.toSet())
        // No login check in either call: the cookies stored with the user were enough to open the
        // session.
        assertEquals(0, ox.loginChecks)
    }

    @Test
    fun aServerErrorGivesAnErrorStatusAndStoresNothing() = runBlocking {
        // Only the contact-all endpoint fails; the session and collected endpoints still answer
        // normally.
        contactAllStatus = 500
        val user = ox.storeUser()

        val result = repository.getContacts(user, null).toList()

        // The user has no cached rows, so the failed download is the only emission, carrying an
        // Error status, an empty list and no stored rows.
        assertEquals(1, result.size)
        assertTrue(result[0].requestStatusResult is RequestStatus.Error)
        assertTrue(result[0].contacts.isEmpty())
        assertTrue(db.iolContactDao().getContacts(user.email).isEmpty())
    }

    @Test
    fun anImapAccountKeepsItsStoredContactsAndAddsTheNewOnesFromItsMail() = runBlocking {
        // The type is changed only on the returned object. With this non-Libero type the test
        // expects the contacts from imap and no request to the mock server.
        val user = ox.storeUser().apply { type = User.AccountType.TYPE_GOOGLE }
        fun contact(email: String, name: String) = IOLContact(
            emailAddress = email, cachedDate = Date(), name = name, suggestion = true,
            contactSource = OxContact.ContactSource.IMAP, account = user.email
        )
        // Stored first, so the flow has a cache to emit and the merge meets an address that is
        // already known.
        repository.insert(contact("anna@virgilio.it", "Anna"))
        // The second IMAP entry repeats the stored address with another name, to show which of the
        // two the merge keeps.
        imapContacts = listOf(contact("zeno@gmail.com", "Zeno"), contact("anna@virgilio.it", "Anna R."))

        val result = repository.getContacts(user, null).toList()

        // The cache first, then the merge; an address already stored keeps its stored entry.
        assertEquals(2, result.size)
        // The stored entry comes first with its stored name, then the new address from the mail.
        assertEquals(listOf("Anna", "Zeno"), result[1].contacts.map { it.name })
        assertEquals(setOf("anna@virgilio.it", "zeno@gmail.com"), db.iolContactDao().getContacts(user.email).map { it.emailAddress }.toSet())
        // requestCount counts every request received, session ones included, so 0 shows this
        // account made no OX call.
        assertEquals(0, server.requestCount)
    }
}
