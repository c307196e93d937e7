/*
 * Pairs a message uid with a date held as a Long.
 */
package it.iol.mail.data.source.local.database.entities

class MessagesAndDate(
     val uid: Long,
     val date: Long
)
