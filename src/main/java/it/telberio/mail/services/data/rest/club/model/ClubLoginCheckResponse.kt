package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubLoginCheck

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only walletList is nullable. Its elements are typed Any, so their JSON shape is not checked
 * here.
 */
data class ClubLoginCheckResponse(
    @JsonProperty("anonymousAccess")
    val anonymousAccess: Boolean,
    @JsonProperty("cartItem")
    val cartItem: Int,
    @JsonProperty("codeCampaign")
    val codeCampaign: String,
    @JsonProperty("firstname")
    val firstname: String,
    @JsonProperty("hasPendingOrder")
    val hasPendingOrder: Boolean,
    @JsonProperty("hasProfile")
    val hasProfile: Boolean,
    @JsonProperty("iduser")
    val iduser: Int,
    @JsonProperty("lastname")
    val lastname: String,
    @JsonProperty("maxAbsolute")
    val maxAbsolute: Double,
    @JsonProperty("maxAcqNumber")
    val maxAcqNumber: Int,
    @JsonProperty("maxCartItemNum")
    val maxCartItemNum: Int,
    @JsonProperty("minAbsolute")
    val minAbsolute: Double,
    @JsonProperty("multicodestoken")
    val multicodestoken: Boolean,
    @JsonProperty("partner")
    val partner: String,
    @JsonProperty("priceMax")
    val priceMax: Double,
    @JsonProperty("priceMin")
    val priceMin: Double,
    @JsonProperty("role")
    val role: String,
    @JsonProperty("timeLeft")
    val timeLeft: Int,
    @JsonProperty("timeTotal")
    val timeTotal: Int,
    @JsonProperty("token")
    val token: String,
    @JsonProperty("walletList")
    val walletList: List<Any>?,
) {
    /**
     * Arguments are passed by position, so their order must match the ClubLoginCheck constructor.
     * Swapping same-typed neighbours such as priceMax and priceMin would still compile and
     * silently exchange their values.
     */
    fun toDomain(): ClubLoginCheck = ClubLoginCheck(
        anonymousAccess, cartItem, codeCampaign, firstname,
        hasPendingOrder, hasProfile, iduser, lastname,
        maxAbsolute, maxAcqNumber, maxCartItemNum, minAbsolute,
        multicodestoken, partner, priceMax, priceMin,
        role, timeLeft, timeTotal, token, walletList
    )
}
