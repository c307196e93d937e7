package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperVPayData
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.PaytipperVPayResult
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.PaytipperConfig
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException

import java.io.IOException

class ApiPremiumRepositoryImpl(
    private val paytipperConfig: PaytipperConfig,
    internal val cookieManager: CookieManager,
) : BaseRepository(), ApiPremiumRepository {

    /**
     * Reading this or endpoint before it is assigned throws UninitializedPropertyAccessException;
     * only this class can assign them.
     */
    lateinit var apiPremiumService: ApiPremiumService
        private set
    lateinit var endpoint: ApiPremiumEndPoint
        private set

    override suspend fun paytipperReceipt(args: PaytipperReceiptArgs): PaytipperReceiptResult {
        val response = apiPremiumService.paytipperReceipt(
            apiPrefix = endpoint.apiPath,
            authToken = cookieManager.authCookies,
            username = username,
            domain = domain,
            operationId = args.operationId,
            verificationCode = args.verificationCode,
        )
        // Unlike the other calls, this one has no retry and never throws on an HTTP error. An
        // unsuccessful response, a missing body or an IOException while reading all give a result
        // holding null.
        return if (response.isSuccessful) {
            try {
                // The whole receipt body is read into memory at once.
                PaytipperReceiptResult(response.body()?.byteStream()?.readBytes())
            } catch (e: IOException) {
                e.printStackTrace()
                PaytipperReceiptResult(null)
            }
        } else {
            PaytipperReceiptResult(null)
        }
    }

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun paytipperShasign(args: PaytipperShasignArgs): String =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperShasign(
                apiPrefix = endpoint.apiPath,
                authToken = cookieManager.authCookies,
                username = username,
                domain = domain,
                pspid = paytipperConfig.pspid,
                orderid = args.orderid,
                amount = args.amount,
                cn = args.cn,
                email = args.email,
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun paytipperVPay(args: PaytipperVPayArgs): PaytipperVPayResult =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperVPay(
                apiPrefix = endpoint.apiPath,
                authToken = cookieManager.authCookies,
                username = username,
                domain = domain,
                vpay = PaytipperVPayData.fromDomain(args, paytipperConfig),
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun removePromoCode(code: String): CartDetails =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.removeCodeDiscount(
                apiPrefix = endpoint.apiPath,
                authToken = cookieManager.authCookies,
                username = username,
                domain = domain,
                discountCode = code,
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun requestInvoice(enabled: Boolean) {
        // The response value is dropped; only a failure, raised as an exception, reaches the
        // caller.
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.setInvoicingFlag(
                apiPrefix = endpoint.apiPath,
                authToken = cookieManager.authCookies,
                username = username,
                domain = domain,
                // The flag is sent as 1 when an invoice is wanted, 2 otherwise
                invoicing = if (enabled) 1 else 2,
            )
        }
    }

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun saveCityProv(cityProv: CityProvArgs) {
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.storeCityProv(
                apiPrefix = endpoint.apiPath,
                authToken = cookieManager.authCookies,
                username = username,
                domain = domain,
                cityProv = cityProv.toString()
            )
        }
    }
}
