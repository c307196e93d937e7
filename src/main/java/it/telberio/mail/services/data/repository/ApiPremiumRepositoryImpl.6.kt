package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperBillerResponse
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperCompileData
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperCompileResponse
import it.telberio.mail.services.data.rest.apipremium.model.ValidationResponse
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

// Validation and paytipper calls: each fetches a response with retry and
// turns it into a domain result.
class ApiPremiumRepositoryImpl(
    private val cookieManager: CookieManager
) : BaseRepository(), ApiPremiumRepository {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * call below depends on it being set first.
     */
    lateinit var apiPremiumService: ApiPremiumService
        private set

    override suspend fun isValidFiscalCode(args: FiscalCodeValidationArgs): Boolean {
        // The cookies are read inside the block rather than captured beforehand, so each run of
        // the block sends the cookies current at that moment.
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidFiscalCode(
                path = endpoint.apiPath,
                authCookies = cookieManager.getAuthCookies(),
                mapName = username,
                url = domain,
                name = args.name,
                surname = args.surname,
                fiscalCode = args.fiscalCode
            )
        }
        // The cast throws if the response is null or another type, so a mismatched reply surfaces
        // as an exception rather than as false.
        return (response as ValidationResponse).toDomain()
    }

    override suspend fun isValidVatNumber(vatNumber: String): Boolean {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidVatNumber(
                path = endpoint.apiPath,
                authCookies = cookieManager.getAuthCookies(),
                mapName = username,
                url = domain,
                vatNumber = vatNumber
            )
        }
        return (response as ValidationResponse).toDomain()
    }

    override suspend fun isValidZipCode(args: ZipCodeValidationArgs): Boolean {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.isValidZipCode(
                path = endpoint.apiPath,
                authCookies = cookieManager.getAuthCookies(),
                mapName = username,
                url = domain,
                zipCode = args.zipCode,
                province = args.province
            )
        }
        return (response as ValidationResponse).toDomain()
    }

    override suspend fun paytipperBiller(billerId: Long): String {
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperBiller(
                path = endpoint.apiPath,
                authCookies = cookieManager.getAuthCookies(),
                mapName = username,
                url = domain,
                billerId = billerId
            )
        }
        // The same cast rule holds here: only a PaytipperBillerResponse yields the string.
        return (response as PaytipperBillerResponse).toDomain()
    }

    override suspend fun paytipperCompile(args: PaytipperCompileArgs): PaytipperCompileResult {
        // The request body is converted from args inside the block, so each run of the block
        // builds it afresh from the same args.
        val response = handleResponseWithRetry(cookieManager, this) {
            apiPremiumService.paytipperCompile(
                path = endpoint.apiPath,
                authCookies = cookieManager.getAuthCookies(),
                mapName = username,
                url = domain,
                data = PaytipperCompileData.fromDomain(args)
            )
        }
        return (response as PaytipperCompileResponse).toDomain()
    }

}
