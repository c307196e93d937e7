/*
 * Wraps a plain list of domain type strings, as given.
 */
package it.telberio.mail.services.domain.model

data class SolbeRioDomainList(
    val listDomainType: List<String>
)
