package it.iol.mail.data

/**
 * A move of messages between folders that failed for the messages with these ids; the listings
 * show them again.
 */
class MoveException(val messagesIdsInError: List<Long>) :
    Exception("Move failed for ${messagesIdsInError.size} messages") {

    val messages: List<Long>
        get() = messagesIdsInError
}
