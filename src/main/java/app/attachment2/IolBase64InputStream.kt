package app.attachment2

import app.codec.Base64DecoderStream
import java.io.IOException
import java.io.InputStream

/**
 * Wrap the incoming InputStream so that it closes the parent when closed.
 */
class IolBase64InputStream(private val parent: InputStream) : Base64DecoderStream(parent) {
    @Throws(IOException::class)
    override fun close() {
        // Closing this also releases the source stream the decoder reads from.
        super.close()
        parent.close()
    }
}
