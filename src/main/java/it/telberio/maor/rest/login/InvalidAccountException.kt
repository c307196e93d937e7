package it.telberio.maor.rest.login

/**
 * Thrown before any request when the email cannot be split into username and domain, or the domain
 * maps to EXTRA.
 */
class InvalidAccountException(message: String) : Exception(message)
