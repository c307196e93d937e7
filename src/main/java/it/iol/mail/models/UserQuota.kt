package it.iol.mail.models

import it.iol.mail.domain.OxQuota

/**
 * An account's mailbox quota as kept in the local cache: the limit and the space used, with the
 * time (ms) it was stored, which decides when it is read again from the server.
 */
data class UserQuota(
    val userUuid: String,
    val quota: Long,
    val use: Long,
    val lastQuotaTimestamp: Long
)

fun UserQuota.toOxQuota(): OxQuota = OxQuota(quota, use)
