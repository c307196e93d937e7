package it.iol.mail.models

/**
 * The error body of an OX server response: its message and its code, both absent when the body
 * carries none.
 */
data class OxError(
    val error: String? = null,
    val code: String? = null,
)
