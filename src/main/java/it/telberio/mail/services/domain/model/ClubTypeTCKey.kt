/*
 * Maps raw type strings to the enum constants that carry them.
 */
package it.telberio.mail.services.domain.model

enum class ClubTypeTCKey(val rawValue: String) {
    STANDARD("standard"),
    GIFT_CARD("giftcardlibero"),
    CORSI("corsi"),
    BIGLIETTERIA("biglietteria");

    companion object {
        private val map = values().associateBy(ClubTypeTCKey::rawValue)

        /**
         * Matching is exact and case-sensitive: "Standard" throws IllegalArgumentException rather
         * than returning null.
         */
        fun fromString(type: String) =
            map[type] ?: throw IllegalArgumentException("Invalid type $type")
    }
}
