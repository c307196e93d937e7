/*
 * Maps news types to and from their lowercase string form.
 */
package it.telberio.news.domain.model

enum class NewsType(private val rawValue: String) {
    EXTERNAL("external"),
    WEBVIEW("webview"),
    NOTIZIE("notizie"),
    SPORT("sport"),
    MOTORLIFE("motorlife"),
    UNCATEGORISED("uncategorised");

    override fun toString(): String {
        return rawValue
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unknown strings give null.
         */
        fun getEnumByValue(value: String?): NewsType? {
            return values().find { it.rawValue == value }
        }
    }
}
