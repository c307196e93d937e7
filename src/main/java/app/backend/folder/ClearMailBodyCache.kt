/*
 * Builds a placeholder LocalMessage for each given message, copying its uid, folder id and flags
 * but with an empty header, plain-text type, no preview and zero size. It then deletes the cached
 * attachment files whose ids were gathered from all messages during that loop.
 */
package app.backend.folder

import app.folder.PreviewTypeMapper
import app.log.Logger2
import app.message.loader.MessageHtmlUtils
import app.message.loader.MessageLoader2
import app.preview.PreviewResult2
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class ClearMailBodyCache(private val messages: List<q_2>, private val folder: LegacyBackendFolder) {

    suspend operator fun invoke() {
        // Works on a copy of the constructor list, which is logged verbosely.
        val remoteMessages = mutableListOf<q_2>().apply {
            addAll(messages)
        }.also { Logger2.v("messages $it") }

        val localMessages = mutableListOf<LocalMessage>()
        val allAttachments = mutableListOf<Long>()
        remoteMessages.forEach { msg ->
            allAttachments.addAll(msg.g)
            MessageLoader2.createEmptyMessage(msg.a, msg.f, folder.folderName).apply {
                uid = msg.c.toLong()
                folderId = msg.b
                // The flag set is stored serialized and also split into booleans; a set of SEEN
                // and FLAGGED gives isRead and isFlagged true and the other three false.
                flags = LocalMessage.serializeFlags(msg.h)
                isRead = msg.h.contains(Flag.SEEN)
                isFlagged = msg.h.contains(Flag.FLAGGED)
                isAnswered = msg.h.contains(Flag.ANSWERED)
                isForwarded = msg.h.contains(Flag.FORWARDED)
                isDeleted = msg.h.contains(Flag.DELETED)
                header = byteArrayOf()
                myMimeType = "text/plain"
                previewType = PreviewTypeMapper.fromPreviewType(PreviewResult2.PreviewType.NONE).toDatabaseValue()
                messageSize = 0
            }.run {
                localMessages.add(this)
            }
        }

        // The context becomes the receiver so getAttachmentFile gets it as this; because ids from
        // all messages share one list, a -1 from an early message also stops deletion for later
        // ones, e.g. [5, -1, 9] removes only file 5.
        with(folder.context) {
            // attachment ids are processed up to the first -1
            allAttachments.takeWhile { it != -1L }.forEach { attachmentId ->
                val file = MessageHtmlUtils.getAttachmentFile(this, folder.folderName, attachmentId.toString())
                // A missing file is skipped rather than deleted.
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

}
