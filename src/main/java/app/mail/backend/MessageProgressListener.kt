/*
 * Reports attachment download progress to the controller's progressLive as a percentage. Each
 * update runs under the controller's lock and only while the controller's current identifier still
 * equals the one this listener was created for.
 */
package app.mail.backend

import androidx.appcompat.widget.m_2
import app.cache4.ProgressCopier
import app.folder.Attachment2
import it.iol.mail.data.source.local.database.entities.MessageIdentifier

class MessageProgressListener(
    val backend: AutoDownloadAttachmentController,
    val fromAlternate: MessageIdentifier,
    val part: Attachment2,
) : ProgressCopier.ProgressListener {
    override fun onBytesCopied(copied: Int) {
        with(backend) {
            synchronized(lock) {
                // A listener left over from an earlier download stops here without posting.
                if (currentIdentifier != fromAlternate) return
                try {
                    val downloadJob = downloadJob
                    if (downloadJob != null) {
                        m_2.v(downloadJob)
                    }
                    // Divides as Double, so 512 of 2048 bytes gives 25. Anything over 100 is
                    // posted as 100.
                    val progress = (copied.toDouble() / part.size * 100).toInt()
                    progressLive.postValue(if (progress <= 100) progress else 100)
                } catch (e: Exception) {
                    // A failed progress update is ignored.
                }
            }
        }
    }
}
