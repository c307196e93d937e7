package it.iol.mail.models

import it.iol.mail.data.source.local.database.entities.User

/**
 * Thrown when no OX session can be opened for a user (an account type that OX does not serve).
 */
class InvalidOXUser(val user: User, message: String) : Exception(message)
