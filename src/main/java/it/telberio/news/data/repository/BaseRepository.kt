/*
 * Turns a NetworkResponse into either its body or a thrown exception, so the repositories that
 * extend this class only ever deal with the success value.
 */
package it.telberio.news.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException

abstract class BaseRepository {

    fun <T : Any, U : Any> handleResponse(response: NetworkResponse<T, U>): T {
        when (response) {
            is NetworkResponse.Success -> {
                return response.body
            }
            is NetworkResponse.ApiError -> {
                // Each failure variant is passed whole into NetworkResponseException, so the
                // caller of handleResponse gets an exception instead of a value.
                throw NetworkResponseException(response)
            }
            is NetworkResponse.NetworkError -> {
                throw NetworkResponseException(response)
            }
            is NetworkResponse.UnknownError -> {
                throw NetworkResponseException(response)
            }
        }
    }
}
