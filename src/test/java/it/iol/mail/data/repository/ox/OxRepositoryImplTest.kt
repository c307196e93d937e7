/*
 * Tests OxRepositoryImpl's session handling and its contact calls, using OxTestServer to build the
 * repository over an in-memory database. In the first two tests a MockWebServer records the token
 * header of each session request in sessions and fails the first quota call with 403. Each of
 * these tests then reads how many sessions and login checks the repository made. The third test
 * talks to an OxClientServer on a loopback HttpServer and runs a full contact round trip across a
 * forced session expiry.
 */
package it.iol.mail.data.repository.ox

import androidx.room.Room
import it.iol.mail.data.source.local.database.AppDatabase
import com.sun.net.httpserver.HttpServer
import it.iol.mail.domain.OxContact
import it.iol.mail.models.InvalidOXUser
import java.net.InetAddress
import java.net.InetSocketAddress
import oxclientapi.OxClientServer
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OxRepositoryImplTest {
    private lateinit var db: AppDatabase
    private lateinit var server: MockWebServer
    private lateinit var ox: OxTestServer
    /**
     * Read, then incremented, on each quota request, so only the first call (value 0) gets 403.
     */
    private var quotaCalls = 0
    /**
     * The X-iol-tk header of each session request, in arrival order; a request without the header
     * adds null.
     */
    private val sessions = mutableListOf<String?>()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/libero/login/session" -> {
                    // The header value shows which stored token cookie each session was made from.
                    sessions.add(request.getHeader("X-iol-tk"))
                    MockResponse().setResponseCode(200).apply { OxTestServer.SESSION_COOKIES.forEach { addHeader("Set-Cookie", it) } }
                }
                // The first quota call finds the session gone (403); the next one answers.
                "/libero/quota" -> if (quotaCalls++ == 0) MockResponse().setResponseCode(403).setBody("{}")
                else MockResponse().setBody("""{"quota":1000,"use":250}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ox = OxTestServer(context, db, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    @Test
    fun aForbiddenAnswerMakesANewSessionThroughTheLoginCheckAndRetries() = runBlocking {
        val user = ox.storeUser()
        // Cookies that the fake login check returns and stores. tk2 differs from storeUser's tk1,
        // so the second session can be told apart.
        ox.loginCheckCookies = listOf(HttpCookie("LIB_TK_CK", "tk2"), HttpCookie("LIB_SSO_CK", "sso2"))

        // One call covers the whole chain: a session from the stored cookies, 403 on quota, a
        // login check, a new session and the retried quota.
        val quota = ox.repository.quota(user)

        assertEquals(1000L, quota.quota)
        // 250 used of 1000 gives 25 percent.
        assertEquals(25, quota.getQuotaPercentageAsInt())
        // First session from the stored cookies; after the 403 LIB_TK_CK is gone, so a login check
        // gives the cookies of the second one.
        assertEquals(listOf("tk1", "tk2"), sessions)
        // One login check, made after the 403; the first session was made from the cookies
        // storeUser had stored.
        assertEquals(1, ox.loginChecks)
    }

    @Test
    fun aRefusedLoginCheckEndsInInvalidOxUser() = runBlocking {
        val user = ox.storeUser()
        // With no stored login-check cookies, createSession needs a login check, and
        // loginCheckCookies is still null, so that check is refused.
        db.userDao().updateLoginCheckCookies(user.id, emptyList())
        try {
            // The refused check surfaces as InvalidOXUser; the catch then confirms that no session
            // request reached the server.
            ox.repository.createSession(user)
            fail("createSession went on without login-check cookies")
        } catch (e: InvalidOXUser) {
            assertTrue(sessions.isEmpty())
            assertEquals(1, ox.loginChecks)
        }
    }

    @Test
    fun theAddressBookRoundTripsThroughTheOxStandIn() = runBlocking {
        // Port 0 lets the system pick a free loopback port; start returns the server, whose
        // baseUrl is used below.
        val standIn = OxClientServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)).start()
        try {
            // This local OxTestServer shadows the field, so the repository talks to the
            // OxClientServer instead of the MockWebServer.
            val ox = OxTestServer(RuntimeEnvironment.getApplication(), db, standIn.baseUrl)
            val user = ox.storeUser()
            // The account is the one of LIB_SSO_CK, which a later login check gives again.
            ox.loginCheckCookies = listOf(HttpCookie("LIB_TK_CK", "tk2"), HttpCookie("LIB_SSO_CK", "sso1"))

            // postContact returns the new contact's id, which the note, read and delete calls
            // below use.
            val id = ox.repository.postContact(user, OxContact("Anna", "Rossi", "anna@virgilio.it", null, "0612", null))
            ox.repository.postContact(user, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
            ox.repository.putContactNote(user, id, "collega")
            // The server ends the session: the next call gets 403 and the repository makes a new one.
            standIn.expireSessions()

            // The search term is a lowercase part of the surname, and the result's displayName
            // joins the first name and the surname.
            assertEquals(listOf("Anna Rossi"), ox.repository.searchContact(user, "ross").map { it.displayName })
            assertEquals("collega", ox.repository.getContact(user, id).note)
            ox.repository.deleteContact(user, id)
            // After the delete only the second contact remains.
            assertEquals(listOf("bruno@libero.it"), ox.repository.getAllContacts(user).map { it.email })
            // The quota call still succeeds after the expiry and reports a positive use.
            assertTrue(ox.repository.quota(user).use!! > 0)
        } finally {
            // stop runs in finally, so the port is freed even when an assertion fails.
            standIn.stop()
        }
    }
}
