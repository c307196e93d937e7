package it.telberio.news.data.rest.detailNotizie

import w7.w_2

/**
 * Only categoriesSlug and subtitle are nullable; date stays a raw String with no parsing.
 */
data class DetailNotizieResponseDTO(
    @w_2("id") val id: String,
    @w_2("categories") val categories: String,
    @w_2("categories_slug") val categoriesSlug: String?,
    @w_2("content") val content: String,
    @w_2("image") val image: String,
    @w_2("headline") val headline: String,
    @w_2("link") val link: String,
    @w_2("title") val title: String,
    @w_2("subtitle") val subtitle: String?,
    @w_2("date") val date: String
)
