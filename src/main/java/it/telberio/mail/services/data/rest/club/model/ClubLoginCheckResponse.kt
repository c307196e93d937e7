package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubLoginCheck

import com.fasterxml.jackson.annotation.JsonProperty as JsonName

/**
 * walletList is the only nullable field. Its elements stay untyped and pass unchanged to the
 * domain model.
 */
data class ClubLoginCheckResponse(
    @JsonName("anonymousAccess")
    val anonymousAccess: Boolean,
    @JsonName("cartItem")
    val cartItem: Int,
    @JsonName("codeCampaign")
    val codeCampaign: String,
    @JsonName("firstname")
    val firstname: String,
    @JsonName("hasPendingOrder")
    val hasPendingOrder: Boolean,
    @JsonName("hasProfile")
    val hasProfile: Boolean,
    @JsonName("iduser")
    val iduser: Int,
    @JsonName("lastname")
    val lastname: String,
    @JsonName("maxAbsolute")
    val maxAbsolute: Double,
    @JsonName("maxAcqNumber")
    val maxAcqNumber: Int,
    @JsonName("maxCartItemNum")
    val maxCartItemNum: Int,
    @JsonName("minAbsolute")
    val minAbsolute: Double,
    @JsonName("multicodestoken")
    val multicodestoken: Boolean,
    @JsonName("partner")
    val partner: String,
    @JsonName("priceMax")
    val priceMax: Double,
    @JsonName("priceMin")
    val priceMin: Double,
    @JsonName("role")
    val role: String,
    @JsonName("timeLeft")
    val timeLeft: Int,
    @JsonName("timeTotal")
    val timeTotal: Int,
    @JsonName("token")
    val token: String,
    @JsonName("walletList")
    val walletList: List<Any>?,
) {
    /**
     * Fields are passed by position, so this order must match ClubLoginCheck's constructor.
     * Reordering either side silently swaps same-typed values, such as priceMax and priceMin or
     * timeLeft and timeTotal.
     */
    fun toDomain(): ClubLoginCheck = ClubLoginCheck(
        anonymousAccess, cartItem, codeCampaign, firstname,
        hasPendingOrder, hasProfile, iduser, lastname,
        maxAbsolute, maxAcqNumber, maxCartItemNum, minAbsolute,
        multicodestoken, partner, priceMax, priceMin,
        role, timeLeft, timeTotal, token, walletList
    )
}
