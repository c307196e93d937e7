package it.telberio.news.data.rest.converterOroscopo

import w7.w_2

/**
 * formato defaults to "xml" unless the caller passes another format.
 */
data class ConverterOroscopoRequest(
    @w_2("url") val url: String,
    @w_2("formato") val formato: String = "xml"
)
