package app.codec

import java.io.InputStream
import org.apache.james.mime4j.codec.Base64InputStream

/** Decodes a base64 stream as it is read (mime4j's decoder). */
open class Base64DecoderStream(input: InputStream) : Base64InputStream(input)
