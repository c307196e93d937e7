/*
 * Holds three optional lists of permalink and link pairs; any list may be null.
 */
package it.telberio.mail.services.domain.model

data class CartLinkConditions(
    val generalTermsAgreeLink: List<Link>?,
    val privacyAgreeLink: List<Link>?,
    val link1341_1342: List<Link>?
) {
    data class Link(
        val permalink: String,
        val link: String
    )
}
