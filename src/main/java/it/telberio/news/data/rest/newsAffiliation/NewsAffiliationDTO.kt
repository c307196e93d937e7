/*
 * Holds one affiliation news item that Jackson decodes from a JSON object, mapping its snake_case
 * keys onto Kotlin properties.
 */
package it.telberio.news.data.rest.newsAffiliation

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only description may be null; date is kept as raw text.
 */
data class NewsAffiliationDTO (
    @JsonProperty("date")
    val date: String,
    @JsonProperty("category")
    val category: String,
    @JsonProperty("main_image")
    val mainImage: String,
    @JsonProperty("title_short")
    val titleShort: String,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("link")
    val link: String,
)
