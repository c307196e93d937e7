/*
 * Builds LiberoClubRepositoryImpl from Retrofit services and a token verification repository, all
 * answered by one mock server, so each call the repository makes takes the next queued response.
 * The first test logs in to the club, adds an address with the token and lists it back; the second
 * makes a call with an expired token and follows the renewal, verify token then club login, before
 * the retry. The recorded requests are then read back in the same order.
 */
package it.telberio.mail.services.data.repository

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.mail.services.LiberoClubConfigImpl
import it.telberio.mail.services.LiberoClubV2ConfigImpl
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.login.DefaultVerifyTokenServiceFactory
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint
import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Shipping addresses of the club, through LiberoClubRepositoryImpl against the club API's local
 * endpoint (LiberoClubConfigImpl, port 3001).
 */
@RunWith(RobolectricTestRunner::class)
class LiberoClubRepositoryImplTest {

    /**
     * The endpoints used here are all answered by this server, so enqueue order decides which call
     * gets which answer.
     */
    private val club = MockWebServer()

    @Before
    fun start() = club.start(3001)

    @After
    fun stop() = club.shutdown()

    /**
     * The defaults give an empty account and no cookies, which is enough for the first test; the
     * renewal test passes its own account and stored cookie.
     */
    private fun repository(
        accountInfoHolder: AccountInfoHolder = AccountInfoHolder(),
        cookieManager: CookieManager = CookieManager(),
    ): LiberoClubRepositoryImpl {
        val objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        val client = OkHttpClient()
        // Builds one Retrofit service per interface on the given base URL, with the shared client,
        // the Jackson converter and NetworkResponseAdapterFactory as call adapter.
        fun <T> service(baseUrl: String, type: Class<T>): T = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(type)
        val config = LiberoClubConfigImpl()
        val v2Config = LiberoClubV2ConfigImpl()
        // Token verification goes through its own repository, which shares the holder and cookie
        // manager passed in.
        return LiberoClubRepositoryImpl(
            service(config.baseUrl, LiberoClubService::class.java),
            service(LiberoClubConfigEndPoint.LOCAL_SERVER.baseUrl, LiberoClubConfigService::class.java),
            config,
            LiberoClubConfigEndPoint.LOCAL_SERVER,
            VerifyTokenServiceRepositoryImpl(
                VerifyTokenServiceEndPoint.LOCAL_SERVER,
                accountInfoHolder,
                DefaultVerifyTokenServiceFactory(objectMapper, client),
                cookieManager
            ),
            service(v2Config.baseUrl, LiberoClubV2Service::class.java),
            v2Config,
            cookieManager
        )
    }

    @Test
    fun addressIsAddedWithTheClubTokenAndListedBack() = runBlocking {
        val repository = repository()
        // Three responses in order: the club login's token, an empty body for the add, and a
        // one-address list.
        club.enqueue(MockResponse().setBody("""{"token":"club-token"}"""))
        club.enqueue(MockResponse())
        club.enqueue(MockResponse().setBody("""[{"address":"Via Roma","addressType":2,"careOf":"","city":"Roma",
            "country":"20","idAddress":7,"lastname":"Rossi","name":"Anna","phone":"061234","province":"RM",
            "streetNumber":"1","zip":"00100"}]"""))

        // Login sends the given iol-wt in its body and returns the token, which the repository
        // keeps for the calls after it.
        assertEquals("club-token", repository.getLiberoClubLoginMobile("iol-wt"))
        // In AddAddressesUseCaseImpl's order: address, care of, city, last name, name, phone,
        // province, street number, zip.
        repository.addAddresses("Via Roma", "", "Roma", "Rossi", "Anna", "061234", "RM", "1", "00100")
        val addresses = repository.getAddresses()

        // The first recorded request is the login.
        assertTrue(club.takeRequest().body.readUtf8().contains("\"iolwt\":\"iol-wt\""))
        val add = club.takeRequest()
        // The add carries the token from the login in the x-auth-token header.
        assertEquals("club-token", add.getHeader("x-auth-token"))
        val body = add.body.readUtf8()
        // Only these fields are looked for in the JSON body; careOf and phone are not checked.
        listOf("\"address\":\"Via Roma\"", "\"city\":\"Roma\"", "\"lastname\":\"Rossi\"", "\"name\":\"Anna\"",
            "\"province\":\"RM\"", "\"streetNumber\":\"1\"", "\"zip\":\"00100\"").forEach {
            assertTrue(body, body.contains(it))
        }
        assertEquals(listOf(7), addresses.map { it.idAddress })
        assertEquals("Via Roma", addresses.single().address)
    }

    @Test
    fun anExpiredClubTokenIsRenewedBeforeTheCallIsRetried() = runBlocking {
        val accountInfoHolder = AccountInfoHolder().apply {
            accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        }
        val cookieManager = CookieManager().apply { storeHttpCookie(HttpCookie.parse("LIB_LOG_APP_CK=log")[0]) }
        val repository = repository(accountInfoHolder, cookieManager)
        // Responses in order: the first token, a 401 on the address call, the verify-token answer,
        // the second club token, then the empty list for the retry.
        club.enqueue(MockResponse().setBody("""{"token":"old-token"}"""))
        // The old token has expired: the club answers 401, the session is opened again (verify
        // token, then club login) and the call is retried.
        club.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"InvalidTokenError","category":"auth","errorMessage":"expired"}"""))
        // The verify-token answer has retcode 1 both for the call and for the club service.
        club.enqueue(MockResponse().setBody("""{"retcode":1,"description":"ok","services_auth":{"club":{"retcode":1,"description":"ok","iolwt":"iol-wt2"}}}"""))
        club.enqueue(MockResponse().setBody("""{"token":"new-token"}"""))
        club.enqueue(MockResponse().setBody("""[]"""))

        repository.getLiberoClubLoginMobile("iol-wt")
        assertTrue(repository.getAddresses().isEmpty())

        (1..4).forEach { club.takeRequest() }
        // The fifth request is the retry, and it carries the token from the second login, not
        // old-token.
        assertEquals("new-token", club.takeRequest().getHeader("x-auth-token"))
    }
}
