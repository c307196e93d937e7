/*
 * Value holding a game's id, mobileId, name and code, and equality compares all four.
 */
package it.telberio.mail.services.domain.model

data class Game(
    val id: String,
    val mobileId: String,
    val name: String,
    val code: String,
)
