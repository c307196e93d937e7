/*
 * Carries a message id and its size, both changeable, with a date that cannot be reassigned.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Date

class LocalMessagePendingBody(var id: Long, var messageSize: Long, val date: Date)
