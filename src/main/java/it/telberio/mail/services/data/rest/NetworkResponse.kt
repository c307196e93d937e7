package it.telberio.mail.services.data.rest

import java.io.IOException

/**
 * What a services REST call gives back: the decoded body, the decoded error body with its HTTP
 * status, a connection failure, or anything else that went wrong.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {

    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    class ApiError<U : Any>(code: Int, body: U) : NetworkResponse<Nothing, U>() {
        val statusCode: Int = code
        val error: U = body

        override fun toString(): String = "ApiError(statusCode=$statusCode, error=$error)"
    }

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
