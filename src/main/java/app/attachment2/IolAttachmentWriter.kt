/*
 * Adapts the provider's suspend writeAttachmentCoroutine to the pump's blocking writeTo by running
 * it with runBlocking on the pump thread. Any exception is logged and rethrown as IOException for
 * the pump to handle.
 */
package app.attachment2

import app.logging.Logger2
import it.iol.mail.backend.provider.IOLAttachmentProvider
import kotlinx.coroutines.runBlocking

import java.io.IOException
import java.io.OutputStream

internal class IolAttachmentWriter(
        private val provider: IOLAttachmentProvider, private val accountUuid: String, private val messageId: String) : AttachmentPump() {
    @Throws(IOException::class)
    override fun writeTo(stream: OutputStream) {
        try {
            runBlocking { provider.writeAttachmentCoroutine(messageId, accountUuid, stream) }
        } catch (e: Exception) {
            Logger2.error(e)
            throw IOException(e)
        }
    }
}
