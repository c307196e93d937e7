package bodyop

/**
 * Outcome of a priority body download (the body of the message the user opened, fetched ahead of
 * the background queue). [operationId] is the id returned when the download was queued.
 */
sealed class PriorityBodyOpEvent {
    data class Failed(val operationId: Long, val messageId: Long, val cause: Throwable?) : PriorityBodyOpEvent()
}
