package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException

class ApiPremiumRepositoryImpl(
    var endpoint: ApiPremiumEndPoint
) : BaseRepository(), ApiPremiumRepository {

    private val cookieManager: CookieManager by inject()

    private val domain: String
        get() = userPrefs.domain

    /**
     * Keeps only the part before the first "@", so "user@host" becomes "user". A value without "@"
     * is sent whole. It is re-read from userPrefs on every call.
     */
    private val username: String
        get() = userPrefs.username.substringBefore("@")

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The private
     * setter means only this class can assign it.
     */
    lateinit var apiPremiumService: ApiPremiumService
        private set

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getCatalogue(identifier: Int) =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getCatalogue(
                endpoint.apiPath,
                cookie = cookieManager.getAuthCookies(),
                userName = username,
                domain = domain,
                catalogId = identifier
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getInvoiceData() =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.readInvoicingData(
                endpoint.apiPath,
                cookie = cookieManager.getAuthCookies(),
                userName = username,
                domain = domain
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getListDomainBusinessType(): SolbeRioDomainList =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getListDomainBusinessType(
                endpoint.apiPath,
                cookie = cookieManager.getAuthCookies(),
                userName = username,
                domain = domain
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getPayProfile(): PayProfile =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getPayProfile(
                endpoint.apiPath,
                cookie = cookieManager.getAuthCookies(),
                userName = username,
                domain = domain
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getPaymentMethod(): PaymentMethod =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getPaymentMethod(
                endpoint.apiPath,
                cookie = cookieManager.getAuthCookies(),
                userName = username,
                domain = domain
            )
        }.toDomain()

}
