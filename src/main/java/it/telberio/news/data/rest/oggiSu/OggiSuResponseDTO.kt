/*
 * Holds one item decoded by Jackson from JSON, mapping snake_case keys such as categories_slug
 * onto Kotlin properties.
 */
package it.telberio.news.data.rest.oggiSu

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * subtitle, headline and categoriesSlug default to null so Kotlin callers may omit them;
 * categories stays a single String, not a list.
 */
data class OggiSuResponseDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("date")
    val date: String,
    @JsonProperty("link")
    val link: String,
    @JsonProperty("subtitle")
    val subtitle: String? = null,
    @JsonProperty("headline")
    val headline: String? = null,
    @JsonProperty("categories")
    val categories: String,
    @JsonProperty("categories_slug")
    val categoriesSlug: String? = null,
    @JsonProperty("type")
    val type: String
)
