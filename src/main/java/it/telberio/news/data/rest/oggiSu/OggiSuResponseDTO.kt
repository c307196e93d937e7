package it.telberio.news.data.rest.oggiSu

import w7.w_2

/**
 * subtitle, headline and categoriesSlug default to null; categories is a single String, not a
 * list.
 */
data class OggiSuResponseDTO(
    @w_2("id")
    val id: String,
    @w_2("title")
    val title: String,
    @w_2("image")
    val image: String,
    @w_2("date")
    val date: String,
    @w_2("link")
    val link: String,
    @w_2("subtitle")
    val subtitle: String? = null,
    @w_2("headline")
    val headline: String? = null,
    @w_2("categories")
    val categories: String,
    @w_2("categories_slug")
    val categoriesSlug: String? = null,
    @w_2("type")
    val type: String
)
