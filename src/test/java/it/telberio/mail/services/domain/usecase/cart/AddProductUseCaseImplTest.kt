/*
 * Builds AddProductUseCaseImpl over a real ApiPremiumRepositoryImpl and login repository, with the
 * session cookies stored before each test, and a mock server answering the premium API on port
 * 3001. One test reads a full cart back from a successful add and checks the form that was sent;
 * the other checks that an HTTP 500 refusal comes back as an ApiResult.Error value instead of
 * being thrown.
 */
package it.telberio.mail.services.domain.usecase.cart

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.maor.rest.login.LoginServiceEndPoint
import it.telberio.mail.services.DefaultPaytipperConfig
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.LoginCheckDigestGenerator
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.repository.ApiPremiumRepositoryImpl
import it.telberio.mail.services.data.repository.LoginServiceRepositoryImpl
import it.telberio.mail.services.data.rest.apipremium.DefaultApiPremiumServiceFactory
import it.telberio.mail.services.data.rest.login.DefaultLoginServiceFactory
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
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

/**
 * A premium product goes into the cart through AddProductUseCaseImpl (on RestUseCase) and
 * ApiPremiumRepositoryImpl, against the premium API's local endpoint (LOCAL_SERVER, port 3001).
 */
@RunWith(RobolectricTestRunner::class)
class AddProductUseCaseImplTest {

    private val premium = MockWebServer()
    private val cookieManager = CookieManager()

    @Before
    fun start() {
        premium.start(3001)
        // With these three cookies present the add goes to the premium API alone; no login server
        // runs and each test queues one response.
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=sess", "BILLY_CK=billy").forEach {
            cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
    }

    @After
    fun stop() {
        premium.shutdown()
    }

    private fun useCase(): AddProductUseCase {
        val objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        val client = OkHttpClient()
        val accountInfoHolder = AccountInfoHolder().apply {
            accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        }
        val loginRepository = LoginServiceRepositoryImpl(
            LoginServiceEndPoint.LOCAL_SERVER,
            DefaultLoginServiceFactory(objectMapper, client),
            LoginCheckDigestGenerator("test-key"),
            cookieManager
        )
        return AddProductUseCaseImpl(
            ApiPremiumRepositoryImpl(
                ApiPremiumEndPoint.LOCAL_SERVER,
                DefaultPaytipperConfig,
                DefaultApiPremiumServiceFactory(objectMapper, client),
                objectMapper,
                loginRepository,
                cookieManager,
                accountInfoHolder
            )
        )
    }

    /**
     * A cart with one line item: a total of 12.2, made of 10.0 net and 2.2 tax.
     */
    private val cart = """{"cod":0,"desc":"ok","data":{"cart":{"total_amount":12.2,"total_amountNoTax":10.0,
        "total_taxAmount":2.2,"struct_code_discount":null,"line_items":[{"id":"7","permalink":"mail-plus",
        "title":"Mail Plus","generic_name":"Mail Plus","price_line":12.2,"price_line_no_iva":10.0,
        "tax_amount":2.2,"serviceStartDate":null,"trial":0}]}}}"""

    @Test
    fun productGoesIntoTheCart() = runBlocking {
        premium.enqueue(MockResponse().setBody(cart))

        // Args holds the permalink, null, the version 42 and extra parameters; the checks below
        // find them in the form as parentId, version and months.
        val result = useCase().executeAddProduct(AddProductUseCase.Args("mail-plus", null, 42, mapOf("months" to "12")))

        // The cast fails the test with a ClassCastException if the use case returned an error.
        val details = (result as ApiResult.Success).data
        // total_amount 12.2 is read as a Float, so it compares equal to the 12.2f literal.
        assertEquals(12.2f, details.totalAmount)
        assertEquals(listOf("mail-plus"), details.items.map { it.permalink })
        // The add goes out as a form body with the addToCart command.
        val request = premium.takeRequest().body.readUtf8()
        assertTrue(request, request.contains("cmd=addToCart") && request.contains("parentId=mail-plus") &&
            request.contains("version=42") && request.contains("months=12"))
    }

    @Test
    fun refusedProductComesBackAsAnErrorResult() = runBlocking {
        // A 500 status whose body carries an error code of -1.
        premium.enqueue(MockResponse().setResponseCode(500).setBody("""{"cod":-1,"desc":"product not available"}"""))

        val result = useCase().executeAddProduct(AddProductUseCase.Args("mail-plus", null, 42, emptyMap()))

        // result.toString() is the failure message, so an unexpected result shows its content.
        assertTrue(result.toString(), result is ApiResult.Error)
    }
}
