package it.telberio.mail.services.data.repository

import serialization.ObjectMapper
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.InvalidAccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumServiceFactory
import it.telberio.mail.services.data.rest.solberio.model.CheckDomainBusinessResponse
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CartRouterDestination
import it.telberio.mail.services.domain.model.CheckDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LoginServiceRepository
import it.telberio.mail.services.domain.repository.PaytipperConfig
import logging.Logger

class ApiPremiumRepositoryImpl(
    defaultEndPoint: ApiPremiumEndPoint,
    private val paytipperConfig: PaytipperConfig,
    private val apiPremiumServiceFactory: ApiPremiumServiceFactory,
    private val objectMapper: ObjectMapper,
    private val loginServiceRepository: LoginServiceRepository,
    private val cookieManager: CookieManager,
    private val accountInfoHolder: AccountInfoHolder
) : BaseRepository(), ApiPremiumRepository {

    /**
     * Writable only inside this class; changeEndpoint keeps it in step with apiPremiumService.
     */
    var endpoint = defaultEndPoint
        private set
    var apiPremiumService: ApiPremiumService =
        apiPremiumServiceFactory.build(defaultEndPoint)
        private set

    /**
     * Rebuilds the service from the current endpoint. Callers must assign endpoint first, because
     * this reads the property rather than taking a parameter.
     */
    private fun buildEndpoint() {
        Logger.e("Calling buildEndpoint with endpoint $endpoint")
        apiPremiumService = apiPremiumServiceFactory.build(endpoint)
    }

    /**
     * Throws InvalidAccountType when accountInfo is null or is any type other than
     * PremiumAccountInfo, so every premium call below needs a premium account.
     */
    private fun getPremiumAccountInfo(): PremiumAccountInfo {
        return accountInfoHolder.accountInfo as? PremiumAccountInfo ?: throw InvalidAccountType()
    }

    private fun getUsername(): String {
        return getPremiumAccountInfo().username
    }

    private fun getDomain(): String {
        return getPremiumAccountInfo().domain
    }

    override suspend fun activeTrialFun() {
        // Cookies, username and domain are read inside the block, so they are re-read each time
        // the block runs, and an account-type failure is thrown from inside
        // handleResponseWithRetry.
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.activeTrialFun(
                url = endpoint.apiPath,
                cookie = cookieManager.authCookies,
                from = getUsername(),
                domain = getDomain()
            )
        }
    }

    /**
     * priceId is sent as paymentWay and cartToken as paymentToken.
     */
    override suspend fun addProductToCart(
        priceId: String,
        cartToken: String,
        cartAmount: Int,
        cartInfo: Map<String, String>
    ): CartDetails =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.addToCart(
                url = endpoint.apiPath,
                cookie = cookieManager.authCookies,
                from = getUsername(),
                domain = getDomain(),
                paymentWay = priceId,
                paymentToken = cartToken,
                cartAmount = cartAmount,
                cartInfo= cartInfo
            )
        }.toDomain()

    override suspend fun addToClubCart(paymentToken: String) {
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.addToCartClub(
                url = endpoint.apiPath,
                cookie = cookieManager.authCookies,
                from = getUsername(),
                domain = getDomain(),
                paymentToken = paymentToken
            )
        }

    }

    override suspend fun cartRouter(): CartRouterDestination {
        return handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.cartRouter(
                url = endpoint.apiPath,
                cookie = cookieManager.authCookies,
                domain = getDomain(),
                from = getUsername()
            )
        }.toDomain()
    }

    /**
     * Order matters: the property is assigned before the rebuild, otherwise the service would
     * still be built from the previous endpoint while calls pass the new apiPath.
     */
    override fun changeEndpoint(endpoint: ApiPremiumEndPoint) {
        Logger.e("Change api endpoint to $endpoint")
        this.endpoint = endpoint

        // Re-Build endpoint
        buildEndpoint()
    }

    override suspend fun checkDomainBusinessCustomDomain(customDomain: String): CheckDomainBusiness {
        return handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.checkDomainBusinessCustomDomain(
                url = endpoint.apiPath,
                cookie = cookieManager.authCookies,
                domain = getDomain(),
                from = getUsername(),
                customDomain = customDomain
            )
        }.toDomain()
    }

    override suspend fun checkDomainBusinessNewDomain(
        domainBusiness: String,
        domainType: String
    ): CheckDomainBusiness {
        val response =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkDomainBusinessNewDomain(
                    url = endpoint.apiPath,
                    cookie = cookieManager.authCookies,
                    from = getUsername(),
                    domain = getDomain(),
                    domainBusiness = domainBusiness,
                    domainType = domainType
                )
            }
        // The retry result is cast to CheckDomainBusinessResponse before mapping; any other type
        // throws ClassCastException instead of returning.
        return (response as CheckDomainBusinessResponse).toDomain()
    }
}
