/*
 * Starts the library singleton the way the host does and checks what follows: the endpoint
 * configuration it exposes, the account holder it keeps, and that a new account set on the holder
 * clears the stored session cookie through the listener registered on it.
 */
package it.telberio.mail.services

import app.club.MailProvider
import app.club.SessionInfo
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servicesdi.ServicesLibraryComponent

/**
 * The services library started as the app starts it (IOLMailApplication.onCreate): the graph is
 * built from the host's configuration, injected, and the account listener registered.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesLibraryStartTest {

    @Test
    fun theLibraryStartsOnTheLocalEndpointsAndForgetsTheSessionWhenTheAccountChanges() {
        val holder = AccountInfoHolder()
        val config = SessionInfo(holder, MailProvider.VIRGILIO, object : BuildConfigProvider {
            override val debug = false
            override val versionName = "2.6.5"
        })
        val library = ServicesLibrary.getInstance()
        library.component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), config, Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        // inject has to come after component is set, since it fills the library's fields, such as
        // cookieManager and accountInfoHolder, from that graph.
        library.component.inject(library)
        // Without this listener the account change below would not reach the library and the
        // cookie would stay.
        holder.addListener(library.getAccountInfoListener())

        // The configuration is the EndPoint object itself, whose premium base URL points at
        // localhost port 3001.
        assertSame(EndPoint, library.getEndpointConfig())
        assertEquals("http://localhost:3001/premium/", library.getEndpointConfig().virgilioApiPremiumEndpoint.baseUrl)
        assertSame(holder, library.accountInfoHolder)

        // A session cookie is stored first so that its removal can be seen.
        library.cookieManager.storeHttpCookie(HttpCookie.parse("LIB_SSO_CK=sso")[0])
        holder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@virgilio.it", null, false, "secret", null, null, false)

        // getLibSsoCk fails once the cookie is gone, so the test expects a failure rather than a
        // null value.
        assertTrue(runCatching { library.cookieManager.getLibSsoCk() }.isFailure)
    }
}
