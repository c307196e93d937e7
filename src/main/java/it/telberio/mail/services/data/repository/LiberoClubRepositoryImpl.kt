/*
 * Implements the club repository on top of three REST services: the v1 club service, the v2 club
 * service and a config service. Each network result is turned into a domain model. Most public
 * methods pass a request lambda to handleResponseWithRetry, and that lambda reads the auth token.
 * When a call fails with a 401 or finds no token, startRetries runs clubSessionFlow to log in
 * again and then repeats the lambda. The class shares two mutable fields: _authToken and
 * _liberoClubAccountType. clubSessionFlow, getLiberoClubLoginMobile and the session retry helper
 * write them, and every authenticated request reads the token.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.club.model.AddressBody
import it.telberio.mail.services.domain.model.LiberoClubAccountType.ACCOUNT_NOT_AUTHORIZED
import it.telberio.mail.services.domain.model.LiberoClubAccountType.ACCOUNT_NOT_REGISTERED
import it.telberio.mail.services.domain.model.LiberoClubAccountType.ACCOUNT_REGISTERED
import it.telberio.mail.services.domain.model.VerifyToken
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.club.model.AddOrderBody
import it.telberio.mail.services.data.rest.club.model.AddProductBody
import it.telberio.mail.services.data.rest.club.model.ClubTypeTC
import it.telberio.mail.services.domain.model.AddOrder
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.domain.model.PaymentStatus
import java.io.IOException
import javax.inject.Inject
import it.telberio.mail.services.data.rest.club.model.BrandCategoriesFirstLevelResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueAssociationResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueEvidenceBrandResponse
import it.telberio.mail.services.data.rest.club.model.ClubBrandResponse
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.data.rest.club.model.LiberoStandardTC
import it.telberio.mail.services.domain.model.CatalogueCategory
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.data.rest.club.model.AddIolWT
import it.telberio.mail.services.data.rest.club.model.ClubLoginMobileResponse
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.domain.model.ProductSlider
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.model.ClubLoginCheck
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.model.Slider
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mail.services.data.rest.club.model.ModifyQuantityBody
import it.telberio.mail.services.domain.model.RemoveProduct
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

@LibraryScoped
class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfigService: LiberoClubConfigService,
    private val liberoClubConfig: LiberoClubConfig,
    private val liberoClubConfigEndPoint: LiberoClubConfigEndPoint,
    private val verifyTokenServiceRepository: VerifyTokenServiceRepository,
    private val liberoClubV2Service: LiberoClubV2Service,
    private val liberoClubV2Config: LiberoClubV2Config,
    private val cookieManager: CookieManager,
) : BaseRepository(), LiberoClubRepository {

    companion object {
        /**
         * startRetries counts 401 failures and rethrows on the third. Trace: the first attempt in
         * handleResponseWithRetry gets a 401, then startRetries makes three attempts that also get
         * 401s. That sends the request four times and runs clubSessionFlow three times before the
         * error reaches the caller.
         */
        internal val MAX_AUTH_RETRIES = 3

        /**
         * After the first failure in handleLiberoCLubSessionWithRetry,
         * startLiberoClubSessionRetries runs the call up to this many more times. When it gives
         * up, it sets the account type to ACCOUNT_NOT_AUTHORIZED and throws nothing.
         */
        internal val MAX_LIBERO_CLUB_SESSION_RETRIES = 3

        /**
         * checkPayment accepts only this exact status code. Any other code, including other
         * redirect codes, is turned into a NetworkResponseException.
         */
        const val MOVED_TEMPORARILY = 302
    }

    /**
     * Stays null until getLiberoClubLoginMobile stores a token. No code in this class sets it back
     * to null, and isAuthenticated reports only whether it is non-null.
     */
    private var _authToken: String? = null
    /**
     * Sent as xAuthToken by the anonymous catalogue and standard requests, so those requests never
     * call getAuthToken and never throw LiberoClubMissingAuthTokenException.
     */
    private val authTokenAnon = "*"

    /**
     * Calls getAuthToken on each read, so reading it while no login has happened throws
     * LiberoClubMissingAuthTokenException. When the read happens inside a retry lambda,
     * handleResponseWithRetry catches that exception.
     */
    private val authToken: String
        get() = getAuthToken()

    /**
     * Starts as ACCOUNT_NOT_AUTHORIZED and is returned by createLiberoClubSession. If no run of
     * clubSessionFlow gets past its early return, it keeps this value.
     */
    private var _liberoClubAccountType = ACCOUNT_NOT_AUTHORIZED

    /**
     * Derives the session state from the token verification. It returns without changing anything
     * when verification gives null, reports an error, or has no club service. A club service in
     * error sets ACCOUNT_NOT_AUTHORIZED. A missing, empty or blank iolWT sets
     * ACCOUNT_NOT_REGISTERED. Any other iolWT is exchanged for a club token through mobile login,
     * and the account is marked registered.
     */
    private suspend fun clubSessionFlow() {

        val verifyToken = verifyTokenServiceRepository.verify()

        // The safe cast gives null when no service of the club subtype is present, which the next
        // check treats the same as a failed verification.
        val clubService = verifyToken?.services?.find {
            it is VerifyToken.Service.ClubService
        } as? VerifyToken.Service.ClubService

        if (verifyToken == null || verifyToken.isError || clubService == null) return

        if (clubService.isError) {
            _liberoClubAccountType = ACCOUNT_NOT_AUTHORIZED
            return
        }

        when (val iolWT = clubService.iolWT) {
            // Only null and the empty string match this branch. Whitespace-only values such as "
            // " fall through to the isBlank check below and get the same outcome.
            null, "" -> _liberoClubAccountType = ACCOUNT_NOT_REGISTERED
            else -> {
                if (iolWT.isBlank()) {
                    _liberoClubAccountType = ACCOUNT_NOT_REGISTERED
                } else {
                    // getLiberoClubLoginMobile already stores the token itself. If the login
                    // throws, the next line never runs and the account type stays as it was.
                    _authToken = getLiberoClubLoginMobile(iolWT)
                    _liberoClubAccountType = ACCOUNT_REGISTERED
                }
            }
        }
    }

    /**
     * Gives the JVM method a different name so it does not clash with the private JVM getter
     * generated for the authToken property, which would have the same signature.
     */
    @JvmName("fetchAuthToken")
    private fun getAuthToken(): String {
        // The exception is a single shared object rather than a new instance for each throw.
        return _authToken ?: throw LiberoClubMissingAuthTokenException
    }

    /**
     * Fetches the auth cookies and then runs call. Any exception from either step, whatever its
     * type, hands call to startLiberoClubSessionRetries. Only call is repeated there, not the
     * cookie fetch.
     */
    private suspend fun handleLiberoCLubSessionWithRetry(call: suspend () -> Unit) {

        try {
            cookieManager.getAuthCookies()
            call()
        } catch (clubNetworkError: ClubNetworkResponseException) {
            startLiberoClubSessionRetries(call)
        } catch (missingAuthToken: LiberoClubMissingAuthTokenException) {
            startLiberoClubSessionRetries(call)
        } catch (e: Exception) {
            startLiberoClubSessionRetries(call)
        }
    }

    /**
     * Only an ApiError with status 401 counts. Network and unknown errors return false, so the
     * retry helpers rethrow them at once.
     */
    private fun is401Error(error: ClubNetworkResponseException): Boolean {
        return when (val errorResponse = error.response) {
            is NetworkResponse.ApiError -> errorResponse.statusCode == 401
            else -> false
        }
    }

    /**
     * Repeats call until it completes or fails MAX_LIBERO_CLUB_SESSION_RETRIES times in a row. The
     * count is not reset, so fail, fail, succeed stops with retries at 2 and leaves the account
     * type as call set it. A third failure ends the loop with ACCOUNT_NOT_AUTHORIZED and no
     * exception.
     */
    private suspend fun startLiberoClubSessionRetries(call: suspend () -> Unit) {

        var retries = 0
        var toRetry = true

        while (toRetry) {

            try {
                call()
                toRetry = false

            } catch (e: Exception) {
                retries += 1

                if (retries == MAX_LIBERO_CLUB_SESSION_RETRIES) {
                    _liberoClubAccountType = ACCOUNT_NOT_AUTHORIZED
                    toRetry = false
                }
            }
        }
    }

    /**
     * Each pass first runs clubSessionFlow to refresh the token and then sends the request, so the
     * lambda must read the token itself for the refresh to take effect. Only 401 errors are
     * counted. Any other ClubNetworkResponseException is rethrown at once. Other exception types
     * propagate at once as well, such as a missing token after clubSessionFlow returned early. The
     * loop ends only by returning a body or throwing.
     */
    private suspend fun <T : Any, U : Any> startRetries(
        call: suspend () -> NetworkResponse<T, U>,
    ): T {

        var retries = 0

        while (true) {

            try {
                // Must come before call(): the lambda reads _authToken through getAuthToken when
                // it runs, and this is where a new token gets stored.
                clubSessionFlow()
                return handleResponse(call())
            } catch (clubNetworkError: ClubNetworkResponseException) {
                if (!is401Error(clubNetworkError))
                    throw clubNetworkError
                retries += 1

                if (retries == MAX_AUTH_RETRIES) {
                    throw clubNetworkError
                }
            }
        }
    }

    /**
     * Creates an address through the same path that getAddresses and deleteAddresses use. The
     * response body is parsed by handleResponse and then dropped.
     */
    override suspend fun addAddresses(
        address: String,
        careOf: String,
        city: String,
        lastname: String,
        name: String,
        phone: String,
        province: String,
        streetNumber: String,
        zip: String,
    ) {
        // The token is read inside the lambda, so each retry sends whatever token clubSessionFlow
        // stored last.
        handleResponseWithRetry {

            liberoClubService.addAddresses(
                apiPath = liberoClubConfig.apiPathList.getAddresses,
                xAuthToken = getAuthToken(),
                addressBody = AddressBody(
                    address = address,
                    careOf = careOf,
                    city = city,
                    lastname = lastname,
                    name = name,
                    phone = phone,
                    province = province,
                    streetNumber = streetNumber,
                    zip = zip,
                )
            )
        }
    }

    @Throws(
        ClubNetworkResponseException::class,
    )
    /**
     * Sends the cart, shipping address and message as one body. The endpoint path is shared with
     * getOrder and getOrderList.
     */
    override suspend fun addOrder(idCart: Int, idShippingAddress: Int, message: String): AddOrder =
        handleResponseWithRetry {
            liberoClubService.addOrder(
                apiPath = liberoClubConfig.apiPathList.addOrder,
                xAuthToken = getAuthToken(),
                addOrderBody = AddOrderBody(
                    idCart = idCart,
                    idShippingAddress = idShippingAddress,
                    message = message,
                ),
            )
        }.toDomain()

    @Throws(
        ClubNetworkResponseException::class,
    )
    /**
     * Arguments are positional: path, then token, then the article and quantity body.
     */
    override suspend fun addProduct(idArticle: Int, quantity: Int): AddProduct =
        handleResponseWithRetry { liberoClubService.addProduct(liberoClubConfig.apiPathList.addProduct, getAuthToken(), AddProductBody(idArticle, quantity)) }.toDomain()

    @Throws(
        NetworkResponseException::class,
    )
    /**
     * Not wrapped in the retry helper, so any failure reaches the caller on the first attempt. A
     * null salt is sent empty.
     */
    override suspend fun checkPayment(status: PaymentStatus, token: String, salt: String?): String {
        // getAuthToken is evaluated directly here, so a missing token throws
        // LiberoClubMissingAuthTokenException instead of a NetworkResponseException.
        val response = liberoClubService.checkPayment(
            apiPath = liberoClubConfig.apiPathList.checkPayment,
            xAuthToken = getAuthToken(),
            status = status,
            token = token,
            salt = salt.orEmpty(),
        )

        // Success is the redirect itself; a 200 is rejected the same way as an error status.
        if (response.code() != MOVED_TEMPORARILY) {
            throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Not a 302 response")))
        }

        // A 302 without a Location header is also reported as a NetworkError wrapping an
        // IOException.
        val location = response.headers()["Location"] ?: throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Invalid location Header")))

        // The transaction id is the part of the redirect location after "="
        val transactionId = location.substringAfter("=", "")
        // Worked example: a Location of "…?id=42" gives "42", and "a=b=c" gives "b=c", since only
        // the first "=" splits. A Location with no "=" gives the empty default and fails here.
        if (transactionId.isEmpty()) {
            throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Unable to found valid transactionId in location header")))
        }

        return transactionId
    }

    /**
     * Runs clubSessionFlow under the session retry helper, which swallows every failure. Callers
     * therefore get an account type instead of an exception. After three failed retries that type
     * is ACCOUNT_NOT_AUTHORIZED.
     */
    override suspend fun createLiberoClubSession(): LiberoClubAccountType? {
        handleLiberoCLubSessionWithRetry(
            call = { clubSessionFlow() },
        )
        return _liberoClubAccountType
    }

    @Throws(
        ClubNetworkResponseException::class,
    )
    /**
     * Uses the getAddresses path, with the address id as a separate parameter.
     */
    override suspend fun deleteAddresses(addressId: Int) {
        handleResponseWithRetry { liberoClubService.deleteAddresses(apiPath = liberoClubConfig.apiPathList.getAddresses, id = addressId, xAuthToken = getAuthToken()) }
    }

    @Throws(
        ClubNetworkResponseException::class,
    )
    /**
     * Maps each address response item to its domain model, keeping the server order.
     */
    override suspend fun getAddresses(): List<GetAddresses> =
        handleResponseWithRetry { liberoClubService.getAddresses(liberoClubConfig.apiPathList.getAddresses, xAuthToken = getAuthToken()) }.map { it.toDomain() }

    @Throws(
        ClubNetworkResponseException::class,
    )
    /**
     * ClubTypeTC.fromDomain turns the domain key into the value the v2 service expects.
     */
    override suspend fun getBrand(brandType: ClubTypeTCKey): List<ClubBrand> =
        handleResponseWithRetry { liberoClubV2Service.getBrand(liberoClubV2Config.apiV2PathList.brand, xAuthToken = getAuthToken(), tc = ClubTypeTC.fromDomain(brandType)) }.map { it.toDomain() }

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandAnonymous(key: ClubTypeTCKey): List<ClubBrand> = handleResponseWithRetry {
        liberoClubV2Service.getBrandAnonymous(
            apiPath = liberoClubV2Config.apiV2PathList.brandAnonymous,
            tc = ClubTypeTC.fromDomain(key)
        )
    }.map(ClubBrandResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandCategoriesFirstLevel(tc: ClubTypeTCKey, idBrand: Int): List<BrandCategoriesLevels> =
        handleResponseWithRetry {
            liberoClubV2Service.getBrandCategoriesFirstLevel(
                apiPath = liberoClubV2Config.apiV2PathList.brand,
                idBrand = idBrand,
                tc = ClubTypeTC.fromDomain(tc),
                xAuthToken = getAuthToken()
            )
        }.map(BrandCategoriesFirstLevelResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandCategoriesSecondLevel(
        key: ClubTypeTCKey,
        firstLevelId: Int,
        secondLevelId: Int
    ): List<BrandCategoriesLevels> = handleResponseWithRetry {
        liberoClubV2Service.getBrandCategoriesSecondLevel(
            apiPath = liberoClubV2Config.apiV2PathList.brand,
            xAuthToken = getAuthToken(),
            tc = ClubTypeTC.fromDomain(key),
            idBrand = firstLevelId,
            idCategory = secondLevelId
        )
    }.map(BrandCategoriesFirstLevelResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCart(): GetCartClub = handleResponseWithRetry {
        liberoClubService.getCart(
            apiPath = liberoClubConfig.apiPathList.addProduct,
            xAuthToken = getAuthToken()
        )
    }.toDomain()

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCatalogueAssociation(associationId: Int): List<CatalogueAssociation> =
        handleResponseWithRetry {
            liberoClubV2Service.getCatalogueAssociation(
                apiPath = liberoClubV2Config.apiV2PathList.catalogueAssociation,
                id = associationId,
                xAuthToken = getAuthToken()
            )
        }.map(CatalogueAssociationResponse::toDomain)

    @Suppress("LongParameterList")
    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCatalogueBrand(
        idBrand: Int,
        tc: ClubTypeTCKey,
        idCategory: Int,
        idSubcategory: Int,
        maxPrice: Int,
        minPrice: Int,
        searchWord: String,
        tags: String
    ): List<CatalogueEvidenceBrand> = handleResponseWithRetry {
        liberoClubV2Service.getCatalogueBrand(
            apiPath = liberoClubV2Config.apiV2PathList.catalogueBrand,
            idBrand = idBrand,
            xAuthToken = getAuthToken(),
            tc = ClubTypeTC.fromDomain(tc),
            idCategory = idCategory,
            idSubcategory = idSubcategory,
            maxPrice = maxPrice,
            minPrice = minPrice,
            searchWord = searchWord,
            tags = tags
        )
    }.map(CatalogueEvidenceBrandResponse::toDomain)

    /**
     * Each null filter becomes a value sent in its place: -1 for brand and categories, -1.0f for
     * prices, and the empty string for the search word. For example, brandId null with minAmount
     * 10f sends b=-1 and p_min=10.0.
     */
    override suspend fun getCatalogueByBrand(
        brandId: Int?,
        tc: LiberoStandardTcKey,
        categoryId1: Int?,
        categoryId2: Int?,
        maxAmount: Float?,
        minAmount: Float?,
        searchString: String?
    ): List<LegacyCatalogueProduct> = handleResponseWithRetry {
        liberoClubService.catalogueByBrand(
            apiPath = liberoClubConfig.apiPathList.catalogue,
            xAuthToken = authToken,
            b = brandId ?: -1,
            tc = LiberoStandardTC.fromDomain(tc),
            c1 = categoryId1 ?: -1,
            c2 = categoryId2 ?: -1,
            p_max = maxAmount ?: -1.0f,
            p_min = minAmount ?: -1.0f,
            w = searchString ?: ""
        )
    }.map { it.toDomain() }

    // Same query as getCatalogueByBrand, authenticated with the anonymous token.
    override suspend fun getCatalogueByBrandAsAnon(
        brandId: Int?,
        tc: LiberoStandardTcKey,
        categoryId1: Int?,
        categoryId2: Int?,
        maxAmount: Float?,
        minAmount: Float?,
        searchString: String?
    ): List<LegacyCatalogueProduct> = handleResponseWithRetry {
        // The same null defaults apply as in the authenticated variant. A 401 still enters
        // startRetries, even though this request always sends the anonymous token.
        liberoClubService.catalogueByBrand(
            apiPath = liberoClubConfig.apiPathList.catalogue,
            xAuthToken = authTokenAnon,
            b = brandId ?: -1,
            tc = LiberoStandardTC.fromDomain(tc),
            c1 = categoryId1 ?: -1,
            c2 = categoryId2 ?: -1,
            p_max = maxAmount ?: -1.0f,
            p_min = minAmount ?: -1.0f,
            w = searchString ?: ""
        )
    }.map { it.toDomain() }

    /**
     * Reads the token through the authToken property, which behaves the same as getAuthToken.
     */
    override suspend fun getCatalogueByProduct(productId: Int): LegacyCatalogueProduct =
        handleResponseWithRetry {
            liberoClubService.catalogueByProduct(
                apiPath = liberoClubConfig.apiPathList.catalogue,
                prodId = productId,
                xAuthToken = authToken
            )
        }.toDomain()

    /**
     * Here a null brand is sent as 0, not the -1 that getCatalogueByBrand uses.
     */
    override suspend fun getCatalogueCategoriesLevel1(
        brandId: Int?,
        tc: LiberoStandardTcKey
    ): List<CatalogueCategory> = handleResponseWithRetry {
        liberoClubService.catalogueCategoriesLevel1(
            apiPath = liberoClubConfig.apiPathList.catalogueCategoriesLevel,
            xAuthToken = authToken,
            b = brandId ?: 0,
            tc = LiberoStandardTC.fromDomain(tc)
        )
    }.map { it.toDomain() }

    /**
     * A null brand is sent as 0 and a null category as -1, on the same path as level 1.
     */
    override suspend fun getCatalogueCategoriesLevel2(
        brandId: Int?,
        categoryId: Int?,
        tc: LiberoStandardTcKey
    ): List<CatalogueCategory> = handleResponseWithRetry {
        liberoClubService.catalogueCategoriesLevel2(
            apiPath = liberoClubConfig.apiPathList.catalogueCategoriesLevel,
            xAuthToken = authToken,
            b = brandId ?: 0,
            p = categoryId ?: -1,
            tc = LiberoStandardTC.fromDomain(tc)
        )
    }.map { it.toDomain() }

    // ============================================
    // CLUB V2 EVIDENCE & PRODUCT OPERATIONS
    // ============================================

    /**
     * Retrieves the catalogue evidence brands from the Club V2 API using the user's auth token.
     *
     * @return List<CatalogueEvidenceBrand> mapped from the evidence response
     */
    override suspend fun getCatalogueEvidence(): List<CatalogueEvidenceBrand> = handleResponseWithRetry {
        // The path is read inside the lambda, so it is read again on each retry, along with the
        // token.
        val evidence = liberoClubV2Config.apiV2PathList.evidence
        liberoClubV2Service.getCatalogueEvidence(
            apiPath = evidence,
            xAuthToken = getAuthToken(),
        )
    }.map { it.toDomain() }

    /**
     * Retrieves the catalogue evidence brands from the Club V2 API without an auth token.
     */
    override suspend fun getCatalogueEvidenceAnonymous(): List<CatalogueEvidenceBrand> =
        handleResponseWithRetry {
            // The retry helper still wraps this tokenless call, so only a 401 can start the
            // session flow here.
            val evidenceAnonymous = liberoClubV2Config.apiV2PathList.evidenceAnonymous
            liberoClubV2Service.getCatalogueEvidenceAnonymous(
                apiPath = evidenceAnonymous,
            )
        }.map { it.toDomain() }

    /**
     * Retrieves a single catalogue product from the Club V2 API.
     *
     * @param productId Identifier of the product to retrieve
     * @return CatalogueProduct mapped from the product response
     */
    override suspend fun getCatalogueProduct(productId: Int) =
        handleResponseWithRetry {
            val catalogueProduct = liberoClubV2Config.apiV2PathList.catalogueProduct
            liberoClubV2Service.getCatalogueProduct(
                apiPath = catalogueProduct,
                id = productId,
                xAuthToken = getAuthToken(),
            )
        }.toDomain()

    // ============================================
    // CLUB V1 CATALOGUE & ASSOCIATION OPERATIONS
    // ============================================

    /**
     * Retrieves the catalogue products of a specific association from the Club V1 API.
     *
     * @param associationId Identifier of the association to filter products by
     * @return List<LegacyCatalogueProduct> mapped from the association response
     */
    override suspend fun getCatalogueProductsByAssociation(associationId: Int) =
        handleResponseWithRetry {
            // The association id is passed in the service's prodId parameter.
            val catalogueAssociation = liberoClubConfig.apiPathList.catalogueAssociation
            liberoClubService.catalogueProductsByAssociation(
                apiPath = catalogueAssociation,
                prodId = associationId,
                xAuthToken = getAuthToken(),
            )
        }.map {
            it.toDomain()
        }

    // ============================================
    // CLUB V1 COMUNI OPERATIONS
    // ============================================

    override suspend fun getComuni(filter: String): List<ClubComune> {
        return handleResponseWithRetry {
            // The filter string is sent as idProvince, so callers pass a province identifier.
            val getComuni = liberoClubConfig.apiPathList.getComuni
            liberoClubService.getComuni(
                apiPath = getComuni,
                idProvince = filter,
                xAuthToken = getAuthToken()
            )
        }.map {
            it.toDomain()
        }
    }

    override suspend fun getEvidence(): List<Evidence> {
        val response = handleResponseWithRetry {
            // Uses the v1 evidence path with the user's token, unlike the v2 getCatalogueEvidence.
            liberoClubService.evidence(liberoClubConfig.apiPathList.evidence, xAuthToken = getAuthToken())
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getLiberoClubFooter() : List<LiberoCLubFooter>{
        val response = handleResponseWithRetry {
            // The config service call takes only an endpoint path from liberoClubConfigEndPoint
            // and no token.
            liberoClubConfigService.liberoClubFooter(liberoClubConfigEndPoint.footer)
        }.map {
            it.toDomain()
        }
        return response
    }

    /**
     * Not wrapped in any retry, so a failed login throws ClubNetworkResponseException and leaves
     * _authToken unchanged. The cast narrows handleResponse's generic result to the mobile login
     * model. On success the token is stored before it is returned, so later getAuthToken calls
     * succeed.
     */
    override suspend fun getLiberoClubLoginMobile(iolwt : String) : String{
        val response = liberoClubV2Service.loginMobile(apiPath = liberoClubV2Config.apiV2PathList.loginMobile, iolwt = AddIolWT(iolwt))
        val loginResponse = handleResponse(response) as ClubLoginMobileResponse
        val loginMobile = loginResponse.toDomain()
        _authToken = loginMobile
        return loginMobile
    }

    override suspend fun getLiberoClubVetrina(): LiberoClubVetrinaV3 {
        val response =  handleResponseWithRetry {
            // Reads the showcase through the config service with the apiPath endpoint and no
            // token.
            liberoClubConfigService.liberoClubVetrina(liberoClubConfigEndPoint.apiPath)
        }
        return response.toDomain()
    }

    override suspend fun getLiberoStandard(key : LiberoStandardTcKey?) : List<LiberoStandard> {
        val response = handleResponseWithRetry {
            // A null key is passed on to LiberoStandardTC.fromDomain as is.
            liberoClubService.liberoStandard(liberoClubConfig.apiPathList.liberoStandard, getAuthToken(), LiberoStandardTC.fromDomain(key))
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getLiberoStandardAsAnon(key: LiberoStandardTcKey?): List<LiberoStandard> {
        val response = handleResponseWithRetry {
            // Same request as getLiberoStandard, but sends the anonymous token.
            liberoClubService.liberoStandard(liberoClubConfig.apiPathList.liberoStandard, authTokenAnon, LiberoStandardTC.fromDomain(key))
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getOrder(orderId: Int): GetOrder {
        return handleResponseWithRetry {
            // Reuses the addOrder path and adds the order id to fetch a single order.
            liberoClubService.getOrder(liberoClubConfig.apiPathList.addOrder, orderId, getAuthToken())
        }.toDomain()
    }

    override suspend fun getOrderList(): List<GetOrderListItem> {
        return handleResponseWithRetry {
            // Same path as getOrder but without an id; each item maps to a list entry.
            liberoClubService.getOrderList(liberoClubConfig.apiPathList.addOrder, getAuthToken())
        }
            .map { it.toDomain() }
    }

    override suspend fun getProductSlider(): ProductSlider {
        return handleResponseWithRetry {
            // Arguments are positional: path, then token.
            liberoClubService.productSlider(liberoClubConfig.apiPathList.productSlider, getAuthToken())
        }.toDomain()
    }

    override suspend fun getProvinces(): List<ClubProvince> {
        return handleResponseWithRetry {
            // Uses the getProvince path; getComuni then takes one of these provinces as its
            // filter.
            liberoClubService.getProvinces(liberoClubConfig.apiPathList.getProvince, getAuthToken())
        }
            .map { it.toDomain() }
    }

    override suspend fun getSearchSettings(): DatedList<List<SearchSettings.SearchCategory>> {
        // Collects each response item into a DatedList with its start and end dates, storing only
        // the categories of its domain form. An empty response gives an empty DatedList.
        val categoriesList = DatedList<List<SearchSettings.SearchCategory>>()
        handleResponseWithRetry {
            liberoClubConfigService.getSearchSettings(liberoClubConfigEndPoint.search)
        }
            .map {
                categoriesList.addStringDatedItem(
                    it.startDate,
                    it.endDate,
                    it.toDomain().categories,
                )
            }
        return categoriesList
    }

    override suspend fun getShowcaseCourses(): List<ShowcaseCardCategories> {
        return handleResponseWithRetry {
            // The showcase calls take no path or token arguments, so the service itself must
            // supply the endpoint.
            liberoClubConfigService.getShowcaseCourses()
        }
            .map { it.toDomain() }
    }

    override suspend fun getShowcaseGiftCard(): List<ShowcaseGiftCard> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseGiftCard()
        }.map { it.toDomain() }

    override suspend fun getShowcaseInspiration(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseInspiration()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabTickets(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTabTickets()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabCourses(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            // Fetched through getShowcaseTabCorsi and mapped like the other showcase tabs.
            liberoClubConfigService.getShowcaseTabCorsi()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabProducts(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTabProducts()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTickets(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTicket()
        }.map { it.toDomain() }

  override suspend fun getSlider(): Slider = handleResponseWithRetry {
    // Uses this.authToken, which throws on a missing token inside the lambda, so the retry path
    // can recover it.
    liberoClubService.slider(
      apiPath = liberoClubConfig.apiPathList.slider,
      xAuthToken = this.authToken
    )
  }.toDomain()

  override suspend fun getTransactionStatus(orderId: String): TransactionStatus = handleResponseWithRetry {
    // The orderId argument is sent as the transactionId of the status request.
    liberoClubService.getTransactionStatus(
      apiPath = liberoClubConfig.apiPathList.transactionStatus,
      xAuthToken = this.authToken,
      transactionId = orderId
    )
  }.toDomain()

  override suspend fun getVetrinaAnon(): GetVetrinaClubAnon = handleResponseWithRetry {
    // Anonymous showcase read through the config anon path and no token.
    liberoClubConfigService.liberoClubVetrinaAnon(
      path = liberoClubConfigEndPoint.anon
    )
  }.toDomain()

  /**
   * Returns the body only on Success. Every other variant is wrapped in
   * ClubNetworkResponseException with the original response kept, so is401Error can read its
   * status code later.
   */
  override fun <T : Any> handleResponse(response: NetworkResponse<T, *>): T {
    return when (response) {
      is NetworkResponse.Success -> response.body
      is NetworkResponse.ApiError -> throw ClubNetworkResponseException(response)
      is NetworkResponse.NetworkError -> throw ClubNetworkResponseException(response)
      is NetworkResponse.UnknownError -> throw ClubNetworkResponseException(response)
    }
  }

  /**
   * Reports only that a token is stored, not whether the server still accepts it.
   */
  override fun isAuthenticated() = _authToken!=null

  // Falls back to the retry flow on a 401 error or a missing auth token.
  suspend fun <T : Any, U : Any> handleResponseWithRetry(call: suspend () -> NetworkResponse<T, U>): T {
    // The first attempt runs without refreshing the session. For example, with no token stored
    // yet, getAuthToken throws inside the lambda, startRetries logs in through clubSessionFlow,
    // and the repeated call succeeds. Non-401 club errors are rethrown, and other exception types
    // propagate.
    return try {
      handleResponse(call())
    } catch (e: ClubNetworkResponseException) {
      if (!is401Error(e)) {
        throw e
      }
      return startRetries(call)
    } catch (e: LiberoClubMissingAuthTokenException) {
      return startRetries(call)
    }
  }

  override suspend fun liberoClubLoginCheck(): ClubLoginCheck = handleResponseWithRetry {
    // Works as the session probe that liberoClubLoginFlow calls once the login has stored a token.
    liberoClubService.loginCheck(
      apiPath = liberoClubConfig.apiPathList.loginCheck,
      xAuthToken = this.authToken,
    )
  }.toDomain()

    /**
     * Unlike clubSessionFlow, this flow throws a plain Exception when verification, the club
     * service or the iolWT is missing. It does not read the isError flags, and it does not update
     * the account type.
     */
    override suspend fun liberoClubLoginFlow(): ClubLoginCheck {
        val verifyToken = verifyTokenServiceRepository.verify()
            ?: throw Exception("No VerifyToken response")

        val clubService = verifyToken.services.filterIsInstance<VerifyToken.Service.ClubService>()
            .firstOrNull() ?: throw Exception("No ClubService in VerifyToken response")

        val iolwt = clubService.iolWT ?: throw Exception("No iolWT in VerifyToken Club response")

        // The returned token is not needed here, since getLiberoClubLoginMobile stores it before
        // liberoClubLoginCheck reads it.
        getLiberoClubLoginMobile(iolwt)

        return liberoClubLoginCheck()
    }

    /**
     * Modifica la quantità di un prodotto nel carrello.
     * @param quantity è Int e rappresenta la quantità da aggiornare.
     * @return il risultato della modifica come AddProduct.
     */
    override suspend fun modifyQuantity(
        idArticle: Int,
        brand: String,
        quantity: Int,
        sku: String,
    ): AddProduct {
        // execute modifyQuantity request; URL e token vengono letti ad ogni tentativo
        val response = handleResponseWithRetry {
            // recupera l'URL di addProduct dal config
            val urlProduct = liberoClubConfig.apiPathList.addProduct
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            // crea il corpo della richiesta
            val body = ModifyQuantityBody(
                brand = brand,
                quantity = quantity,
                sku = sku
            )
            // Reuses the addProduct path, with idArticle as a separate argument next to the brand,
            // quantity and SKU body.
            liberoClubService.modifyQuantity(urlProduct, idArticle, authKey, body)
        }

        val responseList = response.toDomain()
        return responseList
    }


    /**
     * Rimuove un prodotto dal carrello.
     * @param id è Int e rappresenta l'ID del prodotto da rimuovere.
     * @return l'esito della rimozione come RemoveProduct.
     */
    override suspend fun removeProduct(id: Int): RemoveProduct {
        // esegue la richiesta per eliminare il prodotto
        val response = handleResponseWithRetry {
            // recupera l'URL di addProduct dal config
            val urlProduct = liberoClubConfig.apiPathList.addProduct
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            // Sends the product id next to the addProduct path and token, with no body.
            liberoClubService.removeProduct(urlProduct, id, authKey)
        }

        return response.toDomain()
    }

    /**
     * The body carries idAddress, which addAddresses leaves out. Apart from that id, the two build
     * the same fields from the address data.
     */
    override suspend fun updateAddresses(address: AddressLiberoClubModel) {
        // esegue la richiesta per aggiornare l'indirizzo
        handleResponseWithRetry {
            // recupera l'URL di getAddresses dal config
            val url = liberoClubConfig.apiPathList.getAddresses
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            // crea il corpo della richiesta
            val request = AddressBody(
                idAddress = address.idAddress,
                address = address.address,
                careOf = address.careOf,
                city = address.city,
                lastname = address.lastname,
                name = address.name,
                phone = address.phone,
                province = address.province,
                streetNumber = address.streetNumber,
                zip = address.zip,
            )
            // The response body is parsed and dropped, so failures surface only as exceptions.
            liberoClubService.updateAddress(url, authKey, request)
        }
    }

}
