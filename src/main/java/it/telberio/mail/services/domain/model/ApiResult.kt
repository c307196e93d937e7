/*
 * Models an API outcome as either Success with data or Error with a throwable.
 */
package it.telberio.mail.services.domain.model

/**
 * The out variance lets Error, typed on Nothing, stand in for any ApiResult<T>.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val throwable: Throwable) : ApiResult<Nothing>()

    companion object {

        fun <T> success(data: T): Success<T> = Success(data)

        fun error(throwable: Throwable) = Error(throwable)
    }
}
