/*
 * Immutable record of login fields: ids, status, message, redirect URI, completion flag and token.
 */
package it.telberio.mail.services.domain.model

data class ClubLoginMobile(
    val id: Int,
    val extKey: String,
    val status: String,
    val msg: String,
    val redirectUri: String,
    val complete: Boolean,
    val sbToken: String
)
