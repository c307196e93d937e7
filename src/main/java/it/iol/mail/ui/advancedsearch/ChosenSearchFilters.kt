/*
 * Mutable holder for the advanced-search choices: a single day or a date range, the selected
 * filters, a chip and a folder.
 */
package it.iol.mail.ui.advancedsearch

import it.iol.mail.data.source.local.database.entities.Folder
import java.util.Date

data class ChosenSearchFilters(
    var singleDay: Date? = null,
    var sinceDate: Date? = null,
    var beforeDate: Date? = null,
    var searchFilters: MutableList<SearchFilters> = mutableListOf(),
    var searchChip: SearchChips? = null,
    var folder: Folder? = null
) {

    /**
     * True when any choice except searchChip is set.
     */
    fun containsFilter(): Boolean {
        return singleDay != null || sinceDate != null || beforeDate != null || searchFilters.isNotEmpty() || folder != null
    }
}
