package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.cookie.InvalidCookieException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.apipremium.model.ApiPremiumErrorDTO
import it.telberio.mail.services.data.rest.solberio.model.CheckDomainBusinessResponse
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

abstract class BaseRepository {

    /**
     * Only Success yields a value. Every other variant throws NetworkResponseException carrying
     * the response; an API error body is handed on as its domain model.
     */
    open fun <T : Any> handleResponse(response: NetworkResponse<T, *>): T {
        when (response) {
            is NetworkResponse.Success -> return response.body
            is NetworkResponse.ApiError -> throw NetworkResponseException(
                NetworkResponse.ApiError(response.statusCode, toDomainError(response.error))
            )
            is NetworkResponse.NetworkError -> throw NetworkResponseException(response)
            is NetworkResponse.UnknownError -> throw NetworkResponseException(response)
        }
    }

    /**
     * The same as handleResponse, called on the response itself.
     */
    @JvmName("handleReceivedResponse")
    fun <T : Any> NetworkResponse<T, *>.handleResponse(): T =
        handleResponse(this)

    private fun toDomainError(error: Any): Any = when (error) {
        is ApiPremiumErrorDTO -> error.toDomain()
        is CheckDomainBusinessResponse -> error.toDomain()
        else -> error
    }

    /**
     * Runs call; when the premium session is missing (no session cookies) or the server says it
     * is missing or expired, a new session is created through fileLogger and call runs once more.
     */
    suspend fun <T : Any, U : Any> handleResponseWithRetry(
        cookieManager: CookieManager,
        fileLogger: ApiPremiumRepository,
        call: suspend () -> NetworkResponse<T, U>,
    ): T {
        return try {
            handleResponse(call())
        } catch (e: InvalidCookieException) {
            fileLogger.createSession()
            handleResponse(call())
        } catch (e: NetworkResponseException) {
            if (!isSessionError(e)) throw e
            cookieManager.reset()
            fileLogger.createSession()
            handleResponse(call())
        }
    }

    private fun isSessionError(e: NetworkResponseException): Boolean {
        val error = (e.response as? NetworkResponse.ApiError)?.error as? ApiPremiumError ?: return false
        return error.cod == ApiPremiumError.ErrorType.NO_SESSION ||
            error.cod == ApiPremiumError.ErrorType.INVALID_SESSION ||
            error.cod == ApiPremiumError.ErrorType.USER_NOT_LOGGED
    }
}
