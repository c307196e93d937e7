/*
 * Checks whether the login cookie stored for the account that AccountInfoHolder currently holds is
 * still accepted, and maps the service's answer to a VerifyToken. verify sends endpoint.apiPath
 * through verifyTokenService, so both fields must describe the same endpoint. changeEndpoint is
 * the one place that updates them together, setting the endpoint first and then building a
 * matching service from the factory.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.cookie.InvalidCookieException
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.login.VerifyTokenService
import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory
import it.telberio.mail.services.domain.model.VerifyToken
import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import timber.log.Timber

/**
 * Verifies the current account's login token (the LibLogApp cookie) and reads which services
 * it may use. The service is rebuilt whenever the endpoint changes.
 */
@LibraryScoped
internal class VerifyTokenServiceRepositoryImpl(
    defaultEndPoint: VerifyTokenServiceEndPoint,
    private val accountInfoHolder: AccountInfoHolder,
    private val factory: VerifyTokenServiceFactory,
    private val cookieManager: CookieManager
) : BaseRepository(), VerifyTokenServiceRepository {

    /**
     * Read by verify for the request path; replace it only through changeEndpoint so that it keeps
     * matching verifyTokenService.
     */
    var endpoint: VerifyTokenServiceEndPoint = defaultEndPoint

    var verifyTokenService: VerifyTokenService = factory.build(defaultEndPoint)

    override fun changeEndpoint(endpoint: VerifyTokenServiceEndPoint) {
        Timber.d("Change verify token endpoint to $endpoint")
        this.endpoint = endpoint
        verifyTokenService = factory.build(endpoint)
    }

    /**
     * Null when there is no account or no login cookie to verify, or when the call fails.
     */
    override suspend fun verify(): VerifyToken? {
        // The account is read once into a local, so the log message and the request use the same
        // email even if the holder changes meanwhile.
        val accountInfo = accountInfoHolder.accountInfo ?: return null
        // Only InvalidCookieException counts as having no cookie; any other exception from the
        // cookie store reaches the caller.
        val loginToken = try {
            cookieManager.getLibLogAppCk()
        } catch (e: InvalidCookieException) {
            Timber.i("No login cookie to verify for ${accountInfo.email}")
            return null
        }
        return try {
            handleResponse(
                verifyTokenService.verify(endpoint.apiPath, accountInfo.email, loginToken)
            ).toDomain()
        } catch (e: NetworkResponseException) {
            Timber.e(e, "Verify token failed")
            null
        }
    }
}
