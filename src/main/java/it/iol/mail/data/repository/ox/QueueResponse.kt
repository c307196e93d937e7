/*
 * Holds either a response's content or the Enqueued marker carrying nothing.
 */
package it.iol.mail.data.repository.ox

sealed class QueueResponse<out T> {
    data class Response<out T : Any>(val content: T) : QueueResponse<T>()
    object Enqueued : QueueResponse<Nothing>()
}
