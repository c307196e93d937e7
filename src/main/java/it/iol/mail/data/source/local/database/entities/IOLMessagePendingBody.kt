/*
 * Message id, size and date of a body still to be fetched.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Date

class IOLMessagePendingBody(
    var id: Long,
    var messageSize: Long,
    val date: Date
)
