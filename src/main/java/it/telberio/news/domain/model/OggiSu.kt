/*
 * Holds one news entry whose displayString prefers description, using shortTitle when description
 * is null or blank.
 */
package it.telberio.news.domain.model

data class OggiSu(
    val timestamp: Long,
    val category: String,
    val imgResizedWebp: String,
    val shortTitle: String,
    val description: String? = null,
    val link: String
) {
    val displayString: String?
        get() {
            if (description.isNullOrBlank()) return shortTitle
            return description
        }
}
