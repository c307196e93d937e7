package formatting

import java.util.Locale

/**
 * Size formatting of the attachment rows.
 */
object AtsLogger {
    /** A byte count as a short readable size, e.g. 512 B, 1.2 KB, 3.4 MB. */
    fun formatSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit])
    }
}
