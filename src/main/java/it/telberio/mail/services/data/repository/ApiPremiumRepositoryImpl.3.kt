package it.telberio.mail.services.data.repository

import json.ObjectMapper
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.cookie.InvalidCookieException
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppPageType
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetCartResponse
import it.telberio.mail.services.data.rest.apipremium.model.LinkConditionsCartResponse
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LoginServiceRepository
import logging.Logger

/**
 * Every request sends endpoint.apiPath, the username as madaRef, and the domain, plus premium
 * cookies from cookieManager.
 */
class ApiPremiumRepositoryImpl : ApiPremiumRepository, BaseRepository() {

    private val objectMapper: ObjectMapper
    private val loginServiceRepository: LoginServiceRepository
    val cookieManager: CookieManager
    private val accountInfoHolder: AccountInfoHolder
    var endpoint: ApiPremiumEndPoint
        private set
    var apiPremiumService: ApiPremiumService
        private set

    override suspend fun createSession() {
        // The login session is refreshed before the premium session is requested, so the session
        // cookies built for that request follow the refresh.
        loginServiceRepository.refreshSession(accountInfoHolder)
        val response = apiPremiumService.createPremiumSession(
            endPointUrl = endpoint.apiPath,
            apiPremiumCookies = cookieManager.createPremiumSessionCookies,
            madaRef = username,
            domain = domain
        )
        CreatePremiumSessionResponseHandler.handle(response, objectMapper, endpoint, cookieManager)
    }

    override suspend fun createSessionForClub() {
        // Reading authCookies only checks them; the value is discarded, and a new session is
        // created only when they are unusable.
        try {
            // Throws InvalidCookieException when the auth cookies are not usable
            cookieManager.authCookies
        } catch (e: InvalidCookieException) {
            Logger.instance.log("Invalid cookies ${e.message} - do loginCheck")
            createSession()
        }
    }

    override suspend fun destroySession() {
        // Unlike the fetches, this call has no retry, and reading authCookies can throw
        // InvalidCookieException.
        val response = apiPremiumService.destroySession(
            endPointUrl = endpoint.apiPath,
            apiPremiumCookies = cookieManager.authCookies,
            madaRef = username,
            domain = domain
        )
        handleResponse(response)
    }

    override suspend fun fetchMirilioPageParams(pageType: MirilioPageType): MirilioPageParams {
        val response = handleResponseWithRetry(cookieManager, this) {
            // The cookies are read inside the block, so a repeated call reads authCookies again
            // rather than reusing an earlier value.
            apiPremiumService.dataHostedPageApp(
                endPointUrl = endpoint.apiPath,
                apiPremiumCookies = cookieManager.authCookies,
                madaRef = username,
                domain = domain,
                premiumPageType = DataHostedPageAppPageType.fromDomain(pageType)
            )
        }
        // The cast throws ClassCastException if the handled response is not a
        // DataHostedPageAppResponse.
        return (response as DataHostedPageAppResponse).toDomain()
    }

    override suspend fun getCart(): CartDetails {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getCart(
                endPointUrl = endpoint.apiPath,
                apiPremiumCookies = cookieManager.authCookies,
                madaRef = username,
                domain = domain
            )
        }
        return (response as GetCartResponse).toDomain()
    }

    override suspend fun getCartLinkConditions(): CartLinkConditions {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getLinkConditionsCart(
                endPointUrl = endpoint.apiPath,
                apiPremiumCookies = cookieManager.authCookies,
                madaRef = username,
                domain = domain
            )
        }

        return (response as LinkConditionsCartResponse).toDomain()
    }
}
