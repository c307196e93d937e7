/*
 * Checks premium account credentials against a login service and opens server sessions whose
 * cookies are stored in the injected CookieManager. Each request creates a fresh timestamp and
 * sends it with a digest built from username, domain, password and that same timestamp. Both the
 * service instance and the path it calls come from the mutable endpoint, and changeEndpoint
 * updates the two together for later calls. refreshSession delegates to createSession; accounts
 * that are not PremiumAccountInfo are only logged there, while check rejects them with
 * InvalidAccountType.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.InvalidAccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.LoginCheckDigestGenerator
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.login.LoginService
import it.telberio.mail.services.data.rest.login.LoginServiceFactory
import it.telberio.mail.services.data.rest.login.model.LoginCheckServiceIdRequestParam
import it.telberio.mail.services.data.rest.login.model.LoginCheckTimeStamp
import it.telberio.mail.services.domain.model.LoginCheckServiceId
import it.telberio.maor.rest.login.LoginServiceEndPoint
import it.telberio.mail.services.domain.repository.LoginServiceRepository
import timber.log.Timber
import java.net.HttpCookie
import kotlin.coroutines.cancellation.CancellationException

@LibraryScoped
internal class LoginServiceRepositoryImpl(
    defaultEndPoint: LoginServiceEndPoint,
    private val factory: LoginServiceFactory,
    private val loginCheckDigestGenerator: LoginCheckDigestGenerator,
    private val cookieManager: CookieManager
) : BaseRepository(), LoginServiceRepository {

    /**
     * Its apiPath is passed on every request. The property is publicly settable, but assigning it
     * directly does not rebuild loginService, so changeEndpoint is the route that keeps the two in
     * step.
     */
    var endpoint: LoginServiceEndPoint = defaultEndPoint

    /**
     * Built from the default endpoint at construction and replaced only by buildEndpoint.
     */
    var loginService: LoginService = factory.build(defaultEndPoint)

    private fun buildEndpoint() {
        Timber.e("Calling buildEndpoint with endpoint $endpoint")
        loginService = factory.build(endpoint)
    }

    /**
     * The field must be assigned before buildEndpoint runs, because buildEndpoint reads
     * this.endpoint to build the new service.
     */
    override fun changeEndpoint(endpoint: LoginServiceEndPoint) {
        Timber.e("Change api endpoint to $endpoint")
        this.endpoint = endpoint
        buildEndpoint()
    }

    override suspend fun check(
        accountInfo: AccountInfo,
        serviceId: LoginCheckServiceId
    ) {

        // The smart cast past this check gives access to the email, username, domain and password
        // used below, so any other account type fails before a request is made.
        if (accountInfo !is PremiumAccountInfo) {
            throw InvalidAccountType()
        }

        // The same timestamp object is both sent and fed into the digest, so the two always match.
        val timeStamp = LoginCheckTimeStamp()
        // A refused login comes with status 200 and a retcode that is not positive; it is reported
        // as InvalidAccountType too.
        handleResponse(
            loginService.check(
                endpoint.apiPath,
                accountInfo.email,
                accountInfo.password,
                timeStamp,
                digest = loginCheckDigestGenerator.generateDigest(
                    accountInfo.username,
                    accountInfo.domain,
                    accountInfo.password,
                    timeStamp
                ),
                serviceId = LoginCheckServiceIdRequestParam.fromDomain(serviceId)
            )
        ).takeIf { (it.retcode ?: 0) > 0 } ?: throw InvalidAccountType()
    }

    override suspend fun createSession(
        username: String,
        password: String,
        domain: String,
    ) {

        // As in check, one timestamp serves both the request parameter and the digest.
        val timeStamp = LoginCheckTimeStamp()
        try {

            loginService.createSession(
                endpoint.apiPath,
                "${username}@${domain}",
                password,
                timeStamp,
                digest = loginCheckDigestGenerator.generateDigest(
                    username,
                    domain,
                    password,
                    timeStamp
                )
            ).also { response ->

                if (response.code() == 200) {

                    Timber.d(
                        "session cookies payload: ${response.headers()}"
                    )

                    // store every cookie sent back by the server
                    response
                        .headers()
                        .filter {
                            // Only headers whose name equals "Set-Cookie", ignoring case, are kept.
                            it.first.equals("Set-Cookie", ignoreCase = true)
                        }
                        .forEach { sessionCookie ->

                            HttpCookie.parse(sessionCookie.second)[0].also {
                                // HttpCookie.parse returns a list and only its first element is
                                // stored for each header, so a header carrying one cookie yields
                                // exactly one stored cookie.
                                cookieManager.storeHttpCookie(it)
                            }

                        }

                } else {
                    // Any status other than exactly 200, including other 2xx codes, becomes an
                    // ApiError carrying the code and the raw response.
                    throw NetworkResponseException(
                        NetworkResponse.ApiError(
                            code = response.code(),
                            body = response
                        )
                    )
                }
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that the catch-all below does not turn
            // coroutine cancellation into a network error.
            throw e
        } catch (e: NetworkResponseException) {
            // The ApiError thrown above passes through as it is instead of being wrapped again as
            // UnknownError.
            throw e
        } catch (e: Throwable) {
            // Other failures leave as an UnknownError, including cookie parse errors.
            throw NetworkResponseException(
                NetworkResponse.UnknownError(e)
            )
        }

    }

    /**
     * Accounts that are not premium are logged and skipped without an error, unlike check, which
     * throws for them.
     */
    override suspend fun refreshSession(accountInfoHolder: AccountInfoHolder) {

        when (val accountInfo = accountInfoHolder.accountInfo) {

            is PremiumAccountInfo -> {
                refreshSession(accountInfo)
            }

            else -> {
                Timber.i("Unable to refreshSession for account ${accountInfoHolder.accountInfo}")
            }

        }

    }

    /**
     * Recreates the session from the stored credentials. Any failure from createSession propagates
     * to the caller, and the log line below is then not reached.
     */
    override suspend fun refreshSession(premiumAccountInfo: PremiumAccountInfo) {

        with(premiumAccountInfo) {
            createSession(
                username,
                password,
                domain
            )
        }

        Timber.d(
            "created cookie manager $cookieManager"
        )

    }

}
