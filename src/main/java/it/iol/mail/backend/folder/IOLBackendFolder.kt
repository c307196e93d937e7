/*
 * Adapts one locally stored mail folder to the synchronous BackendFolder interface used during
 * sync, turning server Message objects into LocalMessage rows and keeping thread, flag and
 * folder-extra data in step. Each override blocks its caller with runBlocking while it calls
 * suspend repository methods, several of them inside the IO-bound scope. Every query is keyed by
 * the mutable folderId, so the folder must be resolved first, with prepareBackendFolder or
 * setFolderId, before other calls. Message conversion always goes through
 * messageLoader.createLocalMessage, and the upsert paths copy chosen columns from an existing row
 * into the rebuilt one before updating it.
 */
package it.iol.mail.backend.folder

import android.content.Context
import app.preview.isInlineAttachment

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.ThreadInfo
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.internet.LocalMessageVirtualBE
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.store.imap.ImapMessage
import com.squareup.moshi.Moshi

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.MoveController
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.controller.PendingCommandSerializer
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.threads.ThreadsRepository
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.toFolderServerId

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The name is fixed at construction, while folderId can be reassigned later by setFolderIdBlock or
 * setFolderId, so one instance can be pointed at another folder id without changing its name.
 */
class IOLBackendFolder(
    folderName: String,
    internal var folderId: Long,
    internal val messageRepository: MessageRepository,
    internal val threadsRepository: ThreadsRepository,
    internal val folderRepository: FolderRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    internal val moveController: MoveController,
    internal val messageLoader: MessageLoader,
    internal val accountUuid: String,
    private val moshi: Moshi,
    internal val context: Context,
) : BackendFolder {

    /**
     * SupervisorJob keeps one failed child, such as the async lookup in getMessageFlags, from
     * cancelling the scope for later calls; Dispatchers.IO runs that work off the thread blocked
     * in runBlocking.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val name: String = folderName

    override val oldestMessageDate: Long? get() {
        return runBlocking {
            withContext(scope.coroutineContext) {
                messageRepository.getLastUid(folderId)
            }
        }
    }

    override val lastMessageDate: Long? get() {
        return runBlocking {
            withContext(scope.coroutineContext) {
                messageRepository.getMaxDateNotLoaded(folderId)
            }
        }
    }

    override fun getMessageDbId(messageUid: String): Long {
        return runBlocking {
            getMessageIdFromUid(messageUid)
        }
    }

    override fun containsMessage(messageServerId: String): Boolean {
        return runBlocking {
            isMessagePresent(messageServerId)
        }
    }

    /**
     * Reads the numeric folder extra stored under name, the same slot setLongProperty writes, so a
     * value stored there under that name is what comes back here.
     */
    override fun findFolderId(name: String): Long? {
        return runBlocking {
            folderRepository.getFolderExtraNumber(folderId, name)
        }
    }

    /**
     * The extra is written with value in its number part and an empty string part, the reverse of
     * setFolderExtraString, which fills the string and leaves the number null.
     */
    override fun setLongProperty(name: String, value: Long) {
        runBlocking {
            folderRepository.setFolderExtra(FolderExtraValues(folderId, name, "", value))
        }
    }

    override fun getThreadInfo(uid: String): ThreadInfo? {
        return runBlocking {
            // uid must parse as a Long or toLong throws NumberFormatException; a missing thread
            // row gives null, otherwise its six fields are copied into the backend's ThreadInfo.
            threadsRepository.getThreadInfo(uid.toLong(), folderId)?.let {
                ThreadInfo(
                    it.uid,
                    it.folderId,
                    it.smartboxTag,
                    it.rootId,
                    it.messageId,
                    it.threadId,
                )
            }
        }
    }

    /**
     * Converts every message with no lookup of a stored row and inserts all of them in one
     * repository call, so unlike saveMessage nothing is carried over from an existing row.
     */
    override fun saveMessages(
        messages: List<Message>,
        smartInboxKeywords: List<String>?,
        missingBodyStructure: Boolean
    ) {
        Timber.d("*---- saveNoBodyMessage ${messages.map { it.uid }}, missingBodyStructure: $missingBodyStructure")
        val newList = mutableListOf<LocalMessage>()
        messages.forEach { msg ->
            // First smart inbox keyword that is also among the message's custom flags
            val smartboxTag = smartInboxKeywords?.intersect(msg.customFlags)?.firstOrNull()
            // Example: keywords [work, news] and custom flags {news, x} give the tag news, since
            // intersect keeps the keyword order; null keywords or no overlap store an empty tag.
            val new = messageLoader.createLocalMessage(
                message = msg,
                folder = folderId,
                account = accountUuid,
                hidden = false,
                smartboxTag = smartboxTag ?: "",
                missingBodyStructure = missingBodyStructure,
            )
            newList.add(new)
        }
        // An empty message list never reaches the database.
        if (newList.isNotEmpty()) {
            runBlocking {
                messageRepository.insertMessages(newList)
            }
        }
    }

    override fun insertMessage(message: Message, hidden: Boolean, smartboxTag: String?): Long {
        Timber.d("*----- saveCompleteMessage ${message.uid}")
        // The download flag is set on the Message before conversion, so the row is built from a
        // message that carries it; insertSimpleMessage does the same with the partial flag, and
        // both return the row id from saveMessage.
        message.setFlag(Flag.X_DOWNLOADED_FULL, true)
        return saveMessage(this, message, hidden, smartboxTag)
    }

    override fun insertSimpleMessage(message: Message, hidden: Boolean, smartboxTag: String?): Long {
        Timber.d("*---- savePartialMessage ${message.uid}")
        message.setFlag(Flag.X_DOWNLOADED_PARTIAL, true)
        return saveMessage(this, message, hidden, smartboxTag)
    }

    override fun insertFilteredMessage(
        message: Message,
        filter: Backend.Filters,
        forSmartInbox: Boolean
    ): Long {
        Timber.d("*---- saveCompleteVirtualMessage ${message.uid}")
        // Full and partial virtual saves differ only in this flag; both return -1 when no row is
        // stored for the uid, so neither ever inserts.
        message.setFlag(Flag.X_DOWNLOADED_FULL, true)
        return runBlocking {
            saveVirtualMessage(message, filter, forSmartInbox)
        }
    }

    override fun insertVisibleMessage(
        message: Message,
        filter: Backend.Filters,
        forSmartInbox: Boolean
    ): Long {
        Timber.d("*---- savePartialVirtualMessage ${message.uid}")
        message.setFlag(Flag.X_DOWNLOADED_PARTIAL, true)
        return runBlocking {
            saveVirtualMessage(message, filter, forSmartInbox)
        }
    }

    /**
     * Updates an already stored message with the virtual data of [filter].
     * Returns the local id, or -1 when the message is not stored yet.
     */
    suspend fun saveVirtualMessage(
        message: Message,
        filter: Backend.Filters,
        forSmartInbox: Boolean
    ): Long = withContext(scope.coroutineContext) {
        // The uid must parse as a Long; the lookup uses the same query as saveMessage.
        val oldMessage = messageRepository.getMessageLoadedOrNot(
            folderId,
            message.uid.toLong()
        )
        val newMessage = messageLoader.createLocalMessage(
            message = message,
            folder = folderId,
            account = accountUuid,
            hidden = false,
            smartboxTag = "",
        )

        if (oldMessage == null) {
            return@withContext -1L
        } else {
            // Only id, virtualStatus and the three visibility columns come from the stored row;
            // every other column, including toMove, previousFolders and isBodyLoaded that
            // saveMessage keeps, is rebuilt from message, and the tag is always empty.
            newMessage.id = oldMessage.id
            newMessage.virtualStatus = oldMessage.virtualStatus
            newMessage.showInUnseen = oldMessage.showInUnseen
            newMessage.showInFlagged = oldMessage.showInFlagged
            newMessage.showInUnread = oldMessage.showInUnread

            // The mapping uses the enum's declaration position, so reordering Backend.Filters
            // changes which column each filter sets; other ordinals only keep the stored values.
            // Example: ordinal 1 with forSmartInbox false clears showInUnread.
            when (filter.ordinal) {
                0 -> newMessage.showInUnseen = forSmartInbox
                1 -> newMessage.showInUnread = forSmartInbox
                2 -> newMessage.showInFlagged = forSmartInbox
                else -> {}
            }
        }
        // Reached only when a stored row exists, since the null case already returned -1.
        messageRepository.update(newMessage)
        newMessage.id
    }

    /**
     * Upsert keyed by folder and uid. An existing row keeps its id, localState, virtualStatus, loaded body mark and
     * visibility columns, and its id is returned. Otherwise the id of the newly inserted row is returned.
     */
    private fun saveMessage(
        backendFolder: IOLBackendFolder,
        message: Message,
        hidden: Boolean,
        smartboxTag: String?,
        smartInbox: Boolean = true,
        missingBodyStructure: Boolean = false
    ): Long {

        // The stored row is read before conversion so that the rebuilt row can take over its id;
        // the uid must parse as a Long.
        val oldMessage = runBlocking {
            backendFolder.messageRepository.getMessageLoadedOrNot(
                backendFolder.folderId,
                message.uid.toLong()
            )
        }

        val newMessage = backendFolder.messageLoader.createLocalMessage(
            message = message,
            folder = backendFolder.folderId,
            account = backendFolder.accountUuid,
            hidden = hidden,
            smartboxTag = smartboxTag ?: "",
            missingBodyStructure = missingBodyStructure,
        )

        var messageId: Long = -1

        if (oldMessage != null) {
            //Complete the new message with the missing metadata
            newMessage.id = oldMessage.id
            newMessage.toMove = oldMessage.toMove
            newMessage.previousFolders = oldMessage.previousFolders
            newMessage.virtualStatus = oldMessage.virtualStatus
            newMessage.isBodyLoaded = oldMessage.isBodyLoaded
            newMessage.showInUnseen = oldMessage.showInUnseen
            newMessage.showInFlagged = oldMessage.showInFlagged
            newMessage.showInUnread = oldMessage.showInUnread
            runBlocking {
                backendFolder.messageRepository.update(newMessage)
            }
            messageId = oldMessage.id
        } else {
            // messageId takes the id returned by the insert.
            runBlocking {
                messageId =
                    backendFolder.messageRepository.insert(newMessage)
            }
        }
        return messageId
    }

    /**
     * Each message is stamped before conversion: SEEN is cleared or FLAGGED set, other flags leave
     * it as received. Every row gets virtualStatus 2, is marked as missing body structure whenever
     * flagToChange is non-null, and all rows go in one insertMessages batch with no lookup of
     * stored rows.
     */
    override fun applyFlagChange(messages: List<Message>, flagToChange: Flag?) {
        runBlocking {
            val list = mutableListOf<LocalMessage>()
            for (message in messages) {
                if (flagToChange == Flag.SEEN) {
                    message.setFlag(Flag.SEEN, false)
                } else if (flagToChange == Flag.FLAGGED) {
                    message.setFlag(Flag.FLAGGED, true)
                }
                val localMessage = messageLoader.createLocalMessage(
                    message = message,
                    folder = folderId,
                    account = accountUuid,
                    hidden = false,
                    smartboxTag = "",
                    missingBodyStructure = flagToChange != null,
                )
                localMessage.virtualStatus = 2
                Timber.d(
                    "SEARCH_MORE_VIRTUAL: insertVirtualMessage for message with uid: ${message.uid}, " +
                        "folder: $folderId, flagToChange: ${flagToChange?.name}"
                )
                list.add(localMessage)
            }
            messageRepository.insertMessages(list)
        }
    }

    override fun getKeywordMessages(
        smartInboxKeyword: String,
        beforeDate: Long,
        sinceDate: Long,
    ): Map<String, LocalMessageBE> {
        return runBlocking {
            effectiveDatesMap(
                smartInboxKeyword,
                beforeDate,
                sinceDate,
            )
        }
    }

    override fun getMimeMessage(messageId: String): MimeMessage? {
        return runBlocking {
            // A row found by messageId in this folder is rebuilt as a MimeMessage; no row gives
            // null.
            messageRepository.getMessageFromMessageId(messageId, folderId)?.toMimeMessage()
        }
    }

    override fun findMissingMessageIds(
        localMessageMap: Map<String, LocalMessageBE>,
        messageServerIds: List<String>,
    ): List<String> {
        // The work is done by destroyMessages, given the server ids first and the local map
        // second; the list it returns is passed back as is.
        Timber.d("*----- destroyMessages $folderId $messageServerIds")
        return runBlocking {
            destroyMessages(messageServerIds, localMessageMap)
        }
    }

    override fun updateThreadRoot(newRootId: Long, rootId: Long) {
        runBlocking {
            // newRootId goes first and rootId second, the same argument order updateThread uses.
            threadsRepository.updateThreads(newRootId, rootId)
        }
    }

    override fun recalculateThreads() {
        Timber.d("*---------- clearAllMessages")
        runBlocking {
            withContext(scope.coroutineContext) {
                // The rows are read before the delete so that their part files can still be
                // found and deleted. The folder's last-checked time is then reset to 0.
                val messages = messageRepository.getMessagesByFolder(folderId)
                messageRepository.deleteMessagesInFolder(folderId)
                messages.forEach {
                    MailEngine.deleteMessagePartsFromDisk(context, messageRepository, accountUuid, it.messagePartId)
                }
                setLastSyncTime(0L)
            }
        }
    }

    /**
     * Returns true when a pending set-flag command already covers the message
     * for [Flag.SEEN] or [Flag.FLAGGED].
     */
    suspend fun checkToSetFlagPendingCommand(
        id: Long,
        flag: Flag
    ): Boolean {
        // first() takes only the current emission of the pending-command flow, so the check covers
        // commands queued at call time and does not wait for later ones.
        val pendingCommand = pendingCommandRepository.getPendingCommands().first()

        if (pendingCommand.isEmpty()) return false

        val pendingOperations = mutableListOf<MessagingControllerCommands.BEOperation?>()

        // Each stored command is decoded with moshi; filterIsInstance below also drops any entry
        // decoded as null.
        pendingCommand.forEach { command ->
            pendingOperations.add(
                PendingCommandSerializer.deserialize(
                    moshi,
                    command
                )
            )
        }

        val pendingOperationsSetFlag =
            pendingOperations.filterIsInstance<MessagingControllerCommands.BEOperationSetFlag>()

        // For flags other than SEEN and FLAGGED the loop never returns, so the result is false
        // even when a set-flag command names the message. Example: id 7 in a queued set-flag
        // command gives true for SEEN and false for ANSWERED.
        pendingOperationsSetFlag.forEach { operationSetFlag ->
            if (flag == Flag.SEEN || flag == Flag.FLAGGED) {
                if (operationSetFlag.messageIds.contains(id)) {
                    return true
                }
            }
        }

        return false
    }

    override fun setMessageFlag(
        messageServerId: String,
        flag: Flag,
        newValue: Boolean,
        statusValue: String?,
        forceHidden: Boolean,
        isOnlyUid: Boolean
    ) {
        Timber.d("*---- setMessageFlag $messageServerId $flag $newValue")
        runBlocking {
            // isOnlyUid selects getMessageLoadedOrNot, the lookup the save paths use, otherwise
            // getMessage is used; both need a numeric server id.
            val localMsg =
                if (isOnlyUid) {
                    messageRepository.getMessageLoadedOrNot(
                        folderId,
                        messageServerId.toLong()
                    )
                } else {
                    messageRepository.getMessage(
                        folderId,
                        messageServerId.toLong()
                    )
                }

            // A missing row ends the call with no change.
            if (localMsg == null) return@runBlocking

            val isPendingCommand = checkToSetFlagPendingCommand(
                localMsg.id,
                flag
            )

            // When a queued set-flag command already names this row, newValue is not applied and
            // the row is left unchanged.
            if (isPendingCommand) return@runBlocking

            // Known flags have their own column, any other flag is kept in the comma separated custom flags
            when (flag) {
                Flag.DELETED -> localMsg.deleted = newValue
                Flag.SEEN -> localMsg.read = newValue
                Flag.FLAGGED -> localMsg.flagged = newValue
                Flag.ANSWERED -> localMsg.answered = newValue
                Flag.FORWARDED -> localMsg.forwarded = newValue
                else -> {
                    // A null custom-flag string stays null, so no custom flag is added to such a
                    // row. Example: "A,B" with flag C set true becomes "A,B,C"; toMutableSet keeps
                    // insertion order and drops duplicates.
                    localMsg.flags?.let { customFlags ->
                        val flags = customFlags.split(",").toMutableSet()
                        if (newValue) {
                            flags.add(flag.toString())
                        } else {
                            flags.remove(flag.toString())
                        }
                        localMsg.flags =
                            flags.joinToString(",")
                    }
                }
            }

            // All column changes are persisted in one update of the whole row.
            messageRepository.update(
                localMsg
            )
        }
    }

    override fun getMessageFlags(messageServerId: String): Set<Flag> {
        Timber.d("*---- getMessageFlags $messageServerId")
        // The lookup runs as an async child of scope while the caller blocks on await; a missing
        // row gives an empty set.
        val job = scope.async {
            messageRepository.getMessage(
                folderId,
                messageServerId.toLong()
            )
        }
        return runBlocking {
            job.await()?.toMimeMessage()?.flags ?: emptySet()
        }
    }

    override fun getMessagesSince(lastMessageDate: Long): List<LocalMessageBE> {
        return runBlocking {
            // Rows come from getMessagesToCheckChunk for this folder and date and are converted
            // one by one.
            messageRepository
                .getMessagesToCheckChunk(
                    folderId,
                    lastMessageDate
                ).map { it.toLocalMessageBE() }
        }
    }

    override fun messageExists(message: Message): Boolean {
        // Only the message's own parts are inspected, through the attachment counter; the local
        // store is not read. The result is true when at least one part is not inline, e.g. one
        // inline image plus one attached file gives a count of 1.
        var attachmentCount = 0
        messageLoader.attachmentCounter.getAttachments(message).forEach { part ->
            if (!part.isInlineAttachment) attachmentCount++
        }
        return attachmentCount > 0
    }

    override fun deleteMessages(
        uidToDelete: List<String>,
        syncWindowUids: List<String>
    ): List<Long> {
        return runBlocking {
            // filterUidsInRelatedThread gets the uids to delete first and the sync-window uids
            // second; its id list is returned unchanged.
            filterUidsInRelatedThread(uidToDelete, syncWindowUids)
        }
    }

    override fun updateThread(
        newMessageIdCid: String,
        oldMessageIdCid: Long,
        currentDate: Date
    ) {
        runBlocking {
            // Roots are read before the -1 check, so this query runs even when nothing will be
            // updated.
            val oldMinThreads = threadsRepository.rootsOfOtherReferences(newMessageIdCid, folderId)
            if (oldMessageIdCid == -1L) return@runBlocking
            // Every other root is passed to updateThreads after oldMessageIdCid; null roots and a
            // root equal to it are skipped. Example: roots 5, null and 9 with oldMessageIdCid 9
            // lead to one call updateThreads(9, 5).
            oldMinThreads.forEach { minThread ->
                val cidToUpdate = minThread.rootId
                if (cidToUpdate != null && oldMessageIdCid != cidToUpdate) {
                    threadsRepository.updateThreads(oldMessageIdCid, cidToUpdate)
                }
            }
        }
    }

    override fun filterExistingMessageIds(messageReferences: Map<String, String>): List<String> {
        return runBlocking {
            // keysWithoutThreads filters the reference map against this folder; the key list it
            // returns is passed back.
            threadsRepository.keysWithoutThreads(messageReferences, folderId)
        }
    }

    override fun getMessagesBefore(beforeDate: Long): Map<String, List<LocalMessageVirtualBE>> {
        return runBlocking {
            virtualEffectiveDates(beforeDate)
        }
    }

    override fun setFlagForVirtualMessages(
        messageIds: List<Long>,
        flagToChange: Flag?,
        messages: Map<String, Message>,
        checkIsActive: () -> Unit
    ) {
        // This override runs the VirtualNotLoaded handler, while setFlagForMessages runs the
        // OnlyVirtualNotLoaded one; both get this folder, the ids, checkIsActive, the flag and the
        // message map, and the caller blocks until run returns.
        runBlocking {
            IOLBackendFolderHandleMessagesVirtualNotLoaded(
                this@IOLBackendFolder,
                messageIds,
                checkIsActive,
                flagToChange,
                messages,
            ).run()
        }
    }

    override fun setFlagForMessages(
        messageIds: List<Long>,
        flagToChange: Flag?,
        messages: Map<String, Message>,
        checkIsActive: () -> Unit
    ) {
        runBlocking {
            IOLBackendFolderHandleMessagesOnlyVirtualNotLoaded(
                this@IOLBackendFolder,
                messageIds,
                checkIsActive,
                flagToChange,
                messages,
            ).run()
        }
    }

    override fun updateVirtualMessageFlag(
        message: LocalMessageVirtualBE,
        flagToChange: Flag?
    ) {
        runBlocking {
            handleMessageVirtualLoaded(
                message,
                flagToChange,
            )
        }
    }

    override fun isMessageAvailable(messageServerId: String): Boolean {
        return runBlocking {
            isMessageVirtualPresent(messageServerId)
        }
    }

    override fun insertThreadedMessage(
        messageId: Long,
        currentUid: String,
        smartboxTag: String?,
        rootId: Long?,
        date: Date,
        refs: String
    ): Long {
        return runBlocking {
            // createThreads builds the thread row for this folder from the given data, and the
            // value insertThreadInfo returns is what the caller gets.
            threadsRepository.insertThreadInfo(
                messageLoader.createThreads(
                    messageId,
                    currentUid,
                    folderId,
                    smartboxTag,
                    rootId,
                    date,
                    refs
                )
            )
        }
    }

    override fun setMessageHidden(messageServerId: String, newHidden: Boolean) {
        Timber.d("*------- changeHidden $messageServerId $newHidden")
        runBlocking {
            changeHidden(messageServerId, newHidden)
        }
    }

    override fun applyFilter(messageId: Long, backendType: Backend.Filters) {
        runBlocking {
            // Same columns as saveVirtualMessage gives each filter.
            messageRepository.getMessageFromId(messageId)?.let { message ->
                when (backendType) {
                    Backend.Filters.WITH_ATTACHMENT -> message.showInUnseen = true
                    Backend.Filters.UNSEEN -> message.showInUnread = true
                    Backend.Filters.FAVOURITE -> message.showInFlagged = true
                }
                messageRepository.update(message)
            }
        }
    }

    /**
     * The store's deleteMessageById slot: shows the message again if it was hidden.
     */
    override fun deleteMessageById(id: Long) {
        Timber.d("*----- showMessageIfHidden $id")
        runBlocking {
            // The row is kept; only its hidden mark is set to false, looked up by id.
            messageRepository.updateHiddenFromId(id, false)
        }
    }

    /**
     * Behaves exactly like saveMessages with the same arguments.
     */
    override fun storeMessages(messages: List<Message>, smartInboxKeywords: List<String>?, missingBodyStructure: Boolean) =
        saveMessages(messages, smartInboxKeywords, missingBodyStructure)

    override fun setLastSyncTime(timestamp: Long) {
        runBlocking {
            // recalculateThreads passes 0 here after clearing the folder.
            folderRepository.setLastChecked(folderId, timestamp)
        }
    }

    override fun setSyncStatus(status: String?) {
        runBlocking {
            folderRepository.setStatus(folderId, status)
        }
    }

    override val lastSyncTime: Date get() {
        TODO("Not yet implemented")
    }

    class DataLocation

    /**
     * Associate this IOLBackendFolder object to
     * the folder that has this serverId
     */
    fun setFolderIdBlock(folderServerId: String) {
        // The lookup runs in scope's context while the caller blocks; a server id with no folder
        // for this account stores -1, which every later query then uses as folderId.
        folderId = runBlocking(scope.coroutineContext) {
            folderRepository.getFolderId(accountUuid, folderServerId.toFolderServerId()) ?: -1L
        }
    }

    fun prepareBackendFolder(serverId: String) {
        // Must run before the other calls so that their queries use the resolved folder.
        setFolderIdBlock(serverId)
    }

    suspend fun getSeenMessagesListBlock(): MutableList<ImapMessage> {
        return withContext(scope.coroutineContext) {
            // Every row of the folder is loaded and filtered in memory; each read row becomes an
            // ImapMessage carrying only its uid as text.
            messageRepository.getMessagesByFolder(folderId).filter { it.read }
                .mapTo(mutableListOf()) { ImapMessage(it.uid.toString()) }
        }
    }

    suspend fun getFolderExtraNumberBlock(key: String): Long? {
        return withContext(scope.coroutineContext) {
            // Reads the numeric part of the extra, the slot setLongProperty fills.
            folderRepository.getFolderExtraNumber(folderId, key)
        }
    }

    suspend fun getFolderExtraStringBlock(key: String): String? {
        return withContext(scope.coroutineContext) {
            // Reads the string part of the extra, the slot setFolderExtraString fills.
            folderRepository.getFolderExtraString(folderId, key)
        }
    }

    fun getFolderId(): Long {
        return folderId
    }

    fun setFolderId(folderId: Long) {
        // Unlike setFolderIdBlock, the value is taken as given with no repository lookup.
        this.folderId = folderId
    }

    @Suppress("unused")
    private fun setFolderExtraString(key: String, value: String) {
        runBlocking {
            withContext(scope.coroutineContext) {
                // The string goes in the extra's string part and the number part is null.
                folderRepository.setFolderExtra(
                    FolderExtraValues(folderId, key, value, null),
                )
            }
        }
    }
}
