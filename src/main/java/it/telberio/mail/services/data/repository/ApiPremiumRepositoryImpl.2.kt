package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.CompletePurchasePayload
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

class ApiPremiumRepositoryImpl(
        private val cookieManager: CookieManager,
) : BaseRepository(), ApiPremiumRepository {

        override suspend fun checkExistingPec(pecName: String, pecDomain: String): CheckPecResult =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkExistingPec(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    pecName = pecName,
                    pecDomain = pecDomain,
                )
            }.toDomain()

        /**
         * Same request shape as checkExistingPec, but the name goes out as newPecName to the
         * server-side check.
         */
        override suspend fun checkNewPec(pecName: String, pecDomain: String): CheckPecResult =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkNewPecServerSide(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    newPecName = pecName,
                    pecDomain = pecDomain,
                )
            }.toDomain()

        override suspend fun checkPecInInvoice(args: CheckPecInInvoiceArgs): Boolean =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkPecInInvoice(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    recipient = args.recipient,
                )
            }.toDomain()

        override suspend fun checkPromoCode(code: String): CartDetails =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkDiscountCode(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    promoCode = code,
                )
            }.toDomain()

        /**
         * The given token is sent as pptoken to finish a PayPal purchase. It is separate from
         * completePurchaseWithNewPayPal, which only returns the URL.
         */
        override suspend fun completePurchaseWithCompleteNewPayPal(versionApp: Int, token: String): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.completePurchaseWithNewPayPalToken(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    versionApp = versionApp,
                    pptoken = token,
                )
            }.toDomain()

        /**
         * isFreePacket is true only for DiscountExact. Every other method is sent as a paid
         * purchase. The card list stays empty because this path pays with the method already on
         * file rather than a new card.
         */
        override suspend fun completePurchaseWithCurrentMethod(versionApp: Int, paymentMethod: ApiPremiumPayMethod): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.completePurchaseWithCurrentMethod(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    versionApp = versionApp,
                    isFreePacket = paymentMethod == ApiPremiumPayMethod.DiscountExact,
                    paymentAction = paymentMethod.value,
                    cards = emptyList(),
                )
            }.toDomain()

        /**
         * A new card always goes out as a paid SaveAndPay purchase with exactly one card, so the
         * free-packet flag is never set here.
         */
        override suspend fun completePurchaseWithNewCreditCard(versionApp: Int, args: NewCreditCardPaymentArgs): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.completePurchaseWithNewCreditCard(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    versionApp = versionApp,
                    isFreePacket = false,
                    paymentAction = ApiPremiumPayMethod.SaveAndPay.value,
                    cards = listOf(args.toApiPremium()),
                )
            }.toDomain()

        /**
         * A missing PayPal URL becomes an empty string rather than null, so callers must treat ""
         * as "no URL returned".
         */
        override suspend fun completePurchaseWithNewPayPal(versionApp: Int): String =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.completePurchaseWithNewPayPal(
                    apiPath = endpoint.apiPath,
                    cookies = cookieManager.authCookies,
                    username = username,
                    domain = domain,
                    versionApp = versionApp,
                )
            }.data.paypalurl.orEmpty()
}
