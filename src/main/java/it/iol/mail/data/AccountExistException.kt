package it.iol.mail.data

/**
 * The account being added is already stored (and active, or of another type).
 */
class AccountExistException : Exception("Account already exists")
