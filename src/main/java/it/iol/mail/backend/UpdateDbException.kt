package it.iol.mail.backend

/**
 * The server side of an operation went through, but the local store could not be updated for the
 * messages with these ids.
 */
class UpdateDbException(val messageIds: List<Long>) : Exception("Database update failed for ${messageIds.size} messages")
