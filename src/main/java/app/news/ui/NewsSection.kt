/*
 * Sections that ImageWithLabel uses to pick the image height and where the badge sits.
 */
package app.news.ui

enum class NewsSection {
    EVENT,
    NEWS,
    ALMANAC,
    DETAIL_NOTIZIE
}
