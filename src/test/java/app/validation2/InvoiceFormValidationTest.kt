/*
 * Runs the fiscal code, VAT number and zip code checks through use cases from a services component
 * built from its three modules, the way the app builds it. Before each test the local API server
 * is started, a premium account is put in the session holder, and three session cookies go into
 * the component's cookie manager, so requests go out as a signed-in premium session. The server is
 * stopped after each test.
 */
package app.validation2

import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servicesapi.ServicesApiServer
import servicesdi.ServicesLibraryComponent

/**
 * The fiscal code, VAT number and zip code checks of the invoice and PEC forms, through the services
 * library's graph against the local stand-in of the premium API, for a signed-in premium session.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceFormValidationTest {

    /**
     * A new server per test instance, started in start and stopped in stop, so no state carries
     * over between tests.
     */
    private val server = ServicesApiServer()
    private lateinit var component: ServicesLibraryComponent

    @Before
    fun start() {
        server.start()
        val holder = AccountInfoHolder().apply {
            accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        }
        component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(holder, null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        // HttpCookie.parse returns a list; each string here holds one cookie, so the first element
        // is the whole cookie.
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            component.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * A failed call comes back as a non-Success result, and the cast then fails the test instead
     * of counting as invalid.
     */
    private fun valid(result: ApiResult<Boolean>) = (result as ApiResult.Success).data

    @Test
    fun fiscalCodeMustCarryItsCheckLetterAndTheHoldersNames() = runBlocking {
        val check = component.isValidFiscalCodeUseCase
        assertEquals(true, valid(check.executeFiscalCodeValidation(FiscalCodeValidationArgs("Anna", "Rossi", "RSSNNA90A41H501N"))))
        // Wrong check letter
        assertEquals(false, valid(check.executeFiscalCodeValidation(FiscalCodeValidationArgs("Anna", "Rossi", "RSSNNA90A41H501M"))))
        // A valid code of somebody else (Mario Rossi)
        assertEquals(false, valid(check.executeFiscalCodeValidation(FiscalCodeValidationArgs("Anna", "Rossi", "RSSMRA85T10A562S"))))
    }

    @Test
    fun vatNumberAndZipCodeAreChecked() = runBlocking {
        assertEquals(true, valid(component.isValidVatNumberUseCase("01234567897")))
        // This number differs from the valid one only in its last digit, so the check digit is
        // what rejects it.
        assertEquals(false, valid(component.isValidVatNumberUseCase("01234567890")))
        assertEquals(false, valid(component.isValidVatNumberUseCase("1234")))
        val zip = component.isValidZipCodeUseCase
        assertEquals(true, valid(zip.executeZipCodeValidation(ZipCodeValidationArgs("00184", "RM"))))
        // A well-formed code is still refused when it does not match the province passed with it,
        // and a four-digit code is refused outright.
        assertEquals(false, valid(zip.executeZipCodeValidation(ZipCodeValidationArgs("20121", "RM"))))
        assertEquals(false, valid(zip.executeZipCodeValidation(ZipCodeValidationArgs("0018", "RM"))))
    }
}
