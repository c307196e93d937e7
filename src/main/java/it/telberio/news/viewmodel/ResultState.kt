/*
 * Three-way load state, and Nothing lets Error and Loading fit any ResultState<T> through
 * covariance.
 */
package it.telberio.news.viewmodel

sealed class ResultState<out T> {
    data class Success<T : Any>(val payload : T) : ResultState<T>()
    data class Error(val throwable: Throwable) : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()

}
