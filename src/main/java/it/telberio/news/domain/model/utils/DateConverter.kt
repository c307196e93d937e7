/*
 * Converts between Date and text in three fixed patterns: day/month/year, date-time to the minute,
 * and date-time to the second. Every parser returns null instead of throwing, and formatting a
 * null Date gives an empty string.
 */
package it.telberio.news.domain.model.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter {
    private val simpleDateFormat = SimpleDateFormat(
        "dd/MM/yyyy",
        Locale.ROOT
    )
    private val eventsDateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.ROOT
    )
    private val isoDateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm",
        Locale.ROOT
    )

    /**
     * A null value leaves through the elvis return before parsing. Any parse exception also
     * becomes null, for example "14/11/2018" given to the minute-precision pattern.
     */
    private fun parse(value: String?, format: SimpleDateFormat): Date? {
        return try {
            format.parse(value ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    fun parseSimpleDate(value: String?) = parse(value, simpleDateFormat)

    fun converterDateToString(value: Date?) = value?.let { simpleDateFormat.format(it) } ?: ""

    fun parseISODate(value: String?) = parse(value, isoDateFormat)

    // 2018-11-14T19:30:00
    fun parseEventDate(value: String?) = parse(value, eventsDateFormat)
}
