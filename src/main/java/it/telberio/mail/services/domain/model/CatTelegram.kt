/*
 * Immutable record of an id, a nullable titolo and a nullable frasi list, plus a nested category
 * enum.
 */
package it.telberio.mail.services.domain.model

data class CatTelegram(
    val id: String,
    val titolo: String?,
    val frasi: List<String>?
) {
    /**
     * Each constant maps to a fixed string id, and the ids skip numbers, so match on id rather
     * than ordinal.
     */
    enum class Type(val id: String) {
        WEDDING("2"),
        CONDOLENCES("3"),
        DEGREE_AND_DIPLOMA("6"),
        CONGRATULATIONS("7"),
        CREDIT_RECOVERY("8"),
        MILITARY_GREETINGS("9"),
        BIRTH("10"),
        THANKS_FOR_CONDOLENCES("11"),
        VALENTINE_S_DAY("12"),
        CONDOLENCES_ANNIVERSARY("19"),
        QUOTES_AND_APHORISMS("36"),
        BAPTISM("39"),
        CHRISTMAS("40"),
        BUSINESS("43"),
        EASTER("44"),
        BIRTHDAY("45"),
        WOMEN_S_DAY("56")
    }
}
