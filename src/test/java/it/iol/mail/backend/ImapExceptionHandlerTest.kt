/*
 * Checks how ImapExceptionHandler updates the stored account when it is handed a
 * LoginCheckException: a refusal code with retry minutes marks the account inactive with that code
 * and those minutes, while code -1 leaves it active. Each test gets a fresh in-memory Room
 * database and a real user repository. Every other collaborator is a proxy that throws on any
 * call, so a test also fails if the handler reaches the login-check server, the secure-date source
 * or the datastore on these paths.
 */
package it.iol.mail.backend

import androidx.room.Room
import app.logincheck.LoginCheckManager
import dagger.Lazy
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.repository.user.SecureDateRepository
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What a refused login check does to the stored account when an IMAP operation reports it. */
@RunWith(RobolectricTestRunner::class)
class ImapExceptionHandlerTest {

    private lateinit var db: AppDatabase
    private lateinit var users: UserRepositoryImpl
    private lateinit var handler: ImapExceptionHandler

    // Neither the login-check server nor the quota store is reached on these paths.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets Room accept queries issued on the Robolectric test thread
        // instead of rejecting them.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The datastore proxy throws on any call, so these tests pass only while the
        // user-repository methods used here stay within the DAO.
        users = UserRepositoryImpl(Dispatchers.IO, db.userDao(), untouched<DatastoreRepository>())
        // Both repositories sit behind Lazy wrappers around throwing proxies, so building the
        // manager touches neither and only an actual call fails the test.
        val loginCheckManager = LoginCheckManager(
            Lazy { untouched<LoginCheckRepository>() },
            SecureDate(Lazy { untouched<SecureDateRepository>() })
        )
        handler = ImapExceptionHandler(users, loginCheckManager, app)
    }

    @After
    fun tearDown() = db.close()

    /**
     * The id returned by the insert is written back into the user so that later getUser(user.id)
     * calls read this exact row.
     */
    private fun storedUser(): User = runBlocking {
        val user = User(
            email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        user.id = users.insertUser(user)
        user
    }

    @Test
    fun refusedLogin_deactivatesTheAccountWithTheServerCode() = runBlocking {
        val user = storedUser()

        // The first argument is null, and the exception carries code -1202 with 5 retry minutes,
        // which the assertions below expect to find persisted.
        handler.handleException(null, LoginCheckException(user.email, code = -1202, timestamp = 1_000L, retryMinutes = 5), user)

        // This re-reads the row from the database instead of using the local object, so the
        // assertions check what was stored rather than what was changed in memory.
        val stored = users.getUser(user.id)!!
        assertTrue(stored.accountInactive)
        assertEquals(-1202, stored.inactiveReason)
        assertEquals(5, stored.blockMinutes)
    }

    @Test
    fun codeMinusOne_onlyNotifiesAndKeepsTheAccountActive() = runBlocking {
        val user = storedUser()

        // No retryMinutes is passed here, so only the code distinguishes this case from the one
        // above.
        handler.handleException(null, LoginCheckException(user.email, code = -1, timestamp = 1_000L), user)

        assertFalse(users.getUser(user.id)!!.accountInactive)
    }
}
