package app.codec

import java.io.InputStream
import org.apache.james.mime4j.codec.DecodeMonitor
import org.apache.james.mime4j.codec.QuotedPrintableInputStream

/** Decodes a quoted-printable stream as it is read (mime4j's decoder, lenient); [closed] marks it closed. */
open class QuotedPrintableDecoderStream(input: InputStream) : QuotedPrintableInputStream(input, DecodeMonitor.SILENT) {
    protected var closed = false
}
