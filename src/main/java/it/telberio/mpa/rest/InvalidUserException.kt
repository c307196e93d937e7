package it.telberio.mpa.rest

/**
 * Exception raised when user is invalid
 */
class InvalidUserException(message: String? = null) : Exception(message)
