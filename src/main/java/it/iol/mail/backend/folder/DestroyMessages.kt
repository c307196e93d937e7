/*
 * Deletes the given messages from the local database and removes their stored parts from disk,
 * returning the uids it deleted. Each uid is first sorted by whether its message belongs to a
 * thread holding more than one message. Those thread members are deleted one at a time, each with
 * its parts and possibly its thread row. The rest go through one batch delete, and their parts are
 * removed afterwards.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.internet.LocalMessageBE
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun IOLBackendFolder.destroyMessages(
    uids: List<String>,
    messages: Map<String, LocalMessageBE>,
) = withContext(scope.coroutineContext) {
    // Collects every deleted uid; uids with no entry in messages are skipped and never appear
    // here.
    val result = mutableListOf<String>()

    val threads: MutableList<String> = mutableListOf()
    val explodedThreads: MutableList<String> = mutableListOf()
    uids.forEach {
        messages[it]?.let { msg ->
            if ((threadsRepository.getThreadFromMessage(msg.id, folderId).firstOrNull()?.count ?: 0) > 1) {
                threads.add(it)
            } else {
                explodedThreads.add(it)
            }
        }
    }
    Timber.d("*----- threads: $threads, normal: $explodedThreads")

    threads.forEach {
        val msg = messages[it] ?: return@forEach
        Timber.d("*----- delete thread message ${msg.id}")
        // Read before deleteMessage runs; falls back to -1 when no stored message matches msg.id.
        val messagePartId = messageRepository.getMessageFromId(msg.id)?.messagePartId ?: -1L
        messageRepository.deleteMessage(folderId, it.toLong())
        MailEngine.deleteMessagePartsFromDisk(context, messageRepository, accountUuid, messagePartId)
        Timber.d("messagePartId $messagePartId removed")
        // This lookup runs after the message row is deleted; deleteThread is called only when rootId
        // is non-null and equals threadId.
        getThreadInfo(it)?.let { threadInfoWithAnyMessage ->
            threadInfoWithAnyMessage.rootId?.let { root ->
                if (root == threadInfoWithAnyMessage.threadId) {
                    threadsRepository.deleteThread(root, threadInfoWithAnyMessage.folderId)
                }
            }
        }
        // Thread uids are added first, so the result lists them before the batch-deleted uids,
        // each group in input order.
        result.add(it)
    }
    // Prepare the messages to delete and their message parts
    val toDelete: MutableList<LocalMessage> = mutableListOf()
    val messagePartIdsToRemove: MutableList<Long> = mutableListOf()
    explodedThreads.forEach {
        val msg = messages[it] ?: return@forEach
        // Only id is copied from msg onto each entity; the other constructor arguments are fixed
        // values.
        toDelete.add(
            LocalMessage(
                -1L,
                -1L,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                -1,
                -1,
                "",
                "",
                -1L,
                "",
                null,
                null,
                false,
                "",
                false,
                false,
                null,
                false,
                null,
                -1L,
                "",
                ""
            ).apply {
                id = msg.id
            }
        )
        // Collected now, while the rows still exist, because the batch delete below runs only
        // after this loop.
        messagePartIdsToRemove += messageRepository.getMessageFromId(msg.id)?.messagePartId ?: -1L
        result.add(it)
    }

    // Delete the messages from the DB
    messageRepository.delete(toDelete)

    // Disk parts for the batch are removed only after messageRepository.delete has run for all of
    // them.
    messagePartIdsToRemove.forEach { MailEngine.deleteMessagePartsFromDisk(context, messageRepository, accountUuid, it) }
    Timber.d("messagePartId $messagePartIdsToRemove removed")
    result
}
