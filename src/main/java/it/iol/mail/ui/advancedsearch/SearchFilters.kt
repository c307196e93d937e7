/*
 * Lists the three search filter kinds, with ordinals 0 to 2.
 */
package it.iol.mail.ui.advancedsearch

enum class SearchFilters {
    UNSEEN,
    FLAGGED,
    HEADER
}
