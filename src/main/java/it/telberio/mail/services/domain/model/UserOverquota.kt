/*
 * Pairs a user mail string with a Long lastQuotaTimestamp value.
 */
package it.telberio.mail.services.domain.model

data class UserOverquota(
    val userMail: String,
    val lastQuotaTimestamp: Long
)
