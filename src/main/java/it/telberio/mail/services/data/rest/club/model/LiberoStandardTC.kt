/*
 * Enumerates the type keys that Jackson reads and writes, each tied to its exact string, and maps
 * the domain LiberoStandardTcKey onto them. toString returns that raw string.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import com.fasterxml.jackson.annotation.JsonProperty

enum class LiberoStandardTC(private val rawValue: String) {
    @JsonProperty("standard")
    STANDARD("standard"),

    /**
     * Jackson matches these strings exactly, so "Standard" binds here and "standard" binds to
     * STANDARD.
     */
    @JsonProperty("Standard")
    STANDARD_PRODUCTION("Standard"),

    @JsonProperty("giftcardlibero")
    GIFT_CARD_LIBERO("giftcardlibero");

    override fun toString() = rawValue

    companion object {
        /**
         * null, or any key not listed, falls back to STANDARD, so the result is never null. For
         * example, fromDomain(null) gives STANDARD, whose toString is "standard".
         */
        fun fromDomain(type: LiberoStandardTcKey?): LiberoStandardTC =
            when (type) {
                LiberoStandardTcKey.STANDARD -> STANDARD
                LiberoStandardTcKey.GIFT_CARD_LIBERO -> GIFT_CARD_LIBERO
                LiberoStandardTcKey.STANDARD_PRODUCTION -> STANDARD_PRODUCTION
                else -> STANDARD
            }
    }
}
