/*
 * Converts between Date values and strings in several fixed patterns, and formats day, month and
 * year numbers with zero padding. Each public method hands one of the shared formatter instances
 * to a private format or parse helper. Every pattern uses Locale.ROOT, so output does not depend
 * on the device language. Parsing yields null instead of throwing.
 */
package it.telberio.mail.services.domain.model

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter {
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ROOT)
    private val liberoClubDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    private val paymentMethodFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
    private val liberoFunIolWTDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
    /**
     * "00" pads to at least two digits, so 7 becomes "07", while 123 stays "123".
     */
    private val dayFormat = DecimalFormat("00")
    private val monthFormat = DecimalFormat("00")
    /**
     * Four-digit padding: 5 becomes "0005".
     */
    private val yearFormat = DecimalFormat("0000")

    private fun format(value: Date, format: SimpleDateFormat) = format.format(value)
    private fun format(value: Int, format: DecimalFormat) = format.format(value)
    /**
     * A null input returns null without calling the formatter, and any parse exception is caught
     * and also turned into null, so callers cannot tell a missing value from a malformed one.
     */
    private fun parse(value: String?, format: SimpleDateFormat) = value?.let {
        try {
            format.parse(it)
        } catch (ex: Exception) {
            null
        }
    }

    fun formatDay(value: Int) = format(value, dayFormat)
    fun formatFullDate(value: Date) = format(value, fullDateFormat)
    fun formatMonth(value: Int) = format(value, monthFormat)
    fun formatSimpleDate(value: Date) = format(value, simpleDateFormat)
    fun formatYear(value: Int) = format(value, yearFormat)
    fun parseFullDate(value: String?) = parse(value, fullDateFormat)
    fun parseLegacyDate(value: String?) = parse(value, liberoClubDateFormat)
    fun parseLiberoFunIolWTDate(value: String?) = parse(value, liberoFunIolWTDateFormat)
    fun parsePaymentMethodDate(value: String?) = parse(value, paymentMethodFormat)
    fun parseSimpleDate(value: String?) = parse(value, simpleDateFormat)
}
