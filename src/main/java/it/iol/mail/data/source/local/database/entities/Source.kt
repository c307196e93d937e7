/*
 * Holds the single string constant LOCAL, whose value is its own name.
 */
package it.iol.mail.data.source.local.database.entities

object Source {
    const val LOCAL = "LOCAL"
}
