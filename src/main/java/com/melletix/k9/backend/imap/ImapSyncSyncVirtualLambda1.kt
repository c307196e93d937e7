/*
 * Syncs one member folder of a virtual folder. It looks up the local folder by id and opens the
 * remote folder of the same name. It then checks UIDVALIDITY and hands the locally known UIDs to
 * the shared ImapSync windowed sync. Remote folders and failures go into lists shared with other
 * runs, each updated under its own lock. The remote folder is closed whether the sync succeeds or
 * fails.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.internet.LocalMessageBE
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import timber.log.Timber

/**
 * Synchronizes a single folder that belongs to a virtual folder.
 */
internal class ImapSyncSyncVirtualLambda1(private val folderId: Long, private val sync: ImapSync, private val jobsRef: Ref.ObjectRef<List<Deferred<Unit>>?>, private val localMessages: Map<Long, List<Pair<String, LocalMessageBE>>>, private val listener: SyncListener, private val folderName: String, private val config: SyncConfig, private val syncedFolders: MutableList<ImapFolder>, private val errors: MutableList<Exception>) {
    fun run() {
    // Maps UID to local message for this folder; duplicate UIDs keep the last entry, and a missing
    // folderId gives null, which aborts the sync further down.
    val localUidMap = localMessages[folderId]?.associate { (_, localMessage) ->
        localMessage.uid to localMessage
    }?.toMap()

    // The folder is recorded before it is opened, so it is listed even if opening or syncing
    // fails.
    val setupFolderType: (folder: ImapFolder) -> Unit = { folder ->
        synchronized(syncedFolders) {
            syncedFolders.add(folder)
        }
    }

    val reportFailedFolder: (String, Exception) -> Unit = { folderId, e ->
        synchronized(errors) {
            // Login failures are reported first
            if (e is LoginException) {
                // Index 0 keeps login failures ahead of all other errors in the shared list.
                errors.add(0, e)
            } else {
                errors.add(e)
            }
        }
        Timber.e(e, "Failed to single folder download virtual")
    }

    Timber.v("SYNC_VIRTUAL: About to get local folderId %s", folderId)
    val folder = sync.backendStorage.getFolder(folderId)
    // The fallback only names the folder in logs and errors; the requireNotNull below still fails
    // for a missing folder.
    val folderServerId = folder?.name ?: "Null"

    var remoteFolder: ImapFolder? = null
    try {
        requireNotNull(folder)
        Timber.v("SYNC_VIRTUAL: About to get remote folder")
        remoteFolder = sync.remoteStore.getFolder(folderServerId)
        setupFolderType(remoteFolder)

        sync.checkInterrupted()
        remoteFolder.open(1)

        // Get the remote UIDVALIDITY value
        val remoteUidValidity = remoteFolder.getUidValidity()

        // Get the local UIDVALIDITY value, if any
        val localUidValidity = folder.getExtraNumber("imapUidValidity")

        // Store the UIDVALIDITY the first time, fail if it changed
        if (localUidValidity == null && remoteUidValidity != null) {
            Timber.d("SYNC_VIRTUAL: Saving UIDVALIDITY")
            folder.setExtraNumber("imapUidValidity", remoteUidValidity)
        } else if (localUidValidity != null && localUidValidity != remoteUidValidity) {
            Timber.d("SYNC_VIRTUAL: UIDVALIDITY changed; clearing local message cache")
            // The exception goes to the catch below, so it is recorded in errors and the folder
            // still gets closed.
            throw Exception("UIDVALIDITY for $folderServerId changed")
        }

        // Build messages for the UIDs we already have locally
        val localMessagesVirtual = localUidMap?.values?.map {
            // These messages carry only the UID taken from the local copy.
            ImapMessage(it.uid)
        } ?: throw IllegalArgumentException("Required value was null.")

        // Needs the remote folder opened above and the UID map and message list built from local
        // data.
        sync.syncRemoteFolder(
                localUidMap,
                ArrayList(),
                folderName,
                config, remoteFolder, folder, localMessagesVirtual, false, -1, -1,
                listener, -1, -1,
                forceWindowing = true,
                ignoreTmpSeenDir = true,
                folderId = folderId
        )
    } catch (e: Exception) {
        Timber.e("Failed synchronizing virtual folder @ %tc", System.currentTimeMillis())
        reportFailedFolder(folderServerId, e)
    } finally {
        // remoteFolder is null here only if looking it up failed, so nothing is closed in that
        // case.
        remoteFolder?.close(false)
    }
    }
}
