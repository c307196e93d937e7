/*
 * Runs ApiPremiumRepositoryImpl against two mock servers, one for the premium API and one for the
 * login service, with one cookie manager shared by both repositories. Each test queues responses
 * in the order the repository will make its calls, runs one repository call, then reads the
 * recorded requests back in that same order to check their bodies and Cookie headers. The renewal
 * tests follow the whole chain after a 401: login, a new premium session, and the retry with the
 * refreshed cookies.
 */
package it.telberio.mail.services.data.repository

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.maor.rest.login.LoginServiceEndPoint
import it.telberio.mail.services.DefaultPaytipperConfig
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.LoginCheckDigestGenerator
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.apipremium.DefaultApiPremiumServiceFactory
import it.telberio.mail.services.data.rest.login.DefaultLoginServiceFactory
import it.telberio.mail.services.domain.model.LoginCheckServiceId
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The premium products of an account, read through ApiPremiumRepositoryImpl from the premium API's
 * local endpoint (LOCAL_SERVER, port 3001) and, for a new session, the login service's (port 3000).
 */
@RunWith(RobolectricTestRunner::class)
class ApiPremiumRepositoryImplTest {

    /**
     * Both servers take the fixed ports that the LOCAL_SERVER endpoints point to.
     */
    private val premium = MockWebServer()
    private val login = MockWebServer()
    /**
     * Shared by the login and premium repositories, so cookies set by the login response are sent
     * on later premium calls.
     */
    private val cookieManager = CookieManager()

    @Before
    fun start() {
        premium.start(3001)
        // The app's start also asks this port for its ad config; only the login calls take the queue.
        login.dispatcher = object : QueueDispatcher() {
            // Requests under /adv/ get a 404 without taking a queued response; every other request
            // takes the next response in enqueue order.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/adv/")) MockResponse().setResponseCode(404) else super.dispatch(request)
        }
        login.start(3000)
    }

    @After
    fun stop() {
        premium.shutdown()
        login.shutdown()
    }

    private fun repository(): ApiPremiumRepositoryImpl {
        // Unknown JSON fields are ignored, so response bodies need only the fields the models
        // read.
        val objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        val client = OkHttpClient()
        // The login request sends this account's address as loginid, which the renewal test finds
        // form-encoded as anna%40libero.it.
        val accountInfoHolder = AccountInfoHolder().apply {
            accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        }
        val loginRepository = LoginServiceRepositoryImpl(
            LoginServiceEndPoint.LOCAL_SERVER,
            DefaultLoginServiceFactory(objectMapper, client),
            LoginCheckDigestGenerator("test-key"),
            cookieManager
        )
        return ApiPremiumRepositoryImpl(
            ApiPremiumEndPoint.LOCAL_SERVER,
            DefaultPaytipperConfig,
            DefaultApiPremiumServiceFactory(objectMapper, client),
            objectMapper,
            loginRepository,
            cookieManager,
            accountInfoHolder
        )
    }

    /**
     * The three cookies the premium calls send; the retry test expects their renewed values in the
     * same order.
     */
    private fun storeSessionCookies() {
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=old", "BILLY_CK=billy").forEach {
            cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
    }

    private val noProducts = """{"cod":0,"desc":"ok","data":[]}"""
    private val oneProduct = """{"cod":0,"desc":"ok","data":[{"permalink":"mail-plus","name":"Mail Plus",
        "autoRenew":true,"expire_date":"31/12/2099","actions":[]}]}"""

    @Test
    fun loginCheckRefusedWithStatus200Fails() = runBlocking {
        login.enqueue(MockResponse().setBody("""{"retcode":-1,"description":"wrong password"}"""))
        // This mapper keeps Jackson's default of failing on unknown properties; the body here has
        // only retcode and description.
        val objectMapper = ObjectMapper().apply { registerModule(KotlinModule.Builder().build()) }
        val loginRepository = LoginServiceRepositoryImpl(LoginServiceEndPoint.LOCAL_SERVER,
            DefaultLoginServiceFactory(objectMapper, OkHttpClient()), LoginCheckDigestGenerator("test-key"), cookieManager)
        val account = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "wrong", null, null, false)

        // The HTTP status is 200, so the failure comes from the retcode of -1 in the body, not
        // from the transport.
        assertTrue(runCatching { loginRepository.check(account, LoginCheckServiceId.LIGHT) }.isFailure)
    }

    @Test
    fun accountWithoutProductsIsNotPremiumAndOneWithAProductIs() = runBlocking {
        storeSessionCookies()
        val repository = repository()
        // Responses are served in order: the first call gets the empty list, the second the single
        // product.
        premium.enqueue(MockResponse().setBody(noProducts))
        premium.enqueue(MockResponse().setBody(oneProduct))

        assertTrue(repository.getProductList().isEmpty())
        val products = repository.getProductList()
        assertEquals(listOf("mail-plus"), products.map { it.permalink })
        assertTrue(products.single().autoRenew)

        // takeRequest returns the earliest recorded request, the empty-list call; its form body
        // carries the command and the username anna from the account's address.
        val request = premium.takeRequest().body.readUtf8()
        assertTrue(request, request.contains("cmd=getListProducts") && request.contains("username=anna"))
    }

    @Test
    fun expiredSessionIsRenewedAndTheCallRetried() = runBlocking {
        storeSessionCookies()
        val repository = repository()
        // 1: the server no longer knows the session; 2: login; 3: new premium session; 4: retry.
        premium.enqueue(MockResponse().setResponseCode(401).setBody("""{"cod":-4,"desc":"invalid session"}"""))
        // The login response sets new LIB_SSO_CK and LIB_TK_CK values in the shared cookie
        // manager.
        login.enqueue(MockResponse().addHeader("Set-Cookie", "LIB_SSO_CK=sso2").addHeader("Set-Cookie", "LIB_TK_CK=tk2"))
        // createPremiumSession returns the new session id in its body along with a new BILLY_CK;
        // the retry sends that id as PREP_PREM_APP_SESSID.
        premium.enqueue(MockResponse().addHeader("Set-Cookie", "BILLY_CK=billy2")
            .setBody("""{"cod":0,"desc":"ok","data":{"sessionId":"new-session"}}"""))
        premium.enqueue(MockResponse().setBody(oneProduct))

        assertEquals(listOf("mail-plus"), repository.getProductList().map { it.permalink })

        // Skips the first premium request, the one refused with 401.
        premium.takeRequest()
        // Skips any /adv/ requests the login server recorded before the login call.
        val loginRequest = generateSequence { login.takeRequest() }.first { !it.path!!.startsWith("/adv/") }
        assertTrue(loginRequest.body.readUtf8().contains("loginid=anna%40libero.it"))
        val createSession = premium.takeRequest()
        assertTrue(createSession.body.readUtf8().contains("cmd=createPremiumSession"))
        val retried = premium.takeRequest()
        // The retry carries the renewed LIB_SSO_CK, the session id from the body and the new
        // BILLY_CK, but not LIB_TK_CK, although the login set it.
        assertEquals("LIB_SSO_CK=sso2; PREP_PREM_APP_SESSID=new-session; BILLY_CK=billy2", retried.getHeader("Cookie"))
    }

    @Test
    fun sessionCookiesSentWithLowerCaseHeaderNamesAreStored() = runBlocking {
        storeSessionCookies()
        val repository = repository()
        // As in expiredSessionIsRenewedAndTheCallRetried, but the new premium session's cookie
        // comes under a lower-case header name, as HTTP/2 sends every header.
        premium.enqueue(MockResponse().setResponseCode(401).setBody("""{"cod":-4,"desc":"invalid session"}"""))
        login.enqueue(MockResponse().addHeader("Set-Cookie", "LIB_SSO_CK=sso2").addHeader("Set-Cookie", "LIB_TK_CK=tk2"))
        premium.enqueue(MockResponse().addHeader("set-cookie", "BILLY_CK=billy2")
            .setBody("""{"cod":0,"desc":"ok","data":{"sessionId":"new-session"}}"""))
        premium.enqueue(MockResponse().setBody(oneProduct))

        assertEquals(listOf("mail-plus"), repository.getProductList().map { it.permalink })

        // Skips the refused call and the session creation, so the third premium request is the
        // retry; the login server's requests are not read in this test.
        premium.takeRequest()
        premium.takeRequest()
        assertEquals("LIB_SSO_CK=sso2; PREP_PREM_APP_SESSID=new-session; BILLY_CK=billy2", premium.takeRequest().getHeader("Cookie"))
    }
}
