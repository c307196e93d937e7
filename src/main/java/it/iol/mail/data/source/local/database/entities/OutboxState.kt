/*
 * Serializable holder of one user's outbox message status, attempt count and timestamp.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

class OutboxState(
    val userId: Long,
    val messageId: Long,
    var status: Int = 0,
    var nAttempts: Int = 1,
    var timestamp: Long = 0L,
) : Serializable
