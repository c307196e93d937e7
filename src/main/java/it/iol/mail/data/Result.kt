package it.iol.mail.data

/**
 * The outcome of a call to a server or the store: the data it gave, or the exception it failed
 * with.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
