/*
 * Cache lifetimes counted in seconds; one day works out to 86400.
 */
package it.telberio.maor.rest.cache

object RestCacheTTL {
	val ONE_MINUTE_TTL get() = 60L
	val ONE_HOUR_TTL get() = 60 * 60L
	val ONE_DAY_TTL get() = 24 * ONE_HOUR_TTL
}
