/*
 * Bundles three immutable long values for the search, sync and message dates.
 */
package it.iol.mail.data.source.local.database.entities

class LastDateTimestamp(val lastSearchDate: Long, val lastSyncTimestamp: Long, val lastMessageDate: Long)
