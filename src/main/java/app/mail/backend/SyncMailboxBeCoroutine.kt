/*
 * Runs a backend sync operation for a user by setting the user on the engine state, logging that
 * the command is disabled, and dropping the operation's id from the shared pending ids.
 */
package app.mail.backend

import androidx.lifecycle.w_2
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.User
import uv.a_2

suspend fun IOLMailEngine.synchronizeMailboxBE(sync: BEOperationSync, user: User): Unit? = run {
        val folderId: FolderTypeServerId? = folderRepository.getFolderTypeServerId(sync.folderId)

        val syncCmd = moveWorkerProvider.get()
        val pendingMessageIds: w_2<List<Long>> = pendingMessageIdsLive

        engineState.setUser(user)

        // the sync command itself is currently disabled
 a_2.a.b("*********** COMMAND DISABLED ***********")
 a_2.a.b("*********** COMMAND DISABLED ***********")
    // Locking the shared holder stops code that locks the same holder from interleaving between
    // the read and the write. Subtracting removes the first matching id, so [3, 7] with id 7
    // becomes [3].
    synchronized(pendingMessageIds) {
        pendingMessageIds.d()?.let {
            pendingMessageIds.i(it - sync.id)
        }
    }
    }
