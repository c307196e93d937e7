/*
 * Holds two fixed strings: a URL suffix that starts a query, and a query key.
 */
package it.iol.mail.data.source.local.objects

/**
 * General constants
 */
object Constants {
    const val REGISTRATION_URL_SUFFIX = "?reg=mailapp"

    const val REGISTRATION_QUERY_KEY = "email"
}
