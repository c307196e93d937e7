package it.telberio.mail.services.domain.model

/**
 * A menu entry of the club showcase.
 */
data class VetrinaMenu(
    val text: String?,
    val url: String?,
    val id: String?
)
