/*
 * Immutable search filter with an optional date range, where either bound may be null, plus a list
 * of categories.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class SearchSettings(
    val startDate: Date?,
    val endDate: Date?,
    val categories: List<SearchCategory>,
) {
    /**
     * One category entry; data class equality compares all six fields.
     */
    data class SearchCategory(
        val title: String,
        val evidence: Boolean,
        val b: Int,
        val tc: String,
        val c1: Int,
        val c2: Int,
    )
}
