package app.analytics

import com.melletix.k9.mail.Flag
import logging.Logger

object FlagParser {

    /**
     * Reads a stored flag list ("SEEN, FLAGGED" or "DRAFT,X_GOT_ALL_HEADERS") back into flags.
     * Spaces are ignored; a name with no matching Flag is skipped. A null or blank list gives an
     * empty set.
     */
    fun parseFlags(flagList: String?): MutableSet<Flag> {
        val flags = mutableSetOf<Flag>()
        if (flagList.isNullOrBlank()) return flags
        flagList.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            try {
                flags.add(Flag.valueOf(it))
            } catch (e: IllegalArgumentException) {
                Logger.i("Unable to parse flag %s", it)
            }
        }
        return flags
    }
}
