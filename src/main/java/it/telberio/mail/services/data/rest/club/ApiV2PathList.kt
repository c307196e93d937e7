package it.telberio.mail.services.data.rest.club

/**
 * Paths of the club V2 API, resolved against LiberoClubV2Config.baseUrl.
 */
data class ApiV2PathList(
    val brand: String,
    val brandAnonymous: String,
    val catalogueAssociation: String,
    val catalogueBrand: String,
    val catalogueProduct: String,
    val evidence: String,
    val evidenceAnonymous: String,
    val loginMobile: String,
)
