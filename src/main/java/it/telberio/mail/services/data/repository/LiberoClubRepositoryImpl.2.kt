package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.club.model.AddOrderBody
import it.telberio.mail.services.data.rest.club.model.AddProductRequest
import it.telberio.mail.services.data.rest.club.model.ClubTypeTC
import it.telberio.mail.services.domain.model.AddOrder
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.domain.model.PaymentStatus
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import java.io.IOException
import javax.inject.Inject

@LibraryScoped
public class LiberoClubRepositoryImpl @Inject internal constructor(
    internal val liberoClubService: LiberoClubService,
    internal val liberoClubConfig: LiberoClubConfig,
    internal val liberoClubV2Service: LiberoClubV2Service,
    internal val liberoClubV2Config: LiberoClubV2Config,
) : BaseRepository(), LiberoClubRepository {

    /**
     * Account type held by this repository instance and handed out by createLiberoClubSession.
     */
    private var _liberoClubAccountType: LiberoClubAccountType? = null

    @Throws(
        ClubNetworkResponseException::class,
    )
    override suspend fun addOrder(idBrand: Int, idAmbito: Int, token: String): AddOrder =
        handleResponseWithRetry {
            liberoClubService.addOrder(
                path = liberoClubConfig.apiPathList.addOrder,
                authorization = getAuthToken(),
                addOrderBody = AddOrderBody(
                    limite_param_brand_id = idBrand,
                    limite_param_ambito_id = idAmbito,
                    transaction_token = token,
                ),
            )
        }.toDomain()

    @Throws(
        ClubNetworkResponseException::class,
    )
    override suspend fun addProduct(idArticle: Int, quantity: Int): AddProduct =
        handleResponseWithRetry { liberoClubService.addProduct(liberoClubConfig.apiPathList.addProduct, getAuthToken(), AddProductRequest(idArticle, quantity)) }.toDomain()

    @Throws(
        NetworkResponseException::class,
    )
    /**
     * Not wrapped in the retry helper, so any failure reaches the caller on the first attempt. A
     * null salt is sent as an empty quoteId.
     */
    override suspend fun checkPayment(status: PaymentStatus, token: String, salt: String?): String {
        val response = liberoClubService.checkPayment(
            path = liberoClubConfig.apiPathList.checkPayment,
            authorization = getAuthToken(),
            type = status,
            token = token,
            quoteId = salt.orEmpty(),
        )

        // Only a 302 redirect counts as success; any other code, even a 2xx, is reported as a
        // network error because the result is read from the redirect target.
        if (response.code() != MOVED_TEMPORARILY) {
            throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Not a 302 response")))
        }

        // A 302 without a Location header cannot yield a transaction id, so it fails the same way.
        val location = response.headers()["Location"] ?: throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Invalid location Header")))

        // The transaction id is the part of the redirect location after "="
        val transactionId = location.substringAfter("=", "")
        // The id is empty when the location has no "=" or nothing follows it. Only the first "="
        // splits, so "x?a=b=c" gives "b=c".
        if (transactionId.isEmpty()) {
            throw NetworkResponseException(NetworkResponse.NetworkError(IOException("Unable to found valid transactionId in location header")))
        }

        return transactionId
    }

    /**
     * Returns the field as it stands once the retried session flow finishes; it is still null if
     * nothing has assigned it.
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
    override suspend fun deleteAddresses(addressId: Int) {
        handleResponseWithRetry { liberoClubService.deleteAddresses(path = liberoClubConfig.apiPathList.getAddresses, addressId, authorization = getAuthToken()) }
    }

    @Throws(
        ClubNetworkResponseException::class,
    )
    override suspend fun getAddresses(): List<GetAddresses> =
        handleResponseWithRetry { liberoClubService.getAddresses(liberoClubConfig.apiPathList.getAddresses, authorization = getAuthToken()) }.map { it.toDomain() }

    @Throws(
        ClubNetworkResponseException::class,
    )
    override suspend fun getBrand(brandType: ClubTypeTCKey): List<ClubBrand> =
        handleResponseWithRetry { liberoClubV2Service.getBrand(liberoClubV2Config.apiV2PathList.brand, authorization = getAuthToken(), clubTypeTCRequest = ClubTypeTC.fromDomain(brandType)) }.map { it.toDomain() }

    private companion object {

        /**
         * HTTP status checkPayment requires before it reads the Location header.
         */
        const val MOVED_TEMPORARILY = 302

    }

}
