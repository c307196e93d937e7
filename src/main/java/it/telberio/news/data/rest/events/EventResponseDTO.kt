/*
 * Holds one event item parsed by Jackson from the events JSON, mapping Italian keys such as
 * datainizio and presso to English property names.
 */
package it.telberio.news.data.rest.events

import com.fasterxml.jackson.annotation.JsonProperty

data class EventResponseDTO (
    @JsonProperty("url") val url: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("img") val img: String,
    @JsonProperty("datainizio") val startDate: String,
    @JsonProperty("datafine") val endDate: String,
    @JsonProperty("categoria") val category: String,
    @JsonProperty("presso") val location: String,
)
