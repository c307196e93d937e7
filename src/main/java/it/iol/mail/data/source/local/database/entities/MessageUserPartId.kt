/*
 * Pairs a user uuid with a message part id.
 */
package it.iol.mail.data.source.local.database.entities

class MessageUserPartId(
    var userUuid: String?,
    var messagePartId: Long
)
