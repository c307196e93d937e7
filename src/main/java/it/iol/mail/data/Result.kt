package it.iol.mail.data

/**
 * The outcome of a call to a server or the store: the data it gave, the exception it failed
 * with, or that it is still loading.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
