/*
 * Sealed use-case outcome: Success holds data, Error holds a throwable and, typed Nothing, fits
 * any result type.
 */
package it.iol.mail.domain

sealed class UseCaseResult<out R> {

    companion object {
        fun <T> success(data: T) = Success(data)
        fun error(throwable: Throwable) = Error(throwable)
    }

    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error(val throwable: Throwable) : UseCaseResult<Nothing>()

}
