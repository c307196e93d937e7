/*
 * Exception that requires a message and compares by value as a data class.
 */
package it.iol.mail.backend.command

data class FolderCommandsException(
    override val message: String
) : Exception(message)
