/*
 * Returns mimeType when given, otherwise the stored part's type, falling back to
 * application/octet-stream.
 */
package app.attachment2

import it.iol.mail.backend.provider.IOLAttachmentProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun IOLAttachmentProvider.getTypeCoroutine2(mimeType: String?, messageId: String): String = runBlocking {
    withContext(scope.coroutineContext) {
        return@withContext mimeType ?: try {
            // A non-numeric messageId throws here and is caught, so it also yields
            // application/octet-stream.
            messageRepository.get().getMessagePart(messageId.toLong())?.mimeType
                ?: "application/octet-stream"
        } catch (e: Exception) {
            "application/octet-stream"
        }
    }
}
