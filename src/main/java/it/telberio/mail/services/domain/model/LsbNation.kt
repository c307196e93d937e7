/*
 * Key-value pair for one nation entry, and data-class equality compares both strings.
 */
package it.telberio.mail.services.domain.model

data class LsbNation(
    val key: String,
    val value: String,
)
