/*
 * An exception whose required message is passed to Exception.
 */
package it.iol.mail.data.repository.ox

class InvalidOxSession(override val message: String) : Exception(message)
