/*
 * Enumerates two game collections, latest and popular right now, each with an IOL suffix.
 */
package it.telberio.mail.services.domain.model

enum class GamesCollectionType {
    LATEST_IOL, POPULAR_RIGHT_NOW_IOL
}
