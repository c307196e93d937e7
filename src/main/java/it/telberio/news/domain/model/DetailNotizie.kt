/*
 * Holds one news item; categoriesSlug, subtitle and date may be null, while all other fields are
 * required.
 */
package it.telberio.news.domain.model

import java.util.Date

data class DetailNotizie(
    val id: String,
    val categories: String,
    val categoriesSlug: String?,
    val content: String,
    val image: String,
    val headline: String,
    val link: String,
    val title: String,
    val subtitle: String?,
    val date: Date?
)
