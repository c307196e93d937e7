/*
 * Carries the values of a club login check as one immutable record.
 */
package it.telberio.mail.services.domain.model

/**
 * Every field except walletList is non-null, so each value must be supplied; walletList may be
 * null and its elements are untyped.
 */
data class ClubLoginCheck(
    val anonymousAccess: Boolean,
    val cartItem: Int,
    val codeCampaign: String,
    val firstname: String,
    val hasPendingOrder: Boolean,
    val hasProfile: Boolean,
    val iduser: Int,
    val lastname: String,
    val maxAbsolute: Double,
    val maxAcqNumber: Int,
    val maxCartItemNum: Int,
    val minAbsolute: Double,
    val multicodestoken: Boolean,
    val partner: String,
    val priceMax: Double,
    val priceMin: Double,
    val role: String,
    val timeLeft: Int,
    val timeTotal: Int,
    val token: String,
    val walletList: List<Any>?,
)
