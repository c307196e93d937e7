/*
 * Maps an SMTP failure reply to a specific SendException. For code 550 it scans the message for an
 * invalid-address pattern, then for a quota pattern, and returns on the first captured address.
 * Any other code, or no match, falls back to UnknownSendException listing the recipients the
 * message mentions.
 */
package app.mail.smtp

import com.melletix.k9.mail.Address
import com.melletix.k9.mail.InvalidAddressesSendException
import com.melletix.k9.mail.QuotaExceededSendException
import com.melletix.k9.mail.SendException
import com.melletix.k9.mail.UnknownSendException
import java.util.LinkedHashSet
import java.util.regex.Pattern

internal object SmtpErrorParser {
    /**
     * Tried in list order. Both are case-insensitive with dot matching newlines, and group 1
     * captures the text inside the angle brackets.
     */
    private val invalidAddressPatterns = listOf(
        Pattern.compile("(?is:User unknown <([^>]+)>)"),
        Pattern.compile("(?is:Invalid  Domain <([^>]+)>)"),
    )

    private val quotaExceededPattern = Pattern.compile("(?is:<([^>]+)> User quota exceeded)")

    /**
     * Builds a [SendException] from an SMTP error reply; [possibleFailedRecipients] are the
     * recipients that may have caused the failure.
     */
    fun parseSendException(code: Int, errorMessage: String, possibleFailedRecipients: LinkedHashSet<String>): SendException {
        if (code == 550) {
            for (recipientPattern in invalidAddressPatterns) {
                val invalidAddressMatcher = recipientPattern.matcher(errorMessage)
                while (invalidAddressMatcher.find()) {
                    if (invalidAddressMatcher.groupCount() >= 1) {
                        val invalidAddress = Address(invalidAddressMatcher.group(1))
                        return InvalidAddressesSendException(listOf(invalidAddress))
                    }
                }
            }

            // Match a quota exceeded error.
            val quotaExceededMatcher = quotaExceededPattern.matcher(errorMessage)
            while (quotaExceededMatcher.find()) {
                if (quotaExceededMatcher.groupCount() >= 1) {
                    val recipient = Address(quotaExceededMatcher.group(1))
                    return QuotaExceededSendException(listOf(recipient))
                }
            }
        }

        // Prefer the recipients named in the error message, else report all of them.
        val matchedRecipients = possibleFailedRecipients.filter { errorMessage.contains(it, false) }
        if (matchedRecipients.isNotEmpty()) {
            return UnknownSendException(matchedRecipients.map { Address(it) }, errorMessage)
        }
        // An empty recipient set gives an empty address list.
        return UnknownSendException(possibleFailedRecipients.map { Address(it) }, errorMessage)
    }
}
