/*
 * Provides message and message-part storage by forwarding to MessageDao and MessagePartsDao,
 * running each suspend call on ioDispatcher so callers can use it from any coroutine context. Most
 * methods are single DAO calls that also drop null rows or turn a null result into a default such
 * as 0L or an empty string. handleOldMessagesForRestart is the one multi-step routine: it hides
 * rows over a per-row count cap, hides and deletes older rows, then clears attachment data past a
 * size budget. Deleting one message, a list, a folder's messages or the deleted-marked messages
 * locks the mutex from getMutexDeletion, and withLock lets callers run their own work under that
 * same lock.
 */
package it.iol.mail.data.repository.message

import com.melletix.k9.mail.Flag
import logging.AtsLogger
import android.content.Context
import app.folder.FolderType
import it.iol.mail.data.source.local.database.dao.MessageDao
import it.iol.mail.data.source.local.database.dao.MessagePartsDao
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.LocalMessageSync
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.data.source.local.database.entities.MessageInfo
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.StructureLocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.maillisting.MailHeaderFilter
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MessageRepositoryImpl(
	private val context: Context,
	private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
	private val messageDao: MessageDao,
	private val messagePartsDao: MessagePartsDao
) : MessageRepository {

	/**
	 * The mutex is fetched from AtsLogger on every call, so other code that calls getDeletionMutex
	 * can coordinate with the deletions here only if it receives the same instance.
	 */
	override fun getMutexDeletion(): Mutex = AtsLogger.getDeletionMutex()

	/**
	 * Runs func under the deletion mutex without switching dispatcher. A kotlinx Mutex is not
	 * reentrant, so func must not call a locking delete method of this class while holding the
	 * same instance, or it suspends forever.
	 */
	override suspend fun withLock(func: suspend () -> Unit) {
		getMutexDeletion().withLock {
			func.invoke()
		}
	}

	override suspend fun deleteMessagesInFolder(folderId: Long) {
		withContext(ioDispatcher) {
			// The lock is taken after moving to ioDispatcher, so the DAO delete and any other
			// holder of the mutex never overlap.
			getMutexDeletion().withLock {
				messageDao.deleteMessagesInFolder(folderId)
			}
		}
	}

	private fun hideMessageForClearBodyCache(
		folderId: Long,
		capLimitBodyCache: Int
	) {
		// Each row holds message ids joined by the separator passed in; the split below must
		// use the same string, or toLong fails on the pieces.
		val messageWithBodyCached = messageDao.getMessageForClearBodyCache(
			folderId,
			separator = ", "
		)

		// Collects, across all rows, the ids beyond the cap, so one updateAllHidden call covers
		// every row.
		val idsDeletableBody = mutableListOf<Long>()
		messageWithBodyCached.forEach { message ->
			val messageListIds = message.split(", ").map { it.toLong() }.toMutableList()

			// Keeps the first capLimitBodyCache ids of each row and collects the rest. For
			// example, 7 ids with a cap of 5 gives takeLast(2), so the last two ids are collected.
			// A row at or under the cap adds nothing.
			if (messageListIds.size > capLimitBodyCache) {
				idsDeletableBody.addAll(messageListIds.takeLast(messageListIds.size - capLimitBodyCache))
			} else {
				messageListIds.clear()
			}
		}

		// Called even when no row exceeded the cap, in which case the list passed is empty.
		messageDao.updateAllHidden(idsDeletableBody)
	}

	/**
	 * filters is read by position: index 0 is unseen, 1 favourite and 2 withAttachment, so the
	 * list needs at least three entries or the call throws IndexOutOfBoundsException.
	 */
	private fun getLowWindowMessages(
		windowSize: Int,
		folderId: Long,
		filters: List<Boolean>
	): List<LocalMessage> {
		// Null rows from the DAO are dropped, so the result may hold fewer than windowSize
		// messages.
		return messageDao.getLastMessagesNoThread(
			windowSize = windowSize,
			folderId = folderId,
			unseen = filters[0],
			favourite = filters[1],
			withAttachment = filters[2]
		).filterNotNull()
	}

	override suspend fun handleOldMessagesForRestart(
		timeInterval: Long,
		capLimitBodyCache: Int,
		capLimitAttachmentSize: Long
	) {
		// The four steps run one after another in this order on ioDispatcher, and none of them
		// takes the deletion mutex.
		withContext(ioDispatcher) {
			// Its first argument is passed in the folderId slot of hideMessageForClearBodyCache.
			hideMessageForClearBodyCache(timeInterval, capLimitBodyCache)
			messageDao.hideLastMessages(timeInterval)
			messageDao.deleteLastNotLoadedMessages(timeInterval)
			// Attachment trimming runs last and does not depend on timeInterval, only on the total
			// size budget.
			deleteOldAttachments(capLimitAttachmentSize)
		}
	}

	private fun deleteOldAttachments(capLimitAttachmentSize: Long) {
		// The order returned here decides which parts are kept, because parts are kept from the
		// front of the list until the budget runs out.
		val attachmentsParts = messagePartsDao.getAttachmentsParts().filterNotNull()

		// mutList starts as a copy of every part. Parts that fit are removed from its front, and
		// whatever remains is cleared.
		val mutList = attachmentsParts.toMutableList()

		// Running total of decoded sizes. A part with a null decodedBodySize adds 0, so it is
		// always kept if it comes before the cutoff.
		var sizeAttachement = 0L

		// Parts that still fit within the size limit are kept; the rest get their data cleared
		kotlin.run {
			attachmentsParts.forEach {
				// Example with a cap of 100 and sizes 40, 30, 50: the totals are 40 and 70, so the
				// first two parts are removed from mutList. The total reaches 120 on the third
				// part, which stops the loop, so the third part and everything after it are
				// cleared.
				sizeAttachement += it.decodedBodySize ?: 0

				if (sizeAttachement > capLimitAttachmentSize) {
					// This leaves only the run block, so the clearing and update below still
					// execute. Once the total passes the cap, that part and all later ones stay in
					// mutList.
					return@run
				}
				// removeFirst matches the part just counted, because both lists share the same
				// order and one part is removed per iteration.
				mutList.removeFirst()
			}
		}

		// Clearing data, location and download time on the entities makes the update below write
		// these parts back without their stored content.
		mutList.forEach {
			it.data = null
			it.dataLocation = 0
			it.timestampAttachmentDownload = null
		}

		// When every part fits, mutList is empty and the update receives an empty list.
		messagePartsDao.update(mutList.toList<MessageParts>())
	}

	override fun getMessagesFlow(
		folderId: Long,
		filters: MailHeaderFilter
	): Flow<List<LocalMessage>> {
		// Nulls are stripped from each emitted list, so collectors only ever see non-null
		// messages.
		return messageDao.getMessagesNoThreadFlowDistinctUntilChanged(
			folderId = folderId, filters = filters.toLegacyFilter()
		).map { it.filterNotNull() }
	}

	override suspend fun getLowDate(folderId: Long, filters: MailHeaderFilter): Long =
		withContext(ioDispatcher) {
			val legacyFilter = filters.toLegacyFilter()

			// Uses a window of one message, the first one the DAO returns for these filters, and
			// returns its date in milliseconds. If there is no match or no date, it falls back to
			// the current time, so the result is never null.
			getLowWindowMessages(1, folderId, legacyFilter)
				.firstOrNull()?.date?.time ?: System.currentTimeMillis()
		}

	override suspend fun getMaxDateNotLoaded(folderId: Long): Long =
		withContext(ioDispatcher) {
			// 0L stands for no matching row, so callers compare against a value that is not
			// nullable.
			messageDao.getMaxDateNotLoaded(folderId) ?: 0L
		}

	override suspend fun getAllMessagesAndDate(
		folderId: Long,
		beforeDate: Long,
		sinceDate: Long
	): List<LocalMessageSync> = withContext(ioDispatcher) {
		messageDao.getAllMessagesAndDate(folderId, beforeDate, sinceDate)
	}

	override suspend fun isFirstChunkMessagesFull(folderId: Long): Boolean =
		withContext(ioDispatcher) {
			// The chunk size is read from the settings on every call, so a changed setting takes
			// effect on the next check.
			val chunkSize = ConfigImpl.getSyncSettings(context).chunk_size

			// The chunk counts as full only when the count equals chunk_size exactly. For example,
			// a count of 30 against a size of 50 gives false.
			messageDao.getMessagesNoThreadFirstChunkSize(folderId, chunkSize) == chunkSize
		}

	override suspend fun getMessageOnlyBody(folderId: Long, uid: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageOnlyBody(folderId, uid)
		}

	override suspend fun getMessages(folderId: Long): List<LocalMessage> =
		withContext(ioDispatcher) {
			messageDao.getMessages(folderId).filterNotNull()
		}

	override suspend fun getMessagesCount(folderId: Long): Int =
		withContext(ioDispatcher) {
			messageDao.getMessagesCount(folderId)
		}

	override suspend fun delete(localMessagesToDelete: List<LocalMessage?>) =
		withContext(ioDispatcher) {
			getMutexDeletion().withLock {
				// Null entries are removed before the DAO sees the list, and the deletion runs
				// under the deletion mutex.
				messageDao.delete(localMessagesToDelete.filterNotNull())
			}
		}

	override suspend fun update(message: LocalMessage) =
		withContext(ioDispatcher) {
			messageDao.update(message)
		}

	override suspend fun getMessageFromUid(uid: Long, folderId: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageFromUid(uid, folderId)
		}

	override suspend fun getMessagesByFolder(folderId: Long): List<LocalMessage> =
		withContext(ioDispatcher) {
			messageDao.getMessagesByFolder(folderId)
		}

	/**
	 * withContext covers only obtaining the flow. Emissions are produced wherever the collector
	 * runs.
	 */
	override suspend fun getMessagesByFolderFlow(folderId: Long): Flow<List<LocalMessage>> =
		withContext(ioDispatcher) {
			messageDao.getMessagesByFolderFlow(folderId)
		}

	override suspend fun getMessage(folderId: Long, uid: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessage(folderId, uid)
		}

	override suspend fun getMessageForSearch(folderId: Long, uid: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageForSearch(folderId, uid)
		}

	override suspend fun getMessagePart(
		root: Long,
		order: Int
	): MessageParts? =
		withContext(ioDispatcher) {
			messagePartsDao.getMessagePart(root, order)
		}

	override suspend fun getMessagePartByParent(
		messageRoot: Long,
		parent: Long
	): List<MessageParts> =
		withContext(ioDispatcher) {
			messagePartsDao.getMessagePartByParent(messageRoot, parent).filterNotNull()
		}

	override suspend fun getMessageParts(messagePartId: Long): List<MessageParts> =
		withContext(ioDispatcher) {
			messagePartsDao.getMessageParts(messagePartId)
		}

	override suspend fun getMessagePartsWithLocation(
		messagePartId: Long,
		dataLocation: Int
	): List<MessageParts> =
		withContext(ioDispatcher) {
			messagePartsDao.getMessagePartsWithLocation(messagePartId, dataLocation).filterNotNull()
		}

	override suspend fun getMessagePart(messagePartId: Long): MessageParts? =
		withContext(ioDispatcher) {
			messagePartsDao.getMessagePart(messagePartId)
		}

	override suspend fun getMessagePartId(
		root: Long,
		serverExtra: String?
	): MessageParts? =
		withContext(ioDispatcher) {
			// A null serverExtra returns null without any query, so the result is null both for no
			// id and for no row.
			serverExtra?.let { messagePartsDao.getMessagePartId(root, it) }
		}

	override suspend fun getSubject(messageId: Long): String =
		withContext(ioDispatcher) {
			// A missing subject becomes an empty string, so callers cannot tell it apart from a
			// blank subject.
			messageDao.getSubject(messageId).orEmpty()
		}

	override suspend fun getMessagesInFolder(
		folderId: Long,
		messageIds: List<Long>
	): List<LocalMessage?> =
		withContext(ioDispatcher) {
			messageDao.getMessagesInFolder(folderId, messageIds)
		}

	override suspend fun getAllPendingBodies(folderId: Long): List<LocalMessagePendingBody> =
		withContext(ioDispatcher) {
			messageDao.getAllPendingBodies(folderId)
		}

	/**
	 * Returns the id the DAO gives for the inserted row.
	 */
	override suspend fun insert(message: LocalMessage): Long =
		withContext(ioDispatcher) {
			messageDao.insert(message)
		}

	override suspend fun insertMessages(messages: List<LocalMessage>): List<Long> =
		withContext(ioDispatcher) {
			messageDao.insert(messages)
		}

	override suspend fun deleteMessageParts(messagePartId: Long) =
		withContext(ioDispatcher) {
			messagePartsDao.deleteMessageParts(messagePartId)
		}

	override suspend fun updateMessageParts(messageParts: MessageParts) =
		withContext(ioDispatcher) {
			messagePartsDao.update(messageParts)
		}

	override suspend fun getAllMessagePartsFileForDelete(folderId: Long): List<Long> =
		withContext(ioDispatcher) {
			messageDao.getAllMessagePartsFileForDelete(folderId).filterNotNull()
		}

	override suspend fun getAllMessagePartsFileForCheck(userUuid: String): List<Long> =
		withContext(ioDispatcher) {
			messageDao.getAllMessagePartsFileForCheck(userUuid).filterNotNull()
		}

	override suspend fun getLastOrderParts(messageRoot: Long): Int =
		withContext(ioDispatcher) {
			messagePartsDao.getLastOrderParts(messageRoot)
		}

	override suspend fun getLocalMessageBE(
		folderId: Long,
		uid: Long,
	): List<LocalMessageSync> =
		withContext(ioDispatcher) {
			messageDao.getLocalMessageBE(folderId, uid)
		}

	override suspend fun getMessagesToCheckChunk(
		folderId: Long,
		lastMessageDate: Long
	): List<LocalMessageSync> =
		withContext(ioDispatcher) {
			messageDao.getMessagesToCheckChunk(folderId, lastMessageDate)
		}

	override suspend fun getUidsToCheckChunk(
		folderId: Long,
		lastMessageDate: Long
	): List<Long> =
		withContext(ioDispatcher) {
			messageDao.getUidsToCheckChunk(folderId, lastMessageDate)
		}

	override suspend fun deleteAllMessages() =
		withContext(ioDispatcher) {
			messageDao.deleteAllMessages()
		}

	override suspend fun updateUid(messageId: Long, newUid: Long) {
		withContext(ioDispatcher) {
			messageDao.updateUid(messageId, newUid)
		}
	}

	/**
	 * Aggiorna il campo hidden di più messaggi
	 * @param uids Lista degli uid dei messaggi da aggiornare
	 * @param folderId Id della cartella dei messaggi
	 * @param newHidden Il nuovo valore di hidden
	 */
	override suspend fun updateAllHidden(uids: List<Long>, folderId: Long, newHidden: Boolean) =
		withContext(ioDispatcher) {
			messageDao.updateAllHidden(uids, folderId, newHidden)
		}

	override suspend fun setAllMessagesToDeleted(folderId: Long, deleted: Boolean) {
		withContext(ioDispatcher) {
			messageDao.setAllMessagesDeleted(folderId, deleted)
		}
	}

	override suspend fun removeDeletedMessages(messageIds: List<Long>) =
		withContext(ioDispatcher) {
			// The ids are copied into a new mutable list before being handed to the DAO.
			messageDao.removeDeletedMessages(messageIds.toMutableList())
		}

	override suspend fun insertPart(messageParts: MessageParts) =
		withContext(ioDispatcher) {
			messagePartsDao.insert(messageParts)
		}

	override suspend fun rollbackMove(messageIds: List<Long>, folderId: Long) {
		withContext(ioDispatcher) {
			messageDao.rollbackMove(messageIds, folderId)
		}
	}

	override suspend fun getMessageFromId(messageId: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageFromId(messageId)
		}

	override suspend fun getMessageFromIds(messageIds: List<Long>): List<LocalMessage> =
		withContext(ioDispatcher) {
			messageDao.getMessageFromIds(messageIds)
		}

	override suspend fun getMessagesIdentifierType(messagesId: List<Long>): List<MessageIdentifierType> =
		withContext(ioDispatcher) {
			messageDao.getMessagesIdentifierType(messagesId)
		}

	override suspend fun getMessageServerId(messageIds: List<Long>): List<MessageIdentifierRemote> =
		withContext(ioDispatcher) {
			messageDao.getMessagesServerId(messageIds)
		}

	override suspend fun getMessageServerIds(folderId: Long): List<Long> =
		withContext(ioDispatcher) {
			messageDao.getMessageServerIds(folderId)
		}

	override suspend fun getMessageInfo(messageServerId: Long, folderId: Long): MessageInfo? =
		withContext(ioDispatcher) {
			messageDao.getMessageInfo(messageServerId, folderId)
		}

	override suspend fun getLastDateMessage(folderId: Long): Date? =
		withContext(ioDispatcher) {
			messageDao.getLastDateMessage(folderId)
		}

	override suspend fun getLastUid(folderId: Long): Long =
		withContext(ioDispatcher) {
			// 0L is returned when the folder has no uid yet.
			messageDao.getLastUid(folderId) ?: 0L
		}

	override suspend fun setMessagesDeleted(messageIds: List<Long>, deleted: Boolean) {
		withContext(ioDispatcher) {
			messageDao.setMessagesDeleted(messageIds, deleted)
		}
	}

	override suspend fun setMessageDeleted(messageId: Long, deleted: Boolean) {
		withContext(ioDispatcher) {
			messageDao.setMessageDeleted(messageId, deleted)
		}
	}

	override suspend fun fixDBError() {
		withContext(ioDispatcher) {
			messageDao.fixDBError()
		}
	}

	override suspend fun getMessageFromMessageId(
		messageId: String,
		folderId: Long
	): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageFromMessageId(messageId, folderId)
		}

	override suspend fun getMessageLoadedOrNot(folderId: Long, uid: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessageLoadedOrNot(folderId, uid)
		}

	override suspend fun getHeaderMessageIdFromUid(uid: String, folderId: Long): String =
		withContext(ioDispatcher) {
			messageDao.getHeaderMessageIdFromUid(uid, folderId).orEmpty()
		}

	override suspend fun updateMessages(messages: List<LocalMessage>) =
		withContext(ioDispatcher) {
			messageDao.update(messages)
		}

	override suspend fun getPendingVirtualDownload(
		userUuid: String,
		folderType: String,
		startingDate: Long,
	): List<LocalMessageSync> = withContext(ioDispatcher) {
		messageDao.getPendingVirtualDownload(userUuid, folderType, startingDate)
	}

	override suspend fun updateMessageFlag(messageId: Long, flag: Flag?) =
		withContext(ioDispatcher) {
			// Only two flags trigger a write: SEEN calls setUnseen and FLAGGED calls setFlagged.
			// Any other flag, or null, does nothing.
			when (flag) {
				Flag.SEEN -> messageDao.setUnseen(messageId)
				Flag.FLAGGED -> messageDao.setFlagged(messageId)
				else -> {}
			}
		}

	override suspend fun updateStructure(messages: List<StructureLocalMessage>) =
		withContext(ioDispatcher) {
			messageDao.updateStructure(messages)
		}

	override suspend fun updateFolderIdToMove(
		id: Long,
		destFolderId: Long,
		toMove: Boolean,
		previousFolder: List<Long>
	) {
		withContext(ioDispatcher) {
			// previousFolder is encoded by LocalMessage.createPreviousFolders before it is stored
			// alongside the destination and move state.
			messageDao.updateFolderIdToMove(
				id,
				destFolderId,
				toMove,
				LocalMessage.createPreviousFolders(previousFolder)
			)
		}
	}

	override suspend fun updateHidden(messageServerId: Long, folderId: Long, newHidden: Boolean) =
		withContext(ioDispatcher) {
			messageDao.updateHidden(messageServerId, folderId, newHidden)
		}

	override suspend fun getInternalDate(messageServerId: Long, folderId: Long): Date? =
		withContext(ioDispatcher) {
			messageDao.getInternalDate(messageServerId, folderId)
		}

	override suspend fun deleteMessage(folderId: Long, uid: Long) {
		withContext(ioDispatcher) {
			getMutexDeletion().withLock {
				messageDao.deleteMessage(folderId, uid)
			}
		}
	}

	override suspend fun updateAttachmentsNotInlineCount(
		messageId: Long,
		notInlineAttachments: Int
	) = withContext(ioDispatcher) {
		// hasAttachments is derived from the count: 0 gives false and 3 gives true. Any value
		// above zero sets it.
		messageDao.updateAttachmentsNotInlineCount(
			id = messageId,
			attachments = notInlineAttachments,
			hasAttachments = notInlineAttachments > 0
		)
	}

	override suspend fun isMessagePresent(folderId: Long, uid: Long): Boolean =
		withContext(ioDispatcher) {
			messageDao.isMessagePresent(folderId, uid)
		}

	override suspend fun getUserFromId(messageId: Long): User? =
		withContext(ioDispatcher) {
			messageDao.getUserFromId(messageId)
		}

	override suspend fun isMessageHidden(folderId: Long, id: Long): Boolean =
		withContext(ioDispatcher) {
			messageDao.isMessageHidden(folderId, id)
		}

	override suspend fun isMessageInLast(
		messageId: Long,
		windowSize: Int,
		folderId: Long,
		filters: MailHeaderFilter
	): Boolean =
		withContext(ioDispatcher) {
			val legacyFilter = filters.toLegacyFilter()

			// Loads the whole window of up to windowSize messages and checks ids in memory, so the
			// cost grows with windowSize. A message outside the window returns false even if it
			// exists.
			getLowWindowMessages(windowSize, folderId, legacyFilter)
				.map { it.id }
				.contains(messageId)
		}

	override suspend fun submitMove(messageId: Long, newUid: Long) {
		withContext(ioDispatcher) {
			messageDao.submitMove(messageId, newUid)
		}
	}

	override suspend fun updateHiddenFromId(id: Long, newHidden: Boolean) =
		withContext(ioDispatcher) {
			messageDao.updateHiddenFromId(id, newHidden)
		}

	override suspend fun deleteMessageFromId(id: Long) {
		withContext(ioDispatcher) {
			getMutexDeletion().withLock {
				messageDao.deleteMessageFromId(id)
			}
		}
	}

	override suspend fun deleteAllMessageDeleted(folderServerId: FolderServerId, uuid: String) {
		withContext(ioDispatcher) {
			// Runs under the deletion mutex, like the other row deletions, so it cannot overlap a
			// single-message or folder deletion that holds the same lock.
			getMutexDeletion().withLock {
				messageDao.deleteAllMessageDeleted(folderServerId, uuid)
			}
		}
	}

	override suspend fun getAllMessagePartsFileForDelete(
		serverId: FolderServerId,
		userUuid: String
	): List<Long> = withContext(ioDispatcher) {
		messageDao.getAllMessagePartsFileForDelete(serverId, userUuid).filterNotNull()
	}

	override suspend fun getMessage(messagePartId: Long): LocalMessage? =
		withContext(ioDispatcher) {
			messageDao.getMessage(messagePartId)
		}

	override suspend fun getMessageFromIds(
		userUuid: String,
		messageIds: List<Long>
	): List<LocalMessage> = withContext(ioDispatcher) {
		messageDao.getMessageFromIds(userUuid, messageIds)
	}

	/**
	 * Not a suspend function and no dispatcher switch. The DAO flow is returned as is, and null is
	 * emitted when no row matches.
	 */
	override fun getMessageFlow(
		folderId: Long,
		id: Long,
	): Flow<LocalMessage?> = messageDao.getMessageFlowDistinctUntilChanged(folderId, id)

	override suspend fun getMessageServerId(
		folderId: Long,
		messageUids: List<Long>
	): List<MessageIdentifierRemote> = withContext(ioDispatcher) {
		messageDao.getMessagesServerId(folderId, messageUids)
	}

	override suspend fun getAllMessagePartsFileForDelete(
		folderId: Long,
		uid: Long
	): List<Long> =
		withContext(ioDispatcher) {
			// This overload returns the DAO list as is, without dropping nulls.
			messageDao.getAllMessagePartsFileForDelete(folderId, uid)
		}

	override suspend fun getRecentContacts(userUuid: String): Flow<List<LocalMessage>> {
		return withContext(ioDispatcher) {
			// Only the inbox and sent folder types are passed to the query, and null rows are
			// stripped from each emission. The withContext call covers only building the flow, not
			// collecting it.
			messageDao.getRecentContacts(userUuid, FolderType.INBOX, FolderType.SENT).map { it.filterNotNull() }
		}
	}
}
