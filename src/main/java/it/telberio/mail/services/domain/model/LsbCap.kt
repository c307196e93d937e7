package it.telberio.mail.services.domain.model

/**
 * A place with its zip code, as the telegram recipient form offers it.
 */
data class LsbCap(
    val id: String,
    val localitaLocalita: String,
    val localitaProvincia: String,
    val localitaCap: String
)
