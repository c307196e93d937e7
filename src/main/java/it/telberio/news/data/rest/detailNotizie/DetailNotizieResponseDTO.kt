/*
 * Jackson maps one news item's JSON onto this class, with every field kept as a string. Only
 * categoriesSlug and subtitle are nullable, so callers must handle those two fields being absent
 * or null.
 */
package it.telberio.news.data.rest.detailNotizie

import com.fasterxml.jackson.annotation.JsonProperty

data class DetailNotizieResponseDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("categories") val categories: String,
    @JsonProperty("categories_slug") val categoriesSlug: String?,
    @JsonProperty("content") val content: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("headline") val headline: String,
    @JsonProperty("link") val link: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("date") val date: String
)
