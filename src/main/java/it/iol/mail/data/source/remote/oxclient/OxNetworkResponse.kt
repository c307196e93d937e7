/*
 * Holds the result of an Ox call as one of three cases: a parsed success body, an HTTP error with
 * a parsed error body, or any other failure.
 */
package it.iol.mail.data.source.remote.oxclient

sealed class OxNetworkResponse<out T, out U> {
    data class Success<T : Any>(val content: T) : OxNetworkResponse<T, Nothing>()
    data class ApiError<U : Any>(val statusCode: Int, val error: U) : OxNetworkResponse<Nothing, U>()
    data class UnknownError(val error: Throwable) : OxNetworkResponse<Nothing, Nothing>()
}
