package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.CartLinkConditions
import com.fasterxml.jackson.annotation.JsonProperty

data class LinkConditionsCartResponse(
    override val cod: Int,
    override val desc: String?,
    val data: LinkConditionsResponseData
): GenericApiPremiumResponse {

    /**
     * A null list stays null in the domain object rather than becoming empty; a present list keeps
     * its order and size.
     */
    fun toDomain() = CartLinkConditions(
        generalTermsAgreeLink = data.generalTermsAgreeLink?.map {
            CartLinkConditions.Link(
                permalink = it.permalink,
                link = it.link
            )
        },
        privacyAgreeLink = data.privacyAgreeLink?.map {
            CartLinkConditions.Link(
                permalink = it.permalink,
                link = it.link
            )
        },
        link1341_1342 = data.link1341_1342?.map {
            CartLinkConditions.Link(
                permalink = it.permalink,
                link = it.link
            )
        }
    )

    /**
     * The third key starts with digits and has a hyphen, so it needs an explicit JsonProperty to
     * bind to a Kotlin name.
     */
    data class LinkConditionsResponseData(
        @JsonProperty("generalTermsAgreeLink")
        val generalTermsAgreeLink: List<LinkItem>?,
        @JsonProperty("privacyAgreeLink")
        val privacyAgreeLink: List<LinkItem>?,
        @JsonProperty("1341-1342Link")
        val link1341_1342: List<LinkItem>?
    ) {

        data class LinkItem(
            @JsonProperty("permalink")
            val permalink: String,
            @JsonProperty("link")
            val link: String
        )
    }
}
