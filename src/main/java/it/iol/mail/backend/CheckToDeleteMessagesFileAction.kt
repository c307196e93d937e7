/*
 * Removes stale attachment files: it clears temporary attachments, drops the folders of accounts
 * no longer stored, and for known accounts deletes files whose message id has left the database.
 */
package it.iol.mail.backend

import it.iol.mail.backend.provider.AttachmentTempFileProvider
import java.util.concurrent.TimeUnit

class CheckToDeleteMessagesFileAction(private val engine: MailEngine) {

    suspend operator fun invoke() {
        AttachmentTempFileProvider.cleanUp(engine.context)

        val accounts = engine.userRepository.getAllUsers()
        // listFiles returns null on an I/O error; then nothing is scanned.
        engine.context.filesDir.listFiles()?.forEach {
            // <uuid>.db_att = user messages attachment folder
            val fileName = it.name
            if (it.isDirectory && fileName.endsWith(".db_att")) {
                val uuid = fileName.substringBeforeLast(".db_att")
                // No stored account owns this uuid, so its attachments go to
                // deleteAttachmentFiles.
                if (accounts.any { account -> account.uuid == uuid }.not()) {
                    engine.deleteAttachmentFiles(uuid)
                } else {
                    // files are named after message ids: remove those of messages
                    // no longer stored, once older than five minutes
                    val files = it.listFiles() ?: emptyArray()
                    val messages = engine.messageRepository.getMessageIds(uuid)
                    val now = System.currentTimeMillis() / 1000
                    files.forEach { file ->
                        val uid = file.name.toLongOrNull()
                        // Files whose names are not numbers are kept.
                        if (uid != null && messages.contains(uid).not()) {
                            // Times are in seconds: a file modified at 1000 s gets a limit of 1300
                            // s and is deleted from then on.
                            val timeLimit = file.lastModified() / 1000 + TimeUnit.MINUTES.toSeconds(5)
                            if (now >= timeLimit) {
                                file.delete()
                            }
                        }
                    }
                }
            }
        }
    }
}
