/*
 * Declares the local storage operations for messages and folders: paging messages, saving,
 * deleting and hiding folders, flags, headers, attachments, cache clearing and sync state. Every
 * member except updateMessages is a suspend function, so callers need a coroutine for the rest.
 */
package mail.search

import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.store.imap.ImapMessage

interface LocalStore {
    /**
     * Pages messages with 64-bit offset and limit; results come back as a map keyed by string
     * rather than as a list.
     */
    suspend fun getMessageMap(
        offset: Long,
        limit: Long
    ): MutableMap<String, LocalMessageBE>

    /**
     * Most operations here return Any?, so the interface fixes no result type and callers cast
     * what they receive.
     */
    suspend fun getFolders(): Any?

    suspend fun getPendingOperations(): Any?

    suspend fun deleteMessages(ids: ArrayList<String?>?): Any?

    suspend fun getFolderById(folderId: Long): Any?

    suspend fun saveFolder(folderName: String): Any?

    fun updateMessages(folderId: Long, handle: d_2, messages: ArrayList<*>)

    /**
     * Takes a Flag value and a flag saying whether the read status is kept.
     */
    suspend fun saveMessage(
        folder: String,
        message: Flag,
        preserveReadStatus: Boolean
    ): Any?

    suspend fun loadFolderSettings(folderId: String, allowRemote: Boolean)

    /**
     * Both arguments are nullable, so implementations receive null messages as well.
     */
    suspend fun updateFlags(
        folders: ImapMessage?,
        status: Boolean
    ): Any?

    suspend fun getAttachment(
        messageRef: String?
    ): Any?

    suspend fun getAttachmentFile(
        address: String?
    ): Any?

    suspend fun clearCache()

    /**
     * The reference list and its entries may be null.
     */
    suspend fun queryMessages(
        ref: ArrayList<String?>?,
        filter: Boolean
    ): Any?

    suspend fun setFolderHidden(
        folders: ImapMessage?,
        status: Boolean
    ): Any?

    suspend fun saveHeaders(
        folderName: String
    ): Any?

    suspend fun updateMessageKeys(oldFolder: Map<*, *>?, newFolder: ArrayList<String?>?): Any?

    suspend fun setFolderPushState(
        folders: ImapMessage?,
        status: Boolean
    ): Any?

    suspend fun getSyncState(
        folder: Long
    ): Any?

    suspend fun deleteFolder(folderId: Long): Any?

    enum class TriState {
        // Three-valued state that keeps UNKNOWN apart from FALSE and TRUE;
        // SyncObserver.onMessageUpdate receives it as a nullable argument.
        UNKNOWN, FALSE, TRUE
    }
}
