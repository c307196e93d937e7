/*
 * Deletes the stored messages for the given uids, then their cached attachment files. Uids are
 * first filtered to those with a non-null entry in messagesByUid. That map supplies the values
 * used to build the LocalMessage rows passed to the repository delete, and also the attachment id
 * lists.
 */
package app.backend.folder

import app.log.Logger2
import app.message.loader.MessageHtmlUtils
import app.message.loader.MessageLoader2
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class DestroyMessagesCoroutine(
    private val uids: List<String>,
    private val folder: LegacyBackendFolder,
    private val messagesByUid: Map<String, q_2?>,
) {
    suspend operator fun invoke() {
        // A uid that is absent or maps to null is dropped, e.g. uids ["1", "2"] with only "1"
        // mapped keeps ["1"].
        val messageUids = mutableListOf<String?>().apply {
            uids.forEach {
                messagesByUid[it]?.let { _ -> add(it) }
            }
        }.also { Logger2.v("messages $it") }
        val localMessages = mutableListOf<LocalMessage>().apply {
            messageUids.forEach { uid ->
                messagesByUid[uid]?.let { message ->
                    MessageLoader2.createEmptyMessage(message.a, null, "").run {
                        add(this)
                    }
                }
            }
        }
        val localMessagesAttachments = mutableListOf<Long>()
        messageUids.forEach { uid ->
            messagesByUid[uid]?.let { message ->
                localMessagesAttachments.addAll(message.g)
            }
        }
        // Rows are deleted before any file, so an exception here leaves every attachment file in
        // place.
        folder.messageRepository.delete(localMessages)

        with(folder.context) {
            // attachment ids are processed up to the first -1
            localMessagesAttachments.takeWhile { it != -1L }.forEach { attachmentId ->
                val file = MessageHtmlUtils.getAttachmentFile(this, folder.folderName, attachmentId.toString())
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        Logger2.v("Done! localMessagesAttachments $localMessagesAttachments")
    }
}
