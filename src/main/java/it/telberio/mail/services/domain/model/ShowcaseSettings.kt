/*
 * Holds a cache reset flag and an optional integer that defaults to null.
 */
package it.telberio.mail.services.domain.model

data class ShowcaseSettings(
    val cacheReset: Boolean,
    val flagPercentageComplete: Int? = null
)
