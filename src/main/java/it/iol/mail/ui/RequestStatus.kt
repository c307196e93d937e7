/*
 * Models a request's state as loading, success with a non-null payload, or error with its
 * throwable; Nothing-typed cases fit every RequestStatus<T> through out T.
 */
package it.iol.mail.ui

sealed class RequestStatus<out T> {
    object Loading : RequestStatus<Nothing>()
    data class Success<T : Any>(val payload: T) : RequestStatus<T>()
    data class Error(val throwable: Throwable) : RequestStatus<Nothing>()

    companion object {
        fun <T : Any> success(payload: T) = Success(payload)
        fun error(throwable: Throwable) = Error(throwable)
        fun loading() = Loading
    }
}
