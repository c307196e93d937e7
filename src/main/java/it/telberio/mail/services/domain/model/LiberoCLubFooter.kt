/*
 * Pairs footer text with a url; both are required and non-null.
 */
package it.telberio.mail.services.domain.model

data class LiberoCLubFooter(
    val text: String,
    val url: String,
)
