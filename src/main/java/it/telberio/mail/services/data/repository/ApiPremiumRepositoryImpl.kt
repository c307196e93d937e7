package it.telberio.mail.services.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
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
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.CompletePurchasePayload
import it.telberio.mail.services.domain.model.NewCreditCardPaymentArgs
import it.telberio.mail.services.data.cookie.InvalidCookieException
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppPageType
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppResponse
import it.telberio.mail.services.domain.model.CartLinkConditions
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException
import it.telberio.mail.services.data.rest.apipremium.model.GetListProductsResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetPaymentMethodListResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetStatusPecResponse
import it.telberio.mail.services.data.rest.apipremium.model.ThankYouPageResponse
import it.telberio.mail.services.data.rest.solberio.model.IsSolbeRioResponse
import it.telberio.mail.services.domain.model.IsSolbeRio
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.ThankYouPageParams
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperBillerResponse
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperCompileData
import it.telberio.mail.services.data.rest.apipremium.model.ValidationResponse
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperVPayData
import it.telberio.mail.services.data.rest.apipremium.model.PayMethod
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.PaytipperVPayResult
import java.io.IOException
import it.telberio.mail.services.data.rest.apipremium.model.AgreementTypeDTO
import it.telberio.mail.services.data.rest.apipremium.model.AgreementValueDTO
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.PayData
import it.telberio.mail.services.domain.model.SetAgreementArgs
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult

/**
 * The endpoint passed in only seeds the first service. It is not kept as a separate field, so
 * after changeEndpoint there is no way back to it from here. cookieManager is internal rather than
 * private, so other code in the module can reach the same cookie store that every request reads.
 */
class ApiPremiumRepositoryImpl(
    defaultEndPoint: ApiPremiumEndPoint,
    private val paytipperConfig: PaytipperConfig,
    private val apiPremiumServiceFactory: ApiPremiumServiceFactory,
    private val objectMapper: ObjectMapper,
    private val loginServiceRepository: LoginServiceRepository,
    internal val cookieManager: CookieManager,
    private val accountInfoHolder: AccountInfoHolder
) : BaseRepository(), ApiPremiumRepository {

    /**
     * Readable from outside but written only through changeEndpoint. Its apiPath is the path
     * argument of every service call below.
     */
    var endpoint = defaultEndPoint
        private set
    /**
     * Built once from the default endpoint when the repository is created, then rebuilt by
     * buildEndpoint. Request blocks read this property each time they run instead of capturing it,
     * so a swap takes effect on the next call.
     */
    var apiPremiumService: ApiPremiumService =
        apiPremiumServiceFactory.build(defaultEndPoint)
        private set

    /**
     * Reads the endpoint field, not a parameter, so the field must already hold the new value
     * before this runs.
     */
    private fun buildEndpoint() {
        Logger.e("Calling buildEndpoint with endpoint $endpoint")
        apiPremiumService = apiPremiumServiceFactory.build(endpoint)
    }

    /**
     * The safe cast yields null both when no account is held and when the held account is of
     * another kind, and either case becomes InvalidAccountType. Every request that needs a
     * username or domain therefore fails before anything is sent unless a PremiumAccountInfo is
     * present.
     */
    private fun getPremiumAccountInfo(): PremiumAccountInfo {
        return accountInfoHolder.accountInfo as? PremiumAccountInfo ?: throw InvalidAccountType()
    }

    /**
     * Looks up the account again on every call instead of caching it, so a switch of account in
     * the holder applies to the very next request.
     */
    private fun getUsername(): String {
        return getPremiumAccountInfo().username
    }

    private fun getDomain(): String {
        return getPremiumAccountInfo().domain
    }

    /**
     * A computed property, not a stored one: each read goes through getUsername and can throw
     * InvalidAccountType. Methods below use this form and getUsername() interchangeably with the
     * same result.
     */
    internal val username: String
        get() = getUsername()

    /**
     * Same as username: re-read from the account holder on every access.
     */
    internal val domain: String
        get() = getDomain()

    /**
     * Whatever the helper returns is discarded, so callers learn of a failure only through an
     * exception.
     */
    override suspend fun activeTrialFun() {
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.activeTrialFun(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = getUsername(),
                domain = getDomain()
            )
        }
    }

    /**
     * productId is sent as parentId and promoCode as pc.
     */
    override suspend fun addProductToCart(
        productId: String,
        promoCode: String?,
        version: Int,
        paramToCartMap: Map<String, String>
    ): CartDetails =
        handleResponseWithRetry(cookieManager, this) {
            // A null promoCode is sent as an empty string rather than left out, so the pc field is
            // always present in the request.
            apiPremiumService.addToCart(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = getUsername(),
                domain = getDomain(),
                parentId = productId,
                pc = promoCode.orEmpty(),
                version = version,
                paramToCartMap = paramToCartMap
            )
        }.toDomain()

    /**
     * The payment token goes out as the token field. Nothing is mapped back, so success is simply
     * returning without an exception.
     */
    override suspend fun addToClubCart(paymentToken: String) {
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.addToCartClub(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = getUsername(),
                domain = getDomain(),
                token = paymentToken
            )
        }

    }

    /**
     * The named arguments list domain before username here. Because they are named, the order does
     * not matter to the call.
     */
    override suspend fun cartRouter(): CartRouterDestination {
        return handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.cartRouter(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                domain = getDomain(),
                username = getUsername()
            )
        }.toDomain()
    }

    /**
     * The new endpoint must be stored before buildEndpoint runs, since buildEndpoint builds from
     * the field. In the other order the service would be rebuilt for the old endpoint.
     */
    override fun changeEndpoint(endpoint: ApiPremiumEndPoint) {
        Logger.e("Change api endpoint to $endpoint")
        this.endpoint = endpoint

        // Re-Build endpoint
        buildEndpoint()
    }

    /**
     * Sends the customer's own domain as businessDomainMy, and takes only the check result,
     * without storing it. storeDomainBusinessCustomDomain is the call that stores it.
     */
    override suspend fun checkDomainBusinessCustomDomain(customDomain: String): CheckDomainBusiness {
        return handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.checkDomainBusinessCustomDomain(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                domain = getDomain(),
                username = getUsername(),
                businessDomainMy = customDomain
            )
        }.toDomain()
    }

    /**
     * Unlike the custom-domain check, this sends both the requested name and its business type.
     */
    override suspend fun checkDomainBusinessNewDomain(
        domainBusiness: String,
        domainType: String
    ): CheckDomainBusiness {
        val response =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkDomainBusinessNewDomain(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = getUsername(),
                    domain = getDomain(),
                    businessDomain = domainBusiness,
                    businessType = domainType
                )
            }
        return (response as CheckDomainBusinessResponse).toDomain()
    }

        /**
         * Checks an existing PEC address, given as a name and a domain, for the current account.
         * The result is mapped to CheckPecResult.
         */
        override suspend fun checkExistingPec(pecName: String, pecDomain: String): CheckPecResult =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkExistingPec(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    pecName = pecName,
                    pecDomain = pecDomain,
                )
            }.toDomain()

        /**
         * Same request shape as checkExistingPec, but sent with iol_new_pec = 1.
         */
        override suspend fun checkNewPec(pecName: String, pecDomain: String): CheckPecResult =
            handleResponseWithRetry(cookieManager, this) {
                // Uses the same username and domain properties as checkExistingPec. Which check is
                // run is decided only by which service method is called.
                apiPremiumService.checkNewPec(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    pecName = pecName,
                    pecDomain = pecDomain,
                )
            }.toDomain()

        override suspend fun checkPecInInvoice(args: CheckPecInInvoiceArgs): Boolean =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkPecInInvoice(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    recipient = args.recipient,
                )
            }.toDomain()

        /**
         * Applying a code returns the whole updated cart, not just a yes or no. Callers can then
         * show the new totals straight away.
         */
        override suspend fun checkPromoCode(code: String): CartDetails =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.checkDiscountCode(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    discountCode = code,
                )
            }.toDomain()

        /**
         * The given token is sent as token to finish a PayPal purchase. It is separate from
         * completePurchaseWithNewPayPal, which only returns the URL.
         */
        override suspend fun completePurchaseWithCompleteNewPayPal(versionApp: Int, token: String): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                // versionApp is sent as appVersion along with the token. The mapped payload is the
                // outcome of the purchase.
                apiPremiumService.completePurchaseWithCompleteNewPayPal(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    appVersion = versionApp,
                    token = token,
                )
            }.toDomain()

        /**
         * Pays with the method already on file rather than a new card.
         */
        override suspend fun completePurchaseWithCurrentMethod(versionApp: Int, paymentMethod: ApiPremiumPayMethod): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                // The domain payment method is turned into the service's PayMethod by
                // PayMethod.fromDomain before it is sent.
                apiPremiumService.completePurchaseWithCurrentPayment(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    appVersion = versionApp,
                    payMethod = PayMethod.fromDomain(paymentMethod),
                )
            }.toDomain()

        /**
         * The fields of the hosted card page's answer (a JSON object) go out as form fields.
         */
        override suspend fun completePurchaseWithNewCreditCard(versionApp: Int, args: NewCreditCardPaymentArgs): CompletePurchasePayload =
            handleResponseWithRetry(cookieManager, this) {
                // Jackson parses the JSON string into a Map inside the block, before the request
                // goes out. A string that is not a JSON object makes readValue throw, and no
                // request is sent. The unchecked cast assumes string keys, which holds for maps
                // Jackson reads from JSON objects.
                apiPremiumService.completePurchaseWithNewCreditCard(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    appVersion = versionApp,
                    mirilioResponse = objectMapper.readValue(args.mirilioResponse, Map::class.java) as Map<String, Any>,
                )
            }.toDomain()

        /**
         * Returns the PayPal URL from the response data. When paypalurl is null the caller gets an
         * empty string instead, so an empty result means no URL came back.
         */
        override suspend fun completePurchaseWithNewPayPal(versionApp: Int): String =
            handleResponseWithRetry(cookieManager, this) {
                apiPremiumService.completePurchaseWithNewPayPal(
                    path = endpoint.apiPath,
                    cookieList = cookieManager.getAuthCookies(),
                    username = username,
                    domain = domain,
                    appVersion = versionApp,
                )
            }.data.paypalurl.orEmpty()

    /**
     * The login session is refreshed first, so the cookies read next come from the refreshed
     * state. The premium session request uses getCreatePremiumSessionCookies, not the auth
     * cookies, because auth cookies may not exist yet at this point.
     */
    override suspend fun createSession() {
        loginServiceRepository.refreshSession(accountInfoHolder)
        // Called directly rather than through handleResponseWithRetry. A retry path that creates a
        // session could otherwise end up calling itself.
        val response = apiPremiumService.createPremiumSession(
            path = endpoint.apiPath,
            cookieList = cookieManager.getCreatePremiumSessionCookies(),
            username = username,
            domain = domain
        )
        // The raw response, the JSON mapper, the current endpoint and the cookie manager all go to
        // the handler. Reading and storing the result of the new session is done there, not here.
        CreatePremiumSessionResponseHandler.handle(response, objectMapper, endpoint, cookieManager)
    }

    /**
     * Creates a session only when the auth cookies cannot be obtained. If getAuthCookies returns
     * normally, nothing else happens and the existing session is kept. Exceptions other than
     * InvalidCookieException pass through to the caller.
     */
    override suspend fun createSessionForClub() {
        try {
            // Throws InvalidCookieException when the auth cookies are not usable
            cookieManager.getAuthCookies()
        } catch (e: InvalidCookieException) {
            // The cookie problem is only logged; the recovery is the full createSession that
            // follows.
            Logger.instance.log("Invalid cookies ${e.message} - do loginCheck")
            createSession()
        }
    }

    /**
     * Uses the plain handleResponse instead of the retry helper, so a failed teardown is not
     * repeated.
     */
    override suspend fun destroySession() {
        val response = apiPremiumService.destroySession(
            path = endpoint.apiPath,
            cookieList = cookieManager.getAuthCookies(),
            username = username,
            domain = domain
        )
        // The return value is discarded; any failure the helper reports reaches the caller as an
        // exception.
        handleResponse(response)
    }

    /**
     * The domain page type is converted to the service's DataHostedPageAppPageType before sending.
     * The reply holds the parameters needed to open the hosted payment page.
     */
    override suspend fun fetchMirilioPageParams(pageType: MirilioPageType): MirilioPageParams {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.dataHostedPageApp(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                type = DataHostedPageAppPageType.fromDomain(pageType)
            )
        }
        return (response as DataHostedPageAppResponse).toDomain()
    }

    /**
     * Reads the current cart without changing it. The add, promo and remove calls return a
     * CartDetails of the same kind after their change.
     */
    override suspend fun getCart(): CartDetails {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getCart(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }
        return response.toDomain()
    }

    /**
     * Fetches the conditions shown with the cart link. Like getCart it sends only the auth
     * cookies, username and domain.
     */
    override suspend fun getCartLinkConditions(): CartLinkConditions {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getLinkConditionsCart(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }

        return response.toDomain()
    }

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getCatalogue(identifier: Int) =
        handleResponseWithRetry(cookieManager, this) {
            // The caller's identifier is sent as appVersion. The endpoint path is passed by
            // position, which works because it is the first parameter.
            apiPremiumService.getCatalogue(
                endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                appVersion = identifier
            )
        }.toDomain()

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getInvoiceData() =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.readInvoicingData(
                endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()

    /**
     * Returns the list of business domain types the server offers. Its entries supply the
     * domainType argument of checkDomainBusinessNewDomain.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getListDomainBusinessType(): SolbeRioDomainList =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getListDomainBusinessType(
                endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()

    /**
     * Reads the account's payment profile and maps it to PayProfile.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getPayProfile(): PayProfile =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getPayProfile(
                endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()

    /**
     * Returns a single PaymentMethod, as opposed to getPaymentMethodList, which returns all of
     * them.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun getPaymentMethod(): PaymentMethod =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.getPaymentMethod(
                endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()

    override suspend fun getPaymentMethodList(): List<PaymentMethod> {
        return handleResponseWithRetry(
            cookieManager,
            this
        ) {
            apiPremiumService.getPaymentMethodList(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()
    }

    /**
     * Requests the product list for the current account and maps each product to
     * PremiumApiProduct.
     */
    override suspend fun getProductList(): List<PremiumApiProduct> {
        return handleResponseWithRetry(
            cookieManager,
            this
        ) {
            apiPremiumService.getListProducts(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()
    }

    /**
     * Fetches the current PEC status of the account and maps it to PecStatus.
     */
    override suspend fun getStatusPec(): PecStatus {
        return handleResponseWithRetry(
            cookieManager,
            this
        ) {
            apiPremiumService.getStatusPec(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain
            )
        }.toDomain()
    }

    /**
     * Returns a list of thank-you page parameters rather than a single page.
     */
    override suspend fun getThankYouPage(pageId: Int): List<ThankYouPageParams> {
        return handleResponseWithRetry(
            cookieManager,
            this
        ) {
            // pageId travels in the appVersion field, the same field getCatalogue uses for its
            // identifier.
            apiPremiumService.thankYouPage(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                appVersion = pageId
            )
        }.toDomain()
    }

    /**
     * Still goes through handleResponseWithRetry with the cookie manager, even though the request
     * itself carries no cookies.
     */
    override suspend fun isSolbeRio(email: String): IsSolbeRio {
        return handleResponseWithRetry(
            cookieManager,
            this
        ) {
            // This call sends no auth cookie, username or domain; the lookup is keyed only by the
            // given address, passed as domain_business.
            apiPremiumService.isSolbeRio(
                path = endpoint.apiPath,
                domainBusiness = email
            )
        }.toDomain()
    }

    /**
     * First name, last name and fiscal code are all sent. The server validates the code against
     * the name, not the code alone.
     */
    override suspend fun isValidFiscalCode(args: FiscalCodeValidationArgs): Boolean {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidFiscalCode(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                iolInvoiceFirstName = args.name,
                iolInvoiceLastName = args.surname,
                iolInvoiceFiscalCode = args.fiscalCode
            )
        }
        return (response as ValidationResponse).toDomain()
    }

    override suspend fun isValidVatNumber(vatNumber: String): Boolean {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidVatNumber(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                iolInvoiceVatNumber = vatNumber
            )
        }
        return response.toDomain()
    }

    /**
     * The zip code is sent together with the province, so a code that exists but belongs to
     * another province can still be rejected.
     */
    override suspend fun isValidZipCode(args: ZipCodeValidationArgs): Boolean {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidZipCode(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                iolInvoiceZip = args.zipCode,
                iolInvoiceProv = args.province
            )
        }
        return response.toDomain()
    }

    /**
     * The biller id is sent as id. The mapped reply is a single String.
     */
    override suspend fun paytipperBiller(billerId: Long): String {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperBiller(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                id = billerId
            )
        }
        // Cast to PaytipperBillerResponse before mapping to a String.
        return (response as PaytipperBillerResponse).toDomain()
    }

    /**
     * The domain args are turned into the service's PaytipperCompileData before the call. The
     * mapped result is returned as PaytipperCompileResult.
     */
    override suspend fun paytipperCompile(args: PaytipperCompileArgs): PaytipperCompileResult {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperCompile(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                data = PaytipperCompileData.fromDomain(args)
            )
        }
        return response.toDomain()
    }

    /**
     * Downloads the receipt as raw bytes. Every failure is turned into a result with null bytes
     * rather than an exception.
     */
    override suspend fun paytipperReceipt(args: PaytipperReceiptArgs): PaytipperReceiptResult {
        // Called without the retry helper. The response is inspected here, so HTTP errors do not
        // go through the shared handling.
        val response = apiPremiumService.paytipperReceipt(
            path = endpoint.apiPath,
            cookieList = cookieManager.getAuthCookies(),
            username = username,
            domain = domain,
            operationId = args.operationId,
            verificationCode = args.verificationCode,
        )
        // An unsuccessful HTTP status gives PaytipperReceiptResult(null) without reading the body.
        return if (response.isSuccessful) {
            try {
                // A missing body yields null through the safe calls. Otherwise the whole stream is
                // read into memory at once.
                PaytipperReceiptResult(response.body()?.byteStream()?.readBytes())
            } catch (e: IOException) {
                // An I/O error while reading is printed and swallowed; the caller sees only a null
                // receipt.
                e.printStackTrace()
                PaytipperReceiptResult(null)
            }
        } else {
            PaytipperReceiptResult(null)
        }
    }

    /**
     * The pspid comes from paytipperConfig, not from the args. Every signature request uses the
     * configured merchant id.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun paytipperShasign(args: PaytipperShasignArgs): String =
        handleResponseWithRetry(cookieManager, this) {
            // Order id, amount, cardholder name and email are sent from the args. The signature
            // returned is mapped to a plain String.
            apiPremiumService.paytipperShasign(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                pspid = paytipperConfig.pspid,
                orderId = args.orderid,
                amount = args.amount,
                cn = args.cn,
                email = args.email,
            )
        }.toDomain()

    /**
     * The VPay request data is built from the args together with paytipperConfig, so config values
     * go out alongside the caller's.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun paytipperVPay(args: PaytipperVPayArgs): PaytipperVPayResult =
        handleResponseWithRetry(cookieManager, this) {
            // PaytipperVPayData.fromDomain runs inside the block, so it is built again whenever
            // the block runs.
            apiPremiumService.paytipperVPay(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                data = PaytipperVPayData.fromDomain(args, paytipperConfig),
            )
        }.toDomain()

    /**
     * Mirrors checkPromoCode: the code is removed and the updated cart is returned.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun removePromoCode(code: String): CartDetails =
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.removeCodeDiscount(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                discountCode = code,
            )
        }.toDomain()

    /**
     * Returns nothing. Success is simply returning without an exception.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun requestInvoice(enabled: Boolean) {
        handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.setInvoicingFlag(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                // The flag is sent as 1 when an invoice is wanted, 2 otherwise
                wantInv = if (enabled) 1 else 2,
            )
        }
    }

    /**
     * The form value is whatever CityProvArgs.toString returns, so changing that method changes
     * what is sent.
     */
    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun saveCityProv(cityProv: CityProvArgs) {
        handleResponseWithRetry(cookieManager, this) {
            // The reply is not mapped; only failure, through an exception, reaches the caller.
            apiPremiumService.storeCityProv(
                path = endpoint.apiPath,
                cookieList = cookieManager.getAuthCookies(),
                username = username,
                domain = domain,
                cityProv = cityProv.toString()
            )
        }
    }

    /**
     * Stores the chosen PEC name and domain. The reply says which step comes next. Arguments to
     * the helper are named here, but the call is the same as elsewhere.
     */
    override suspend fun storePecData(pecName: String, pecDomain: String): StorePecDataNextStep =

        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.storePecData(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                pecName = pecName,
                pecDomain = pecDomain
            )
        }.toDomain()

    /**
     * Both the value and the type of the agreement are converted to their DTO forms before
     * sending. The reply is not used.
     */
    override suspend fun setAgreement(args: SetAgreementArgs) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.setAgreement(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                agreementValue = AgreementValueDTO.fromDomain(args.agreementValue),
                agreementType = AgreementTypeDTO.fromDomain(args.agreementType)
            )
        }
    }

    /**
     * Stores the customer's own domain; checkDomainBusinessCustomDomain only checks it. The reply
     * maps to StoreDomainBusiness.
     */
    override suspend fun storeDomainBusinessCustomDomain(customDomain: String): StoreDomainBusiness =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.storeDomainBusinessCustomDomain(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                businessDomainMy = customDomain
            )
        }.toDomain()

    /**
     * Takes no domain argument. The request carries only the session, username and domain, so it
     * depends on state the server already holds.
     */
    override suspend fun storeDomainBusinessNewDomain(): StoreDomainBusiness =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.storeDomainBusinessNewDomain(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain
            )
        }.toDomain()

    /**
     * Every PayData field is sent as its own form field. The birth day, month and year each go
     * through their own DateConverter formatter before sending.
     */
    override suspend fun updatePayData(data: PayData) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.updatePayData(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                nome = data.nome,
                cognome = data.cognome,
                sesso = data.sesso,
                indirizzo = data.indirizzo,
                cap = data.cap,
                birthdayDD = DateConverter.formatDay(data.birthdayDD),
                birthdayMM = DateConverter.formatMonth(data.birthdayMM),
                birthdayYYYY = DateConverter.formatYear(data.birthdayYYYY),
                localita = data.localita,
                provincia = data.provincia,
                telefono = data.telefono,
                agree = data.agree,
                agreePartner = data.agreePartner,
                partitaIva = data.partitaIva,
                ragioneSociale = data.ragioneSociale,
                codiceFiscalePrivato = data.codiceFiscalePrivato,
                codiceFiscaleAzienda = data.codiceFiscaleAzienda,
                localitaAzienda = data.localitaAzienda,
                indirizzoAzienda = data.indirizzoAzienda,
                capAzienda = data.capAzienda,
                provinciaAzienda = data.provinciaAzienda
            )
        }
    }

    /**
     * The payment method id is sent as id, and nothing is returned on success.
     */
    override suspend fun setDefaultPayment(paymentMethodId: String) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.setPaymentDefault(
                endpoint.apiPath,
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                id = paymentMethodId
            )
            }
    }

    override suspend fun updateInvoiceData(data: InvoiceData): UpdateInvoiceDataResult =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            // The invoice data and this are handed on; no cookies or endpoint path are read in
            // this block itself.
            updateInvoiceDataCoroutine(data, this)
        }.toDomain()
}
