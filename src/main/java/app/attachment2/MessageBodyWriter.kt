/*
 * Adapts a z_2 to AttachmentPump by writing it to the given stream, rethrowing MessagingException
 * as IOException so callers deal only with I/O failures.
 */
package app.attachment2

import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.z_2
import java.io.IOException
import java.io.OutputStream

internal class MessageBodyWriter(private val message: z_2) : AttachmentPump() {
    @Throws(IOException::class)
    override fun writeTo(out: OutputStream) {
        try {
            this.message.writeTo(out)
        } catch (e: MessagingException) {
            throw IOException(e)
        }
    }
}
