package it.telberio.news.domain.model

/**
 * Day and month of the almanac to fetch, both as two-digit strings ("05", "11").
 */
data class AlmanaccoArgs(
    val day: String,
    val month: String
)
