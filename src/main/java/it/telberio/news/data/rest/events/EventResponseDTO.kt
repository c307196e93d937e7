package it.telberio.news.data.rest.events

import w7.w_2

/**
 * Italian keys map to English property names; the dates stay raw, unparsed strings.
 */
data class EventResponseDTO (
    @w_2("url") val url: String,
    @w_2("title") val title: String,
    @w_2("subtitle") val subtitle: String,
    @w_2("body") val body: String,
    @w_2("img") val img: String,
    @w_2("datainizio") val startDate: String,
    @w_2("datafine") val endDate: String,
    @w_2("categoria") val category: String,
    @w_2("presso") val location: String,
)
