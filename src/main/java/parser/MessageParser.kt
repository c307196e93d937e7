/*
 * Fills a MIME message's header fields from a raw stream with a mime4j stream parser. A content
 * handler pushes each header field into the message and stops the parser as soon as the first
 * header block ends.
 */
package parser

import com.melletix.k9.mail.internet.MimeMessage
import org.apache.james.mime4j.parser.AbstractContentHandler
import org.apache.james.mime4j.parser.MimeStreamParser
import org.apache.james.mime4j.stream.Field
import org.apache.james.mime4j.stream.MimeConfig
import org.apache.james.mime4j.util.MimeUtil
import java.io.InputStream

object MessageParser {

    /**
     * Reads the top header block of a stored message into [message]; the parts below it are not
     * read.
     */
    fun parse(message: MimeMessage, input: InputStream) {
        // -1 lifts mime4j's limits on header length, line length and header count, so very large
        // headers are read instead of rejected.
        val config = MimeConfig.Builder()
            .setMaxHeaderLen(-1)
            .setMaxLineLen(-1)
            .setMaxHeaderCount(-1)
            .build()
        val parser = MimeStreamParser(config)
        parser.setContentHandler(object : AbstractContentHandler() {
            override fun field(field: Field) {
                // unfold joins a folded, multi-line header body back into one line before it is
                // stored.
                message.addHeader(field.name, MimeUtil.unfold(field.body))
            }

            override fun endHeader() {
                // Stopping at the first header end keeps the body, and any nested part's headers,
                // out of message.
                parser.stop()
            }
        })
        parser.parse(input)
    }
}
