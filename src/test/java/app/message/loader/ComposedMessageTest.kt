/*
 * Builds a ComposedMessage, writes its headers and body to bytes and parses them back with Jakarta
 * Mail. This way the tests check the message as it goes out, not the builder's fields. The reply
 * test sets thread headers, a read receipt and HTML text with a quoted part; the plain test sets
 * none of these.
 */
package app.message.loader

import com.melletix.k9.mail.Address
import it.iol.mail.backend.IOLIdentity
import java.io.ByteArrayOutputStream
import java.util.Properties
import jakarta.mail.Session
import jakarta.mail.internet.MimeMultipart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quote.QuotedHtmlContent

/** The headers and the body that a composed reply is sent with. */
@RunWith(RobolectricTestRunner::class)
class ComposedMessageTest {
    private fun parse(message: ComposedMessage): jakarta.mail.internet.MimeMessage {
        val out = ByteArrayOutputStream()
        val built = message.build()
        built.writeHeaderTo(out)
        // A blank CRLF line separates the headers from the body in a MIME message. Without it the
        // parser would read the body as more headers.
        out.write("\r\n".toByteArray())
        built.body.writeTo(out)
        // An empty Properties session is enough, because the message is only parsed and never
        // sent.
        return jakarta.mail.internet.MimeMessage(Session.getInstance(Properties()), out.toByteArray().inputStream())
    }

    @Test
    fun aReplyNamesItsThreadAsksForTheReceiptAndPutsTheTextBeforeTheQuote() {
        val reply = ComposedMessage.create().apply {
            identity = IOLIdentity("User", "user@example.com", null, null, false)
            setTo(listOf(Address("anna@example.com")))
            subject = "Re: Report"
            // The CRLF in the text becomes <br> in the HTML part, as the expected markup below
            // shows.
            text = "Thanks\r\nsee you"
            messageFormat = MessageFormat.HTML
            quotedTextMode = QuotedTextMode.SHOW
            quotedHtmlContent = QuotedHtmlContent().apply {
                content = StringBuilder("<html><body><blockquote>See the report</blockquote></body></html>")
                // The offset just after <html><body> is where the new text goes, ahead of the
                // blockquote, as the expected HTML shows.
                headerPosition = "<html><body>".length
            }
            inReplyTo = "<b@example.com>"
            referencedMessageIds = "<a@example.com> <b@example.com>"
            requestReadReceipt = true
        }
        val sent = parse(reply)

        assertEquals("<b@example.com>", sent.getHeader("In-Reply-To").single())
        assertEquals("<a@example.com> <b@example.com>", sent.getHeader("References").single())
        assertTrue(sent.getHeader("Disposition-Notification-To").single().contains("user@example.com"))
        // HTML format gives multipart/alternative, with the plain part at index 0 and the HTML at
        // index 1.
        val alternative = sent.content as MimeMultipart
        assertTrue(alternative.contentType.startsWith("multipart/alternative"))
        assertEquals("<html><body><div dir=\"auto\">Thanks<br>see you</div><blockquote>See the report</blockquote></body></html>",
            alternative.getBodyPart(1).content)
        // The plain-text part must still carry the quoted text.
        assertTrue((alternative.getBodyPart(0).content as String).contains("See the report"))
    }

    @Test
    fun aNewPlainMessageHasNoThreadHeaders() {
        val sent = parse(ComposedMessage.create().apply {
            identity = IOLIdentity("User", "user@example.com", null, null, false)
            setTo(listOf(Address("anna@example.com")))
            text = "Hello"
        })

        // Jakarta Mail's getHeader returns null, not an empty array, for an absent header.
        assertEquals(null, sent.getHeader("In-Reply-To"))
        assertEquals(null, sent.getHeader("Disposition-Notification-To"))
        // With the default format the content is a single string, not a multipart; trim drops
        // trailing line breaks.
        assertEquals("Hello", (sent.content as String).trim())
    }
}
