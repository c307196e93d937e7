/*
 * One entry in a DatedList: an optional validity window, its target domain and its content.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class DatedListItem<T>(
    val startDate: Date?,
    val endDate: Date?,
    val domain: DatedListDomain,
    val content: T
)
