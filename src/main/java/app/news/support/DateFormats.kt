/*
 * Holds shared formatters. The machine-style date patterns use Locale.ROOT, the patterns with
 * month and weekday names use the Italian locale, and two DecimalFormats pad numbers with zeros to
 * two or four digits.
 */
package app.news.support

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    val shortDateFormat       = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
    val dateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ROOT)
    val dateFormat             = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    val longDateFormat        = SimpleDateFormat("dd MMMM yyyy", Locale.ITALY)
    val weekdayFormat          = SimpleDateFormat("EEEE", Locale.ITALY)

    val zeroPadFormat 		= DecimalFormat("00")       // 01
    val zeroPadFormatAlt 	= DecimalFormat("00")
    val zeroPadYearFormat 	= DecimalFormat("0000")     // 2001
}
