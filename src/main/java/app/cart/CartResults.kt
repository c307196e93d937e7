package app.cart

import it.telberio.mail.services.domain.model.ApiResult

/**
 * The result checks the cart steps read: whether a call succeeded or failed, and the data or the
 * error it carries, handed to the block only for that outcome.
 */
val ApiResult<*>.isSuccess: Boolean get() = this is ApiResult.Success

val ApiResult<*>.isError: Boolean get() = this is ApiResult.Error

inline fun <T> ApiResult<T>.map(block: (T) -> Unit) {
    if (this is ApiResult.Success) block(data)
}

inline fun ApiResult<*>.mapError(block: (Throwable) -> Unit) {
    if (this is ApiResult.Error) block(throwable)
}
