package mailto

import android.net.Uri
import com.melletix.k9.mail.Address

/** What a mailto: link asks for: recipients, subject, body and the message it replies to. */
class MailtoData(
    val to: Array<Address>,
    val cc: Array<Address>,
    val bcc: Array<Address>,
    val subject: String?,
    val body: String?,
    val repliedToMessageId: String?,
)

/**
 * Reads mailto: links (RFC 6068). Example: "mailto:a@x.it,b@x.it?cc=c@x.it&subject=Hi&body=Text"
 * gives To a and b, Cc c, subject "Hi" and body "Text"; "to" parameters add to the To list.
 */
object MailtoUri {
    private const val MAILTO_SCHEME = "mailto"

    @JvmStatic
    fun isMailto(uri: Uri?): Boolean = MAILTO_SCHEME.equals(uri?.scheme, ignoreCase = true)

    @JvmStatic
    fun parse(uri: Uri): MailtoData {
        require(isMailto(uri)) { "Not a mailto scheme" }
        val schemeSpecific = uri.encodedSchemeSpecificPart.orEmpty()
        val queryStart = schemeSpecific.indexOf('?')
        val recipientsPart = if (queryStart == -1) schemeSpecific else schemeSpecific.substring(0, queryStart)
        val params = if (queryStart == -1) emptyList() else schemeSpecific.substring(queryStart + 1).split('&')
            .filter { it.isNotEmpty() }
            .map { it.substringBefore('=').lowercase() to Uri.decode(it.substringAfter('=', "")) }
        fun values(name: String) = params.filter { it.first == name }.map { it.second }
        fun addresses(list: List<String>) = list.filter { it.isNotBlank() }.flatMap { Address.parse(it).toList() }.toTypedArray()
        return MailtoData(
            to = addresses(listOf(Uri.decode(recipientsPart)) + values("to")),
            cc = addresses(values("cc")),
            bcc = addresses(values("bcc")),
            subject = values("subject").firstOrNull(),
            body = values("body").firstOrNull(),
            repliedToMessageId = values("in-reply-to").firstOrNull(),
        )
    }
}
