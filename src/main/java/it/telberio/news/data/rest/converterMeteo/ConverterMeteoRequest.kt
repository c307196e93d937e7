/*
 * Jackson-serialised body for the meteo converter POST; only url is required, and format and
 * template have defaults.
 */
package it.telberio.news.data.rest.converterMeteo

import com.fasterxml.jackson.annotation.JsonProperty

data class ConverterMeteoRequest(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("formato")
    val format: String = "js",
    @JsonProperty("template")
    val template: String = "3bmeteo_meteo_iplug",
)
