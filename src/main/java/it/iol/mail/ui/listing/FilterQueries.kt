/*
 * Filter options that the query builder actions turn into builder conditions.
 */
package it.iol.mail.ui.listing

enum class FilterQueries {
    TO_READ,
    FAVOURITE,
    WITH_ATTACHMENT;
}
