/*
 * Immutable value pairing a string id and name with a Game.
 */
package it.telberio.mail.services.domain.model

data class BrandAndGame(
    val id: String,
    val name: String,
    val game: Game
)
