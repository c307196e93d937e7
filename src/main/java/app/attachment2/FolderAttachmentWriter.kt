/*
 * Streams one stored message part into the pump's pipe, blocking the pump thread while the work
 * runs on the provider's coroutine scope. The bytes come from the part itself or from a file in
 * the folder, and they are decoded according to the transfer encoding. For location 3 the provider
 * writes the raw body itself. Any failure is logged and rethrown as IOException for the pump
 * thread.
 */
package app.attachment2

import app.logging.Logger2
import app.message.loader.MessageHtmlUtils
import it.iol.mail.backend.provider.AttachmentProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class FolderAttachmentWriter(private val provider: AttachmentProvider, private val folder: String, private val partId: String?) : AttachmentPump() {
    @Throws(IOException::class)
    override fun writeTo(stream: OutputStream) {
        try {
            runBlocking {
                withContext(provider.scope.coroutineContext) {
                    val messageRepository = provider.messageRepository.get()
                    // partId must be a numeric string; null or non-numeric input throws and
                    // surfaces as IOException.
                    val part = messageRepository.getMessagePart(partId!!.toLong())
                    if (part == null) {
                        // When no part is found nothing is written, and the reader sees an empty
                        // stream once the pump closes it.
                        return@withContext
                    }
                    val fp = part
                    // Data location 1: bytes stored in the part, 2: file in the folder, 3: written by the provider
                    if (fp.dataLocation == 1 || fp.dataLocation == 2) {
                        val dataLocation = part.dataLocation
                        val _is: InputStream
                        _is = when (dataLocation) {
                            1 -> ByteArrayInputStream(part
                                    .data)
                            2 -> {
                                // A null context leaves file null, so the !! throws.
                                val file = provider.context?.let { MessageHtmlUtils.getAttachmentFile(it, folder, part.id.toString()) }
                                FileInputStream(file!!)
                            }
                            else -> throw IllegalStateException("unhandled case")
                        }
                        var `is`: InputStream = _is
                        try {
                            // encoding
                            val encoding = part.encoding
                            // Only these two encodings are decoded; any other encoding is copied
                            // as stored.
                            if ("base64" == encoding) {
                                `is` = Base64InputStream(_is)
                            } else if ("quoted-printable" == encoding) {
                                `is` = QuotedPrintableInputStream(`is`)
                            }
                            `is`.copyTo(stream)
                        } finally {
                            stream.flush()
                            // Closing the decoder also closes the stream it wraps.
                            `is`.close()
                            stream.close()
                        }
                    } else if (part.dataLocation == 3) {
                        provider.writeRawBodyToStream(part, stream)
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
            throw IOException(e)
        }
    }
}
