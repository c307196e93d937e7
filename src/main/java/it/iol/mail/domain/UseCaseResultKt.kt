/*
 * Chainable handlers: each runs its block only for the matching result kind and returns the same
 * result unchanged.
 */
@file:JvmName("UseCaseResultKt")

package it.iol.mail.domain

inline fun <T> UseCaseResult<T>.onSuccess(block: (T) -> Unit): UseCaseResult<T> {
    if (this is UseCaseResult.Success) {
        block(data)
    }
    return this
}
inline fun <T> UseCaseResult<T>.onFailure(block: (Throwable) -> Unit): UseCaseResult<T> {
    if (this is UseCaseResult.Error) {
        block(throwable)
    }
    return this
}
