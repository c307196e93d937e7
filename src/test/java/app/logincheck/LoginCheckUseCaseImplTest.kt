/*
 * Runs LoginCheckUseCaseImpl over the real LoginCheckRepositoryImpl and Retrofit. Each test queues
 * one JSON answer on a MockWebServer, then checks both the result and the request sent.
 * Connectivity always reports online and the secure-date source always fails, so these tests run
 * without server time. The repositories are dynamic proxies: for a new user they throw on any
 * call, and for a stored user they record each call's name and arguments in order.
 */
package app.logincheck

import app.net.ConnectionChecker
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl
import it.iol.mail.data.repository.user.SecureDateRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigProvider
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class LoginCheckUseCaseImplTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, answer queue and
     * request log.
     */
    private val server = MockWebServer()

    // The server is named to this use case's Retrofit alone, not as the app's REST host (iol.remote.url): the apps
    // that earlier tests left running reach that host too, and one's request would take the queued answer.
    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    // A new user (id 0) is never read or written by the use case.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    // Records the calls of a stored user's updates (suspend functions end in a Continuation).
    private inline fun <reified T> recording(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + args.orEmpty().dropLast(1).toList())
            // Returning Unit at once lets each recorded suspend call finish without suspending.
            Unit
        } as T

    private fun useCase(
        users: UserRepository = untouched(),
        configs: UserLoginConfigRepository = untouched()
    ): LoginCheckUseCase {
        // The base URL ends in a slash, as Retrofit requires; the configured login-check paths are
        // sent on top of it.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        val config = object : ConfigProvider {
            override val loginCheckPathVirgilio: String? = "logincheck/virgilio"
            override val loginCheckPathLibero: String? = "logincheck/libero"
            override val showGartetroPopup: Boolean = false
        }
        val online = object : ConnectionChecker {
            // Both checks always answer true, so connectivity plays no part in these tests.
            override fun isReachable(timeout: Int, url: String) = true
            override fun isNetworkAvailable() = true
        }
        // Dispatchers.Unconfined runs the repository's work on the calling thread, inside the
        // test's runBlocking.
        val repository = LoginCheckRepositoryImpl(
            config,
            retrofit.create(LoginCheckApiLiberoService::class.java),
            retrofit.create(LoginCheckApiVirgilioService::class.java),
            Dispatchers.Unconfined,
            online
        )
        val noServerTime = object : SecureDateRepository {
            // Server time always comes back as an Error.
            override suspend fun getSecureDate(): Result<String> = Result.Error(IllegalStateException("offline"))
        }
        return LoginCheckUseCaseImpl(
            users,
            configs,
            repository,
            SecureDate(Lazy { noServerTime })
        )
    }

    /**
     * No id is set here, so this user counts as new; the stored-user test sets 7 on its copy.
     */
    private fun user() = User(
        email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
        inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    @Test
    fun goodAnswer_givesSuccessWithTheServerTtlAndFlags() = runBlocking {
        // The Set-Cookie header lets the test check that the answer's cookies reach the result.
        server.enqueue(
            MockResponse().setBody(
                """{"retcode":1,"description":"OK","loginID":"mario@libero.it","ttl":300,"pwd_old":false}"""
            ).addHeader("Set-Cookie", "LIB_NAME_CK=0; Path=/")
        )

        val result = useCase().execute(user())

        assertTrue(result.toString(), result is LoginCheckResult.Success)
        val data = (result as LoginCheckResult.Success).data
        // The answer's ttl of 300 is expected as 300_000, so the use case scales it by 1000.
        assertEquals(300_000L, data.ttl)
        assertEquals(false, data.obsoletePassword)
        assertEquals(listOf("LIB_NAME_CK"), data.cookies.map { it.name })
        val request = server.takeRequest()
        // The configured path logincheck/libero arrives as one segment with its slash escaped as
        // %2F, and the Libero path is the one chosen for this TYPE_LIBERO user.
        assertEquals("/logincheck%2Flibero", request.path)
        val form = request.body.readUtf8()
        // The body is form-encoded, so the @ in the login id appears as %40.
        assertTrue(form, form.contains("loginid=mario%40libero.it"))
        // Only the digest's form is checked, 64 lowercase hex characters, not its value.
        assertTrue(form, Regex("digest=[0-9a-f]{64}").containsMatchIn(form))
    }

    @Test
    fun refusedLogin_givesFailureWithTheServerCode() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"retcode":-1050,"description":"blocked","loginID":null,"ttl_auth_err":60,"block_minutes":5}"""
            )
        )

        val result = useCase().execute(user())

        assertTrue(result.toString(), result is LoginCheckResult.Failure)
        val exception = (result as LoginCheckResult.Failure).exception
        assertEquals("mario@libero.it", exception.email)
        assertEquals(-1050, exception.code)
        // block_minutes of 5 passes through unchanged as retryMinutes.
        assertEquals(5, exception.retryMinutes)
        // ttl_auth_err of 60 is scaled to 60_000, like the success ttl.
        assertEquals(60_000L, exception.ttlErrorCheck)
    }

    @Test
    fun storedUser_successSavesTheLoginCheckDataAndTheLoginConfig() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"retcode":1,"description":"OK","loginID":"mario@libero.it","ttl":300,"two_step":true}"""
            )
        )
        val calls = mutableListOf<String>()
        // With id 7 the user counts as stored, so the use case writes to both repositories.
        val user = user().apply { id = 7 }

        // Both repositories record into one list, so the order across them is checked too.
        val result = useCase(recording(calls), recording(calls)).execute(user)

        assertTrue(result.toString(), result is LoginCheckResult.Success)
        // The scaled ttl is also set on the user object that was passed in.
        assertEquals(300_000L, user.ttl)
        assertEquals(2, calls.size)
        assertTrue(calls[0], calls[0].startsWith("updateLoginCheckData[7, "))
        // The data update comes first, keyed by the user's id 7, then the config; only the call's
        // tail ", true, null, null]" is checked, and the answer's two_step is true.
        assertTrue(calls[1], calls[1].startsWith("insertOrUpdateConfig[") && calls[1].contains(", true, null, null]"))
    }
}
