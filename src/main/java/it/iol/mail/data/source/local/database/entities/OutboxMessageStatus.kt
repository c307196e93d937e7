/*
 * Int status codes for outbox messages: ready, error, retries exceeded.
 */
package it.iol.mail.data.source.local.database.entities

object OutboxMessageStatus {
    const val READY = 0
    const val ERROR = 1
    const val RETRIES_EXCEEDED = 2

}
