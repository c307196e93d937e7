package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.domain.model.ClubLoginCheck
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.model.Slider
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class LiberoClubRepositoryImpl(
  private val liberoClubService: LiberoClubService,
  private val liberoClubConfigService: LiberoClubConfigService,
  private val liberoClubConfig: LiberoClubConfig,
  private val liberoClubConfigEndPoint: LiberoClubConfigEndPoint
) :
  LiberoClubRepository,
  BaseRepository() {

  private var _authToken: String? = null

  override suspend fun getSlider(): Slider = handleResponseWithRetry {
    liberoClubService.slider(
      path = liberoClubConfig.apiPathList.slider,
      cookieValue = this.authToken
    )
  }.toDomain()

  override suspend fun getTransactionStatus(orderId: String): TransactionStatus = handleResponseWithRetry {
    liberoClubService.getTransactionStatus(
      path = liberoClubConfig.apiPathList.transactionStatus,
      cookieSt = this.authToken,
      orderId = orderId
    )
  }.toDomain()

  /**
   * Sends no auth cookie, yet still goes through the retry wrapper.
   */
  override suspend fun getVetrinaAnon(): GetVetrinaClubAnon = handleResponseWithRetry {
    liberoClubConfigService.liberoClubVetrinaAnon(
      path = liberoClubConfigEndPoint.anon
    )
  }.toDomain()

  /**
   * Only Success yields a body; every error variant becomes ClubNetworkResponseException, which
   * handleResponseWithRetry inspects for a 401.
   */
  override fun <T : Any, U : Any> handleResponse(response: NetworkResponse<T, U>): T {
    return when (response) {
      is NetworkResponse.Success -> response.body
      is NetworkResponse.ApiError -> throw ClubNetworkResponseException(response)
      is NetworkResponse.NetworkError -> throw ClubNetworkResponseException(response)
      is NetworkResponse.UnknownError -> throw ClubNetworkResponseException(response)
    }
  }

  /**
   * Checks only that _authToken is non-null; the token itself is not validated.
   */
  override fun isAuthenticated() = _authToken!=null

  // Falls back to the retry flow on a 401 error or a missing auth token.
  suspend fun <T : Any, U : Any> handleResponseWithRetry(call: suspend () -> NetworkResponse<T, U>): T {
    // call() runs inside the try, so exceptions raised while building the request are caught here
    // too, not only error responses.
    return try {
      handleResponse(call())
    } catch (e: ClubNetworkResponseException) {
      // Any ClubNetworkResponseException other than a 401 is rethrown unchanged; only 401s go on
      // to the retry flow.
      if (!is401Error(e)) {
        throw e
      }
      // The same lambda is passed on, so each retry rebuilds the request and reads authToken again
      // rather than reusing the failed values.
      return startRetries(call)
    } catch (e: LiberoClubMissingAuthTokenException) {
      return startRetries(call)
    }
  }

  override suspend fun liberoClubLoginCheck(): ClubLoginCheck = handleResponseWithRetry {
    liberoClubService.loginCheck(
      path = liberoClubConfig.apiPathList.loginCheck,
      cookieValue = this.authToken,
    )
  }.toDomain()

}
