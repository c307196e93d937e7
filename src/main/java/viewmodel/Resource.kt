/*
 * Wraps a result as Success with payload, Error, or Loading.
 */
package viewmodel

sealed class Resource<out T> {
    data class Success<out T>(val payload: T): Resource<T>()
    data class Error(val throwable: Throwable): Resource<Nothing>()
    object Loading: Resource<Nothing>()
}
