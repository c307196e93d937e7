/*
 * Holds one polling setting as a string key paired with a string value.
 */
package it.iol.mail.domain

data class PollingConfig(
    val key: String,
    val value: String
)
