package it.telberio.news.domain.model

/**
 * What an almanac card shows: title and subtitle, the body text, an optional image and the page
 * opened on tap.
 */
data class AlmanaccoContent(
    val title: String,
    val subtitle: String,
    val details: String?,
    val imageUrl: String?,
    val url: String
)

/**
 * A section of the almanac (saint, proverb, word, video...) that can be drawn as a card.
 */
interface AlmanaccoContentProvider {
    fun getContent(): AlmanaccoContent
}
