/*
 * Jackson request body carrying a source URL and format, defaulting to "xml".
 */
package it.telberio.news.data.rest.converterOroscopo

import com.fasterxml.jackson.annotation.JsonProperty

data class ConverterOroscopoRequest(
    @JsonProperty("url") val url: String,
    @JsonProperty("formato") val formato: String = "xml"
)
