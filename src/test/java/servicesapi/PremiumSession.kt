package servicesapi

import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.net.HttpCookie
import org.robolectric.RuntimeEnvironment
import servicesdi.ServicesLibraryComponent

/**
 * The services library's graph for a signed-in premium user: the account, and the session cookies
 * that the sign-in leaves in the library's cookie store.
 */
fun premiumSessionComponent(email: String = "anna@libero.it"): ServicesLibraryComponent {
    val holder = AccountInfoHolder()
    holder.accountInfo = PremiumAccountInfo("Anna", "Rossi", email, null, false, "secret", null, null, false)
    val component = servicesComponent(holder)
    listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
        component.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
    }
    return component
}

/** The services library's graph as the app builds it, for [holder]'s account (none: the club's own sign-in). */
fun servicesComponent(holder: AccountInfoHolder = AccountInfoHolder()) = ServicesLibraryComponent(
    LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(holder, null, null), Tracker.instance, Pusher.instance),
    DataModule(),
    DomainModule()
)
