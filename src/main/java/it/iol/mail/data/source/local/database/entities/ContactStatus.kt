/*
 * String values for a contact's status; Contact defaults to ACTIVE.
 */
package it.iol.mail.data.source.local.database.entities

object ContactStatus {
    const val DISABLED: String = "DISABLED"
    const val ACTIVE: String = "ACTIVE"
}
