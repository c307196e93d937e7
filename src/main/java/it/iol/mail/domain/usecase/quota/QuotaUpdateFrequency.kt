/*
 * Freshness levels for quota requests, each mapped to its own configured cache window.
 */
package it.iol.mail.domain.usecase.quota

enum class QuotaUpdateFrequency {
    DEFAULT,
    EMPTY_TRASH,
    ALWAYS,
}
