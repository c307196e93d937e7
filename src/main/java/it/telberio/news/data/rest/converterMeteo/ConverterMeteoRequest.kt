package it.telberio.news.data.rest.converterMeteo

import w7.w_2

/**
 * Only url must be given; format and template fall back to defaults.
 */
data class ConverterMeteoRequest(
    @w_2("url")
    val url: String,
    @w_2("formato")
    val format: String = "js",
    @w_2("template")
    val template: String = "3bmeteo_meteo_iplug",
)
