/*
 * Carries a PEC name and domain as plain, non-null strings for storing.
 */
package it.telberio.mail.services.domain.usecase.pec

data class StorePecDataArgs(
    val pecName: String,
    val pecDomain: String
)
