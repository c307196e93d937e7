/*
 * Declares per-folder storage operations: sync bookkeeping (last sync time, status, long
 * properties), several ways to insert messages, flag and hidden-state changes, thread bookkeeping,
 * lookups and deletions. Messages are named by String server ids while inserts return Long ids,
 * and getMessageDbId maps a uid to such a Long. Many members declare InterruptedException, so
 * callers must handle interruption.
 */
package com.melletix.k9.backend.api

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.internet.LocalMessageVirtualBE
import com.melletix.k9.mail.internet.MimeMessage
import java.util.Date

interface BackendFolder {
    val name: kotlin.String
    fun setLastSyncTime(timestamp: Long)
    /**
     * Read back as a Date although setLastSyncTime takes a Long timestamp.
     */
    val lastSyncTime: Date

    /**
     * smartboxTag may be null; forceHidden and isVirtual are passed as plain switches.
     */
    @Throws(InterruptedException::class)
    fun setMessageFlag(messageServerId: String, flag: Flag, value: Boolean, smartboxTag: String?, forceHidden: Boolean, isVirtual: Boolean)
    fun setMessageHidden(messageServerId: String, newHidden: kotlin.Boolean)

    @get:Throws(InterruptedException::class)
    val lastMessageDate: Long?

    @Throws(InterruptedException::class)
    fun getMessagesSince(lastMessageDate: Long): List<LocalMessageBE>

    /**
     * Returns the messages grouped in a Map keyed by String.
     */
    @Throws(InterruptedException::class)
    fun getMessagesBefore(beforeDate: Long): Map<String, List<LocalMessageVirtualBE>>

    @Throws(InterruptedException::class)
    fun getMessageFlags(messageServerId: String): Set<Flag>

    fun getMessageDbId(messageUid: String): Long

    @Throws(InterruptedException::class)
    fun setSyncStatus(status: String?)

    fun insertSimpleMessage(message: Message, hidden: Boolean, smartboxTag: String?): Long

    /**
     * Stores messages fetched without their body; smartInboxKeywords picks the smart-inbox tag.
     */
    @Throws(InterruptedException::class)
    fun saveMessages(messages: List<Message>, smartInboxKeywords: List<String>?, missingBodyStructure: Boolean)

    /**
     * Argument order is the new root id first, then the current one.
     */
    fun updateThreadRoot(newRootId: Long, rootId: Long)

    /**
     * rootId may be null; the returned Long is the inserted entry's id.
     */
    fun insertThreadedMessage(messageId: Long, currentUid: String, smartboxTag: String?, rootId: Long?, date: Date, refs: String): Long

    @Throws(InterruptedException::class)
    fun recalculateThreads()

    @Throws(InterruptedException::class)
    fun containsMessage(messageServerId: String): Boolean

    @Throws(InterruptedException::class)
    fun filterExistingMessageIds(messageIds: Map<String, String>): List<String>

    @Throws(InterruptedException::class)
    fun findMissingMessageIds(localMessageMap: Map<String, LocalMessageBE>, messageServerIds: List<String>): List<String>

    fun updateThread(currentMessageId: String, rootId: Long, currentDate: Date)

    @Throws(MessagingException::class)
    fun messageExists(message: Message): Boolean

    fun isMessageAvailable(messageServerId: String): Boolean

    /**
     * Takes two uid lists and returns Long ids.
     */
    @Throws(InterruptedException::class)
    fun deleteMessages(uidToDelete: List<String>, syncWindowUids: List<String>): List<Long>

    /**
     * Nullable, with a getter that declares InterruptedException like lastMessageDate.
     */
    @get:Throws(InterruptedException::class)
    val oldestMessageDate: Long?

    @Throws(InterruptedException::class)
    fun getKeywordMessages(smartInboxKeyword: String, beforeDate: Long, sinceDate: Long): Map<String, LocalMessageBE>

    fun getThreadInfo(currentUid: String): ThreadInfo?

    fun deleteMessageById(id: Long)

    /**
     * flagToChange may be null; checkIsActive is a caller-supplied callback invoked by the
     * implementation.
     */
    @Throws(InterruptedException::class)
    fun setFlagForVirtualMessages(messageIds: List<Long>, flagToChange: Flag?, messages: Map<String, Message>, checkIsActive: () -> Unit)

    @Throws(InterruptedException::class)
    fun applyFlagChange(message: List<Message>, flagToChange: Flag?)

    @Throws(InterruptedException::class)
    fun updateVirtualMessageFlag(message: LocalMessageVirtualBE, flagToChange: Flag?)

    @Throws(InterruptedException::class)
    fun findFolderId(name: String): Long?

    @Throws(InterruptedException::class)
    fun setLongProperty(name: String, value: Long)

    @Throws(InterruptedException::class)
    fun getMimeMessage(messageId: String): MimeMessage?

    @Throws(MessagingException::class, InterruptedException::class)
    fun insertFilteredMessage(message: Message, backendType: Backend.Filters, show: Boolean): Long

    /**
     * Three-valued, so UNKNOWN stays distinct from a definite FALSE.
     */
    enum class MoreMessages {
        UNKNOWN, FALSE, TRUE
    }

    @Throws(InterruptedException::class)
    fun applyFilter(messageId: Long, backendType: Backend.Filters)

    /**
     * Same parameters as saveMessages but declares no InterruptedException.
     */
    fun storeMessages(messages: List<Message>, smartInboxKeywords: List<String>?, missingBodyStructure: Boolean)

    /**
     * Same shape as setFlagForVirtualMessages.
     */
    @Throws(InterruptedException::class)
    fun setFlagForMessages(messageIds: List<Long>, flagToChange: Flag?, messages: Map<String, Message>, checkIsActive: () -> Unit)

    @Throws(MessagingException::class, InterruptedException::class)
    fun insertVisibleMessage(message: Message, backendType: Backend.Filters, show: Boolean): Long

    fun insertMessage(message: Message, hidden: Boolean, smartboxTag: String?): Long
}
