/*
 * Immutable value wrapping a single String field, isMb.
 */
package it.telberio.mail.services.domain.model

data class IsSolbeRio(
    val isMb: String
)
