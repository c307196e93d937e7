/*
 * Applies one flag change to the stored message with a given UID in the folder, as the block
 * LegacyBackendFolder.setMessageFlag runs through withContext. Five flags map to boolean fields,
 * and the message is then saved.
 */
package app.backend.folder

import com.melletix.k9.mail.Flag
import kotlinx.coroutines.CoroutineScope

class SetMessageFlagAction(
    val savedFolder: LegacyBackendFolder,
    val messageUid: String,
    val flagType: Flag,
    val flagValue: Boolean
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when the folder has no message with this UID, and Unit otherwise, even if
        // nothing changed.
        val localMessage = savedFolder.messageRepository.getMessage(savedFolder.folderId, messageUid.toLong())
            ?: return null
        // A queued set-flag operation already carries the change.
        if (!savedFolder.hasPendingSetFlag(localMessage.id, flagType)) {
            when (flagType) {
                Flag.DELETED -> localMessage.isDeleted = flagValue
                Flag.SEEN -> localMessage.isRead = flagValue
                Flag.FLAGGED -> localMessage.isFlagged = flagValue
                Flag.ANSWERED -> localMessage.isAnswered = flagValue
                Flag.FORWARDED -> localMessage.isForwarded = flagValue
                else -> {
                    // Other flags are kept as a comma separated list.
                    val flags = localMessage.flags
                    if (flags != null) {
                        // Empty pieces are dropped and duplicates merge while keeping first-seen
                        // order; for example, "A,,A" with B set becomes "A,B".
                        val flagSet = flags.split(',').filter { it.isNotEmpty() }.toMutableSet()
                        if (flagValue) {
                            flagSet.add(flagType.toString())
                        } else {
                            flagSet.remove(flagType.toString())
                        }
                        localMessage.flags = flagSet.joinToString(",")
                    }
                }
            }
            // The save happens only on this branch, so a message with a pending SEEN or FLAGGED
            // change is left untouched.
            savedFolder.messageRepository.update(localMessage)
        }
        return Unit
    }
}
