package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.attachment.RelativeDateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and drawable helpers of the search result rows.
 */
object ContextUtils {
    /** A message's date as the message list shows it (time today, day and month this year, else with the year). */
    fun formatMessageDate(date: Date): String = RelativeDateFormatter().formatDate(date)

    /** An attachment's date as day/month/year. */
    fun formatAttachmentDate(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date)

    fun getDrawableCompat(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
