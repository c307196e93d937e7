package it.iol.mail.data

/**
 * Thrown when work that needs the network starts or goes on while the device has no connection.
 */
class NoConnectionException : Exception("No network connection")
