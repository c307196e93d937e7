package app.attachment2

import app.codec.QuotedPrintableDecoderStream
import java.io.IOException
import java.io.InputStream

/**
 * Wrap the incoming InputStream so that it closes the parent when closed.
 */
class IolQuotedPrintableInputStream(private val parent: InputStream) : QuotedPrintableDecoderStream(parent) {
    /**
     * Closing this also closes the parent, so callers only need to close this wrapper.
     */
    @Throws(IOException::class)
    override fun close() {
        // Only mark the decoder as closed instead of calling its close, then close the parent.
        closed = true
        parent.close()
    }
}
