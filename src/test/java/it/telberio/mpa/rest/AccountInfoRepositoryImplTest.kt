/*
 * Tests AccountInfoRepositoryImpl against a local server and an in-memory Room database. The first
 * lookup of an address posts its username and domain, then stores the returned account id in the
 * cache table. A second lookup is answered from that table, and an address of another provider is
 * refused before any request. setUp builds the Jackson mapper through the module's generated
 * factory, and tearDown closes the database and server.
 */
package it.telberio.mpa.rest

import androidx.room.Room
import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mpa.database.MpaDataBase
import it.telberio.mpa.di.LibraryModule
import it.telberio.mpa.di.LibraryModule_ProvidesObjectMapperFactory
import it.telberio.mpa.model.GetAccountIdTok
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AccountInfoRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var db: MpaDataBase
    private lateinit var repository: AccountInfoRepositoryImpl
    /**
     * Token built from a cookie string and shared by both tests.
     */
    private val tok = GetAccountIdTok.fromLibLogAppCk("cookie")

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val mapper = LibraryModule_ProvidesObjectMapperFactory(LibraryModule(context)).get() as ObjectMapper
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
            .create(AccountInfoService::class.java)
        // allowMainThreadQueries lets runBlocking calls and findByEmail use the database from the
        // test thread. The database lives only until tearDown closes it.
        db = Room.inMemoryDatabaseBuilder(context, MpaDataBase::class.java).allowMainThreadQueries().build()
        repository = AccountInfoRepositoryImpl(service, service, db.cacheDao())
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun theAccountIdIsFetchedOnceAndThenReadFromTheDatabase() {
        // Only one reply is queued, and a requestCount of 1 below confirms that the second fetch
        // was answered from the database.
        server.enqueue(MockResponse().setBody("""{"cod":0,"desc":"ok","data":{"accountID":4242}}"""))

        val first = runBlocking { repository.fetchAccountId("mario@libero.it", tok) }
        val second = runBlocking { repository.fetchAccountId("mario@libero.it", tok) }

        assertEquals(4242L, first.toLong())
        assertEquals(4242L, second.toLong())
        assertEquals(1, server.requestCount)
        val body = server.takeRequest().body.readUtf8()
        // The form body carries the address split at the at sign into username and domain.
        assertTrue(body, body.contains("username=mario") && body.contains("domain=libero.it"))
        assertEquals(4242L, db.cacheDao().findByEmail("mario@libero.it")?.accountId)
    }

    @Test
    fun anAddressOfAnotherProviderIsRefused() {
        assertThrows(InvalidUserException::class.java) {
            runBlocking { repository.fetchAccountId("mario@example.com", tok) }
        }
        // Zero requests shows the address is rejected before any network call.
        assertEquals(0, server.requestCount)
    }
}
