package ui

import android.net.Uri

object PaymentStringUtils {

    /**
     * Replaces any o parameter with operation and keeps the others. A repeated key keeps only its
     * first value.
     */
    fun withOperationParam(url: String, operation: String): String {
        val uri = Uri.parse(url)
        val builder = Uri.parse(url).buildUpon().clearQuery()
        for (param in uri.queryParameterNames) {
            if (param != "o") {
                builder.appendQueryParameter(param, uri.getQueryParameter(param))
            }
        }
        builder.appendQueryParameter("o", operation)
        return builder.build().toString()
    }

    /** An IBAN as typed, without the spaces it is often written with. */
    fun sanitize(s: String): String = s.filterNot { it.isWhitespace() }

    /** An amount as typed, its decimal comma as a point. */
    fun normalize(s: String): String = s.replace(',', '.')

    fun capitalizeFirst(s: String): String =
        if (s.isNotEmpty()) s[0].uppercaseChar() + s.substring(1) else s

    /**
     * "12" becomes "12.00"; "12.5" is returned unchanged.
     */
    fun ensureTwoDecimals(s: String): String =
        if (!s.contains(".")) "$s.00" else s
}
