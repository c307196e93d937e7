/*
 * Plain checked exception type for library errors that carries only a message.
 */
package it.telberio.maor

class MaorException(message: String) : Exception(message)
