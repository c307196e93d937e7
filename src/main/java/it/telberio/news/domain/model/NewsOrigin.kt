/*
 * Lists the two origins a news item can be tagged with.
 */
package it.telberio.news.domain.model

enum class NewsOrigin {
    AFFILIATION,
    NEWS
}
