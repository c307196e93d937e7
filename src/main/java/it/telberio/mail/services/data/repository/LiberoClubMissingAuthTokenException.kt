package it.telberio.mail.services.data.repository

/**
 * Thrown while the club session has not stored a login token yet.
 */
object LiberoClubMissingAuthTokenException : Exception("Missing Libero Club auth token") {
    private fun readResolve(): Any = LiberoClubMissingAuthTokenException
}
