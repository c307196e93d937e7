/*
 * Resolves the MIME type of an attachment on the provider's coroutine scope. A given contentType
 * wins, then the stored part's mimeType; otherwise, including on any exception such as a null or
 * non-numeric partId, it returns "application/octet-stream".
 */
package app.attachment2

import it.iol.mail.backend.provider.AttachmentProvider
import kotlinx.coroutines.withContext

internal suspend fun getTypeCoroutine(provider: AttachmentProvider, contentType: String?, partId: String?): String {
    return withContext(provider.scope.coroutineContext) {
        try {
            if (contentType != null) {
                return@withContext contentType
            }
            val messageRepository = provider.messageRepository.get()
            val messagePart = messageRepository.getMessagePart(partId!!.toLong())
            if (messagePart != null) {
                val mimeType = messagePart.mimeType
                if (mimeType != null) {
                    return@withContext mimeType
                }
            }
        } catch (e: Exception) {
            "application/octet-stream"
        }
        "application/octet-stream"
    }
}
