/*
 * Holds a user's identity, display name and avatar reference as immutable values.
 */
package it.telberio.mail.services.domain.model

data class UserProfile(
    val avatarId: String,
    val id: String,
    val name: String
)
