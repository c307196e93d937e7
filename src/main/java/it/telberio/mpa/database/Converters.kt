/*
 * Singleton object declared with no members or behavior.
 */
package it.telberio.mpa.database

object Converters
