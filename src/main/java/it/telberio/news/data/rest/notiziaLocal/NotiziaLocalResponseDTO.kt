/*
 * Holds one local news item that Jackson decodes from a JSON object, mapping its snake_case keys
 * onto Kotlin properties.
 */
package it.telberio.news.data.rest.notiziaLocal

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other news DTOs, date is typed as Int; only description may be null.
 */
data class NotiziaLocalResponseDTO(

    @JsonProperty("category")
    val category: String,
    @JsonProperty("date")
    val date: Int,
    @JsonProperty("entry_image_orig")
    val entryImageOrig: String,
    @JsonProperty("title_short")
    val titleShort: String,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("link")
    val link: String

)
