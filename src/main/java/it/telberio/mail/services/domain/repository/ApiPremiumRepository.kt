/*
 * Declares the contract for the premium backend: session setup and teardown, endpoint switching,
 * cart, catalogue, profile and PEC checks, payment and purchase completion, user billing data,
 * business domains and paytipper calls. Every method except changeEndpoint is a suspend function,
 * so callers run them from a coroutine. Every method but destroySession, changeEndpoint and
 * paytipperReceipt carries @Throws for NetworkResponseException. All of those except createSession
 * and createSessionForClub also list ClubCompletePurchaseException. Most results are domain
 * models, a few are plain Boolean or String, and several calls return Unit.
 */
package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.domain.model.CartRouterDestination
import it.telberio.mail.services.domain.model.CatalogueItem
import it.telberio.mail.services.domain.model.CheckDomainBusiness
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.CompletePurchasePayload
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.IsSolbeRio
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs
import it.telberio.mail.services.domain.model.PayData
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.PaytipperVPayResult
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.SetAgreementArgs
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.model.ThankYouPageParams
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException

/**
 * Silences detekt's TooManyFunctions rule so that every premium call can stay in this one
 * interface.
 */
@Suppress("TooManyFunctions")
interface ApiPremiumRepository {

    // Session
    @Throws(NetworkResponseException::class)
    suspend fun createSession()

    @Throws(NetworkResponseException::class)
    suspend fun createSessionForClub()

    /**
     * Declares no exceptions and returns nothing, so Java callers get no checked throws clause for
     * it.
     */
    suspend fun destroySession()

    /**
     * The only non-suspend method; it takes one ApiPremiumEndPoint entry, whose baseUrl, apiPath
     * and isPreprod the implementation can read.
     */
    fun changeEndpoint(endpoint: ApiPremiumEndPoint)

    /**
     * Takes no arguments, so whatever decides the destination must already be held by the
     * implementation.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun cartRouter(): CartRouterDestination

    // Cart
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getCart(): CartDetails

    /**
     * Answers with the whole updated CartDetails, as checkPromoCode and addProductToCart also do,
     * so a caller can replace its cart view with the result.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun removePromoCode(promoCode: String): CartDetails

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getCartLinkConditions(): CartLinkConditions

    /**
     * promoCode defaults to null but comes before parameters without defaults, so a caller that
     * omits it must name the rest, e.g. addProductToCart(productId = id, version = 3,
     * paramToCartMap = emptyMap()).
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun addProductToCart(
        productId: String,
        promoCode: String? = null,
        version: Int,
        paramToCartMap: Map<String, String>
    ): CartDetails

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkPromoCode(promoCode: String): CartDetails

    /**
     * Returns Unit, so success shows only as the absence of an exception.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun addToClubCart(addOrderToken: String)

    // Catalogue
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getCatalogue(versionApp: Int): List<CatalogueItem>

    /**
     * Unlike getCatalogue it takes no app version; both return lists, which may be empty.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getProductList(): List<PremiumApiProduct>

    // profile
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun activeTrialFun()
    /**
     * checkNewPec, checkExistingPec and storePecData all take the same name and domain pair, so a
     * caller can check a pair and then store those same values.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkNewPec(pecName: String, pecDomain: String): CheckPecResult
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkExistingPec(pecName: String, pecDomain: String): CheckPecResult
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun storePecData(pecName: String, pecDomain: String): StorePecDataNextStep
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getStatusPec(): PecStatus
    /**
     * Takes versionApp like getCatalogue and the completePurchase methods, and returns a list of
     * ThankYouPageParams rather than a single value.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getThankYouPage(versionApp: Int): List<ThankYouPageParams>
    /**
     * A plain Boolean, so at this level a request can only ask for an invoice or decline one;
     * there is no unset value.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun requestInvoice(requestInvoice: Boolean)
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun setAgreement(args: SetAgreementArgs)
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun fetchMirilioPageParams(args: MirilioPageType): MirilioPageParams

    // Payment
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun setDefaultPayment(paymentId: String)
    /**
     * getPaymentMethod returns a single PaymentMethod and getPaymentMethodList a list of them,
     * while setDefaultPayment selects one by its paymentId string.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getPaymentMethod(): PaymentMethod
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getPaymentMethodList(): List<PaymentMethod>

    /**
     * All four completePurchase methods take versionApp. This one and the next two return a
     * CompletePurchasePayload, while completePurchaseWithNewPayPal returns a plain String.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun completePurchaseWithCurrentMethod(
        versionApp: Int,
        paymentMethod: ApiPremiumPayMethod
    ): CompletePurchasePayload

    /**
     * Takes a token string alongside versionApp; the interface sets no rule on its format.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun completePurchaseWithCompleteNewPayPal(
        versionApp: Int,
        token: String
    ): CompletePurchasePayload

    /**
     * Card details travel in one NewCreditCardPaymentArgs object instead of separate parameters.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun completePurchaseWithNewCreditCard(
        versionApp: Int,
        args: NewCreditCardPaymentArgs
    ): CompletePurchasePayload

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun completePurchaseWithNewPayPal(versionApp: Int): String

    // User
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getPayProfile(): PayProfile
    /**
     * updatePayData returns Unit, while updateInvoiceData returns an UpdateInvoiceDataResult, so
     * only the invoice update reports an outcome beyond success or an exception.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun updatePayData(data: PayData)
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getInvoiceData(): InvoiceData
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun updateInvoiceData(data: InvoiceData): UpdateInvoiceDataResult
    /**
     * checkPecInInvoice and the three isValid methods answer with a Boolean, so a false result and
     * a thrown network error are separate outcomes the caller must handle.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkPecInInvoice(args: CheckPecInInvoiceArgs): Boolean
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun saveCityProv(args: CityProvArgs)
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun isValidFiscalCode(args: FiscalCodeValidationArgs): Boolean
    /**
     * Takes the VAT number as a bare String, while the fiscal code and zip code checks take
     * argument objects.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun isValidVatNumber(vatNumber: String): Boolean
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun isValidZipCode(args: ZipCodeValidationArgs): Boolean

    // business api services
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun getListDomainBusinessType(): SolbeRioDomainList
    /**
     * A new domain is checked with both a name and a domainType, while a custom domain is checked
     * with the name only.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkDomainBusinessNewDomain(domainBusiness: String, domainType: String): CheckDomainBusiness
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun checkDomainBusinessCustomDomain(domainBusiness: String): CheckDomainBusiness
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun isSolbeRio(domainBusiness: String): IsSolbeRio
    /**
     * Takes no domain name, unlike storeDomainBusinessCustomDomain, so the domain to store is not
     * passed in this call.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun storeDomainBusinessNewDomain(): StoreDomainBusiness
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun storeDomainBusinessCustomDomain(domainBusiness: String): StoreDomainBusiness

    // middleware api paytipper
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun paytipperBiller(id: Long): String
    /**
     * Each paytipper call takes its own args object, except paytipperBiller, which takes a Long
     * id.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun paytipperCompile(args: PaytipperCompileArgs): PaytipperCompileResult
    /**
     * Returns its answer as a bare String instead of a result model.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun paytipperShasign(args: PaytipperShasignArgs): String
    suspend fun paytipperReceipt(args: PaytipperReceiptArgs): PaytipperReceiptResult
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    suspend fun paytipperVPay(args: PaytipperVPayArgs): PaytipperVPayResult
}
