/*
 * Syncs a user's stored folder list with the IMAP server and reports the outcome as a one-shot
 * Flow. Both public methods open a callbackFlow, load the folders config (continuing without it on
 * failure) and pass their producer scope to syncFolders. That method asks the mail engine for the
 * server's folders; on success it ensures an outbox exists, deletes local folders missing on the
 * server, refreshes counts, stamps the refresh time, then sends one success and closes the
 * channel; on error it sends the error and closes. refreshUserFolders first skips the sync when
 * the last refresh is still recent.
 */
package it.iol.mail.domain.usecase.imap

import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ImapFoldersSyncUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository,
    private val mailEngineProxy: MailEngineProxy,
    private val folderRepository: FolderRepository,
    private val userRepository: UserRepository,
) : ImapFoldersSyncUseCase {

    override suspend fun syncUserFolders(user: User, currentFolder: Folder?): Flow<UseCaseResult<Unit>> {
        return callbackFlow {
            // Stays null if loading fails, so createOutboxFolder falls back to its built-in name.
            var foldersConfig: FoldersConfig? = null

            try {
                foldersConfig = iolConfigRepository.getFoldersConfig()
            } catch (e: Exception) {
                Timber.i("Unable to getFoldersConfig")
            }

            syncFolders(
                user, currentFolder, foldersConfig, this
            )

            // Keeps the callbackFlow open until the async callback closes the channel. Without it,
            // the block would return before any result is sent.
            awaitClose()
        }
    }

    override suspend fun refreshUserFolders(user: User, currentFolder: Folder?): Flow<UseCaseResult<Unit>> {
        return callbackFlow {
            // With refresh 0 any past refresh time counts as stale, so a failed config load still
            // syncs.
            var foldersConfig = FoldersConfig(0,0, listOf(),0f)
            try {
                foldersConfig = iolConfigRepository.getFoldersConfig()
            } catch (e: Exception) {
                Timber.i("Unable to get FoldersConfig, use default")
            }
            // Sync only when the last folder list refresh is older than the configured interval
            val shouldSync = userRepository.getUser(user.id)?.let {
                // refresh is scaled by 1000 to match millisecond timestamps: refresh 300 with a
                // last refresh at 1,000,000 syncs only after 1,300,000. An unknown user gives
                // false, so nothing syncs.
                it.lastFolderListRefreshTime + (foldersConfig.refresh * 1000) < System.currentTimeMillis()
            } ?: false
            if (!shouldSync)
                trySend(UseCaseResult.success(Unit)).also {
                    // Closing right after the single send ends the flow without awaitClose.
                    channel.close()
                }
            else
                syncFolders(
                    user, currentFolder, foldersConfig, this
                ).also {
                    awaitClose()
                }
        }
    }

    /**
     * Both callbacks close the caller's channel, which releases its awaitClose; exactly one result
     * is sent per call.
     */
    private fun syncFolders(
        user: User, currentFolder: Folder?, foldersConfig: FoldersConfig?, flow: ProducerScope<UseCaseResult<Unit>>
    ) {
        mailEngineProxy.refreshFolderList(
            user, null,
            { imapFolders ->
                flow.launch(Dispatchers.IO) {
                    // Order matters: the outbox exists before counts are read, and removal never
                    // deletes it.
                    createOutboxFolder(user, foldersConfig)
                    removeUnusedFolders(user, imapFolders)
                    // A count failure is only logged; the sync still reports success and stamps
                    // the refresh time.
                    try {
                        updateFolderStatus(user, currentFolder)
                    } catch (e: Exception) {
                        Timber.i("Unable to update folders status", e)
                    }
                    // update folderList info
                    userRepository.setLastFolderListRefreshTime(user.id, System.currentTimeMillis())

                    flow.trySend(UseCaseResult.success(Unit))
                    flow.channel.close()
                }
            },
            { error ->
                Timber.i("Unable to refresh folder list", error)
                flow.trySend(UseCaseResult.error(error))
                flow.channel.close()
            },
        )
    }

    internal suspend fun updateFolderStatus(
        user: User,
        currentFolder: Folder?,
    ) {
        // Skips the open folder, and with a null currentFolder any folder whose serverId is null;
        // outboxes are skipped since the server has no counts for them.
        folderRepository.getFolders(user.uuid).filter { it.serverId != currentFolder?.serverId }
            .filterNot { it.type == FolderType.OUTBOX }.forEach { folder ->
                val result = mailEngineProxy.getMessageCountAndUnseen(user, folder)
                folderRepository.updateMailAndUnreadCount(
                    folderId = folder.id, mailCount = result.mailCount, unreadCount = result.unreadCount
                )
            }
    }

    internal suspend fun removeUnusedFolders(
        user: User, imapFolders: List<Folder>,
    ) {
        // A local folder survives if its serverId appears in the server list, it is flagged
        // deleted, or it is an outbox.
        folderRepository.getFolders(user.uuid).forEach { folder ->
            if (folder.serverId !in imapFolders.map { it.serverId }) {
                if (!folder.deleted) {
                    if (folder.type != FolderType.OUTBOX) {
                        folderRepository.deleteById(folder.id)
                    }
                }
            }
        }
    }

    internal suspend fun createOutboxFolder(user: User, foldersConfig: FoldersConfig?) {
        // Inserting only when none exists keeps repeated syncs from adding duplicate outboxes.
        if (folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX) == null) {
            val defaults = foldersConfig?.defaultFolders?.find { it.type == FoldersConfig.FolderData.FolderType.OUTBOX }
            folderRepository.insert(
                Folder(
                    name = defaults?.name ?: "In uscita",
                    unreadCount = 0,
                    serverId = null,
                    type = FolderType.OUTBOX,
                    userUuid = user.uuid,
                    uidvalidity = 0,
                    mailCount = 0,
                ),
            )
        }
    }
}
