package util

import java.util.Locale

object StringUtils {

    /**
     * The part after the first "@", lower-cased; null when the address has no "@".
     */
    fun getEmailDomain(email: String): String? {
        val atIndex = email.indexOf("@")
        return if (atIndex != -1) {
            email.substring(atIndex + 1).lowercase(Locale.ROOT)
        } else {
            null
        }
    }
}
