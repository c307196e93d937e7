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
        internal val MAX_AUTH_RETRIES = 3

        internal val MAX_LIBERO_CLUB_SESSION_RETRIES = 3
    }

    private var _authToken: String? = null
    private val authTokenAnon = "*"

    private var _liberoClubAccountType = ACCOUNT_NOT_AUTHORIZED

    private suspend fun clubSessionFlow() {

        val verifyToken = verifyTokenServiceRepository.verify()

        val clubService = verifyToken?.services?.find {
            it is VerifyToken.Service.ClubService
        } as? VerifyToken.Service.ClubService

        // When the verification itself failed or has no club service, the current account type and
        // token are kept.
        if (verifyToken == null || verifyToken.isError() || clubService == null) return

        if (clubService.isError()) {
            _liberoClubAccountType = ACCOUNT_NOT_AUTHORIZED
            return
        }

        // Null, empty and whitespace-only tokens all mean the user is not registered.
        when (val iolWT = clubService.iolWT) {
            null, "" -> _liberoClubAccountType = ACCOUNT_NOT_REGISTERED
            else -> {
                if (iolWT.isBlank()) {
                    _liberoClubAccountType = ACCOUNT_NOT_REGISTERED
                } else {
                    // The token is fetched before the type is set. If the login throws, the
                    // account is not marked ACCOUNT_REGISTERED.
                    _authToken = getLiberoClubLoginMobile(iolWT)
                    _liberoClubAccountType = ACCOUNT_REGISTERED
                }
            }
        }
    }

    /**
     * Throws until clubSessionFlow has stored a token for a registered account.
     */
    private fun getAuthToken(): String {
        return _authToken ?: throw LiberoClubMissingAuthTokenException
    }

    private suspend fun handleLiberoCLubSessionWithRetry(call: suspend () -> Unit) {

        try {
            cookieManager.getAuthCookies()
            call()
        } catch (clubNetworkError: ClubNetworkResponseException) {
            // All three catches start the same retries. The first attempt plus three retries gives
            // at most four runs of call. getAuthCookies runs only before the first attempt.
            startLiberoClubSessionRetries(call)
        } catch (missingAuthToken: LiberoClubMissingAuthTokenException) {
            startLiberoClubSessionRetries(call)
        } catch (e: Exception) {
            startLiberoClubSessionRetries(call)
        }
    }

    private fun is401Error(error: ClubNetworkResponseException): Boolean {
        return when (val errorResponse = error.response) {
            is NetworkResponse.ApiError -> errorResponse.statusCode == 401
            else -> false
        }
    }

    /**
     * Retries until call succeeds or fails three times in a row. After the third failure the
     * exception is swallowed and the account type is set to ACCOUNT_NOT_AUTHORIZED, so callers
     * only see the state change.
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

    private suspend fun <T : Any, U : Any> startRetries(
        call: suspend () -> NetworkResponse<T, U>,
    ): T {

        var retries = 0

        // Only a 401 is retried; any other ClubNetworkResponseException is rethrown at once. With
        // MAX_AUTH_RETRIES = 3, the third 401 is rethrown, so call runs at most three times.
        while (true) {

            try {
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

    override suspend fun addAddresses(
        imUtenteP: String,
        bNumeroCivico: String,
        pBCivico: String,
        nCap: String,
        sIndirizzoBus: String,
        sCitta: String,
        sEMail: String,
        sTel1: String,
        stel2: String,
    ) {
        handleResponseWithRetry {

            liberoClubService.addAddresses(
                url = liberoClubConfig.apiPathList.getAddresses,
                authorization = getAuthToken(),
                addressBody = AddressBody(
                    imUtenteP = imUtenteP,
                    bNumeroCivico = bNumeroCivico,
                    pBCivico = pBCivico,
                    nCap = nCap,
                    sIndirizzoBus = sIndirizzoBus,
                    sCitta = sCitta,
                    sEMail = sEMail,
                    sTel1 = sTel1,
                    sTel2 = stel2,
                )
            )
        }
    }

}
