package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.model.GetListProductsResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetPaymentMethodListResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetStatusPecResponse
import it.telberio.mail.services.data.rest.apipremium.model.ThankYouPageResponse
import it.telberio.mail.services.data.rest.solberio.model.IsSolbeRioResponse
import it.telberio.mail.services.domain.model.IsSolbeRio
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.ThankYouPageParams
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

/**
 * Every call shares the same endpoint path and takes the user from the base repository's username
 * and domain.
 */
class ApiPremiumRepositoryImpl(
    private val cookieManager: CookieManager,
    val apiPremiumService: ApiPremiumService
) : BaseRepository(), ApiPremiumRepository {

    override suspend fun getPaymentMethodList(): List<PaymentMethod> {
        return handleResponseWithRetry<GetPaymentMethodListResponse, List<PaymentMethod>>(
            cookieManager,
            this
        ) {
            // Auth cookies are read inside the request block, so every run of the block sends the
            // cookies current at that moment rather than a set captured before the first attempt.
            apiPremiumService.getPaymentMethodList(
                endPoint = endpoint.apiPath,
                authCookie = cookieManager.getAuthCookies(),
                username = username,
                userDomain = domain
            )
        }.toDomain()
    }

    override suspend fun getProductList(): List<PremiumApiProduct> {
        return handleResponseWithRetry<GetListProductsResponse, List<PremiumApiProduct>>(
            cookieManager,
            this
        ) {
            apiPremiumService.getListProducts(
                endPoint = endpoint.apiPath,
                authCookie = cookieManager.getAuthCookies(),
                username = username,
                userDomain = domain
            )
        }.toDomain()
    }

    override suspend fun getStatusPec(): PecStatus {
        return handleResponseWithRetry<GetStatusPecResponse, PecStatus>(
            cookieManager,
            this
        ) {
            apiPremiumService.getStatusPec(
                endPoint = endpoint.apiPath,
                authCookie = cookieManager.getAuthCookies(),
                username = username,
                userDomain = domain
            )
        }.toDomain()
    }

    override suspend fun getThankYouPage(pageId: Int): List<ThankYouPageParams> {
        return handleResponseWithRetry<ThankYouPageResponse, List<ThankYouPageParams>>(
            cookieManager,
            this
        ) {
            // pageId is passed through unchanged, with no range check here.
            apiPremiumService.thankYouPage(
                endPoint = endpoint.apiPath,
                authCookie = cookieManager.getAuthCookies(),
                username = username,
                userDomain = domain,
                pageId = pageId
            )
        }.toDomain()
    }

    override suspend fun isSolbeRio(email: String): IsSolbeRio {
        return handleResponseWithRetry<IsSolbeRioResponse, IsSolbeRio>(
            cookieManager,
            this
        ) {
            // This call sends no auth cookie, username or domain; the lookup is keyed only by the
            // given address, passed as emailUsername.
            apiPremiumService.isSolbeRio(
                endPoint = endpoint.apiPath,
                emailUsername = email
            )
        }.toDomain()
    }

}
