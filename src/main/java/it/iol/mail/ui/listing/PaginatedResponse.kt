/*
 * Models one paginated load as loading, a page of data with its page number, or a failure whose
 * flags tell pagination errors and exhaustion apart.
 */
package it.iol.mail.ui.listing

sealed class PaginatedResponse<out T> {
    data class Loading(
        val isPaginating: Boolean = false,
    ) : PaginatedResponse<Nothing>()
    data class Success<T>(
        val data: T,
        val currentPage: Int,
        val isPaginationData: Boolean = false,
    ) : PaginatedResponse<T>()
    data class Failure(
        val exception: Exception,
        val isPaginationError: Boolean = false,
        val isPaginationExhaust: Boolean = false,
    ) : PaginatedResponse<Nothing>()
}
