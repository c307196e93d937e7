/*
 * Lists the TC types with the lower-case string each constant is written as in JSON. fromDomain
 * turns a domain key into a constant.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubTypeTCKey

import com.fasterxml.jackson.annotation.JsonProperty

enum class ClubTypeTC(private val rawValue: String) {
    @JsonProperty("standard") STANDARD("standard"),
    @JsonProperty("giftcardlibero") GIFT_CARD("giftcardlibero"),
    @JsonProperty("corsi") CORSI("corsi"),
    @JsonProperty("biglietteria") BIGLIETTERIA("biglietteria");

    /**
     * String interpolation yields the wire value, such as "giftcardlibero" instead of "GIFT_CARD".
     */
    override fun toString() = rawValue

    companion object {
        /**
         * A null key, or any key not listed, falls back to STANDARD. For example, fromDomain(null)
         * returns STANDARD.
         */
        fun fromDomain(type: ClubTypeTCKey?) = when (type) {
            ClubTypeTCKey.STANDARD -> STANDARD
            ClubTypeTCKey.GIFT_CARD -> GIFT_CARD
            ClubTypeTCKey.CORSI -> CORSI
            ClubTypeTCKey.BIGLIETTERIA -> BIGLIETTERIA
            else -> STANDARD
        }
    }
}
