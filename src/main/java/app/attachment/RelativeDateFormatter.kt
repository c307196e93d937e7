/*
 * Formats a date for a list label, choosing the pattern by its distance from now. Today gives time
 * only, the current year gives day and month, and any other year gives day, month and year. A null
 * date gives an empty string.
 */
package app.attachment

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RelativeDateFormatter {

    fun formatDate(date: Date?): String {
        if (date == null) {
            return ""
        }

        val dateTime: Long = date.time
        val now = System.currentTimeMillis()
        val toCalendar = Calendar.getInstance()
        toCalendar.timeInMillis = now
        val fromCalendar = Calendar.getInstance()
        fromCalendar.timeInMillis = dateTime
        val pattern = when {
            DateUtils.isToday(fromCalendar.timeInMillis) -> "HH:mm"
            // Years are compared in the default time zone, so a date late last year shows its year
            // even if only one day old.
            fromCalendar.get(Calendar.YEAR) != toCalendar.get(Calendar.YEAR) -> "dd MMM yyyy"
            else -> "dd MMM"
        }
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()

        return formatter.format(date)
    }
}
