/*
 * Runs one folder sync for a user and turns the remote store's progress events into sync-info
 * updates, local notifications and callback results. startSync stores the user, callback,
 * operation and listing checker in fields. It then either ends at once through finishSync or hands
 * SyncListener to remoteStore.syncFolder. The listener reads those fields back on every event, so
 * it only acts on the values of the most recent startSync call. Repository work in the listener
 * runs through runBlocking on scope2's context, which blocks whichever thread delivers the event.
 */
package ui2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.lifecycle.w_2
import app.analytics.FlagParser
import app.analytics.TriStateFormatter
import app.folder.PreviewType
import app.notification.MessageListingChecker
import app.notification.NotificationContent
import app.notification.NotificationHelper
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import di.a_2
import it.iol.mail.R
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.SyncInfo
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.toFolderServerId
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.search.LocalStore
import mail.search.RemoteStore
import mail.search.SyncConfig
import mail.search.SyncObserver
import wh.d0_2
import java.util.EnumSet
import java.util.concurrent.TimeUnit

class CommandSync(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val messageRepository: a_2<MessageRepository>,
    pendingCommandRepository: PendingCommandRepository,
    val syncInfoRepository: SyncInfoRepository,
    val messagesManagerProvider: a_2<MessagesManager>,
    context: Context,
    moshi: d0_2
) : BaseSyncCommand(pendingCommandRepository, messageRepository, context, moshi) {
    /**
     * Shared state written by startSync and read by SyncListener. While user or operation is null,
     * the listener skips its repository writes and reports with a null uuid and an operation id of
     * 0.
     */
    var user: User? = null
    var callback: SyncCallbacks? = null
    var syncTotal: Int? = null
    var operation: BEOperationSync? = null
    var messageListing: MessageListingChecker? = null

    /**
     * A single listener is built per instance and passed to every syncFolder call, so it always
     * reads this instance's current fields.
     */
    val listener = SyncListener(this, context)

    /**
     * Records the operation's state, then decides whether to skip the sync or start it. The early
     * exits all go through finishSync, which records the operation id and reports success without
     * contacting the server.
     */
    suspend fun startSync(
        synckCallback: SyncCallbacks?,
        mailResponse: w_2<SyncResult>,
        user: User,
        remoteStore: RemoteStore,
        operation: BEOperationSync,
        deltaSyncFolder: FolderTypeServerId?,
        messageListing: MessageListingChecker?
    ) {
        syncTotal = operation.total
        this.user = user
        this.callback = synckCallback
        this.operation = operation
        this.messageListing = messageListing
        val folderId = operation.folderId
        val folderType = deltaSyncFolder?.type
        val folderServerId = deltaSyncFolder?.serverId
        val syncSettings = ConfigImpl.getSyncSettings(context)
        // operation.trigger is used as an index into SyncTrigger.values(), so it must be a valid
        // ordinal or this line throws.
        val isPagination = SyncTrigger.values()[operation.trigger] == SyncTrigger.PAGINATION

        // 30 minutes ago
        val lastSync = System.currentTimeMillis() - 1800000L
        // With no delta-sync folder, or no server id for it, there is nothing to sync and the
        // operation is closed as finished.
        folderServerId ?: return finishSync(synckCallback, user, operation, folderId)
        if (lastSync <= -1L) {
            return finishSync(synckCallback, user, operation, folderId)
        }
        val userId = user.uuid
        val currentFolderInfo = syncInfoRepository.getSyncInfo(userId, folderId)
        // For example, with moreMessages stored as TRUE, a stored size of 40 and min_results_size
        // 50, this is true. If there is no sync info yet it is false.
        val needCompleteSync = currentFolderInfo != null
                && LocalStore.TriState.TRUE == FlagParser.toTriState(currentFolderInfo.moreMessages)
                && currentFolderInfo.size < syncSettings.min_results_size

        // A pagination request only goes on when the pending state matches the forced one
        if (isPagination && needCompleteSync != operation.forceSync) {
            // For example, if needCompleteSync is true but forceSync is false, a pagination
            // request stops here. Non-pagination requests never take this exit.
            return finishSync(synckCallback, user, operation, folderId)
        }
        // The folder's stored lastMessageDate is passed as -1 when there is no sync info.
        // time_interval is given in days and converted to milliseconds, so 7 becomes 604800000.
        remoteStore.syncFolder(
            mailResponse,
            operation.operationId,
            userId,
            folderServerId.rawValue,
            SyncConfig(
                SyncConfig.ExpungePolicy.IMMEDIATELY,
                ConfigImpl.getMailFetchChunk(context),
                BaseSyncCommand.syncFlags,
                ConfigImpl.getSyncSettings(context).imap_preview_enable,
                ConfigImpl.getSyncSettings(context).cap_limit_body_cache
            ),
            listener,
            operation.fullSync,
            lastSync,
            currentFolderInfo?.lastMessageDate ?: -1L,
            syncSettings.full_sync_limit,
            TimeUnit.DAYS.toMillis(syncSettings.time_interval.toLong()),
            syncSettings.cap_bodystructure,
            syncSettings.chunk_size,
            syncSettings.min_results_size,
            isPagination,
            needCompleteSync,
            operation.isFirstSync,
            operation.isDeltaSync
        )
    }

    companion object {
        val SYNC_FLAGS = EnumSet.of(Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED)
    }

    /**
     * Blocks until the last operation id is stored, then reports success to the callback with the
     * current syncTotal. startSync must have set syncTotal beforehand, or the total is reported as
     * null.
     */
    fun finishSync(callbacks: SyncCallbacks?, user: User, operation: BEOperationSync, folderId: Long) {
        // A folderId of -1 skips the repository write, but the callback is still notified.
        if (folderId != -1L) runBlocking {
            withContext(scope2.coroutineContext) {
                syncInfoRepository.updateLastOperationId(user.uuid, folderId, operation.operationId)
            }
        }
        if (callbacks != null)
            callbacks.onServerResponse(
                user.uuid, syncTotal,
                SyncResult.Success(operation.operationId)
            )
    }

    class SyncListener(
        val outer: CommandSync,
        val context: Context
    ) : SyncObserver {
        /**
         * Records the failure only when both user and operation are known. The callback is told
         * about the error in every case, with operation id 0 when there is no operation.
         */
        override fun onError(e: Exception?) {
            val uuid = outer.user?.uuid
            val folderId = outer.operation?.folderId
            val operationId = outer.operation?.operationId ?: -1L
            if (uuid != null && folderId != null) {
                runBlocking(block = SyncFailedHandler(outer, uuid, folderId, operationId))
            }
            outer.callback?.onServerResponse(outer.user?.uuid, outer.syncTotal, SyncResult.Error(outer.operation?.operationId ?: 0L, e, null))
        }

        override fun onProgress(unread: Int, total: Int, folderServerId: String?) {
            // Blocks the calling thread until the handler has processed the new total and unread
            // counts for the given folder.
            runBlocking(block = FolderStatusChangedHandler(outer, folderServerId, total, unread))
        }

        /**
         * Stores the server's message count for the current operation's folder. It is dropped when
         * no user or operation has been set.
         */
        override fun onCount(count: Int) {
            val uuid = outer.user?.uuid
            val folderId = outer.operation?.folderId
            if (uuid != null && folderId != null) {
                runBlocking {
                    withContext(outer.scope2.coroutineContext) {
                        outer.syncInfoRepository.updateTotalEmails(uuid, folderId, count)
                    }
                }
            }
        }

        override fun onStarted() {
            // Reports the start with a null total and isStarted set, unlike the later responses,
            // which carry syncTotal.
            outer.callback?.onServerResponse(outer.user?.uuid, null, SyncResult.Success(outer.operation?.operationId ?: 0L, isStarted = true))
        }

        /**
         * sizeUpdate -1 only stores the operation id. -2 reuses the stored size, falling back to 0
         * when none is stored. Any other value is stored as the new size, together with the uid,
         * the step state and the trigger.
         */
        override fun onMessageUpdate(sizeUpdate: Int, messageUid: Long, doStepFrom: LocalStore.TriState, trigger: Long) {
            val uuid = outer.user?.uuid
            val folderId = outer.operation?.folderId
            val operationId = outer.operation?.operationId ?: -1L
            if (sizeUpdate != -1) {
                if (uuid != null && folderId != null) {
                    val size = if (sizeUpdate == -2) {
                        runBlocking {
                            withContext(outer.scope2.coroutineContext) {
                                outer.syncInfoRepository.getSize(uuid, folderId) ?: 0
                            }
                        }
                    } else sizeUpdate
                    runBlocking {
                        withContext(outer.scope2.coroutineContext) {
                            // The newest local message date is stored as epoch milliseconds, or -1
                            // when the folder has no messages.
                            val date = outer.messageRepository.get().getLastDateMessage(folderId)
                            outer.syncInfoRepository.insert(
                                SyncInfo(
                                    uuid,
                                    folderId,
                                    "",
                                    "",
                                    size,
                                    messageUid,
                                    TriStateFormatter.triStateToString(doStepFrom),
                                    trigger,
                                    date?.time ?: -1L,
                                    operationId
                                )
                            )
                        }
                    }
                }
            } else if (uuid != null && folderId != null) runBlocking {
                withContext(outer.scope2.coroutineContext) {
                    outer.syncInfoRepository.updateLastOperationId(uuid, folderId, operationId)
                }
            }
            // Success is reported after every update, including when the repository writes were
            // skipped for lack of a user or operation.
            outer.callback?.onServerResponse(outer.user?.uuid, outer.syncTotal, SyncResult.Success(outer.operation?.operationId ?: 0L))
        }

        /**
         * Decides whether a message that changed on the server should raise a local notification,
         * and builds its text if so.
         */
        override fun onFolderUpdate(userId: String, folderServerId: String, messageUid: String) {
            runBlocking {
                withContext(outer.scope2.coroutineContext) {
                    val user = outer.userRepository.getUser(userId)
                    // An unknown folder ends the handler without a notification or any other
                    // effect.
                    val folder = outer.folderRepository.getFolder(userId, folderServerId.toFolderServerId())
                        ?: return@withContext
                    val message = outer.messageRepository.get().getMessage(folder.id, messageUid.toLong())

                    // Without a listing checker, the message counts as not present.
                    val isPresent = outer.messageListing?.isMessagePresentInListing(folder.id, messageUid.toLong()) ?: false
                    // Do not notify if already present in listing
                    if (isPresent) return@withContext

                    // A notification needs a known user that is active, not in MANUAL mode and
                    // with notifications enabled.
                    val notificationEnabled = user?.let {
                        if (user.accountInactive) {
                            return@let false
                        }
                        if (user.notificationsMode == User.NotificationMode.MANUAL || !user.notificationsEnabled) {
                            return@let false
                        }

                        // The message must also be stored locally and have SEEN explicitly unset.
                        // A null message makes seenLocal null, which blocks the notification.
                        val seenLocal = message?.isSet(Flag.SEEN)
                        if (seenLocal != false) {
                            return@let false
                        }

                        return@let true
                    } ?: false

                    if (notificationEnabled && user != null && message != null) {
                        val messagesManager = outer.messagesManagerProvider.get()
                        // The id comes from the current time truncated to Int, so each
                        // notification gets a new id rather than replacing an earlier one.
                        val notificationId = System.currentTimeMillis().toInt()
                        val noSubject = messagesManager.getMessage(R.string.notification_no_subject)
                        val noSenders = messagesManager.getMessage(R.string.notification_no_senders)
                        val address = Address.e(message.senderList).getOrNull(0)
                        // Fall back to the mail address when the display name is missing or looks like an address
                        val senderName = address?.let {
                            // If the personal part is empty or contains an @, a is used as the
                            // sender name instead.
                            val personal = it.b
                            if (TextUtils.isEmpty(personal) || personal.contains("@")) it.a else personal
                        }
                        var sender = senderName ?: noSenders
                        val subject = message.subject?.let { if (TextUtils.isEmpty(it)) null else it } ?: noSubject
                        // Only a TEXT preview is kept. Every other preview type counts as having
                        // no preview.
                        var messagePreview: CharSequence? = when (PreviewType.of(message.previewType)) {
                            PreviewType.TEXT -> message.preview
                            else -> null
                        }
                        val hasPreview = messagePreview != null
                        // When there is a subject, or no preview at all, the preview text is
                        // rebuilt. For subject "Hi" and preview "body" it becomes "Hi" plus a
                        // newline plus "body". With no preview it becomes just the subject, or the
                        // no-subject text.
                        if (!TextUtils.isEmpty(message.subject) || !hasPreview) {
                            messagePreview = SpannableStringBuilder().apply {
                                append(message.subject?.takeIf { msubj -> !TextUtils.isEmpty(msubj) } ?: noSubject)
                                if (hasPreview) {
                                    append('\n')
                                    append(messagePreview)
                                }
                            }
                        }
                        // The summary is "name subject", for example "Anna Hi". It is just the
                        // subject when no sender name could be found, even though the sender field
                        // then holds the no-senders text.
                        val summary = if (senderName == null) subject else {
                            SpannableStringBuilder().apply {
                                append(senderName)
                                append(" ")
                                append(subject)
                            }
                        }
                        NotificationHelper.showNotification(
                            context, notificationId,
                            NotificationContent(
                                user.email,
                                user.uuid,
                                user.id,
                                folder.id,
                                message.id,
                                message.uid,
                                sender,
                                subject,
                                messagePreview.toString(),
                                summary.toString(),
                                message.date?.time
                            )
                        )
                    }
                }
            }
        }

        /**
         * Reports a loading state tagged with the operation's trigger. With no operation set,
         * trigger ordinal 0 and operation id 0 are used.
         */
        override fun onDone() {
            outer.callback?.onServerResponse(outer.user?.uuid, outer.syncTotal, SyncResult.Loading(outer.operation?.operationId ?: 0L, SyncTrigger.values()[outer.operation?.trigger ?: 0]))
        }
    }
}
