package it.telberio.news.data.rest.newsAffiliation

import w7.w_2

/**
 * Only description is nullable; every other field is declared non-null.
 */
data class NewsAffiliationDTO (
    @w_2("date")
    val date: String,
    @w_2("category")
    val category: String,
    @w_2("main_image")
    val mainImage: String,
    @w_2("title_short")
    val titleShort: String,
    @w_2("description")
    val description: String?,
    @w_2("link")
    val link: String,
)
