/*
 * Immutable record pairing a province's numeric id with its description and sigla.
 */
package it.telberio.mail.services.domain.model

data class ClubProvince(
    val descrizione: String,
    val idProvincia: Int,
    val sigla: String
)
