/*
 * Links stored mail messages into conversation threads and keeps each thread's summary row in step
 * with its messages. checkThreadEnable decides whether threading applies at all.
 * setMessageBelongsToThreads creates or enriches thread rows for incoming messages, and
 * updateDBMessageFromThread marks the message rows themselves. The delete, move, flag and
 * attachment methods patch an existing thread after a single-message change. All of them locate a
 * thread by its root messageId plus the user's uuid. Every flag and metadata merge goes through
 * setFlagsAndMetadata.
 */
package it.iol.mail.domain.usecase.thread

import com.melletix.k9.mail.Flag

import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolthread.IOLThreadRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.domain.ListingConfig

import kotlinx.coroutines.flow.Flow

import logging.Logger2

import app.analytics.parseFolderList

/**
 * Gestore [Thread] dei messaggi
 */
class ThreadHandler(
    private val iolThreadRepository: IOLThreadRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val userRepository: UserRepository,
    private val iolConfigRepository: IOLConfigRepository,
    private val folderRepository: FolderRepository,
) {

    /**
     * Three gates are checked in order: the global listing config, the user's own setting, then
     * the folder exclusion list. If the config cannot be loaded, a default ListingConfig() is used
     * instead of failing.
     */
    suspend fun checkThreadEnable(userId: Long, folderId: Long): Boolean {
        val listingConfig = try {
            iolConfigRepository.getListingConfig()
        } catch (ex: Exception) {
            ListingConfig()
        }

        if (!listingConfig.thread.enabled) {
            return false
        }
        if (!userRepository.getThreadEnable(userId)) {
            return false
        }
        return !isExcludedFolder(folderId, listingConfig.thread.excludedFolderList)
    }

    private suspend fun isExcludedFolder(
        folderId: Long,
        excludedFolderList: List<ListingConfig.ThreadConfig.FolderType>,
    ): Boolean {
        // A folder id with no stored folder counts as excluded, so threading is off for it.
        // Otherwise, a folder matches an excluded entry when the enum names are equal.
        return folderRepository.getFolderFromId(folderId)?.let { folder: Folder ->
            excludedFolderList.any { it.name == folder.type.name }
        } ?: true
    }

    /**
     * Controlla se un [IOLMessage] è già presente nel DB (con lo stesso messageId)
     */
    private suspend fun alreadyExistMessageWithSameMessageId(iolMessage: IOLMessage): Boolean {
        // The result is true only when the query returns two or more rows for this messageId and
        // user. A single match or a null messageId both give false.
        val messageId = iolMessage.messageId
        return if (messageId != null) {
            val messagesWithSameMessageId =
                iolMessageRepository.getMessagesFromMessageId(messageId, iolMessage.userUuid)
            messagesWithSameMessageId.size > 1
        } else {
            false
        }
    }

    /**
     * Aggiorna nel DB i messaggi che appartengono a un thread e i metadata dei relativi thread
     */
    suspend fun updateDBMessageFromThread(iolMessages: List<IOLMessage>) {
        Logger2.logger.e("Start updateDBMessageFromThread for ${iolMessages.size} messages")
        // Only messages already tied to a thread are handled. Messages without a reference list or
        // without threadRootMessageId are skipped silently.
        val iolMessagesBelongToThreadList = iolMessages.filter { it.belongsToThread() }
        iolMessagesBelongToThreadList.forEach { iolMessage ->
            iolMessage.referencesAsList?.let { references ->
                val threadMessagesNotYetUpdated =
                    iolMessageRepository.getThreadMessagesNotYetUpdated(
                        references,
                        iolMessage.userUuid
                    )
                // The not-yet-updated thread messages were fetched just above, before
                // updateMessageFromThread runs. The list therefore holds the rows as they stood
                // before this call, and each of them is merged into the thread's metadata.
                iolMessage.threadRootMessageId?.let { threadRootMessageId ->
                    iolMessageRepository.updateMessageFromThread(
                        fromThread = iolMessage.fromThread,
                        threadRootMessageId = threadRootMessageId,
                        references = iolMessage.referencesAsList ?: emptyList(),
                        iolMessage.userUuid,
                    )
                    // If no thread row exists for this root, the merge below yields null and
                    // nothing is written.
                    var ioLThread = iolThreadRepository.getThread(threadRootMessageId, iolMessage.userUuid)
                    // Aggiornare i metadata del Thread in base ai nuovi messaggi
                    threadMessagesNotYetUpdated.forEach { threadMessage ->
                        ioLThread = ioLThread?.let {
                            setFlagsAndMetadata(
                                threadMessage,
                                it,
                                threadRootMessageId
                            )
                        }
                    }
                    ioLThread?.let { iolThreadRepository.update(it) }
                }
            }
        }
        Logger2.logger.e("End updateDBMessageFromThread for ${iolMessages.size} messages")
    }

    /**
     * Collegare i [IOLMessage] a un [IOLThread]
     */
    suspend fun setMessageBelongsToThreads(iolMessages: List<IOLMessage>): List<IOLMessage> {
        // This collects only messages that were found in the DB, and they are written in one batch
        // at the end.
        val updatedIolMessages = mutableListOf<IOLMessage>()
        Logger2.logger.e("Start setMessageBelongsToThreads for ${iolMessages.size} messages")
        // A message qualifies when it already belongs to a thread or when a thread is found by its
        // messageId or by its first reference. The first reference is then used as the thread root
        // id.
        iolMessages
            .filter { iolMessage ->
                iolMessage.belongsToThread() || isFirstThreadMessage(iolMessage) || isSecondThreadMessage(
                    iolMessage
                )
            }
            .forEach { message ->
                getFirstReferenceOrNull(message)?.let { threadRootMessageId ->
                    val iolThread =
                        iolThreadRepository.getThread(
                            threadRootMessageId,
                            message.userUuid
                        )
                    if (iolThread == null) {
                        // A new thread starts with count 1 and copies every summary field from
                        // this one message. Its folderList is just this message's folder id, for
                        // example "12".
                        val newIolThread = IOLThread(
                            threadRootMessageId = threadRootMessageId,
                            count = 1,
                            read = message.read,
                            flagged = message.flagged,
                            hasAttachment = message.hasAttachment,
                            xPriority = message.xPriority,
                            importance = message.importance,
                            forwarded = message.forwarded,
                            answered = message.answered,
                            senderList = message.senderList,
                            subject = message.subject,
                            internalDate = message.internalDate,
                            preview = message.preview,
                            folderList = message.folderId.toString(),
                            userUuid = message.userUuid,
                        )
                        iolThreadRepository.insert(newIolThread)
                    } else {
                        // An existing thread merges this message's flags and metadata and is
                        // written back at once.
                        setFlagsAndMetadata(message, iolThread, threadRootMessageId).also {
                            iolThreadRepository.update(
                                it
                            )
                        }
                    }
                    // The message gets its DB id, fromThread = true and the root id only if a row
                    // with the same folder and uid is stored. Messages without such a row are
                    // neither updated nor returned.
                    iolMessageRepository.getMessage(message.folderId, message.uid)?.let { iolMessageDb ->
                        message.id = iolMessageDb.id
                        message.fromThread = true
                        message.threadRootMessageId = threadRootMessageId
                        updatedIolMessages.add(message)
                    }
                }
            }
        Logger2.logger.e("End setMessageBelongsToThreads")
        // The batch update is skipped when no message matched, so the repository is never called
        // with an empty list.
        if (updatedIolMessages.isNotEmpty()) {
            iolMessageRepository.updateMessages(updatedIolMessages)
        }
        return updatedIolMessages
    }

    /**
     * Aggiornare il thread in base al flag del messaggio.
     * Se il messaggio appartiene ad un thread, si parte sempre da true and = true e or = false
     * fino a quando non si raggiunge l'ultimo messaggio che non rispetta la condizione
     */
    internal suspend fun setFlagsAndMetadata(
        iolMessage: IOLMessage,
        iolThread: IOLThread,
        threadRootMessageId: String
    ): IOLThread {
        // A message whose messageId has no duplicate is treated as new to the thread: it is added
        // to the senders and the count. A duplicate only refreshes the folder list and leaves the
        // count unchanged.
        val senderListBuilder = StringBuilder()
        if (!alreadyExistMessageWithSameMessageId(iolMessage)) {
            // If the message is newer, its sender goes first and the thread takes its date,
            // subject and preview. Example: thread senders "A" at date 10 plus message "B" at 20
            // give "B, A" and date 20. If the message is older, it gives "A, B" and date 10 is
            // kept.
            if (iolMessage.internalDate > iolThread.internalDate) {
                senderListBuilder.append(iolMessage.senderList)
                    .append(", ")
                    .append(iolThread.senderList)
                iolThread.threadRootMessageId = threadRootMessageId
                iolThread.internalDate = iolMessage.internalDate
                iolThread.subject = iolMessage.subject
                iolThread.preview = iolMessage.preview
            } else {
                senderListBuilder.append(iolThread.senderList)
                    .append(", ")
                    .append(iolMessage.senderList)
                iolThread.threadRootMessageId = threadRootMessageId
            }
            iolThread.count++
            iolThread.senderList = senderListBuilder.toString()
        } else {
            // For a duplicate, the folder list is rebuilt from all stored messages of the thread,
            // in order of first appearance.
            val folderListBuilder = StringBuilder()
            val messagesFromThread =
                iolMessageRepository.getMessagesFromThread(
                    threadRootMessageId,
                    iolMessage.userUuid
                )
            messagesFromThread.forEach { iolMessageRelated ->
                val folderName = iolMessageRelated.folderId.toString()
                // Splitting an empty builder gives one empty entry, which never equals a numeric
                // folder id. So the first id is always added, without a leading separator.
                if (!folderListBuilder.split(", ").contains(folderName)) {
                    if (folderListBuilder.isNotEmpty()) {
                        folderListBuilder.append(", ")
                    }
                    folderListBuilder.append(iolMessageRelated.folderId.toString())
                }
            }
            iolThread.folderList = folderListBuilder.toString()
        }
        iolThread.let {
            it.id = iolThread.id
            // read is combined with AND, so one unread message makes the thread unread. flagged
            // and hasAttachment use OR, so they turn on but never off here.
            it.read = it.read && iolMessage.read // and
            it.flagged = it.flagged || iolMessage.flagged // or
            it.hasAttachment = it.hasAttachment || iolMessage.hasAttachment // or
            // The list is split on "," and each entry is trimmed, so "3, 7" and "3,7" both give
            // [3, 7]. A null folderList skips the append.
            val folders = iolThread.folderList?.split(",")?.map { it.trim() }
            if (folders != null && !folders.contains(iolMessage.folderId.toString())) {
                iolThread.folderList =
                    iolThread.folderList + ", " + iolMessage.folderId.toString()
            }
            // Only priorities starting with "1" or "2" replace the thread value. Lower priorities
            // never overwrite a higher one already stored.
            iolMessage.xPriority?.let { iolMessageXPriority ->
                if (iolMessageXPriority.startsWith("1") || iolMessageXPriority.startsWith("2")) {
                    iolThread.xPriority = iolMessageXPriority
                }
            }
            // importance is copied only when it is "high", compared ignoring case. Other values
            // leave the thread's importance as it is.
            if (iolMessage.importance.equals("high", ignoreCase = true)) {
                iolThread.importance = iolMessage.importance
            }
        }
        return iolThread
    }

    /**
     * Ritorna il primo riferimento del messaggio (l'ID del thread), null altrimenti
     */
    internal fun getFirstReferenceOrNull(iolMessage: IOLMessage): String? {
        // An empty or null reference list both give null.
        return iolMessage.referencesAsList?.let { references ->
            if (references.isNotEmpty()) references.first() else null
        }
    }

    /**
     * Returns whether a thread is found for the messageId of the message.
     */
    suspend fun isFirstThreadMessage(iolMessage: IOLMessage): Boolean {
        // A null messageId gives false without querying the repository.
        return iolMessage.messageId?.let { messageId ->
            iolThreadRepository.getFirstThreadMessage(messageId, iolMessage.userUuid) != null
        } ?: false
    }

    /**
     * Returns whether a thread is found for the first reference of the message.
     */
    suspend fun isSecondThreadMessage(iolMessage: IOLMessage): Boolean {
        return getFirstReferenceOrNull(iolMessage)?.let {
            iolThreadRepository.getSecondThreadMessage(it, iolMessage.userUuid) != null
        } ?: false
    }

    /**
     * Aggiorna il thread rimuovendo il messaggio dalla lista e aggiornando tutti i flag del thread.
     * Se poi alla fine dovesse rimanere solo un messaggio, eliminare anche il thread
     */
    suspend fun deleteMessageAndUpdateThread(
        iolMessage: IOLMessage,
    ) {
        // Nothing is done for messages outside a thread. Nothing is done either when another row
        // shares the messageId, because that copy keeps the thread content.
        if (!iolMessage.fromThread) return
        if (alreadyExistMessageWithSameMessageId(iolMessage)) return

        val threadId = iolMessage.threadRootMessageId ?: return
        val thread = iolThreadRepository.getThread(threadId, iolMessage.userUuid)
        val messagesFromThreadDb = iolMessageRepository.getMessagesFromThread(
            threadId,
            iolMessage.userUuid
        )
        // The removed message is left out of the stored thread messages, so senders, folders and
        // flags below are recomputed over the remaining ones.
        val messagesFromThread = messagesFromThreadDb.filter { it.id != iolMessage.id }

        // The remaining senders are rebuilt from scratch, joined with ", ", in the order the
        // repository returns them.
        val senderListBuilder = StringBuilder()
        messagesFromThread.forEach { message ->
            senderListBuilder.append(message.senderList)
            if (messagesFromThread.last() != message) {
                senderListBuilder.append(", ")
            }
        }
        thread?.apply {
            // The count drops by exactly one per call, for example from 3 to 2.
            this.count = this.count.minus(1)
            this.senderList = senderListBuilder.toString()
            this.folderList = buildThreadFolderList(messagesFromThread)
            // read and flagged are fully recomputed over the remaining messages. For example,
            // remaining read states true and false give read = false.
            this.read = messagesFromThread.all { it.read } // and
            this.flagged = messagesFromThread.any { it.flagged } // or
            // hasAttachment, importance and xPriority are only cleared when no remaining message
            // still supplies them. They are never raised here.
            messagesFromThread.none { it.hasAttachment }.let {
                if (it) this.hasAttachment = false
            }
            messagesFromThread.none { it.importance.equals("high", ignoreCase = true) }.let {
                if (it) this.importance = null
            }
            messagesFromThread.none {
                it.xPriority.let { xPriority ->
                    xPriority?.startsWith("1") == true || xPriority?.startsWith("2") == true
                }
            }.let {
                if (it) this.xPriority = null
            }
            // The preview, subject and date are replaced only when the removed message is at least
            // as recent as the thread date. The new values come from the last element after
            // reversing, which is the first element of the unfiltered stored list.
            if (iolMessage.internalDate >= this.internalDate) {
                messagesFromThreadDb.reversed().let { orderedMessages ->
                    if (orderedMessages.isNotEmpty()) {
                        val orderedMessages = orderedMessages.last()
                        this.preview = orderedMessages.preview
                        this.subject = orderedMessages.subject
                        this.internalDate = orderedMessages.internalDate
                    }
                }
            }
        }
        // A null thread row means nothing is updated or deleted.
        thread?.let {
            iolThreadRepository.update(it)
            // The thread is deleted only when count drops below 2 and the remaining list has one
            // entry. That last message, at index 0, is unlinked from the thread.
            // The update above is written first, then the thread row is removed.
            if (it.count < 2 && messagesFromThread.size == 1) {
                iolMessageRepository.removeMessageFromThread(messagesFromThread[0].id)
                iolThreadRepository.deleteThread(it)
            }
        }
    }

    suspend fun getThreadsByFolder(folderId: Long): List<IOLThread> {
        // Folder ids are stored as text in thread rows, so the id is passed as a string.
        return iolThreadRepository.getThreadsByFolderId(folderId.toString())
    }

    /**
     * The query string is passed to the repository unchanged.
     */
    suspend fun getThreadsByRawQuery(rawQuery: String): List<IOLThread> {
        return iolThreadRepository.getThreadsByRawQuery(rawQuery)
    }

    /**
     * This returns the repository's flow as it is. Collecting it is left to the caller.
     */
    suspend fun getThreadsByRawQueryFlow(rawQuery: String): Flow<List<IOLThread>> {
        return iolThreadRepository.getThreadsByRawQueryFlow(rawQuery)
    }

    /**
     * Aggiorna la lista delle cartelle del thread dopo lo spostamento di un messaggio
     */
    suspend fun moveMessageAndUpdateThread(
        iolMessage: IOLMessage,
        sourceFolderId: Long,
        destFolderId: Long,
    ) {
        // Only messages linked to a thread are handled, and a missing root id ends the call.
        if (!iolMessage.fromThread) return

        val threadId = iolMessage.threadRootMessageId ?: return
        val thread = iolThreadRepository.getThread(threadId, iolMessage.userUuid)
        // A thread without a folder list, or no thread at all, starts from an empty mutable list.
        val listOfFoldersFromThread: MutableList<String> = thread?.folderList?.let {
            parseFolderList(it)
        } ?: mutableListOf()

        val messagesFromThread = iolMessageRepository.getMessagesFromThread(
            threadId,
            iolMessage.userUuid
        )

        var needToUpdate = false

        // Se il messaggio spostato è l'unico messaggio del thread nella cartella, eliminare la cartella
        messagesFromThread.filter { it.folderId == sourceFolderId }.also { iolMessages ->
            if (iolMessages.size == 1 && iolMessages.first() == iolMessage) {
                listOfFoldersFromThread.remove(sourceFolderId.toString())
                needToUpdate = true
            }
        }

        // Example: with folders ["3", "7"], moving the only message from 3 to 9 gives ["7", "9"].
        if (!listOfFoldersFromThread.contains(destFolderId.toString())) {
            // Se la cartella nella quale ho spostato il messaggio non è nella lista delle cartelle
            // nelle quali sono presenti tutti i messaggi del thread, aggiungerla alla lista
            listOfFoldersFromThread.add(destFolderId.toString())
            needToUpdate = true
        }
        if (needToUpdate) {
            thread?.apply {
                // List.toString gives "[7, 9]", and the substring strips the brackets to leave "7,
                // 9". An empty list gives "[]", which becomes "".
                val folderListString = listOfFoldersFromThread.toString()
                this.folderList = folderListString.substring(1, folderListString.length - 1)
            }
            thread?.let { iolThreadRepository.update(it) }
        }
    }

    /**
     * Aggiorna i flag di lettura e di preferito del thread in base al flag del messaggio
     */
    suspend fun updateThreadFlag(
        iolMessage: IOLMessage,
        flag: Flag,
        isSetFlag: Boolean
    ) {
        // Messages outside a thread, or with no root id, are ignored.
        if (!iolMessage.fromThread) return
        val threadId = iolMessage.threadRootMessageId ?: return
        val thread = iolThreadRepository.getThread(threadId, iolMessage.userUuid)
        var needToUpdate = false
        when (flag) {
            Flag.SEEN -> {
                // Work is done only when the message's stored state differs from the requested
                // one. Repeating an already applied flag writes nothing.
                if (iolMessage.read != isSetFlag) {
                    if (!isSetFlag) {
                        // Devo settare il thread a non-letto
                        thread?.read = false
                        needToUpdate = true
                    } else {
                        // This message is removed by id before checking. The thread becomes read
                        // only when every other message of the thread is already read.
                        val messageAreNotSeen =
                            iolMessageRepository.getMessagesFromThread(
                                threadId,
                                iolMessage.userUuid
                            )
                                .toMutableList()
                                .apply {
                                    removeAll { it.id == iolMessage.id }
                                }
                                .none { !it.read }
                        // Se tutti i messaggi sono letti, posso mettere il thread a letto
                        if (messageAreNotSeen) {
                            thread?.read = true
                            needToUpdate = true
                        }
                    }
                }
            }
            Flag.FLAGGED -> {
                if (iolMessage.flagged != isSetFlag) {
                    if (isSetFlag) {
                        thread?.flagged = true
                        needToUpdate = true
                    } else {
                        // The thread is unflagged only when no other message of the thread, with
                        // this one removed by id, is still flagged.
                        val messageAreNotFlagged =
                            iolMessageRepository.getMessagesFromThread(
                                threadId,
                                iolMessage.userUuid
                            )
                                .toMutableList()
                                .apply {
                                    removeAll { it.id == iolMessage.id }
                                }
                                .none { it.flagged }
                        if (messageAreNotFlagged) {
                            thread?.flagged = false
                            needToUpdate = true
                        }
                    }
                }
            }
            else -> {
                // Any other flag writes the thread back unchanged, as long as the thread exists.
                needToUpdate = true
            }
        }
        if (needToUpdate) {
            thread?.let { iolThreadRepository.update(it) }
        }
    }

    /**
     * Aggiorna il flag allegati del thread dopo il download di un messaggio: il thread ha allegati
     * se almeno uno dei suoi messaggi ne ha
     */
    suspend fun updateThreadAttachment(threadRootMessageId: String?, userUuid: String) {
        // A null root id or a missing thread row ends the call without writing.
        val threadId = threadRootMessageId ?: return
        val thread = iolThreadRepository.getThread(threadId, userUuid) ?: return
        // The value is recomputed over all stored thread messages. The row is written only if it
        // changed, so repeated downloads cause no extra updates.
        val hasAttachment = iolMessageRepository.getMessagesFromThread(threadId, userUuid).any { it.hasAttachment }
        if (thread.hasAttachment != hasAttachment) {
            thread.hasAttachment = hasAttachment
            iolThreadRepository.update(thread)
        }
    }

    /**
     * Folder ids are joined with ", " in order of first appearance, skipping an id that is
     * already an entry in the builder. For example, folders 3, 3, 7 give "3, 7".
     */
    private fun buildThreadFolderList(iolMessagesFromThread: List<IOLMessage>): String {
        val folderListBuilder = StringBuilder()
        iolMessagesFromThread.forEach { iolMessageRelated ->
            val folderName = iolMessageRelated.folderId.toString()
            // The same empty-builder rule as in setFlagsAndMetadata applies: the first id is
            // appended with no leading separator.
            if (!folderListBuilder.split(", ").contains(folderName)) {
                if (folderListBuilder.isNotEmpty()) {
                    folderListBuilder.append(", ")
                }
                folderListBuilder.append(iolMessageRelated.folderId.toString())
            }
        }
        return folderListBuilder.toString()
    }
}
