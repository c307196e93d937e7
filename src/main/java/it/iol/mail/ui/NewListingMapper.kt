/*
 * Translates message ids between two message tables, one reached through MessageRepository
 * (legacy) and one through IOLMessageRepository (new), by pairing rows that share folderId and
 * uid. Each direction loads the row by id from its own repository, then asks the other repository
 * for the row with the same folderId and uid and returns that row's id. A missing row at either
 * step gives null, or is dropped in the set version.
 */
package it.iol.mail.ui

import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import timber.log.Timber

class NewListingMapper(
    val messageRepository: MessageRepository,
    val iolMessageRepository: IOLMessageRepository
) {

    suspend fun mapToIOLMessageIdentifier(messageIdentifier: MessageIdentifier?): IOLMessageIdentifier? {
        if (messageIdentifier == null) {
            return null
        }

        // If the legacy id has no counterpart in the new table, this logs and returns null rather
        // than building an identifier with an id that does not exist there.
        val newMessageId = mapToNewTableId(messageIdentifier.id) ?: run {
            Timber.i("Unable to get New id for $messageIdentifier")
            return null
        }
        // The folderId is taken from the input identifier unchanged; only the message id is
        // translated.
        return IOLMessageIdentifier(messageIdentifier.folderId, newMessageId)
    }

    suspend fun mapToLegacyMessageIdentifier(iolMessageIdentifier: IOLMessageIdentifier?): MessageIdentifier? {
        if (iolMessageIdentifier == null) {
            return null
        }

        val legacyMessageId = mapToLegacyTableId(iolMessageIdentifier.id) ?: run {
            Timber.i("Unable to get legacy id for $iolMessageIdentifier")
            return null
        }
        return MessageIdentifier(iolMessageIdentifier.folderId, legacyMessageId)
    }

    /**
     * Two lookups: the new row by id, then the legacy row with that row's folderId and uid; null
     * if either is absent.
     */
    suspend fun mapToLegacyTableId(messageId: Long): Long? {
        val newMessage = iolMessageRepository.getMessageFromId(messageId) ?: return null
        return messageRepository.getMessage(newMessage.folderId, newMessage.uid)?.id
    }

    suspend fun mapToNewTableId(messageId: Long): Long? {
        val legacyMessage = messageRepository.getMessageFromId(messageId) ?: return null
        return iolMessageRepository.getMessage(legacyMessage.folderId, legacyMessage.uid)?.id
    }

    /**
     * Legacy rows are fetched in one call; ids with no legacy row or no matching new row are
     * silently dropped, so the result can be shorter than the input.
     */
    suspend fun mapToNewTableId(messageIds: Set<Long>): List<Long> {
        return messageIds
            .toList()
            .let { messageRepository.getMessageFromIds(it) }
            .filterNotNull()
            .map { legacyMessage -> iolMessageRepository.getMessage(legacyMessage.folderId, legacyMessage.uid)?.id }
            .filterNotNull()
    }
}
