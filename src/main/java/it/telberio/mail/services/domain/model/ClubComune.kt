/*
 * Immutable record pairing a numeric id with a description and a value.
 */
package it.telberio.mail.services.domain.model

data class ClubComune(
    val descrizione: String,
    val idComune: Int,
    val valore: String
)
