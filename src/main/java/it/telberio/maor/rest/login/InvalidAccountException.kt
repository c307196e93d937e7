package it.telberio.maor.rest.login

/**
 * Thrown before any request when the email cannot be split into username and domain, or the domain
 * maps to EXTRA; and after it when the server refuses the login with a retcode that is not positive.
 */
class InvalidAccountException(message: String) : Exception(message)
